/*
 * An MP3 record for table MP3: ten values in dbMP3ColArray order, each with the label key at the
 * same index.
 */
package rjw.dc.core.objects.mp3;

import rjw.dc.core.Repository;
import rjw.dc.core.objects.DataCrowObject;

public class Mp3 extends DataCrowObject {

    public Mp3() {
        super("MP3", Repository.dataBase.dbMP3ColArray, new String[] {"LBL.lblID", "LBL.lblMP3FileName",
                "LBL.lblMP3Title", "LBL.lblMP3Artist", "LBL.lblMP3Album", "LBL.lblMP3Year", "LBL.lblMP3Genre",
                "LBL.lblMP3Length", "LBL.lblMP3Quality", "LBL.lblMP3Location"}, "Mp3_Required_Fields");
    }
}
