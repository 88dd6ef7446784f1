/*
 * The registry of all settings, by key. A value that is set is saved to the settings file at once,
 * so that SettingsFile.load reads it again on the next start.
 */
package rjw.flex.settings;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class Settings {

    static final Map settings = new LinkedHashMap();
    private static final Map groups = new LinkedHashMap();
    static File settingsFile;

    public static void addGroup(String key, SettingsGroup group) {
        groups.put(key, group);
    }

    public static void addSetting(String groupKey, Setting setting) {
        settings.put(setting.getKey(), setting);
    }

    public static void setSettingsFile(File file) {
        settingsFile = file;
    }

    /** The value of the setting, or null for an unknown key. */
    public static Object getValue(String key) {
        Setting setting = (Setting) settings.get(key);
        return setting == null ? null : setting.getValue();
    }

    public static String getValueAsString(String key) {
        Object value = getValue(key);
        return value == null ? "" : value.toString();
    }

    public static int getValueAsInt(String key) {
        Object value = getValue(key);
        return value instanceof Integer ? ((Integer) value).intValue() : 0;
    }

    public static Color getValueAsColor(String key) {
        return (Color) getValue(key);
    }

    public static Dimension getValueAsDimension(String key) {
        return (Dimension) getValue(key);
    }

    public static void setValue(String key, Object value) {
        Setting setting = (Setting) settings.get(key);
        if (setting == null)
            return;
        setting.setValue(value);
        SettingsFile.save();
    }
}
