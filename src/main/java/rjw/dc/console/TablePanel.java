/*
 * Shows records of one module in an editable Swing table and gives that table its row, column,
 * export and internet-update actions. Records are loaded through fillTable, addRow and updateRow
 * into the shared DefaultTableModel, with column 0 holding the record ID that getRowNumberWithID
 * looks up. Column visibility works on two lists: vColumns holds every column and vHiddenColumns
 * the removed ones, and hiding always restores the full set before removing the new hidden set.
 * Nearly every public operation first calls cancelEdit so an open cell editor is closed before the
 * model is read or changed. The inner listener classes call these methods and are wired up by the
 * nested PopupMenu and TableActionsPanel.
 */
package rjw.dc.console;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import rjw.dc.console.components.ComponentFactory;
import rjw.dc.console.software.SoftwareCatagoryForm;
import rjw.dc.core.DataCrow;
import rjw.dc.core.objects.DataCrowObject;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.core.objects.software.SoftwareCatagory;
import rjw.dc.export.TableToFileExporter;
import rjw.dc.messages.Messages;
import rjw.dc.processes.AmazonUpdate;
import rjw.dc.processes.ImdbUpdate;
import rjw.dc.util.Resources;
import rjw.dc.util.StringUtils;
import rjw.dc.wf.WorkFlow;
import rjw.flex.settings.Settings;

public abstract class TablePanel extends DataCrowPanel 
{
    /**
     * Holds all data, hidden columns included; the JTable shows only the columns still in its
     * column model, so model and view column indexes can differ.
     */
    protected javax.swing.table.DefaultTableModel tableModel = new DefaultTableModel();
    protected javax.swing.JTable table;
    protected TableActionsPanel panelTableActions;
    protected PopupMenu popupMenu;
    /**
     * IDs taken from column 0 of rows that were edited; filled by TableValueChangedAction and
     * UpdateAllAction.
     */
    protected Vector vChangedIDs = new Vector();
    /** The one listener that fills vChangedIDs; clearTable takes it off while it empties the table. */
    protected TableValueChangedAction valueChangedAction = new TableValueChangedAction();
    protected Vector vHiddenColumns = new Vector();                // Vector to store all the hidden columns
    protected Vector vColumns = new Vector();                        // Vector to store all the columns
    /**
     * Selects the WorkFlow object and the hidden-field setting name; the default -1 matches no
     * setting name.
     */
    protected int module = -1;

    public TablePanel() {}
    
    /**
     * Ends any edit in the selected cell: stopCellEditing tries to commit the typed value, and if
     * the editor refuses it, cancelCellEditing throws the edit away so the cell stays as it was.
     */
    public void cancelEdit()
    {
        int iRow = table.getSelectedRow();
        int iColumn = table.getSelectedColumn();
        
        // With no cell selected there can be no edit to close.
        if (iRow == -1 || iColumn == -1)
            return;
        
        if (!table.getCellEditor(iRow, iColumn).stopCellEditing())
            table.getCellEditor(iRow, iColumn).cancelCellEditing();
    }
    
    /**
     * Saves the hidden model indexes under a per-module setting name; module 0 to 3 each has its
     * own name, and any other module value stores nothing.
     */
    private void setHiddenFieldsSetting(int[] intHiddenFields)
    {
        String strSettingName = null;
        switch (module)
        {
            case 0:
                strSettingName = "Hidden_Fields_Software";
                break;

            case 1:
                strSettingName = "Hidden_Fields_MP3";
                break;

            case 2:
                strSettingName = "Hidden_Fields_Movie";
                break;
                
            case 3:
                strSettingName = "Hidden_Fields_Software_Cat";
                break;
        }
        
        if (strSettingName == null)
            return;
            
        Settings.setValue(strSettingName, intHiddenFields);
    }
    
