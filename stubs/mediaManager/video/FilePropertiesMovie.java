/*
 * Stand-in for the outside video library that the movie export was written against: a small
 * reader of the header of an AVI (RIFF) file. A file that is no AVI throws an IOException.
 */
package mediaManager.video;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FilePropertiesMovie {

    private final String name;
    private int microSecPerFrame, totalFrames, width, height, videoRate, videoScale;
    private String videoCodec = "", audioCodec = "", streamType = "";
    private int audioChannels, audioSampleRate, audioBytesPerSec;

    public FilePropertiesMovie(String path) throws IOException {
        File file = new File(path);
        name = file.getName().replaceFirst("\\.[^.]*$", "");
        byte[] head = new byte[(int) Math.min(file.length(), 1 << 16)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.readFully(head);
        }
        ByteBuffer buffer = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        if (head.length < 12 || !fourCC(buffer, 0).equals("RIFF") || !fourCC(buffer, 8).equals("AVI "))
            throw new IOException("Not an AVI file: " + path);
        readChunks(buffer, 12, head.length);
        if (microSecPerFrame <= 0)
            throw new IOException("No AVI header: " + path);
    }

    private static String fourCC(ByteBuffer buffer, int at) {
        byte[] code = new byte[4];
        for (int i = 0; i < 4; i++)
            code[i] = buffer.get(at + i);
        return new String(code, java.nio.charset.StandardCharsets.US_ASCII);
    }

    private void readChunks(ByteBuffer b, int at, int end) {
        while (at + 8 <= end) {
            String id = fourCC(b, at);
            int size = b.getInt(at + 4), data = at + 8;
            if (size < 0 || data + Math.min(size, 64) > b.limit())
                return;
            if (id.equals("LIST"))
                readChunks(b, data + 4, Math.min(data + size, end));
            else if (id.equals("avih")) {
                microSecPerFrame = b.getInt(data);
                totalFrames = b.getInt(data + 16);
                width = b.getInt(data + 32);
                height = b.getInt(data + 36);
            } else if (id.equals("strh")) {
                streamType = fourCC(b, data);
                if (streamType.equals("vids")) {
                    videoCodec = fourCC(b, data + 4).trim();
                    videoScale = b.getInt(data + 20);
                    videoRate = b.getInt(data + 24);
                }
            } else if (id.equals("strf") && streamType.equals("auds")) {
                int tag = b.getShort(data) & 0xffff;
                audioCodec = tag == 1 ? "PCM" : tag == 0x55 ? "MP3" : tag == 0x2000 ? "AC3" : String.format("0x%04X", tag);
                audioChannels = b.getShort(data + 2);
                audioSampleRate = b.getInt(data + 4);
                audioBytesPerSec = b.getInt(data + 8);
            }
            at = data + size + (size & 1);
        }
    }

    public String getVideoName() {
        return name;
    }

    /** The duration in seconds. */
    public int getDuration() {
        return (int) ((long) totalFrames * microSecPerFrame / 1000000);
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    public int getVideoFps() {
        return videoScale > 0 ? videoRate / videoScale : 1000000 / microSecPerFrame;
    }

    /** kbit/s */
    public int getAudioBitRate() {
        return audioBytesPerSec * 8 / 1000;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    /** Not in the header: 0, so that the caller works it out from the file size. */
    public int getVideoBitRate() {
        return 0;
    }
}
