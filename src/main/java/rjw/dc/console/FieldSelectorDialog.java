/*
 * Lets the user move table columns between the visible and the hidden list.
 */
package rjw.dc.console;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

import rjw.dc.util.Resources;
import rjw.dc.util.SwingUtil;
import rjw.flex.settings.Settings;

/**
 * Modal dialog: the constructor builds it without showing it, and the caller then shows it and
 * afterwards reads isSuccessful and the two field lists.
 */
public class FieldSelectorDialog extends JDialog {

    /**
     * Static, so isSuccessful can be read without the instance. Each new dialog resets it, and
     * only the Apply button sets it true; closing the window any other way leaves it false.
     */
    private static boolean successful = false;
    private final DefaultListModel visible = new DefaultListModel();
    private final DefaultListModel hidden = new DefaultListModel();

    public FieldSelectorDialog(Vector visibleColumns, Vector hiddenColumns) {
        super(SwingUtil.getRootFrame(), Resources.getText("LBL.lblShowFieldSelector"), true);
        successful = false;
        // The given vectors only seed the two models. Moves change the models, never the caller's
        // vectors.
        visibleColumns.forEach(visible::addElement);
        hiddenColumns.forEach(hidden::addElement);
        JList visibleList = list(visible), hiddenList = list(hidden);
        JButton hide = new JButton(">"), show = new JButton("<"), ok = new JButton(Resources.getText("LBL.lblApply"));
        hide.addActionListener(e -> move(visibleList, hidden));
        show.addActionListener(e -> move(hiddenList, visible));
        ok.addActionListener(e -> { successful = true; dispose(); });
        JPanel buttons = new JPanel(new GridLayout(2, 1));
        buttons.add(hide);
        buttons.add(show);
        JPanel lists = new JPanel(new GridLayout(1, 2));
        lists.add(new JScrollPane(visibleList));
        lists.add(new JScrollPane(hiddenList));
        getContentPane().add(lists, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.EAST);
        getContentPane().add(ok, BorderLayout.SOUTH);
        // The size comes from the Field_Selector_View_Size setting.
        setSize(Settings.getValueAsDimension("Field_Selector_View_Size"));
    }

    private static JList list(DefaultListModel model) {
        JList list = new JList(model);
        list.setCellRenderer(new DefaultListCellRenderer() {
            public java.awt.Component getListCellRendererComponent(JList l, Object value, int i, boolean s, boolean f) {
                // Shows the column's header text instead of the TableColumn's toString. An element
                // that is not a TableColumn makes this cast fail.
                return super.getListCellRendererComponent(l, ((TableColumn) value).getHeaderValue(), i, s, f);
            }
        });
        return list;
    }

    private static void move(JList from, DefaultListModel to) {
        // Each selected column is removed from its own list and appended to the end of the other,
        // in selection order. Moving two columns therefore puts both after whatever the target
        // list already holds.
        for (Object column : from.getSelectedValuesList()) {
            ((DefaultListModel) from.getModel()).removeElement(column);
            to.addElement(column);
        }
    }

    public static boolean isSuccessful() {
        return successful;
    }

    public Vector getVisibleFields() {
        // A new Vector in the list's current order; changing it does not touch the dialog.
        return new Vector(java.util.Collections.list(visible.elements()));
    }

    public Vector getHiddenFields() {
        return new Vector(java.util.Collections.list(hidden.elements()));
    }
}