    /**
     * Lets the user choose visible columns and stores the choice as model indexes.
     */
    public void startFieldSelector()
    {
        Vector vNewColumns = new Vector();                // Create a vector with the columns

        // Copies the columns the table shows now; hidden ones are passed separately so the dialog
        // can list both.
        for (Enumeration e = table.getColumnModel().getColumns(); e.hasMoreElements();)
            vNewColumns.addElement(e.nextElement());
        
        // Open the field selector dialog
        FieldSelectorDialog selectorDialog = new FieldSelectorDialog(vNewColumns, vHiddenColumns);
        
        selectorDialog.setVisible(true);
        
        // Success is read from a static on the dialog class after the dialog returns from
        // setVisible.
        if (FieldSelectorDialog.isSuccessful())
        {   
            selectorDialog.getVisibleFields();
            vHiddenColumns = selectorDialog.getHiddenFields();
            
            // Get all the available modelindexes
            int[] intHiddenFields = new int[vHiddenColumns.size()];
            int count = 0;
            for (Enumeration e = vHiddenColumns.elements(); e.hasMoreElements(); count++)
            {
                TableColumn tc = (TableColumn)e.nextElement();
                intHiddenFields[count] = tc.getModelIndex();
            }
            
            setHiddenFieldsSetting(intHiddenFields);
            
            // Set the updated values on the mainframe
            MainFrame.setHiddenFields();
        }
        return;
    }
    
    /**
     * Puts back every column from vColumns that the table no longer shows, so the view starts
     * again from the full set.
     */
    private void resetTable()
    {
        // Get all the columns that you lost
        try
        {
            for (Enumeration e = vColumns.elements(); e.hasMoreElements();)
            {
                TableColumn tc = (TableColumn)e.nextElement();
                try
                {
                    // JTable.getColumn throws IllegalArgumentException when no column has the
                    // identifier, and that is the sign that the column was removed.
                    table.getColumn(tc.getIdentifier());
                }
                catch(Exception ex)
                {
                    // The column could not be found and has to be added
                    table.addColumn(tc);
                }
            }
        }
        catch(Exception e) {return;}
    }
    
    /**
     * Removes each given column from the view; an exception ends the loop quietly, but the header
     * renderers are still reset afterwards.
     */
    private void removeHiddenFields(Vector vActiveColumns)
    {
        // Remove the given columns from the table
        try
        {
            for (Enumeration e = vActiveColumns.elements(); e.hasMoreElements();)
                table.removeColumn((TableColumn)e.nextElement());
        }
        catch(Exception ex) {}
        
        setRequiredFields(WorkFlow.getObject(module));
    }
    
    /**
     * Hides exactly the columns whose model indexes are given, after first showing all columns
     * again.
     */
    public void removeHiddenFields(int[] intColumns)
    {
        cancelEdit();
        
        // Reset the table first
        resetTable();
        // The initialisation is sort of a double procedure
        // First put all the colums back and then delete the
        // ones that you do not need
        Vector vActiveColumns = vHiddenColumns;
        vHiddenColumns = new Vector(0);
        
        for (int i = 0; i < intColumns.length; i++)
        {
            // The model index is turned into a view index only after resetTable, when every column
            // is back in the view.
            int viewindex = table.convertColumnIndexToView(intColumns[i]);
            TableColumn tc = table.getColumnModel().getColumn(viewindex);
            vHiddenColumns.addElement(tc);
        }
        removeHiddenFields(vHiddenColumns);
    }
    
    protected abstract int[] getRecordHeaderFields();
    
    /**
     * Replaces the table contents with one row per record, built from each object's getValues,
     * then reports the record count in the status line; any error is shown as a message at level 5
     * and leaves the rows added so far.
     */
    public void fillTable(Vector vRecords, boolean emptyTable)
    {
        clearTable();
        
        try
        {
            // Add a row for each record
            for (Enumeration e = vRecords.elements(); e.hasMoreElements();)
            {
                DataCrowObject dcobj = (DataCrowObject)e.nextElement();
                tableModel.addRow(dcobj.getValues());
            }
            setStatus(Resources.getText("MSG.msgSearchResult", String.valueOf(vRecords.size())));
        }
        catch(Exception ex) {Messages.setMessage(ex.toString(), 5);}
    }
    
