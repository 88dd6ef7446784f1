/*
 * A software category, and the list of category names that a software record offers for its
 * type. The list follows the database: setCatagories asks for the categories again after a save
 * or delete.
 */
package rjw.dc.core.objects.software;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

import rjw.dc.core.DataCrow;
import rjw.dc.core.Repository;
import rjw.dc.core.objects.DataCrowObject;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.db.Query;
import rjw.dc.db.QueryOptions;
import rjw.dc.db.QueryWhat;

public class SoftwareCatagory extends DataCrowObject {

    public static final DefaultComboBoxModel catagories = new DefaultComboBoxModel();

    public SoftwareCatagory() {
        super("SOFTCAT", Repository.dataBase.dbSoftCatColArray, new String[] {"LBL.lblColumnCatID",
                "LBL.lblColumnCatName"}, "Software_Catagory_Required_Fields");
    }

    /** Reads the categories from the database again; the results go to fillCatagories. */
    public static void setCatagories(Vector ignored) {
        RequestorCollection requestors = new RequestorCollection();
        requestors.addRequestor(new Requestor(SoftwareCatagory.class, "fillCatagories", null));
        DataCrow.queryQueue.addQuery(new Query(new QueryWhat(Repository.dataBase.dbSoftCatColArray, "SOFTCAT"),
                null, new QueryOptions("NAME", true, false), Query._SELECT, requestors, null));
    }

    public static void fillCatagories(Vector records) {
        catagories.removeAllElements();
        for (Enumeration e = records.elements(); e.hasMoreElements();)
            catagories.addElement(((DataCrowObject) e.nextElement()).getValues()[1]);
    }
}
