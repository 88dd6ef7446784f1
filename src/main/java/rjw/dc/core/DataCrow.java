/*
 * The console's start: loads the text bundles and the settings, opens the database (creating its
 * tables on the first start), runs the query queue on its own thread and shows the main window.
 */
package rjw.dc.core;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import rjw.dc.console.MainFrame;
import rjw.dc.core.objects.software.SoftwareCatagory;
import rjw.dc.db.QueryQueue;
import rjw.dc.settings.SettingInitializator;
import rjw.dc.util.ModularResourceBundle;
import rjw.dc.util.Resources;
import rjw.flex.settings.Settings;

public class DataCrow {

    public static MainFrame mainFrame;
    public static QueryQueue queryQueue;

    public static void main(String[] args) throws Exception {
        for (String bundle : new String[] {"rjw.dc.resources.DCTooltips", "rjw.dc.resources.DCLabels", "rjw.dc.resources.DCMessages"})
            Resources.addTextResourceBundle((ModularResourceBundle) ResourceBundle.getBundle(bundle));
        new SettingInitializator();

        Connection connection = openDatabase();
        queryQueue = new QueryQueue(connection, connection.createStatement());
        queryQueue.setDaemon(true);
        queryQueue.start();
        SoftwareCatagory.setCatagories(null);

        SwingUtilities.invokeLater(() -> {
            mainFrame = new MainFrame();
            mainFrame.setVisible(true);
        });
    }

    /** Opens the file database that the settings name, and creates the tables of schema.sql when missing. */
    public static Connection openDatabase() throws Exception {
        Class.forName(Settings.getValueAsString("Database_Driver"));
        Connection connection = DriverManager.getConnection(
                "jdbc:hsqldb:file:" + Settings.getValueAsString("Connection_String") + ";hsqldb.write_delay=false", "SA", "");
        try (ResultSet tables = connection.getMetaData().getTables(null, null, "MP3", null)) {
            if (!tables.next())
                try (InputStream in = DataCrow.class.getResourceAsStream("/schema.sql"); Statement stmt = connection.createStatement()) {
                    for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
                        if (!sql.isBlank())
                            stmt.execute(sql);
                }
        }
        return connection;
    }
}
