package rjw.dc.console.software;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableColumn;

import rjw.dc.console.InsertPanel;
import rjw.dc.core.objects.software.SoftwareCatagory;

public class InsertSoftwarePanel extends InsertPanel {

    public InsertSoftwarePanel() {
        super(0, "Hidden_Fields_Software", true);
        // The type of a record is one of the software categories; vColumns holds the column even
        // while it is hidden.
        ((TableColumn) vColumns.get(2)).setCellEditor(new DefaultCellEditor(new JComboBox(SoftwareCatagory.catagories)));
    }
}