    /**
     * This function will return the rownumber of the element that has
     * the corresponding ID.
     *
     * @param strID              The ID of the object that should be selected.
     * @return int                The rownumber with the object that has the corresponding ID.
     */
    public int getRowNumberWithID(String strID)
    {
        cancelEdit();
        int selectedRowNumber = -1;
        
        for (int i = 0; i < tableModel.getRowCount(); i++)
        {
            if (tableModel.getValueAt(i, 0).toString().equals(strID))
            {
                selectedRowNumber = i;
                break;
            }
        }
        return selectedRowNumber;
    }
    
    /**
     * Adds a request to update the software catagories when this panel
     * is a catagory search or insert panel.
     *
     * @param collection              The collection with requestors.
     * @return collection                      The updated requestorCollection.
     */
    public RequestorCollection addUpdateSoftCatRequest(RequestorCollection collection)
    {        
        if (this instanceof SoftwareCatagoryForm.CatagorySearchPanel || this instanceof SoftwareCatagoryForm.CatagoryInsertPanel)
        {
            // The request names the method setCatagories on the category class and passes null as
            // its argument value.
            collection.addRequestor(new Requestor(SoftwareCatagory.class, "setCatagories", null));
        }
        return collection;
    }
    
    
    /**
     * This function will update row that has the ID equal to
     * the first element of the newvalues.
     *
     * @param strSelectedID             The ID of the object that should be selected.
     * @param oNewValues                   The new values of the object.
     */
    public void updateRow(String strSelectedID, Object[] oNewValues)
    {
        cancelEdit();
        int selectedRowNumber = getRowNumberWithID(strSelectedID);
        
        if (selectedRowNumber == -1)
            return;
            
        for (int i = 0; i < oNewValues.length; i++)
            tableModel.setValueAt(oNewValues[i], selectedRowNumber, i);
    }
    
    /**
     * Returns one row as strings; completeArray takes every model column, hidden ones included,
     * otherwise only the columns the view shows.
     */
    public Object[] getValuesAtRow(int selectedRow, boolean completeArray)
    {       
        cancelEdit();
        Object[] rowvalues = null;
        
        if (completeArray)
            rowvalues = new Object[tableModel.getColumnCount()];
        else
            rowvalues = new Object[table.getColumnCount()];
            
        // Null cells and cells holding only blanks become the text "Null"; for example a cell with
        // "  " yields "Null" and a cell with 7 yields "7".
        for (int j = 0; j < rowvalues.length; j++)
        {
            // Null the tempobject
            Object tempvalue = null;
            
                if (completeArray)
                    tempvalue = tableModel.getValueAt(selectedRow, j);
                else
                    tempvalue = table.getValueAt(selectedRow, j);
            
            if (tempvalue != null)
            {
                rowvalues[j] = tempvalue.toString();
                
                if (rowvalues[j].toString().trim().equals(""))
                    rowvalues[j] = "Null";
            }
            else
                rowvalues[j] = "Null";
        }
        
        return rowvalues;
    }
    
    /**
     * Appends one row per object with a new ID equal to the row count plus one, so with 3 rows the
     * first object gets "4" and the next "5".
     */
    public void addRow(Vector vAdd)
    {
        for (Enumeration e = vAdd.elements(); e.hasMoreElements();)
        {
            DataCrowObject dcobj = (DataCrowObject)e.nextElement();
            
            // The object's own first value is overwritten with the new ID before the row is added.
            Object[] addvalues = dcobj.getValues();
                    
            // 1. Set the ID
            addvalues[0] = String.valueOf(tableModel.getRowCount() + 1);
            
            // 2 Add the row
            tableModel.addRow(addvalues);
        }
    }
    
