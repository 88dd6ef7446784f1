/*
 * The console's main window: the insert tables of the three modules, and the menu that starts the
 * CD exports and the software categories.
 */
package rjw.dc.console;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import rjw.dc.console.movie.InsertMoviePanel;
import rjw.dc.console.mp3.InsertMP3Panel;
import rjw.dc.console.software.InsertSoftwarePanel;
import rjw.dc.console.software.SoftwareCatagoryForm;
import rjw.dc.processes.ExportMP3CD;
import rjw.dc.processes.ExportMovieCD;
import rjw.dc.processes.ExportSoftwareCD;
import rjw.dc.util.Resources;
import rjw.dc.util.SwingUtil;
import rjw.flex.settings.Settings;

public class MainFrame extends JFrame {

    /**
     * Indexed by module number (0 software, 1 mp3, 2 movie), the same order as panels and the
     * export file setting names in startExport.
     */
    private static final String[] hiddenFieldSettings = {"Hidden_Fields_Software", "Hidden_Fields_MP3", "Hidden_Fields_Movie"};
    /**
     * Static so that setHiddenFields can reach the tables without the frame. The constructor fills
     * it; a second MainFrame would replace the panels.
     */
    private static final TablePanel[] panels = new TablePanel[3];

    public MainFrame() {
        super(Resources.getText("LBL.lblMainTitle"));
        // Registered as root frame before the panels and dialogs are built, so dialogs that take
        // SwingUtil.getRootFrame as owner attach to this window.
        SwingUtil.setRootFrame(this);
        panels[0] = new InsertSoftwarePanel();
        panels[1] = new InsertMP3Panel();
        panels[2] = new InsertMoviePanel();
        // The tabs are ordered mp3, movie, software, unlike the array. Only the panels array is
        // indexed by module.
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(Resources.getText("LBL.lblMp3"), panels[1]);
        tabs.addTab(Resources.getText("LBL.lblMovie"), panels[2]);
        tabs.addTab(Resources.getText("LBL.lblSoftware"), panels[0]);
        getContentPane().add(tabs);

        JMenu export = new JMenu(Resources.getText("LBL.lblExportaCD"));
        export.add(item(Resources.getText("LBL.lblMp3"), 1));
        export.add(item(Resources.getText("LBL.lblMovie"), 2));
        export.add(item(Resources.getText("LBL.lblSoftware"), 0));
        JMenu tools = new JMenu(Resources.getText("LBL.lblCatagories"));
        JMenuItem catagories = new JMenuItem(Resources.getText("LBL.lblSoftCatagories"));
        catagories.addActionListener(e -> new SoftwareCatagoryForm());
        tools.add(catagories);
        JMenuBar bar = new JMenuBar();
        bar.add(export);
        bar.add(tools);
        setJMenuBar(bar);

        // The size is restored from Main_View_Size and written back in windowClosing. JFrame runs
        // the window listeners before the EXIT_ON_CLOSE exit, so the save happens first.
        setSize(Settings.getValueAsDimension("Main_View_Size"));
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                Settings.setValue("Main_View_Size", getSize());
            }
        });
    }

    private JMenuItem item(String text, int module) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(e -> startExport(module));
        return item;
    }

    /**
     * Asks for the folder, the CD name and where the export goes, then runs the export of the
     * module (0 software, 1 mp3, 2 movie).
     */
    private void startExport(int module) {
        // Only one CD export of any kind runs at a time. A request made while one runs is dropped
        // without a message.
        if (ExportMP3CD.running || ExportMovieCD.running || ExportSoftwareCD.running)
            return;
        // A null start folder lets the chooser open in its default directory; cancelling ends the
        // export here.
        File folder = new BrowserDialog(Resources.getText("LBL.lblCDLocation")).showSelectDirectoryDialog(this, null);
        if (folder == null)
            return;
        // The module number picks the setting, e.g. 1 gives MP3_Export_File.
        String fileSetting = new String[] {"Software_Export_File", "MP3_Export_File", "Movie_Export_File"}[module];
        // The CD name defaults to the chosen folder's name.
        JTextField name = new JTextField(folder.getName());
        JTextField file = new JTextField(Settings.getValueAsString(fileSetting));
        JCheckBox toFile = new JCheckBox(Resources.getText("LBL.lblExportToFile"), true);
        JCheckBox toTable = new JCheckBox(Resources.getText("LBL.lblExportToTable"), true);
        JCheckBox confirm = new JCheckBox(Resources.getText("LBL.lblAskPerDir"));
        Object[] form = {Resources.getText("LBL.lblLocationName"), name, Resources.getText("LBL.lblSourceFile"), file,
                toFile, toTable, confirm};
        if (JOptionPane.showConfirmDialog(this, form, Resources.getText("LBL.lblCDExpSession"), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
            return;
        // The source file path is stored as soon as OK is pressed, before the export starts.
        Settings.setValue(fileSetting, file.getText());
        String path = folder.getPath();
        // Module 1 builds the mp3 export and 2 the movie export; any other value, 0 included,
        // builds the software export.
        Thread export = module == 1 ? new ExportMP3CD(path, confirm.isSelected(), file.getText(), name.getText(), toFile.isSelected(), toTable.isSelected())
                : module == 2 ? new ExportMovieCD(path, confirm.isSelected(), file.getText(), name.getText(), toFile.isSelected(), toTable.isSelected())
                : new ExportSoftwareCD(path, confirm.isSelected(), file.getText(), name.getText(), toFile.isSelected(), toTable.isSelected());
        // A daemon thread, so a running export does not keep the program alive once the main
        // window exits.
        export.setDaemon(true);
        export.start();
    }

    /** Hides in each table the columns that its Hidden_Fields_ setting names. */
    public static void setHiddenFields() {
        // Skips panels not yet built and settings that do not hold an int array.
        for (int module = 0; module < panels.length; module++)
            if (panels[module] != null && Settings.getValue(hiddenFieldSettings[module]) instanceof int[])
                panels[module].removeHiddenFields((int[]) Settings.getValue(hiddenFieldSettings[module]));
    }
}
