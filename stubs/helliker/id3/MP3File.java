/*
 * Stand-in for the outside ID3 library that the organizer and the MP3 export were written
 * against: a small adapter that hands on to mp3agic, reading the ID3v2 tag first and then the
 * ID3v1 tag.
 */
package helliker.id3;

import java.util.function.Function;

import com.mpatric.mp3agic.ID3v1;
import com.mpatric.mp3agic.Mp3File;

public class MP3File {

    private final Mp3File file;

    public MP3File(String path) throws Exception {
        file = new Mp3File(path);
    }

    /** The first value that the ID3v2 tag, then the ID3v1 tag holds. */
    private String first(Function<ID3v1, String> field) {
        for (ID3v1 tag : new ID3v1[] {file.getId3v2Tag(), file.getId3v1Tag()})
            if (tag != null && field.apply(tag) != null)
                return field.apply(tag);
        return null;
    }

    public String getTitle() {
        return first(ID3v1::getTitle);
    }

    public String getArtist() {
        return first(ID3v1::getArtist);
    }

    public String getAlbum() {
        return first(ID3v1::getAlbum);
    }

    public String getYear() {
        return first(ID3v1::getYear);
    }

    public String getGenre() {
        return first(ID3v1::getGenreDescription);
    }

    /** The playing time in seconds. */
    public long getPlayingTime() {
        return file.getLengthInSeconds();
    }

    /** The bit rate in kbit/s. */
    public int getBitRate() {
        return file.getBitrate();
    }
}
