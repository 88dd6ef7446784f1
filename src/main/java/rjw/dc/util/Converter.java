package rjw.dc.util;

public class Converter {

    /**
     * Makes a text fit a database value: trims it and drops control characters, so "O'Hara\n"
     * becomes "O'Hara"; single quotes stay, since the query layer quotes them.
     */
    public static String databaseValueConverter(String value) {
        return value.replaceAll("\\p{Cntrl}", "").trim();
    }
}
