/*
 * Reads what is on a CD, or any mounted folder.
 */
package rjw.dc.core.objects;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import rjw.dc.util.DirectoryReader;

public class CdRom {

    /**
     * The paths under the location that end with the extension (all when it is null). With
     * bConfirmDirs the user is asked once for each folder whether its files are taken.
     * Throws when the location is no folder.
     */
    public Vector getInformation(String location, boolean bConfirmDirs, boolean recursive, boolean filesOnly,
            String extension) throws Exception {
        Vector paths = DirectoryReader.read(location, recursive, filesOnly, extension);
        if (!bConfirmDirs)
            return paths;
        Map answers = new HashMap();
        Vector confirmed = new Vector();
        for (Object path : paths) {
            String dir = new File((String) path).getParent();
            if (!answers.containsKey(dir))
                answers.put(dir, JOptionPane.showConfirmDialog(null, dir) == JOptionPane.YES_OPTION);
            if ((Boolean) answers.get(dir))
                confirmed.add(path);
        }
        return confirmed;
    }
}
