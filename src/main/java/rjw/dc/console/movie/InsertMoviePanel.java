/*
 * The movie module's insert table: module 2, with rows insertable.
 */
package rjw.dc.console.movie;

import rjw.dc.console.InsertPanel;

public class InsertMoviePanel extends InsertPanel {

    public InsertMoviePanel() {
        super(2, "Hidden_Fields_Movie", true);
    }
}
