/*
 * Looks up one row of a table in the online database: shows the row's name, searches for it and
 * lists what is found. Update puts the picked result's details in the row and saves the record;
 * Skip goes on to the next row, Stop ends the run.
 */
package rjw.dc.console;

import java.awt.BorderLayout;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import onlinedb.OnlineDatabase;
import rjw.dc.messages.Messages;
import rjw.dc.util.Resources;
import rjw.dc.wf.WorkFlow;
import rjw.flex.settings.Settings;

/**
 * The constructor shows the window and searches at once. The thread that runs the lookups learns
 * the outcome through isUpdateRunning and continueNext.
 */
public class SearchForm extends JFrame {

    private final String kind;
    private final int module, row;
    private final InsertPanel sender;
    private final JTextField name;
    private final JLabel status = new JLabel(" ");
    private final DefaultListModel results = new DefaultListModel();
    private List<Map<String, String>> found = List.of();
    /**
     * Set on the event thread by close. They are volatile so that another thread reading them sees
     * the new values.
     */
    private volatile boolean running = true, next = true;

    public SearchForm(String kind, int module, int row, String label, String searchName, Object sender) {
        super(label);
        this.kind = kind;
        this.module = module;
        this.row = row;
        // The sender must be an InsertPanel; any other object makes this cast throw.
        this.sender = (InsertPanel) sender;
        name = new JTextField(searchName);
        JList list = new JList(results);
        JButton search = new JButton(Resources.getText("LBL.lblSearch")), update = new JButton(Resources.getText("LBL.lblApply")),
                skip = new JButton("Skip"), stop = new JButton(Resources.getText("LBL.lblStop"));
        search.addActionListener(e -> search());
        update.addActionListener(e -> { if (list.getSelectedIndex() >= 0) update(found.get(list.getSelectedIndex())); });
        skip.addActionListener(e -> close(true));
        stop.addActionListener(e -> close(false));
        JPanel top = new JPanel(new BorderLayout());
        top.add(new JLabel(label), BorderLayout.NORTH);
        top.add(name, BorderLayout.CENTER);
        top.add(search, BorderLayout.EAST);
        JPanel buttons = new JPanel();
        buttons.add(update);
        buttons.add(skip);
        buttons.add(stop);
        buttons.add(status);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(Settings.getValueAsDimension("IMDB_Search_Form_View_Size"));
        // The window's close button does nothing. Only Update, Skip and Stop end the form, each
        // through close, which clears running.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setVisible(true);
        // This first search runs on the constructor's thread and blocks it until the online
        // database answers.
        search();
    }

    private void search() {
        results.clear();
        try {
            // A failed search is logged and shows as no results, so the list and found stay in
            // step.
            found = OnlineDatabase.search(kind, name.getText());
        } catch (Exception e) {
            Messages.setMessage(e.toString(), 5);
            found = List.of();
        }
        // List entry i is the TITLE of found entry i; Update relies on this to pick the details by
        // the selected index.
        found.forEach(entry -> results.addElement(entry.get("TITLE")));
        status.setText(found.isEmpty() ? Resources.getText("MSG.msgNoResults") : " ");
    }

    /** Puts the details in the row, by column name, and saves the record. */
    private void update(Map<String, String> details) {
        // Details are matched to columns by name, skipping the ID at column 0. For example,
        // columns {ID, TITLE, YEAR} give values {details TITLE, details YEAR}, and a name missing
        // from the details gives null.
        String[] columns = WorkFlow.getObject(module).getColumns();
        Object[] values = new Object[columns.length - 1];
        for (int i = 1; i < columns.length; i++)
            values[i - 1] = details.get(columns[i]);
        // Whether existing cell values are overwritten comes from the
        // ODB_overwrite_existing_Values setting, which must hold a Boolean.
        sender.updateRowAt(row, values, ((Boolean) Settings.getValue("ODB_overwrite_existing_Values")).booleanValue());
        // saveRow marks the row changed and queues the save through the panel.
        sender.saveRow(row);
        // After an update the run goes on to the next row.
        close(true);
    }

    private void close(boolean goOn) {
        // next is written before running is cleared, so a reader that sees running false also sees
        // the final choice.
        next = goOn;
        running = false;
        dispose();
    }

    public boolean isUpdateRunning() {
        return running;
    }

    public boolean continueNext() {
        return next;
    }
}
