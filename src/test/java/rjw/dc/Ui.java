package rjw.dc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Presses the buttons and menu items of the program's windows and reads their components. */
public final class Ui {

    /** Runs the call on the event thread and gives its result. */
    @SuppressWarnings("unchecked")
    public static <T> T on(Callable<T> call) throws Exception {
        Object[] result = new Object[2];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                result[1] = e;
            }
        });
        if (result[1] != null)
            throw (Exception) result[1];
        return (T) result[0];
    }

    /** Waits up to 30 seconds for the condition, read on the event thread. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!on(condition)) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("Timed out waiting");
            Thread.sleep(100);
        }
    }

    /** The components of the type under the container (itself included), in their order; a menu's items too. */
    public static <T> List<T> all(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root))
            found.add(type.cast(root));
        Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents()
                : root instanceof Container ? ((Container) root).getComponents() : new Component[0];
        for (Component child : children)
            found.addAll(all(child, type));
        return found;
    }

    /** Waits for a showing window that holds a component of the type, and gives that component. */
    public static <T> T showing(Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Window window : Window.getWindows())
                if (window.isShowing() && found.isEmpty())
                    found.addAll(all(window, type));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Presses the button or menu item with the text, later on the event thread, so that a modal
     * box it opens does not hold the test.
     */
    public static void press(Component root, String text) throws Exception {
        SwingUtilities.invokeLater(button(root, text)::doClick);
    }

    /** The button or menu item with the text. */
    public static AbstractButton button(Component root, String text) throws Exception {
        return on(() -> all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText()))
                .findFirst().orElseThrow(() -> new AssertionError("No button " + text)));
    }

    /** Waits for a message box, presses its first button and gives its message. */
    public static String answer() throws Exception {
        JOptionPane pane = showing(JOptionPane.class);
        Window window = SwingUtilities.getWindowAncestor(pane);
        SwingUtilities.invokeLater(all(pane, JButton.class).get(0)::doClick);
        waitFor(() -> !window.isShowing());
        return String.valueOf(pane.getMessage());
    }
}
