package rjw.dc.console.components;

import javax.swing.JTable;

/** Lists the fields of a module (0 software, 1 mp3, 2 movie) to mark the required ones. */
public class RequiredFieldsTable extends JTable {

    private final int module;

    public RequiredFieldsTable(int module) {
        this.module = module;
    }
}
