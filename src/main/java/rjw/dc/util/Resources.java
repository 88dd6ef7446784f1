/*
 * Serves the texts of the registered bundles. A key "LBL.x" is looked up in the bundle whose
 * acronym is "LBL"; the place-holders %1, %2 ... of a text are filled from the given values. An
 * unknown key is returned as it is.
 */
package rjw.dc.util;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

public class Resources {

    private static final Map bundles = new HashMap();

    public static void addTextResourceBundle(ModularResourceBundle bundle) {
        bundles.put(bundle.getAcronym(), bundle);
    }

    public static String getText(String key) {
        int dot = key.indexOf('.');
        ModularResourceBundle bundle = dot < 0 ? null : (ModularResourceBundle) bundles.get(key.substring(0, dot));
        try {
            return bundle == null ? key : bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public static String getText(String key, String value) {
        return getText(key, new String[] {value});
    }

    public static String getText(String key, String[] values) {
        String text = getText(key);
        for (int i = values.length; i > 0; i--)
            text = text.replace("%" + i, String.valueOf(values[i - 1]));
        return text;
    }
}
