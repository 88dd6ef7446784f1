/*
 * The mp3 module's insert table: module 1, with rows insertable.
 */
package rjw.dc.console.mp3;

import rjw.dc.console.InsertPanel;

public class InsertMP3Panel extends InsertPanel {

    public InsertMP3Panel() {
        super(1, "Hidden_Fields_MP3", true);
    }
}
