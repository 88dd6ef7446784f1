/*
 * Starts the whole DataCrow window once, on an hsqldb file database named console that begins
 * empty, and checks its panels end to end. Each test drives an InsertPanel through Ui presses,
 * waits for the status line to report a reload, and reads the database directly over a second JDBC
 * connection. The frame, the database and the saved rows are shared by all tests. The helpers
 * addRows and pressAndReload keep the order every table action needs: clear, add, type, then press
 * and wait.
 */
package rjw.dc.console;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import rjw.dc.StartTest;
import rjw.dc.Ui;
import rjw.dc.console.movie.InsertMoviePanel;
import rjw.dc.console.mp3.InsertMP3Panel;
import rjw.dc.console.software.InsertSoftwarePanel;
import rjw.dc.console.software.SoftwareCatagoryForm;
import rjw.dc.core.DataCrow;
import rjw.dc.core.objects.software.SoftwareCatagory;
import rjw.dc.processes.ImdbUpdate;
import rjw.flex.settings.Settings;

/** The console as DataCrow starts it, on a database of its own; the software type column starts hidden. */
class ConsoleTest {

    /**
     * TITLE, GENRE and LOCATION are model columns of the mp3 table; MOVIE_YEAR is used as the
     * index of the year text field in the movie RecordForm, not as a column.
     */
    private static final int TITLE = 2, GENRE = 6, LOCATION = 9, MOVIE_YEAR = 7;
    private static MainFrame frame;
    private static Connection db;

    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
        // An hsqldb file database lives in these three files, so deleting them makes the console
        // database start empty.
        for (String name : new String[] {"console.script", "console.properties", "console.log"})
            new File(name).delete();
        // These values are set before DataCrow.main, so the program opens the console database and
        // builds its panels with software column 2 hidden and no mp3 column hidden.
        Settings.setValue("Connection_String", "console");
        Settings.setValue("Hidden_Fields_Software", new int[] {2});
        Settings.setValue("Hidden_Fields_MP3", new int[0]);
        DataCrow.main(new String[0]);
        frame = Ui.showing(MainFrame.class);
        // A second connection to the same in-process database, used only to check what the program
        // wrote.
        db = DriverManager.getConnection("jdbc:hsqldb:file:console", "SA", "");
    }

    @Test
    void rowsAreSavedFoundUpdatedAndDeletedAndAnAddedRowNeverStandsForARecord() throws Exception {
        InsertPanel mp3 = panel(InsertMP3Panel.class);
        addRows(mp3, "Imagine", "O'Brien's Song", "Yesterday", "Help");
        save(mp3);
        assertEquals(4, count("MP3"));

        // A single row holding part of a title serves as the search condition; finding one match
        // shows that Imagine is found by the start of its title.
        addRows(mp3, "Imag");
        search(mp3);
        assertEquals(1, (int) Ui.on(() -> mp3.tableModel.getRowCount()));
        type(mp3, 0, GENRE, "Rock");
        save(mp3);
        assertEquals("Rock", value("SELECT GENRE FROM MP3 WHERE TITLE = 'Imagine'"));

        Ui.press(mp3, "Clear");
        search(mp3);
        // After Clear, an empty search brings back all records, and the row for Help is found by
        // the ID the database gave it.
        select(mp3, value("SELECT ID FROM MP3 WHERE TITLE = 'Help'"));
        pressAndReload(mp3, mp3.popupMenu, "Delete", true);
        assertEquals(3, count("MP3"));

        // New rows are numbered like the records shown before the table was cleared.
        addRows(mp3, "New 1", "New 2", "New 3");
        save(mp3);
        // Three rows plus three rows, with Imagine still Rock, show that the new rows became new
        // records instead of overwriting the ones shown before.
        assertEquals(6, count("MP3"));
        assertEquals("Rock", value("SELECT GENRE FROM MP3 WHERE TITLE = 'Imagine'"));
        addRows(mp3, "", "", "");
        Ui.on(() -> { mp3.table.setRowSelectionInterval(1, 1); return null; });
        // These rows were never saved, so deleting one brings no box and the count stays at 6.
        pressAndReload(mp3, mp3.popupMenu, "Delete", false);
        assertEquals(6, count("MP3"));
    }

    @Test
    void theFieldSelectorShowsAndHidesColumnsAndKeepsThemInTheirSetting() throws Exception {
        InsertPanel software = panel(InsertSoftwarePanel.class);
        // JTable gives -1 for a model column that is not in the view, which is how a hidden column
        // shows.
        assertEquals(-1, (int) Ui.on(() -> software.table.convertColumnIndexToView(2)));
        moveColumn(software, 1, "<");
        assertArrayEquals(new int[0], (int[]) Settings.getValue("Hidden_Fields_Software"));
        JComboBox types = Ui.on(() -> (JComboBox) ((DefaultCellEditor) software.table.getColumnModel()
                .getColumn(software.table.convertColumnIndexToView(2)).getCellEditor()).getComponent());
        // The type editor uses the shared category model itself, so categories saved in the
        // category form appear in it.
        assertSame(SoftwareCatagory.catagories, types.getModel());

        InsertPanel mp3 = panel(InsertMP3Panel.class);
        // No mp3 column is hidden at this point, so index GENRE of the visible list is the genre
        // column.
        moveColumn(mp3, 0, ">");
        assertEquals(-1, (int) Ui.on(() -> mp3.table.convertColumnIndexToView(GENRE)));
        assertArrayEquals(new int[] {GENRE}, (int[]) Settings.getValue("Hidden_Fields_MP3"));
        moveColumn(mp3, 1, "<");
    }

    @Test
    void updateAllSetsTheGivenValuesOnTheRows() throws Exception {
        InsertPanel mp3 = panel(InsertMP3Panel.class);
        addRows(mp3, "One", "Two");
        Ui.press(mp3.popupMenu, "Update all");
        UpdateAllDialog dialog = Ui.showing(UpdateAllDialog.class);
        // The dialog's fields run one behind the model columns, so the location field is at
        // LOCATION - 1.
        Ui.on(() -> { Ui.all(dialog, JTextField.class).get(LOCATION - 1).setText("Shelf 2"); return null; });
        Ui.press(dialog, "Apply");
        // Waits on the last row, then checks that the first row got the value too and that the
        // title was left as it was.
        Ui.waitFor(() -> "Shelf 2".equals(mp3.tableModel.getValueAt(1, LOCATION)));
        assertEquals("Shelf 2", Ui.on(() -> mp3.tableModel.getValueAt(0, LOCATION)));
        assertEquals("Two", Ui.on(() -> mp3.tableModel.getValueAt(1, TITLE)));
    }

    @Test
    void theTableIsExportedToTextPdfAndHtml() throws Exception {
        InsertPanel mp3 = panel(InsertMP3Panel.class);
        addRows(mp3, "Alpha Song", "Beta Song");
        String text = export(mp3, "Export table to ASCII", "t.txt");
        // The text export separates cells with tabs, so each value is looked for between tabs.
        assertTrue(text.contains("\tTitle\t") && text.contains("\tAlpha Song\t") && text.contains("\tBeta Song\t"), text);
        export(mp3, "Export table to PDF", "t.pdf");
        String pdf = new PdfTextExtractor(new PdfReader(dir.resolve("t.pdf").toString())).getTextFromPage(1);
        assertTrue(pdf.contains("Title") && pdf.contains("Alpha Song") && pdf.contains("Beta Song"), pdf);
        String html = export(mp3, "Export table to Html", "t.html");
        assertTrue(html.contains("<th>Title</th>") && html.contains("Alpha Song</td>") && html.contains("Beta Song</td>"), html);
    }

    @Test
    void anOnlineUpdateGoesOnPastANameItLacksAndFillsAndSavesAPickedRow() throws Exception {
        InsertPanel movies = panel(InsertMoviePanel.class);
        addRows(movies, "Nosuchfilm", "Metropolis");
        // Both rows go to the update; the status is blanked so that the wait at the end sees only
        // the reload this update brings.
        Ui.on(() -> { movies.table.setRowSelectionInterval(0, 1); movies.setStatus(" "); return null; });
        Ui.press(movies.popupMenu, "Update (IMDB)");
        SearchForm form = Ui.showing(SearchForm.class);
        // Nosuchfilm comes first and finds nothing, so Skip has to move the update on to
        // Metropolis.
        Ui.waitFor(() -> Ui.all(form, JLabel.class).stream().anyMatch(l -> "Nothing was found".equals(l.getText())));
        Ui.press(form, "Skip");
        pick();
        assertEquals("The data has been saved", Ui.answer());
        // Both the update's running flag and a fresh status have to settle before the database is
        // read.
        Ui.waitFor(() -> !ImdbUpdate.running && status(movies).endsWith("records found"));
        assertEquals("Fritz Lang", value("SELECT DIRECTOR FROM MOVIE WHERE TITLE = 'Metropolis'"));

        InsertPanel software = panel(InsertSoftwarePanel.class);
        addRows(software, "GIMP");
        Ui.on(() -> { software.setStatus(" "); return null; });
        Ui.press(software.popupMenu, "Update (Amazon)");
        pick();
        Ui.answer();
        Ui.waitFor(() -> status(software).endsWith("records found"));
        assertEquals("An image editor.", value("SELECT DESCRIPTION FROM SOFTWARE WHERE NAME = 'GIMP'"));
    }

    @Test
    void aSavedCategoryIsASoftwareTypeChoiceUntilItIsDeleted() throws Exception {
        // Ui.all walks a menu's items, so the item is found through the menu bar.
        Ui.press(frame.getJMenuBar(), "Software Categories");
        SoftwareCatagoryForm form = Ui.showing(SoftwareCatagoryForm.class);
        InsertPanel search = Ui.on(() -> Ui.all(form, SoftwareCatagoryForm.CatagorySearchPanel.class).get(0));
        InsertPanel insert = Ui.on(() -> Ui.all(form, SoftwareCatagoryForm.CatagoryInsertPanel.class).get(0));
        addRows(insert, "Graphics");
        save(insert);
        // The category model is shared with the software type editor, so the name appearing there
        // shows that the save reached it.
        Ui.waitFor(() -> SoftwareCatagory.catagories.getIndexOf("Graphics") >= 0);

        search(search);
        select(search, value("SELECT ID FROM SOFTCAT WHERE NAME = 'Graphics'"));
        pressAndReload(search, search.popupMenu, "Delete", true);
        Ui.waitFor(() -> SoftwareCatagory.catagories.getIndexOf("Graphics") < 0);
        // Disposed so that a later showing lookup cannot find this form.
        Ui.on(() -> { form.dispose(); return null; });
    }

    @Test
    void aRecordOpenedFromTheTableIsChangedAppliedAndSaved() throws Exception {
        InsertPanel movies = panel(InsertMoviePanel.class);
        addRows(movies, "Solaris");
        Ui.on(() -> { movies.table.clearSelection(); return null; });
        Ui.press(movies.popupMenu, "Open [F12]");
        assertEquals("Please select a row to open", Ui.answer());

        Ui.on(() -> { movies.table.setRowSelectionInterval(0, 0); return null; });
        Ui.press(movies.popupMenu, "Open [F12]");
        RecordForm form = Ui.showing(RecordForm.class);
        // Ui.button throws when no such button exists, so this line checks that the movie form
        // offers the IMDB update.
        Ui.button(form, "Update (IMDB)");
        assertTrue(Ui.on(() -> Ui.all(form, AbstractButton.class).stream().noneMatch(b -> b.getText().equals("Update (Amazon)"))));
        Ui.on(() -> { Ui.all(form, JTextField.class).get(MOVIE_YEAR).setText("1972"); return null; });
        Ui.press(form, "Apply");
        Ui.press(form, "Close");
        // The year reaches the database only through this panel save, after Apply and Close on the
        // form.
        save(movies);
        assertEquals("1972", value("SELECT YEAR FROM MOVIE WHERE TITLE = 'Solaris'"));
    }

    private static InsertPanel panel(Class<? extends InsertPanel> type) throws Exception {
        return Ui.on(() -> Ui.all(frame, type).get(0));
    }

    /** Clears the table and adds a row for each name, typed in the column after the ID (for mp3s, the title). */
    private static void addRows(InsertPanel panel, String... names) throws Exception {
        // Ui.press queues each click on the event thread, so Clear and the adds run in order; the
        // wait makes sure every row exists before any cell is typed.
        Ui.press(panel, "Clear");
        for (String name : names)
            Ui.press(panel, "Add row");
        Ui.waitFor(() -> panel.tableModel.getRowCount() == names.length);
        int column = panel instanceof InsertMP3Panel ? TITLE : 1;
        for (int row = 0; row < names.length; row++)
            type(panel, row, column, names[row]);
    }

    /** Selects the row and puts the value in its cell, as typing does. */
    private static void type(InsertPanel panel, int row, int column, String value) throws Exception {
        Ui.on(() -> { panel.table.setRowSelectionInterval(row, row); panel.tableModel.setValueAt(value, row, column); return null; });
    }

    private static void select(InsertPanel panel, String id) throws Exception {
        // getRowNumberWithID turns a database ID into the table row that shows it.
        Ui.on(() -> { int row = panel.getRowNumberWithID(id); panel.table.setRowSelectionInterval(row, row); return null; });
    }

    private static void save(InsertPanel panel) throws Exception {
        // Each save is expected to bring a box, and its text is checked.
        assertEquals("The data has been saved", pressAndReload(panel, panel, "Save changes", true));
    }

    private static void search(InsertPanel panel) throws Exception {
        pressAndReload(panel, panel, "Execute Search", false);
    }

    /**
     * Presses the button or menu item, answers the message box it brings when one is awaited, and
     * waits for the table to show the records read again.
     */
    private static String pressAndReload(InsertPanel panel, Component root, String text, boolean box) throws Exception {
        // Blanking the status first keeps the wait below from passing on the "records found" left
        // by an earlier reload.
        Ui.on(() -> { panel.setStatus(" "); return null; });
        Ui.press(root, text);
        String message = box ? Ui.answer() : null;
        Ui.waitFor(() -> status(panel).endsWith("records found"));
        return message;
    }

    private static String status(InsertPanel panel) {
        return Ui.all(panel, JLabel.class).get(0).getText();
    }

    /** Field selector: selects the entry of the visible (0) or hidden (1) list and moves it. */
    private static void moveColumn(InsertPanel panel, int list, String button) throws Exception {
        Ui.press(panel.popupMenu, "Field selector");
        FieldSelectorDialog dialog = Ui.showing(FieldSelectorDialog.class);
        // Entries of the hidden list are taken from the top; in the visible list the entry at
        // GENRE is the genre column only while no mp3 column is hidden.
        Ui.on(() -> { Ui.all(dialog, JList.class).get(list).setSelectedIndex(list == 0 ? GENRE : 0); return null; });
        Ui.press(dialog, button);
        Ui.press(dialog, "Apply");
        // Waiting for the dialog to close lets the caller check the setting right after.
        Ui.waitFor(() -> !dialog.isShowing());
    }

    /** Picks the first result in the online search form that is shown, and applies it. */
    private static void pick() throws Exception {
        SearchForm form = Ui.showing(SearchForm.class);
        JList results = Ui.on(() -> Ui.all(form, JList.class).get(0));
        // Results fill in after the form shows, so the list is polled until it holds one.
        Ui.waitFor(() -> results.getModel().getSize() > 0);
        Ui.on(() -> { results.setSelectedIndex(0); return null; });
        Ui.press(form, "Apply");
    }

    /** Presses the export item and picks the file in the file dialog; gives what was written. */
    private String export(InsertPanel panel, String item, String name) throws Exception {
        File file = dir.resolve(name).toFile();
        Ui.press(panel.popupMenu, item);
        BrowserDialog chooser = Ui.showing(BrowserDialog.class);
        Ui.on(() -> { chooser.setSelectedFile(file); chooser.approveSelection(); return null; });
        // The export writes after the chooser closes, so the file is polled until it has content;
        // it is then read as ISO-8859-1.
        Ui.waitFor(() -> file.length() > 0);
        return Files.readString(file.toPath(), StandardCharsets.ISO_8859_1);
    }

    private static int count(String table) throws Exception {
        return Integer.parseInt(value("SELECT COUNT(*) FROM " + table));
    }

    private static String value(String sql) throws Exception {
        try (ResultSet rs = db.createStatement().executeQuery(sql)) {
            // Gives the first column of the first row as text, or null when the query finds no
            // row.
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
