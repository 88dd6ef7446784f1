/*
 * The column lists of the database tables, in the order of the record objects' values; column 0
 * is the record ID. The tables themselves are in schema.sql.
 */
package rjw.dc.core;

public class Repository {

    public static final DataBase dataBase = new DataBase();

    public static class DataBase {
        public final String[] dbMP3ColArray = {"ID", "FILENAME", "TITLE", "ARTIST", "ALBUM", "YEAR", "GENRE",
                "PLAYLENGTH", "QUALITY", "LOCATION"};
        public final String[] dbMovieColArrayPK = {"ID", "TITLE", "DESCRIPTION", "ACTORS", "DIRECTOR", "COUNTRY",
                "GENRE", "YEAR", "WEBPAGE", "PLAYLENGTH", "FILENAME", "VIDEOCODEC", "AUDIOCODEC", "WIDTH", "HEIGHT",
                "FPS", "FRAMES", "AUDIOBITRATE", "AUDIOSAMPLERATE", "AUDIOCHANNEL", "VIDEOBITRATE", "LOCATION"};
        public final String[] dbSoftwareColArray = {"ID", "NAME", "TYPE", "DESCRIPTION", "FILENAME", "YEAR",
                "WEBPAGE", "LOCATION"};
        public final String[] dbSoftCatColArray = {"ID", "NAME"};
    }
}
