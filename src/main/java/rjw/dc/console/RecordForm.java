/*
 * Shows the fields of one record as the table row holds them. Changed fields are applied to that
 * row of the panel, as a change that "Save changes" writes; a movie record offers its IMDb update
 * and a software record its Amazon update.
 */
package rjw.dc.console;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import rjw.dc.core.objects.DataCrowObject;
import rjw.dc.processes.AmazonUpdate;
import rjw.dc.processes.ImdbUpdate;
import rjw.dc.util.Resources;
import rjw.dc.wf.WorkFlow;
import rjw.flex.settings.Settings;

public class RecordForm extends JFrame {

    private final JTextField[] fields;

    public RecordForm(DataCrowObject object, boolean allowImdb, boolean allowAmazon, Class panelClass, int row) {
        super(String.valueOf(object.getValues()[1]));
        TablePanel panel = (TablePanel) WorkFlow.getInstance(panelClass);
        String[] labels = object.getLabels();
        Object[] values = object.getValues();
        fields = new JTextField[labels.length];
        JPanel form = new JPanel(new GridLayout(0, 2));
        for (int i = 0; i < labels.length; i++) {
            form.add(new JLabel(labels[i]));
            fields[i] = new JTextField(String.valueOf(values[i]));
            fields[i].setEditable(i > 0); // the ID stays
            form.add(fields[i]);
        }
        JPanel buttons = new JPanel();
        JButton apply = new JButton(Resources.getText("LBL.lblApply"));
        apply.addActionListener(e -> apply(panel, row));
        buttons.add(apply);
        if (allowImdb || allowAmazon) {
            JButton update = new JButton(Resources.getText(allowImdb ? "LBL.lblIMDBUpdate" : "LBL.lblAmazonUpdate"));
            update.addActionListener(e -> update(panel, row, allowImdb));
            buttons.add(update);
        }
        JButton close = new JButton(Resources.getText("LBL.lblClose"));
        close.addActionListener(e -> dispose());
        buttons.add(close);
        getContentPane().add(new JScrollPane(form), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(Settings.getValueAsDimension("Record_Form_Size"));
        setVisible(true);
    }

    /** Puts the field values in the row and marks it changed, so that "Save changes" writes it. */
    private void apply(TablePanel panel, int row) {
        Object[] values = new Object[fields.length - 1];
        for (int i = 1; i < fields.length; i++)
            values[i - 1] = fields[i].getText();
        panel.updateRowAt(row, values, true);
        panel.vChangedIDs.add(String.valueOf(panel.tableModel.getValueAt(row, 0)));
    }

    /** Runs the online update of the row on its own thread, as the table's popup does, and closes. */
    private void update(TablePanel panel, int row, boolean imdb) {
        Object[][] data = {{Integer.valueOf(row), fields[1].getText()}};
        Thread update = new Thread(imdb ? new ImdbUpdate(data, panel) : new AmazonUpdate(data, panel));
        update.setDaemon(true);
        update.setPriority(Thread.MIN_PRIORITY);
        update.start();
        dispose();
    }
}
