/*
 * Asks for the values to set on all rows: one field per column after the ID; a field left blank
 * changes nothing.
 */
package rjw.dc.console;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import rjw.dc.core.objects.DataCrowObject;
import rjw.dc.util.Resources;
import rjw.flex.settings.Settings;

public class UpdateAllDialog extends JDialog {

    /**
     * Only the Apply button sets this; closing the window leaves it false.
     */
    private boolean success = false;
    private final JTextField[] fields;

    public UpdateAllDialog(DataCrowObject object, Frame owner) {
        super(owner, Resources.getText("LBL.lblUpdateAll"), true);
        String[] labels = object.getLabels();
        // The array has one slot per label, but slot 0 (the ID) gets no field and stays null, so
        // the indexes match the columns.
        fields = new JTextField[labels.length];
        JPanel form = new JPanel(new GridLayout(0, 2));
        for (int i = 1; i < labels.length; i++) {
            form.add(new JLabel(labels[i]));
            form.add(fields[i] = new JTextField());
        }
        JButton apply = new JButton(Resources.getText("LBL.lblApply"));
        // The dialog is hidden, not disposed, so its fields can still be read. Because it is
        // modal, setVisible(true) in the constructor blocks until Apply or close.
        apply.addActionListener(e -> { success = true; setVisible(false); });
        getContentPane().add(new JScrollPane(form), BorderLayout.CENTER);
        getContentPane().add(apply, BorderLayout.SOUTH);
        setSize(Settings.getValueAsDimension("Update_All_Dialog_Size"));
        setVisible(true);
    }

    public boolean isSuccess() {
        return success;
    }

    /** The typed values by column; the ID's place is null. */
    public Object[] getData() {
        Object[] data = new Object[fields.length];
        for (int i = 1; i < fields.length; i++)
            data[i] = fields[i].getText();
        return data;
    }
}
