package rjw.dc.core.objects.movie;

import java.io.File;

import mediaManager.video.FilePropertiesMovie;

public class MovieFile {

    private final File file;

    public MovieFile(String path) {
        file = new File(path);
    }

    /** The average bit rate in kbit/s over the whole file: its size divided by its duration. */
    public double getVideoBitrate() throws Exception {
        int seconds = new FilePropertiesMovie(file.getPath()).getDuration();
        return file.length() * 8 / 1000.0 / seconds;
    }
}
