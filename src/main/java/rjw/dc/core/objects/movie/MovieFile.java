package rjw.dc.core.objects.movie;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import mediaManager.video.FilePropertiesMovie;

public class MovieFile {

    private final File file;

    public MovieFile(String path) {
        file = new File(path);
    }

    /**
     * The video stream's bit rate in kbit/s: the sizes of the AVI's video chunks ("00dc", "00db")
     * over its duration; audio chunks, headers and index are not counted.
     */
    public double getVideoBitrate() throws Exception {
        int seconds = new FilePropertiesMovie(file.getPath()).getDuration();
        long videoBytes = 0;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] id = new byte[4];
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(id);
                String chunk = new String(id, StandardCharsets.US_ASCII);
                long size = Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL;
                if (chunk.equals("RIFF") || chunk.equals("LIST")) {
                    in.skipBytes(4); // the list's type; its chunks follow
                    continue;
                }
                if (chunk.endsWith("dc") || chunk.endsWith("db"))
                    videoBytes += size;
                in.seek(in.getFilePointer() + size + (size & 1));
            }
        }
        return videoBytes * 8 / 1000.0 / seconds;
    }
}
