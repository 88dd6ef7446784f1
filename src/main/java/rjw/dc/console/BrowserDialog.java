package rjw.dc.console;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

public class BrowserDialog extends JFileChooser {

    public BrowserDialog(String title) {
        setDialogTitle(title);
    }

    /** Returns the chosen directory, or null when the user cancels. */
    public File showSelectDirectoryDialog(Component parent, File start) {
        setFileSelectionMode(DIRECTORIES_ONLY);
        setCurrentDirectory(start);
        return showOpenDialog(parent) == APPROVE_OPTION ? getSelectedFile() : null;
    }

    /** Returns the chosen file to write, or null when the user cancels. */
    public File showSaveFileDialog(Component parent) {
        return showSaveDialog(parent) == APPROVE_OPTION ? getSelectedFile() : null;
    }
}