    public void clearTable()
    {
        cancelEdit();
        tableModel.removeTableModelListener(valueChangedAction);
        // setRowCount(0) drops every row but keeps the columns.
        tableModel.setRowCount(0);                            // Clear the table
        tableModel.addTableModelListener(valueChangedAction);
        setStatus(Resources.getText("MSG.msgTableCleared"));
    }
    
    /**
     * Insert the update in the table. And only override the
     * cells with updated information.
     *
     * @param updateRow              Number indication the row that should be updated.
     * @param updatevalues              The vector with the updated values.
     */
    public void updateRowAt(int updateRow, Object[] updatevalues, boolean replaceAll)
    {
        cancelEdit();
        Object actualvalue;
        
        for (int i = 0; i < updatevalues.length; i++)
        {
            actualvalue = updatevalues[i];                        // Standard put the new value in the model
            Object updatedvalue = tableModel.getValueAt(updateRow, i + 1);
            
            // I there was no new value or ..
            if (!replaceAll)
            {
                if (updatedvalue != null && !updatedvalue.toString().trim().equals(""))
                    actualvalue = updatedvalue;
            }
            
            // A null or blank update never clears a cell: with replaceAll, a new "" over "Matrix"
            // still leaves "Matrix".
            if (actualvalue == null || actualvalue.toString().trim().equals(""))
                actualvalue = updatedvalue;
            
            tableModel.setValueAt(actualvalue, updateRow, i + 1);                        // Do not replace value 0 because that is the ID
        }
    }
    
    /* Returns the rownumber in the table as well as the originating values */
    private Object[][] getDataForInternetUpdate(int[] selectedRows)
    {
        cancelEdit();
        Vector vSelectedValues = new Vector(0);
        Vector vSelectedRow = new Vector(0);
        
        // With no selection the user is told to select rows and null is returned.
        if (selectedRows == null || selectedRows.length < 1)
        {
            new MessageBox(Resources.getText("MSG.msgSelectRowUpdate"), true, MessageBox._INFORMATION);
            return null;
        }
        
        for (int i = 0; i < selectedRows.length; i++)
        {
            Object valueToSend = tableModel.getValueAt(selectedRows[i], 1);
            vSelectedValues.add(valueToSend == null ? "" : valueToSend);
            vSelectedRow.add(new Integer(selectedRows[i]));
        }
        
        // Now we are going to convert the vector that is in the parameters to an Object[][]
        Object[][] oUpdateValues = new Object[vSelectedValues.size()][2];
        
        for (int i = 0; i < oUpdateValues.length; i++)
        {
            oUpdateValues[i][0] = vSelectedRow.elementAt(i);
            oUpdateValues[i][1] = vSelectedValues.elementAt(i);
        }
            
        return oUpdateValues;
    }
    
    /**
     * The exporters receive this panel and the JTable, so they export the columns the view shows.
     */
    private void exportTableToText()
    {    
        cancelEdit();
        TableToFileExporter.exportTableToText(this, table);
    }
    
    private void exportTableToPDF()
    {    
        cancelEdit();
        // The PDF and HTML exports also get the header field indexes the subclass supplies.
        TableToFileExporter.exportTableToPDF(this, table, getRecordHeaderFields());
    }
    
    private void exportTableToHTML()
    {    
        cancelEdit();
        TableToFileExporter.exportTableToHTML(this, table, getRecordHeaderFields());
    }
    
    /**
     * Runs the Amazon lookup for the selected rows on its own thread so the user interface keeps
     * responding.
     */
    public void startAmazonUpdate(boolean returnOnlySelected)
    {    
        cancelEdit();
        Messages.setMessage(Resources.getText("MSG.msgAmazonUpdateStarts"), 0);
        
        Object[][] selectedRows = getDataForInternetUpdate(table.getSelectedRows());
        Thread startinternetupdate = new Thread(new AmazonUpdate(selectedRows, this));
        // A daemon thread does not keep the program running after the main window closes, and
        // minimum priority lets the interface threads go first.
        startinternetupdate.setDaemon(true);
        startinternetupdate.setPriority(Thread.MIN_PRIORITY);
        startinternetupdate.start();
    }
    
