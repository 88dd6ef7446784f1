/*
 * A movie record for table MOVIE: its values follow dbMovieColArrayPK, each label key names the
 * column at the same index, and the Movie_Required_Fields setting lists its required fields.
 */
package rjw.dc.core.objects.movie;

import rjw.dc.core.Repository;
import rjw.dc.core.objects.DataCrowObject;

public class Movie extends DataCrowObject {

    public Movie() {
        super("MOVIE", Repository.dataBase.dbMovieColArrayPK, new String[] {"LBL.lblID", "LBL.lblMovieTitle",
                "LBL.lblMovieDescription", "LBL.lblMovieActors", "LBL.lblMovieDirector", "LBL.lblMovieCountry",
                "LBL.lblMovieGenre", "LBL.lblMovieYear", "LBL.lblWebPage", "LBL.lblMoviePlayLength",
                "LBL.lblMovieFileName", "LBL.lblMovieVideoCodec", "LBL.lblAudioCodec", "LBL.lblWidth",
                "LBL.lblHeight", "LBL.lblFPS", "LBL.lblFrames", "LBL.lblAudioBitRate", "LBL.lblAudioSampleRate",
                "LBL.lblAudioChannel", "LBL.lblVideoBitRate", "LBL.lblMovieLocation"}, "Movie_Required_Fields");
    }

    /**
     * Movies allow the IMDB update, where the base class answers false.
     */
    public boolean isImdbUpdateAllowed() {
        return true;
    }
}
