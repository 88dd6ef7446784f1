/*
 * Shows a message to the user and writes it to the message log. Without a display only the log
 * gets it, so that no run waits for a click.
 */
package rjw.dc.console;

import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import rjw.dc.messages.Messages;
import rjw.dc.util.Resources;
import rjw.dc.util.SwingUtil;

public class MessageBox {

    public static final int _ERROR = JOptionPane.ERROR_MESSAGE;
    public static final int _INFORMATION = JOptionPane.INFORMATION_MESSAGE;

    public MessageBox(String text, boolean modal, int type) {
        this(text, modal, type, true);
    }

    /**
     * With wait false the box is shown later on the event thread and the caller goes on at once.
     */
    public MessageBox(String text, boolean modal, int type, boolean wait) {
        Messages.setMessage(text, type == _ERROR ? 5 : 0);
        if (GraphicsEnvironment.isHeadless())
            return;
        Runnable show = () -> {
            JDialog dialog = new JOptionPane(text, type).createDialog(SwingUtil.getRootFrame(), Resources.getText("LBL.lblMainTitle"));
            dialog.setModal(modal);
            dialog.setVisible(true);
        };
        try {
            if (!wait)
                SwingUtilities.invokeLater(show);
            else if (SwingUtilities.isEventDispatchThread())
                show.run();
            else
                SwingUtilities.invokeAndWait(show);
        } catch (Exception e) {
            Messages.setMessage(e.toString(), 5);
        }
    }
}
