/*
 * Shows the fields of one record, as the table row holds them.
 */
package rjw.dc.console;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import rjw.dc.core.objects.DataCrowObject;
import rjw.flex.settings.Settings;

public class RecordForm extends JFrame {

    public RecordForm(DataCrowObject object, boolean allowImdb, boolean allowAmazon, Class panelClass, int row) {
        super(String.valueOf(object.getValues()[1]));
        String[] labels = object.getLabels();
        Object[] values = object.getValues();
        JPanel form = new JPanel(new GridLayout(0, 2));
        for (int i = 0; i < labels.length; i++) {
            form.add(new JLabel(labels[i]));
            JTextField field = new JTextField(String.valueOf(values[i]));
            field.setEditable(false);
            form.add(field);
        }
        getContentPane().add(new JScrollPane(form));
        setSize(Settings.getValueAsDimension("Record_Form_Size"));
        setVisible(true);
    }
}
