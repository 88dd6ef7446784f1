package rjw.dc.util;

public class StringUtils {

    /** True for null and for text of blanks only. */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }
}
