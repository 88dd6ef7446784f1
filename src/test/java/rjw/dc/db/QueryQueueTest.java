/*
 * Runs a QueryQueue thread on a fresh dc database and checks a batch with one failing insert: the
 * error box appears, the other two rows still go in, and no success box follows. Selects then go
 * through the queue with a Requestor that calls found on the queue's thread. found hands the
 * records to the test thread over a blocking queue.
 */
package rjw.dc.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

import rjw.dc.StartTest;
import rjw.dc.Ui;
import rjw.dc.core.DataCrow;
import rjw.dc.core.Repository;
import rjw.dc.core.objects.DataCrowObject;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.flex.settings.Settings;

public class QueryQueueTest {

    private static final BlockingQueue<Vector> found = new LinkedBlockingQueue<>();
    private static QueryQueue queue;

    /** Reached through the requestor when the results of a select come back. */
    public static void found(Vector records) {
        // The requestor names this method by string, so its name, its static form and its Vector
        // parameter must stay as they are.
        found.add(records);
    }

    @Test
    void aFailingQueryOfABatchLeavesTheOthersWithNoSuccessBoxAndTheResultsReachTheRequestor() throws Exception {
        StartTest.start();
        for (String name : new String[] {"dc.script", "dc.properties", "dc.log"})
            new File(name).delete();
        Connection connection = DataCrow.openDatabase();
        queue = new QueryQueue(connection, connection.createStatement());
        // A daemon thread, so the queue does not keep the JVM alive after the tests.
        queue.setDaemon(true);
        queue.start();

        QueryBatch batch = new QueryBatch();
        String[] columns = {"FILENAME", "ARTIST", "YEAR"};
        // The first insert's year is too long for its column and fails; the two inserts after it
        // still run.
        for (String[] values : new String[][] {{"long.mp3", "Queen", "12345678901"}, {"a.mp3", "Queen", "1978"}, {"b.mp3", "Queen", "1980"}})
            batch.addQuery(new Query(new QueryWhat(columns, "MP3"), new QueryCondition(columns, values, true), null, Query._INSERT, null, null));
        queue.addQueryBatch(batch);
        assertTrue(Ui.answer().startsWith("The query could not be executed: java.sql.SQLDataException"));

        // An imprecise search on the lowercase part quee finds both Queen rows.
        assertEquals(2, select(new String[] {"ARTIST"}, new Object[] {"quee"}, false).size());
        assertTrue(Ui.on(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w.isShowing() && !Ui.all(w, JOptionPane.class).isEmpty())),
                "no success box for a batch with a failed query");
        Vector records = select(new String[] {"FILENAME", "ARTIST"}, new Object[] {"a.mp3", "Queen"}, true);
        assertEquals(1, records.size());
        assertEquals("1978", ((DataCrowObject) records.get(0)).getValues()[5]);
        // With the cap at 1, a search that matches two rows gives one; the cap is set back
        // afterwards because setValue also writes it to the settings file.
        Settings.setValue("Maximum_search_result", 1);
        assertEquals(1, select(new String[] {"ARTIST"}, new Object[] {"Queen"}, true).size());
        Settings.setValue("Maximum_search_result", 10000);
        connection.close();
    }

    private static Vector select(String[] columns, Object[] values, boolean precise) throws Exception {
        RequestorCollection requestors = new RequestorCollection();
        requestors.addRequestor(new Requestor(QueryQueueTest.class, "found", null));
        queue.addQuery(new Query(new QueryWhat(Repository.dataBase.dbMP3ColArray, "MP3"), new QueryCondition(columns, values, true),
                new QueryOptions("ID", true, precise), Query._SELECT, requestors, null));
        // Null when the requestor has not been called within ten seconds.
        return found.poll(10, TimeUnit.SECONDS);
    }
}
