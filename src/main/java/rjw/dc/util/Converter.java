package rjw.dc.util;

public class Converter {

    /**
     * Makes a text fit a quoted database value: trims it, drops control characters and doubles
     * single quotes, so "O'Hara\n" becomes "O''Hara".
     */
    public static String databaseValueConverter(String value) {
        return value.replaceAll("\\p{Cntrl}", "").trim().replace("'", "''");
    }
}
