package rjw.dc.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Vector;

public class DirectoryReader {

    /**
     * Returns the paths under the directory, in name order, whose name ends with "." and the
     * extension (any name when it is null), looking into sub directories when recursive is set and
     * leaving the directories themselves out when filesOnly is set.
     */
    public static Vector read(String dir, boolean recursive, boolean filesOnly, String extension) throws FileNotFoundException {
        File directory = new File(dir);
        if (!directory.isDirectory())
            throw new FileNotFoundException(dir);
        Vector paths = new Vector();
        File[] files = directory.listFiles();
        Arrays.sort(files);
        for (File f : files) {
            boolean matches = extension == null || f.getName().toLowerCase().endsWith("." + extension.toLowerCase());
            if (matches && (f.isFile() || !filesOnly))
                paths.add(f.getAbsolutePath());
            if (recursive && f.isDirectory())
                paths.addAll(read(f.getPath(), true, filesOnly, extension));
        }
        return paths;
    }
}
