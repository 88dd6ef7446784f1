/*
 * A software record for table SOFTWARE; value 2, TYPE, is edited with the category list in
 * InsertSoftwarePanel.
 */
package rjw.dc.core.objects.software;

import rjw.dc.core.Repository;
import rjw.dc.core.objects.DataCrowObject;

public class Software extends DataCrowObject {

    public Software() {
        super("SOFTWARE", Repository.dataBase.dbSoftwareColArray, new String[] {"LBL.lblID", "LBL.lblName",
                "LBL.lblType", "LBL.lblDescription", "LBL.lblFileName", "LBL.lblYear", "LBL.lblWebPage",
                "LBL.lblLocation"}, "Software_Required_Fields");
    }

    /**
     * Software allows the Amazon update; the base class answers false.
     */
    public boolean isAmazonUpdateAllowed() {
        return true;
    }
}
