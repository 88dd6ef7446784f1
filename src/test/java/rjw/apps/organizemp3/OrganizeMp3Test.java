/*
 * Drives the OrganizeMp3 window as a user would. With no ordering chosen, Go only shows a box.
 * With artist chosen, two runs over the same folder move each top-level file into a folder named
 * by its artist tag, while the file in sub stays put. A third run over three files is stopped
 * early. The tagged files come from ExportTest.writeMp3, and StartTest.start must run first so
 * that texts and settings exist.
 */
package rjw.apps.organizemp3;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import rjw.dc.StartTest;
import rjw.dc.Ui;
import rjw.dc.processes.ExportTest;

class OrganizeMp3Test {

    @TempDir
    Path dir;

    @Test
    void goSortsByTheChosenTagOverwritingNoFileAndASecondGoKeepsTheFilesWhileStopEndsARun() throws Exception {
        StartTest.start();
        Path in = Files.createDirectories(dir.resolve("in")), more = Files.createDirectories(dir.resolve("more"));
        ExportTest.writeMp3(in.resolve("a1.mp3"), "One", "Alpha", "X");
        ExportTest.writeMp3(in.resolve("b1.mp3"), "Two", "Beta", "X");
        Files.createDirectories(in.resolve("sub"));
        // Same name and artist as a1.mp3, so moving it too would clash with Alpha/a1.mp3; the byte
        // comparison below shows that the file there is the original a1.mp3 and that nothing was
        // overwritten.
        ExportTest.writeMp3(in.resolve("sub/a1.mp3"), "Other", "Alpha", "X");
        for (String name : new String[] {"c1.mp3", "c2.mp3", "c3.mp3"})
            ExportTest.writeMp3(more.resolve(name), name, "Gamma", "X");
        byte[] a1 = Files.readAllBytes(in.resolve("a1.mp3"));
        OrganizeMp3.main(new String[0]);
        OrganizeMp3UI ui = Ui.showing(OrganizeMp3UI.class);
        List<JTextField> folders = Ui.all(ui, JTextField.class);
        JTextArea log = Ui.all(ui, JTextArea.class).get(0);
        // Both folder fields point at in, so the files are sorted in place.
        Ui.on(() -> { folders.get(0).setText(in.toString()); folders.get(1).setText(in.toString()); return null; });

        Ui.press(ui, "Go");
        assertEquals("Please select ordering type", Ui.answer());
        assertTrue(Files.exists(in.resolve("a1.mp3")));

        Ui.on(() -> { Ui.all(ui, JComboBox.class).get(0).setSelectedItem("artist"); return null; });
        for (int run = 1; run <= 2; run++) {
            Ui.press(ui, "Go");
            int runs = run;
            // Each finished run adds one "> Ending process" to the log; with the -1 limit, split
            // keeps the empty tail, so after run 1 the text gives 2 parts and after run 2 it gives
            // 3.
            Ui.waitFor(() -> log.getText().split("> Ending process", -1).length > runs);
            assertArrayEquals(a1, Files.readAllBytes(in.resolve("Alpha/a1.mp3")));
            assertTrue(Files.exists(in.resolve("Beta/b1.mp3")));
            assertTrue(Files.exists(in.resolve("sub/a1.mp3")));
            assertFalse(Files.exists(in.resolve("a1.mp3")));
        }

        Ui.on(() -> { folders.get(0).setText(more.toString()); folders.get(1).setText(""); return null; });
        Ui.press(ui, "Go");
        Ui.waitFor(Ui.button(ui, "Stop")::isEnabled);
        Ui.press(ui, "Stop");
        // Five seconds lets the stopped run end before the folder is counted.
        Thread.sleep(5000);
        try (var left = Files.list(more)) {
            // Two of the three files still being in more shows that the stop ended the run after
            // exactly one had gone.
            assertEquals(2, left.filter(Files::isRegularFile).count());
        }
        assertTrue(Ui.on(Ui.button(ui, "Go")::isEnabled));
    }
}
