/*
 * Stand-in for the online movie and software databases (IMDb, Amazon), which these machines
 * cannot reach: it searches the small catalogue file catalogue.tsv beside it. Each line holds a
 * kind (movie or software), a title and COLUMN=value details, separated by tabs.
 */
package onlinedb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OnlineDatabase {

    /** The entries of the kind whose title contains the name, ignoring case; TITLE holds the title. */
    public static List<Map<String, String>> search(String kind, String name) throws IOException {
        List<Map<String, String>> found = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                OnlineDatabase.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null;) {
                String[] fields = line.split("\t");
                if (fields.length < 2 || !fields[0].equals(kind)
                        || !fields[1].toLowerCase().contains(name.trim().toLowerCase()))
                    continue;
                Map<String, String> entry = new LinkedHashMap<>();
                entry.put("TITLE", fields[1]);
                for (int i = 2; i < fields.length; i++)
                    entry.put(fields[i].substring(0, fields[i].indexOf('=')), fields[i].substring(fields[i].indexOf('=') + 1));
                found.add(entry);
            }
        }
        return found;
    }
}
