/*
 * Writes the messages to standard output and, once _useLogFile is set, also to the log file.
 */
package rjw.dc.messages;

import java.io.FileWriter;
import java.io.IOException;

public class MessagesWriter {

    public static boolean _useLogFile = false;

    public static final String _LOG_FILE = "messages.log";

    static synchronized void write(String line) {
        System.out.println(line);
        if (!_useLogFile)
            return;
        try (FileWriter writer = new FileWriter(_LOG_FILE, true)) {
            writer.write(line + System.lineSeparator());
        } catch (IOException e) {
            System.err.println(e);
        }
    }
}