    /**
     * Same steps as startAmazonUpdate, with the IMDB update process.
     */
    public void startIMDBUpdate(boolean returnOnlySelected)
    {
        cancelEdit();
        Messages.setMessage(Resources.getText("MSG.msgIMDBUpdateStarts"), 0);
        
        Object[][] selectedRows = getDataForInternetUpdate(table.getSelectedRows());
        Thread startinternetupdate = new Thread(new ImdbUpdate(selectedRows, this));
        startinternetupdate.setDaemon(true);
        startinternetupdate.setPriority(Thread.MIN_PRIORITY);
        startinternetupdate.start();
    }
    
    /**
     * Opens the selected row in a RecordForm; without a selected row it shows a message and
     * returns.
     */
    public void openRecord()
    {
        cancelEdit();

        int selectedRow = table.getSelectedRow();
        if (selectedRow == -1)
        {
            new MessageBox(Resources.getText("MSG.msgSelectRowToOpen"), true, MessageBox._INFORMATION);
            return;
        }

        // Every model column is copied, hidden ones too, with null cells given as "".
        Object[] rowvalues = new Object[tableModel.getColumnCount()];

        for (int j = 0; j < rowvalues.length; j++)
        {
            if (tableModel.getValueAt(selectedRow, j) == null)
                rowvalues[j] = "";
            else                    
                rowvalues[j] = tableModel.getValueAt(selectedRow, j);
        }
        
        // The workflow object for this module is filled with the row values, and its IMDB and
        // Amazon permissions decide what the form offers.
        DataCrowObject obj = WorkFlow.getObject(module);
        boolean allowImdb = obj.isImdbUpdateAllowed();
        boolean allowAmazon = obj.isAmazonUpdateAllowed();
        
        obj.setValues(rowvalues);
        // The record form gets the row number so it can handle the table row changes
        RecordForm recordForm = new RecordForm(obj, allowImdb, allowAmazon, this.getClass(), selectedRow);
    }
    
    /**
     * Removes from the last entry to the first, so removing a row never shifts the rows still to
     * be removed; this needs rows in ascending order.
     */
    public void removeRows(int[] rows)
    {
        cancelEdit();
        
        for (int count = rows.length - 1; count > -1; count--)
            tableModel.removeRow(rows[count]);
    }
  
    /**
     * Gives each column in vColumns the required or plain header renderer; a column's position in
     * vColumns is the field number passed to isRequired.
     */
    public void setRequiredFields(DataCrowObject dcobj) 
    {
        int colnumber = 0;
        // Set the tableheaderrenderer
        for (Enumeration e = vColumns.elements(); e.hasMoreElements();)
        {
            TableColumn column = (TableColumn)e.nextElement();
            if (dcobj.isRequired(colnumber))
                column.setHeaderRenderer(ComponentFactory.getRequiredTableHeaderRenderer());
            else
                column.setHeaderRenderer(ComponentFactory.getTableHeaderRenderer());
            colnumber++;
        }    
        repaint();
    }
    
    /**************************************************************************************************
     *                                                                                                                                                                                                                                               *
     * Table panel classes                                                                                                                                                                                                            *
     *                                                                                                                                                                                                                                       *
     *************************************************************************************************/
    public class TableValueChangedAction implements TableModelListener
    {
        // Track the IDs of the rows whose values were changed
        public void tableChanged(TableModelEvent tme)
        {
            // Only insert and update events count, and the ID is read from the row the table has
            // selected, not from the rows named in the event; with no selection or a null ID
            // nothing is recorded.
            if ((tme.getType() == TableModelEvent.INSERT || tme.getType() == TableModelEvent.UPDATE) && table.getSelectedRow() != -1 && tableModel.getValueAt(table.getSelectedRow(), 0) != null)
            {
                String strID = tableModel.getValueAt(table.getSelectedRow(), 0).toString();
                // Each ID is recorded once.
                if (!vChangedIDs.contains(strID))
                    vChangedIDs.addElement(strID);
            }
        }
    }

