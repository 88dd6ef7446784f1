/*
 * Builds the Swing components the console uses. Most methods return a plain default component, and
 * one getButton fixes a button's preferred width. The header renderers draw table header cells
 * centred, with the look-and-feel's header border, and in bold for required fields.
 */
package rjw.dc.console.components;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.UIManager;

public class ComponentFactory {

    public static JLabel getLabel(String text) {
        return new JLabel(text);
    }

    public static JComboBox getComboBox() {
        return new JComboBox();
    }

    public static JTextField getTextField() {
        return new JTextField();
    }

    public static JTextArea getTextArea() {
        return new JTextArea();
    }

    public static JButton getButton(String text) {
        return new JButton(text);
    }

    /** A button of the given width. */
    public static JButton getButton(String text, int width) {
        JButton button = new JButton(text);
        // Only the width is set; the height stays the button's default preferred height.
        button.setPreferredSize(new Dimension(width, button.getPreferredSize().height));
        return button;
    }

    public static TableCellRenderer getTableHeaderRenderer() {
        return getHeaderRenderer(Font.PLAIN);
    }

    /** The header of a required field is bold. */
    public static TableCellRenderer getRequiredTableHeaderRenderer() {
        return getHeaderRenderer(Font.BOLD);
    }

    private static TableCellRenderer getHeaderRenderer(int style) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column) {
                // Selection and focus are passed as false, so a header cell is never drawn
                // highlighted.
                super.getTableCellRendererComponent(table, value, false, false, row, column);
                // deriveFont with a style keeps the font's size and changes only its style.
                setFont(getFont().deriveFont(style));
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                return this;
            }
        };
        renderer.setHorizontalAlignment(JLabel.CENTER);
        return renderer;
    }
}
