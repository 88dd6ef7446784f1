/*
 * Runs each CD export thread over folders built in a temporary directory and checks the lines it
 * writes: one header line, then one line per file with fields joined by " > ". run answers the
 * export's message boxes until the completed or the crash message, then requires the thread to
 * end. writeMp3 makes small tagged MP3 files, which OrganizeMp3Test also uses. avi builds a
 * minimal AVI by hand, so its codec, size, frame count and bit rates are known in advance.
 */
package rjw.dc.processes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.Mp3File;

import rjw.dc.StartTest;
import rjw.dc.Ui;

public class ExportTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void start() {
        StartTest.start();
    }

    @Test
    void mp3ExportWritesTheTagsOfEachFileAndTheCdName() throws Exception {
        Path cd = dir.resolve("cd");
        Files.createDirectories(cd.resolve("sub"));
        writeMp3(cd.resolve("a.mp3"), "Don't Stop Me Now", "Queen", "Jazz");
        // The null title checks how a missing tag is written; notes.txt checks that a file other
        // than an mp3 gives no line.
        writeMp3(cd.resolve("sub/b.mp3"), null, "Abba", "Arrival");
        Files.writeString(cd.resolve("notes.txt"), "not an mp3");
        File out = dir.resolve("mp3.txt").toFile();
        run(new ExportMP3CD(dir.resolve("cd").toString(), false, out.getPath(), "CD1", true, false));

        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals(3, lines.size(), lines.toString());
        assertEquals("->Mp3<-", lines.get(0));
        assertTrue(lines.get(1).startsWith("null > " + cd.resolve("a.mp3") + " > Don't Stop Me Now > Queen > Jazz > "), lines.get(1));
        assertTrue(lines.get(1).endsWith(" > CD1 > [CD1]"), lines.get(1));
        // The file in sub has a line too, so subfolders are read; its missing title comes out as
        // Null.
        assertTrue(lines.get(2).matches(".*b\\.mp3 > Null > Abba > Arrival > .* > CD1 > "), lines.get(2));
        assertFalse(ExportMP3CD.running);
    }

    @Test
    void movieExportReadsCodecSizeDurationAndVideoBitRateOfAnAvi() throws Exception {
        Files.createDirectories(dir.resolve("cd"));
        Files.write(dir.resolve("cd/Holiday.avi"), avi(320, 240, 25, 90));
        File out = dir.resolve("movie.txt").toFile();
        run(new ExportMovieCD(dir.resolve("cd").toString(), false, out.getPath(), "CD2", true, false));

        String line = Files.readAllLines(out.toPath()).get(1);
        assertTrue(line.startsWith("null > Holiday > "), line);
        // From the AVI below: 2250 = 25 fps × 90 s frames; 128 = 16000 bytes/s × 8 / 1000 audio
        // kbit/s; 44100 and 2 are the audio rate and channel count; 10 = 112500 video bytes × 8 /
        // 90 s / 1000 video kbit/s.
        assertTrue(line.contains(" > 1 > " + dir.resolve("cd/Holiday.avi") + " > XVID > MP3 > 320 > 240 > 25 > 2250 > 128 > 44100 > 2 > 10 > "), line);
        assertTrue(line.endsWith("> [CD2]"), line);
    }

    @Test
    void softwareExportWritesOneEntryPerFile() throws Exception {
        Path cd = Files.createDirectories(dir.resolve("cd/bin"));
        Files.writeString(cd.resolve("tool.exe"), "x");
        Files.writeString(dir.resolve("cd/setup.exe"), "y");
        File out = dir.resolve("soft.txt").toFile();
        run(new ExportSoftwareCD(dir.resolve("cd").toString(), false, out.getPath(), "CD3", true, false));

        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals(3, lines.size(), lines.toString());
        assertEquals("->Software<-", lines.get(0));
        // The file in bin gives the first entry line, and the one at the top of cd gives the
        // second.
        assertTrue(lines.get(1).startsWith(cd.resolve("tool.exe") + " > ") && lines.get(1).contains("[CD3]"), lines.get(1));
        assertTrue(lines.get(2).contains("setup.exe > "), lines.get(2));
    }

    @Test
    void aMissingFolderEndsTheExportWithTheCrashMessageAloneAndClearsTheRunningFlag() throws Exception {
        File out = dir.resolve("none.txt").toFile();
        List<String> messages = run(new ExportSoftwareCD(dir.resolve("missing").toString(), false, out.getPath(), "CD4", true, false));
        assertEquals(CRASH, messages.get(messages.size() - 1));
        assertFalse(out.exists());
        assertFalse(ExportSoftwareCD.running);

        Files.createDirectories(dir.resolve("cd"));
        // Here the source exists but the output folder does not, which also ends in the crash
        // message.
        messages = run(new ExportMovieCD(dir.resolve("cd").toString(), false, dir.resolve("missing/movie.txt").toString(), "CD5", true, false));
        assertEquals(CRASH, messages.get(messages.size() - 1));
    }

    private static final String CRASH = "The process has stopped because of an error; see the log";

    /**
     * Runs the export on its own thread, as the main window does, and answers its message boxes
     * up to the completed or the crash message, after which the export must end.
     */
    private static List<String> run(Thread export) throws Exception {
        export.start();
        List<String> messages = new ArrayList<>();
        // Boxes before the last one are collected too, and the loop stops only on one of the two
        // closing messages.
        do
            messages.add(Ui.answer());
        while (!List.of("The export has been completed", CRASH).contains(messages.get(messages.size() - 1)));
        // A thread still alive after ten seconds fails the test, and the failure lists every
        // message seen.
        export.join(10000);
        assertFalse(export.isAlive(), messages.toString());
        return messages;
    }

    /** Forty silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz) with an ID3v2 tag. */
    public static void writeMp3(Path path, String title, String artist, String album) throws Exception {
        byte[] frames = new byte[40 * 417];
        // Only the first four bytes of each 417-byte frame are set; the rest stay zero.
        for (int i = 0; i < frames.length; i += 417)
            System.arraycopy(new byte[] {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0}, 0, frames, i, 4);
        // Mp3File.save writes to another path, so the untagged frames go to a sibling file that is
        // deleted once the tagged copy exists.
        Path raw = path.resolveSibling("raw.tmp");
        Files.write(raw, frames);
        Mp3File mp3 = new Mp3File(raw.toString());
        ID3v24Tag tag = new ID3v24Tag();
        tag.setTitle(title);
        tag.setArtist(artist);
        tag.setAlbum(album);
        mp3.setId3v2Tag(tag);
        mp3.save(path.toString());
        Files.delete(raw);
    }

    /**
     * An AVI with one XVID video stream and one MP3 audio stream; its movi list holds a video chunk
     * of 10 kbit/s over the duration and a smaller audio chunk.
     */
    private static byte[] avi(int width, int height, int fps, int seconds) {
        // Ten kbit/s is 1250 bytes a second, which is 112500 bytes for 90 seconds.
        int video = 10000 / 8 * seconds;
        ByteBuffer b = ByteBuffer.allocate(300 + video + 20000).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(500).put("AVI LIST".getBytes()).putInt(400).put("hdrl".getBytes());
        // Microseconds per frame is 1000000 / fps, 40000 at 25; then total frames fps × seconds,
        // two streams, and the width and height.
        b.put("avih".getBytes()).putInt(56).putInt(1000000 / fps).putInt(0).putInt(0).putInt(0).putInt(fps * seconds)
                .putInt(0).putInt(2).putInt(0).putInt(width).putInt(height).put(new byte[16]);
        b.put("LIST".getBytes()).putInt(68).put("strl".getBytes()).put("strh".getBytes()).putInt(56)
                .put("vidsXVID".getBytes()).put(new byte[12]).putInt(1).putInt(fps).put(new byte[28]);
        b.put("LIST".getBytes()).putInt(88).put("strl".getBytes()).put("strh".getBytes()).putInt(56)
                .put("auds".getBytes()).put(new byte[52]);
        // Audio format block: two channels, 44100 samples a second and 16000 bytes a second.
        b.put("strf".getBytes()).putInt(16).putShort((short) 0x55).putShort((short) 2).putInt(44100).putInt(16000).put(new byte[4]);
        // 00dc is the chunk of stream 0, the video, and 01wb the chunk of stream 1, the audio.
        b.put("LIST".getBytes()).putInt(video + 20020).put("movi".getBytes()).put("00dc".getBytes()).putInt(video);
        // The video payload is skipped over and left zero, since only its length matters.
        b.position(b.position() + video).put("01wb".getBytes()).putInt(20000);
        return b.array();
    }
}