    public class ExportToTextAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            exportTableToText();
        }
    }

    public class FieldSelectorAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            startFieldSelector();
        }
    }

    public class ExportToPDFAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            exportTableToPDF();
        }
    }

    public class ExportToHTMLAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            exportTableToHTML();
        }
    }

    /**
     * F12 opens the selected record, just like a double click or the Open menu item.
     */
    public class TableKeyListener implements KeyListener
    {
        public void keyTyped(KeyEvent keyevent)
        {
        }

        public void keyPressed(KeyEvent keyevent)
        {
            if (keyevent.getKeyCode() == KeyEvent.VK_F12)
                openRecord();
        }

        public void keyReleased(KeyEvent keyevent)
        {
        }
    }

    public class OpenRecordAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            openRecord();
        }
    }

    /**
     * With no selection the last row is removed; otherwise selected rows go from last to first so
     * earlier indexes stay valid; an empty table is left alone.
     */
    public class RemoveRowAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            if (tableModel.getRowCount() < 1)
                return;

            int selectedrows[] = table.getSelectedRows();
            if (selectedrows.length == 0)
                tableModel.removeRow(tableModel.getRowCount() - 1);
            else
            {
                for (int i = selectedrows.length; i > 0; i--)
                    tableModel.removeRow(selectedrows[i - 1]);
            }
        }
    }
    
    /**
     * Applies the values from the update-all dialog to every row of the table.
     */
    public class UpdateAllAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            UpdateAllDialog updateAllDialog = new UpdateAllDialog(WorkFlow.getObject(module), DataCrow.mainFrame);
            
            try
            {
                // The values are read only after the dialog reports success; on cancel nothing
                // changes.
                if (updateAllDialog.isSuccess())
                {
                    updateAllDialog.setModal(false);
                    Object[] newValues = updateAllDialog.getData();
                    
                    // Update the values in the table
                    int rownumbers = tableModel.getRowCount(); // The number of rows in the table
                    
                    for (int row = 0; row < rownumbers; row++)
                    {
                        for (int col = 0; col < newValues.length; col++)
                        {
                            // A value counts only if it is not null, not empty and not "-1"; for
                            // example with {null, "", "Drama", "-1"} only column 2 is written, in
                            // every row.
                            if (newValues[col] != null && !StringUtils.isEmpty(newValues[col].toString()) && !newValues[col].toString().equals("-1"))
                            {
                                tableModel.setValueAt(newValues[col], row, col);
                                // The row's ID is added to the changed list after each cell
                                // written.
                                vChangedIDs.addElement(tableModel.getValueAt(row, 0));
                            }
                        }
                    }
                }
            }
            catch(Exception e) {Messages.setMessage(e.toString(), 5); }
            finally { updateAllDialog.dispose(); updateAllDialog = null;}

        }
    }
    
    /**
     * Appends a row holding only a new ID equal to the row count plus one; DefaultTableModel fills
     * the other cells with null.
     */
    public class AddRowAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            Vector temprow = new Vector();
            
            temprow.add(String.valueOf(tableModel.getRowCount() + 1));
            tableModel.addRow(temprow);
        }
    }

    public class ClearButtonAction implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {
            clearTable();
        }
    }

    public class TableMouseListener implements MouseListener
    {
        public void mouseClicked(MouseEvent mouseevent)
        {
        }

        public void mouseEntered(MouseEvent mouseevent)
        {
        }

        public void mouseExited(MouseEvent mouseevent)
        {
        }

        public void mousePressed(MouseEvent mouseevent)
        {
        }

        /**
         * A right click with at most one row selected first moves the selection to the clicked
         * cell, so the popup acts on the row under the mouse; with several rows selected the
         * selection is kept.
         */
        public void mouseReleased(MouseEvent mouseevent)
        {
            if (SwingUtilities.isRightMouseButton(mouseevent))
            {
                if (table.getSelectedRows() != null && table.getSelectedRows().length < 2)
                {
                    int mouserow = table.rowAtPoint(mouseevent.getPoint());
                    int mousecolumn = table.columnAtPoint(mouseevent.getPoint());
                    table.changeSelection(mouserow, mousecolumn, false, false); // To set the selection
                }
                
                // Show the popup menu
                popupMenu.show(table, mouseevent.getX(), mouseevent.getY());
            }

            // If the number of mouse clicks is equal to two
            if (mouseevent.getClickCount() == 2)
                openRecord();
        }
    }
    

    /**************************************************************************************************
     *                                                                                                                                                                                                                                               *
     * Help classes                                                                                                                                                                                                                    *
     *                                                                                                                                                                                                                                       *
     *************************************************************************************************/
    public static class PopupMenu extends javax.swing.JPopupMenu
    {
        private final TablePanel tablePanel;
        javax.swing.JMenuItem menuOpen, menuSave, menuDelete, menuUpdateAll, menuIMDB, menuAmazon, menuRemoveRow, menuAddRow, menuExportToPDF, menuExportToTxt, menuExportToHtml, menuFieldSelector;
        
        /**
         * Field selector, update all and save are always added; open, delete, row insert and
         * remove, IMDB, Amazon and export items appear only when their flag is true.
         */
        public PopupMenu(TablePanel tablepanel, boolean imdbUpdateIsAllowed, boolean amazonUpdateIsAllowed, boolean deleteIsAllowed, boolean allowRowInsert, boolean allowFormOpen, boolean exportingIsAllowed)
        {
            tablePanel = tablepanel;
            
            // JMenuItems
            menuOpen = new javax.swing.JMenuItem(Resources.getText("LBL.lblOpenRecord"));
            menuSave = new javax.swing.JMenuItem(Resources.getText("LBL.lblSave"));
            menuDelete = new javax.swing.JMenuItem(Resources.getText("LBL.lblDelete"));
            menuIMDB = new javax.swing.JMenuItem(Resources.getText("LBL.lblIMDBUpdate"));
            menuAmazon = new javax.swing.JMenuItem(Resources.getText("LBL.lblAmazonUpdate"));
            menuRemoveRow = new javax.swing.JMenuItem(Resources.getText("LBL.lblRemoveRow"));
            menuAddRow = new javax.swing.JMenuItem(Resources.getText("LBL.lblAddRow"));
            menuExportToPDF = new javax.swing.JMenuItem(Resources.getText("LBL.lblExportToPDF"));
            menuExportToTxt = new javax.swing.JMenuItem(Resources.getText("LBL.lblExportToTxt"));
            menuExportToHtml = new javax.swing.JMenuItem(Resources.getText("LBL.lblExportToHmtl"));
            menuFieldSelector = new javax.swing.JMenuItem(Resources.getText("LBL.lblShowFieldSelector"));
            menuUpdateAll = new javax.swing.JMenuItem(Resources.getText("LBL.lblUpdateAll"));
            
            // Listeners
            menuFieldSelector.addActionListener(tablePanel.new FieldSelectorAction());
            menuOpen.addActionListener(tablePanel.new OpenRecordAction());
            menuRemoveRow.addActionListener(tablePanel.new RemoveRowAction());
            menuAddRow.addActionListener(tablePanel.new AddRowAction());
            menuExportToPDF.addActionListener(tablePanel.new ExportToPDFAction());
            menuExportToTxt.addActionListener(tablePanel.new ExportToTextAction());
            menuExportToHtml.addActionListener(tablePanel.new ExportToHTMLAction());
            menuUpdateAll.addActionListener(tablePanel.new UpdateAllAction());
            
            // Add these items that are always needed
            this.add(menuFieldSelector);
            this.add(menuUpdateAll);
            this.add(new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL));
            
            if (allowFormOpen)
                this.add(menuOpen);

            this.add(menuSave);
            
            if (deleteIsAllowed)
                this.add(menuDelete);
            if (allowRowInsert)
            {
                this.add(menuRemoveRow);
                this.add(menuAddRow);
            }
            if (imdbUpdateIsAllowed)
            {
                this.add(new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL));
                this.add(menuIMDB);
            }
            if (amazonUpdateIsAllowed)
            {
                this.add(new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL));
                this.add(menuAmazon);
            }
            
            if (exportingIsAllowed)
            {
                this.add(new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL));
                this.add(menuExportToPDF);
                this.add(menuExportToTxt);
                this.add(menuExportToHtml);
            }
        }
        
        /**
         * Lets the owning panel supply the actions this class leaves open.
         */
        public void addAmazonActionListener(ActionListener al) { menuAmazon.addActionListener(al); }
        public void addDeleteActionListener(ActionListener al) {menuDelete.addActionListener(al); }
        public void addIMDBActionListener(ActionListener al) {menuIMDB.addActionListener(al); }
        public void addSaveActionListener(ActionListener al) {menuSave.addActionListener(al); }
    }
    
    /**
     * Button bar under the table with save, clear and, optionally, add-row and remove-row buttons.
     */
    public static class TableActionsPanel extends JPanel
    {
        private final TablePanel tablePanel;
        private JButton buttonSave, buttonClear, buttonAddRow, buttonRemoveRow;
        
        public TableActionsPanel(TablePanel tablepanel, boolean withRowActions)
        {
            tablePanel = tablepanel;
            setLayout(new GridBagLayout());
            buttonSave = ComponentFactory.getButton(Resources.getText("LBL.lblSaveChanges"));
            buttonClear = ComponentFactory.getButton(Resources.getText("LBL.lblClear"));
            buttonAddRow = ComponentFactory.getButton(Resources.getText("LBL.lblAddRow"));
            buttonRemoveRow = ComponentFactory.getButton(Resources.getText("LBL.lblRemoveRow"));
            
            buttonSave.setMnemonic(KeyEvent.VK_S);
            buttonClear.setMnemonic(KeyEvent.VK_C);
            buttonAddRow.setMnemonic(KeyEvent.VK_A);
            buttonRemoveRow.setMnemonic(KeyEvent.VK_R);
            
            buttonSave.setToolTipText(Resources.getText("TLT.tpSaveChanges"));
            buttonClear.setToolTipText(Resources.getText("TLT.tpClear"));
            buttonAddRow.setToolTipText(Resources.getText("TLT.tpAddRow"));
            buttonRemoveRow.setToolTipText(Resources.getText("TLT.tpRemoveRow"));
            
            // Save has no listener here; the owner supplies it through addSaveActionListener.
            buttonClear.addActionListener(tablePanel.new ClearButtonAction());
            buttonAddRow.addActionListener(tablePanel.new AddRowAction());
            buttonRemoveRow.addActionListener(tablePanel.new RemoveRowAction());
            
            if (withRowActions)
            {
                // The row buttons take grid columns 0 and 1; without them GridBagLayout gives the
                // empty columns no width, so save and clear move to the left.
                add(buttonAddRow, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
                add(buttonRemoveRow, new GridBagConstraints(1, 0, 1, 1, 1, 1, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
            }
            add(buttonSave, new GridBagConstraints(2, 0, 1, 1, 1, 1, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
            add(buttonClear, new GridBagConstraints(3, 0, 1, 1, 1, 1, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));   
        }
        
        public void addSaveActionListener (ActionListener al) { buttonSave.addActionListener(al); }
        public void removeSaveActionListener (ActionListener al) { buttonSave.removeActionListener(al); }
    }
}
