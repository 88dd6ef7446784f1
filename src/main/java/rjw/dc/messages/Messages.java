/*
 * The program's message log. Levels as the callers use them: 0 information, 3 query text,
 * 5 error.
 */
package rjw.dc.messages;

public class Messages {

    public static void setMessage(String message, int level) {
        MessagesWriter.write((level >= 5 ? "ERROR " : "") + message);
    }
}
