/*
 * Lists, adds and removes the software categories: the search panel shows the categories in the
 * database, the insert panel takes new ones.
 */
package rjw.dc.console.software;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

import rjw.dc.console.InsertPanel;
import rjw.dc.util.Resources;
import rjw.flex.settings.Settings;

public class SoftwareCatagoryForm extends JFrame {

    public SoftwareCatagoryForm() {
        super(Resources.getText("LBL.lblSoftCatagories"));
        CatagorySearchPanel search = new CatagorySearchPanel();
        getContentPane().add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, search, new CatagoryInsertPanel()));
        setSize(Settings.getValueAsDimension("Software_Cat_Form_Size"));
        setVisible(true);
        search.search();
    }

    public static class CatagorySearchPanel extends InsertPanel {
        public CatagorySearchPanel() {
            super(3, "Hidden_Fields_Software_Cat", false);
        }
    }

    public static class CatagoryInsertPanel extends InsertPanel {
        public CatagoryInsertPanel() {
            super(3, "Hidden_Fields_Software_Cat", true);
        }
    }
}
