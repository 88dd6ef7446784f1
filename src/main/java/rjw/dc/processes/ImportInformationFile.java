package rjw.dc.processes;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes beside an export file, as <file>.iif, the names of the columns that its lines hold, each
 * with the separator that follows it: one "name separator" line a column.
 */
public class ImportInformationFile {

    public ImportInformationFile(String[][] items, String file) throws IOException {
        if (file == null || file.trim().isEmpty())
            return;
        try (FileWriter writer = new FileWriter(file.trim() + ".iif")) {
            for (String[] item : items)
                writer.write(item[0] + " " + item[1] + "\n");
        }
    }
}
