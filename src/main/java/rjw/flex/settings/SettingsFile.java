/*
 * Reads and writes the values of the registered settings as a properties file. A missing or
 * unreadable file, or a value that does not parse, leaves the defaults in place.
 */
package rjw.flex.settings;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

import rjw.dc.messages.Messages;

public class SettingsFile {

    /**
     * Only keys already registered through Settings.addSetting are read, so a key in the file with
     * no setting is ignored and a setting registered after this call keeps its default.
     */
    public static void load() {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(Settings.settingsFile)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is reported and ends the load before any setting is
            // touched.
            Messages.setMessage(e.toString(), 0);
            return;
        }
        for (Iterator it = Settings.settings.values().iterator(); it.hasNext();) {
            Setting setting = (Setting) it.next();
            String text = properties.getProperty(setting.getKey());
            try {
                if (text != null)
                    setting.setValueAsText(text);
            } catch (RuntimeException e) {
                // A text that fails to parse is reported with its key and skipped, and the loop
                // goes on with the next setting.
                Messages.setMessage(setting.getKey() + ": " + e, 5);
            }
        }
    }

    static void save() {
        if (Settings.settingsFile == null)
            return;
        Properties properties = new Properties();
        for (Iterator it = Settings.settings.values().iterator(); it.hasNext();) {
            Setting setting = (Setting) it.next();
            properties.setProperty(setting.getKey(), setting.getValueAsText());
        }
        // Settings.setValue calls save after each change, and every registered setting is written
        // each time; FileOutputStream truncates, so the file is replaced whole rather than
        // patched.
        try (OutputStream out = new FileOutputStream(Settings.settingsFile)) {
            properties.store(out, "Settings");
        } catch (IOException e) {
            Messages.setMessage(e.toString(), 5);
        }
    }
}
