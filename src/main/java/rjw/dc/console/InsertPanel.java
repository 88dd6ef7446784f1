/*
 * The table of one module as the console shows it: rows are typed in, read from a CD export or
 * searched for in the database, and saved or deleted through the query queue.
 */
package rjw.dc.console;

import java.awt.BorderLayout;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import rjw.dc.core.DataCrow;
import rjw.dc.core.objects.DataCrowObject;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.db.Query;
import rjw.dc.db.QueryBatch;
import rjw.dc.db.QueryCondition;
import rjw.dc.db.QueryOptions;
import rjw.dc.db.QueryWhat;
import rjw.dc.messages.Messages;
import rjw.dc.util.Resources;
import rjw.flex.settings.Settings;

public abstract class InsertPanel extends TablePanel {

    /**
     * The rows (the model's row vectors) that came from the database; other rows are new, whatever
     * their number.
     */
    protected final Set vDatabaseRows = Collections.newSetFromMap(new IdentityHashMap());
    private final JCheckBox checkPrecise = new JCheckBox(Resources.getText("LBL.lblPreciseSelect"));
    private final JCheckBox checkOr = new JCheckBox(Resources.getText("LBL.lblOr"));
    private Object[] lastConditions = new Object[0];

    protected InsertPanel(int module, String hiddenFieldsSetting, boolean allowRowInsert) {
        this.module = module;
        DataCrowObject obj = getObject();
        tableModel.setColumnIdentifiers(obj.getLabels());
        table = new JTable(tableModel);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        for (Enumeration e = table.getColumnModel().getColumns(); e.hasMoreElements();)
            vColumns.add(e.nextElement());
        popupMenu = new PopupMenu(this, obj.isImdbUpdateAllowed(), obj.isAmazonUpdateAllowed(), true, allowRowInsert, true, true);
        popupMenu.addSaveActionListener(e -> save());
        popupMenu.addDeleteActionListener(e -> delete());
        popupMenu.addIMDBActionListener(e -> startIMDBUpdate(true));
        popupMenu.addAmazonActionListener(e -> startAmazonUpdate(true));
        panelTableActions = new TableActionsPanel(this, allowRowInsert);
        panelTableActions.addSaveActionListener(e -> save());
        table.addMouseListener(new TableMouseListener());
        table.addKeyListener(new TableKeyListener());
        tableModel.addTableModelListener(valueChangedAction);
        setRequiredFields(obj);
        Object hidden = Settings.getValue(hiddenFieldsSetting);
        if (hidden instanceof int[])
            removeHiddenFields((int[]) hidden);

        JButton buttonSearch = new JButton(Resources.getText("LBL.lblSearch"));
        buttonSearch.addActionListener(e -> search());
        JPanel searchPanel = new JPanel();
        searchPanel.add(checkPrecise);
        searchPanel.add(checkOr);
        searchPanel.add(buttonSearch);
        JPanel top = new JPanel(new BorderLayout());
        top.add(new JScrollPane(table), BorderLayout.CENTER);
        top.add(panelTableActions, BorderLayout.SOUTH);
        top.add(searchPanel, BorderLayout.NORTH);
        add(top, BorderLayout.CENTER);
    }

    protected DataCrowObject getObject() {
        return rjw.dc.wf.WorkFlow.getObject(module);
    }

    protected int[] getRecordHeaderFields() {
        return new int[] {1};
    }

    /** Shows the records found, all of them coming from the database. */
    public void fillTable(Vector vRecords, boolean emptyTable) {
        super.fillTable(vRecords, emptyTable);
        vDatabaseRows.clear();
        vChangedIDs.clear();
        vDatabaseRows.addAll(tableModel.getDataVector());
    }

    /**
     * Searches the database for the values typed in the selected row (the first row when none is
     * selected; all records when the table is empty) and shows what is found.
     */
    public void search() {
        cancelEdit();
        int row = Math.max(table.getSelectedRow(), 0);
        lastConditions = new Object[tableModel.getColumnCount()];
        for (int col = 1; col < lastConditions.length && row < tableModel.getRowCount(); col++)
            lastConditions[col] = tableModel.getValueAt(row, col);
        reload(null);
    }

    /** Runs the last search again; it is also what a save or delete reports to. */
    public void reload(Vector ignored) {
        String[] columns = getObject().getColumns();
        RequestorCollection requestors = new RequestorCollection();
        requestors.addRequestor(new Requestor(getClass(), "fillTable", new Object[] {Boolean.TRUE}));
        DataCrow.queryQueue.addQuery(new Query(new QueryWhat(columns, getObject().getTableName()),
                new QueryCondition(columns, lastConditions, true),
                new QueryOptions("ID", !checkOr.isSelected(), checkPrecise.isSelected()), Query._SELECT, requestors, null));
    }

    private RequestorCollection getSaveRequestors() {
        RequestorCollection requestors = new RequestorCollection();
        requestors.addRequestor(new Requestor(getClass(), "reload", null));
        return addUpdateSoftCatRequest(requestors);
    }

    /** Inserts the new rows and updates the changed ones as one batch. */
    public void save() {
        cancelEdit();
        String[] columns = getObject().getColumns();
        QueryBatch batch = new QueryBatch();
        batch.setRequestors(getSaveRequestors());
        try {
            for (int row = 0; row < tableModel.getRowCount(); row++) {
                String id = String.valueOf(tableModel.getValueAt(row, 0));
                boolean inDatabase = vDatabaseRows.contains(tableModel.getDataVector().get(row));
                if (inDatabase && !vChangedIDs.contains(id))
                    continue;
                Object[] values = new Object[columns.length];
                for (int col = 1; col < values.length; col++) {
                    Object value = tableModel.getValueAt(row, col);
                    values[col] = value == null || value.toString().equals("Null") ? null : value.toString();
                }
                QueryCondition condition = new QueryCondition(columns, values, true);
                String[] set = (String[]) condition.getColumns().toArray(new String[0]);
                if (set.length > 0)
                    batch.addQuery(new Query(new QueryWhat(set, getObject().getTableName()), condition, null,
                            inDatabase ? Query._UPDATE : Query._INSERT, null, id));
            }
        } catch (Exception e) {
            Messages.setMessage(e.toString(), 5);
        }
        DataCrow.queryQueue.addQueryBatch(batch);
    }

    /** Deletes the selected rows from the database and from the table. */
    public void delete() {
        cancelEdit();
        int[] rows = table.getSelectedRows();
        QueryBatch batch = new QueryBatch();
        batch.setRequestors(getSaveRequestors());
        try {
            for (int row : rows) {
                String id = String.valueOf(tableModel.getValueAt(row, 0));
                if (vDatabaseRows.contains(tableModel.getDataVector().get(row)))
                    batch.addQuery(new Query(new QueryWhat(new String[] {"ID"}, getObject().getTableName()),
                            new QueryCondition(new String[] {"ID"}, new Object[] {id}, true), null, Query._DELETE, null, id));
            }
        } catch (Exception e) {
            Messages.setMessage(e.toString(), 5);
        }
        removeRows(rows);
        DataCrow.queryQueue.addQueryBatch(batch);
    }

    /** Saves one row to the database, as after an online update of it. */
    public void saveRow(int row) {
        vChangedIDs.add(String.valueOf(tableModel.getValueAt(row, 0)));
        save();
    }
}
