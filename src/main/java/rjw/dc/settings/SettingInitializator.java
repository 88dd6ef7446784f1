/*
 * Declares the application's configuration and registers it in the static Settings registry: first
 * the named groups, then every setting. Each setting carries its key, default value, editing
 * component and texts. After that, values stored in DataCrow.properties are loaded. Constructing
 * one object runs the whole sequence in order: createGroups, createSettings, then pointing
 * Settings at the file and calling SettingsFile.load. Group names are localized label texts
 * resolved once, and the same constants serve as group keys in both registration methods, so the
 * keys agree. Tooltip and label texts come from Resources, using "TLT." keys from DCTooltips and
 * "LBL." keys.
 */
package rjw.dc.settings;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import rjw.dc.console.components.BackgroundColorField;
import rjw.dc.console.components.NumberField;
import rjw.dc.console.components.RequiredFieldsTable;
import rjw.dc.util.Resources;
import rjw.flex.settings.Setting;
import rjw.flex.settings.Settings;
import rjw.flex.settings.SettingsFile;
import rjw.flex.settings.SettingsGroup;

/**
 * Instances keep no fields of their own; the constructor matters only for its calls on the static
 * Settings and SettingsFile. Creating a second instance repeats every registration call and the
 * load.
 */
public class SettingInitializator {

    /**
     * These names are resolved through Resources.getText when the class initializes, before any
     * constructor runs. The group key is therefore the label text itself, so changing the "LBL."
     * text changes the group key too.
     */
    public static final String _General = Resources.getText("LBL.lblGroupGeneral");
    public static final String _RequiredSoftFields = Resources.getText("LBL.lblGroupSoftRequired");
    public static final String _RequiredMp3Fields = Resources.getText("LBL.lblGroupMp3Required");
    public static final String _RequiredMovieFields = Resources.getText("LBL.lblGroupMovieRequired");
    public static final String _BackGroundColor = Resources.getText("LBL.lblColor");
    public static final String _HTTP = Resources.getText("LBL.lblHttp");

    /**
     * Groups are registered first and settings second, and each addSetting call names one of the
     * group constants. The file is chosen and loaded only after both steps, when every key and
     * default has been declared.
     */
    public SettingInitializator() {
        createGroups();
        createSettings();

        // Load the settings from file.
        Settings.setSettingsFile(new File("DataCrow.properties"));
        // Reads the file handed to Settings just above. Because the path is relative, java.io.File
        // resolves it against the process working directory.
        SettingsFile.load();
    }

    public void createGroups() {
        // Only these three groups are registered with Settings.addGroup. The three required-field
        // groups are attached to general as children instead.
        SettingsGroup general = new SettingsGroup(_General);
        SettingsGroup backgroundColor = new SettingsGroup(_BackGroundColor);
        SettingsGroup http = new SettingsGroup(_HTTP);

        general.addChild(new SettingsGroup(_RequiredSoftFields));
        general.addChild(new SettingsGroup(_RequiredMp3Fields));
        general.addChild(new SettingsGroup(_RequiredMovieFields));

        // The group's key and its display name are the same constant, so the names used in
        // createSettings find these groups.
        Settings.addGroup(_General, general);
        Settings.addGroup(_BackGroundColor, backgroundColor);
        Settings.addGroup(_HTTP, http);
    }

    /**
     * Each call adds one Setting under a group key. The arguments are a leading number, a
     * persistence key, a default value, an editing component, a tooltip text, a label text, and
     * two flags. The background color defaults to RGB 204, 204, 204 with no tooltip.
     * Check_for_uniqueness uses the tpUniqueness tooltip and the same label text for its check box
     * and its label.
     */
    public void createSettings() {
        // Background color
        Settings.addSetting(_BackGroundColor,
        new Setting(2,
            "Background_Color",
            new Color(204, 204, 204),
            new BackgroundColorField(),
            "",
            Resources.getText("LBL.lblColor"), false, true));

        //----------------------------------------------------------------------
        // General
        //----------------------------------------------------------------------
        Settings.addSetting(_General,
        new Setting(3, 
            "Check_for_uniqueness",
            new Boolean(true),
            new JCheckBox(Resources.getText("LBL.lblUniqueness")),
            Resources.getText("TLT.tpUniqueness"),
            Resources.getText("LBL.lblUniqueness"), false, true));
        
        Settings.addSetting(_General,
                new Setting(3, 
                    "Check_Required_Fields",
                    new Boolean(true),
                    new JCheckBox(Resources.getText("LBL.lblRequired")),
                    Resources.getText("TLT.tpRequiredFields"),
                    Resources.getText("LBL.lblRequired"), false, true));

        // The default connection string "dc" and the HSQLDB driver below are plain text fields, so
        // the user can type in another database and driver.
        Settings.addSetting(_General,
                new Setting(0,
                    "Connection_String",
                    "dc",
                    new JTextField(),
                    Resources.getText("TLT.tpConnectionString"),
                    Resources.getText("LBL.lblConnectionString"), true, false));

        // org.hsqldb.jdbcDriver is the JDBC driver class name of the HSQLDB library.
        Settings.addSetting(_General,
        new Setting(0,
            "Database_Driver",
            "org.hsqldb.jdbcDriver",
            new JTextField(),
            Resources.getText("TLT.tpDatabaseDriver"),
            Resources.getText("LBL.lblDatabaseDriver"), true, false));


        Settings.addSetting(_General,
                new Setting(3, 
                    "Load_Demo_Data",
                    new Boolean(false),
                    new JCheckBox(Resources.getText("LBL.lblLoadDemoData")),
                    Resources.getText("TLT.tpDemoData"),
                    Resources.getText("LBL.lblLoadDemoData"), false, true));
        
        
        // The default is an Integer of 10000, entered through a NumberField. Its tooltip describes
        // it as the row limit for software tables.
        Settings.addSetting(_General,
        new Setting(1,
            "Maximum_search_result",
            new Integer(10000),
            new NumberField(),
            Resources.getText("TLT.tpSearchRes"),
            Resources.getText("LBL.lblSearchResults"), true, true));
                
        // This and the five import and export path settings after it all default to empty text and
        // pass empty tooltip and label texts.
        Settings.addSetting(_General,
        new Setting(0,
            "MP3_Export_File",
            "",
            new JTextField(),
            "",
            "", true, false));

        Settings.addSetting(_General,
        new Setting(0,
            "MP3_Import_File",
            "",
            new JTextField(),
            "",
            "", true, false));

        Settings.addSetting(_General,
                new Setting(0,
                    "Software_Export_File",
                    "",
                    new JTextField(),
                    "",
                    "", true, false));

        Settings.addSetting(_General,
        new Setting(0,
            "Software_Import_File",
            "",
            new JTextField(),
            "",
            "", true, false));
        
        Settings.addSetting(_General,
                new Setting(0,
                    "Movie_Export_File",
                    "",
                    new JTextField(),
                    "",
                    "", true, false));

        Settings.addSetting(_General,
        new Setting(0,
            "Movie_Import_File",
            "",
            new JTextField(),
            "",
            "", true, false));

        // Holds an Integer default of 0, edited through a JTextField with no tooltip or label
        // text.
        Settings.addSetting(_General,
                new Setting(1,
                    "Default_module",
                    new Integer(0),
                    new JTextField(),
                    "",
                    "", true, false));

        //----------------------------------------------------------------------
        // HTTP
        //----------------------------------------------------------------------
        Settings.addSetting(_HTTP,
        new Setting(0,
            "Online_Database",
            "www.imdb.com",
            new JTextField(),
            Resources.getText("TLT.tpODB"),
            Resources.getText("LBL.lblODB"), true, false));

        // The default is a fixed identification string. The tooltip tells the user to change it
        // when HTTP requests run into problems.
        Settings.addSetting(_HTTP,
        new Setting(0,
            "HTTP_user_agent",
            "Mozilla/4.04 (Windows; I; Win95)",
            new JTextField(),
            Resources.getText("TLT.tpHTTPUserAgent"),
            Resources.getText("LBL.lblHTTPUserAgent"), true, true));

        // An empty name here and port 0 below are the defaults for working without a proxy.
        Settings.addSetting(_HTTP,
        new Setting(0,
            "Proxy_Server_name",
            "",
            new JTextField(),
            Resources.getText("TLT.tpProxyServerName"),
            Resources.getText("LBL.lblProxyServerName"), true, true));

        Settings.addSetting(_HTTP,
        new Setting(1,
            "Proxy_Server_port",
            new Integer(0),
            new NumberField(),
            Resources.getText("TLT.tpProxyServerPort"),
            Resources.getText("LBL.lblProxyServerPort"), true, true));

        //----------------------------------------------------------------------
        // Required fields
        //----------------------------------------------------------------------
        Settings.addSetting(_RequiredMp3Fields,
        new Setting(6,
            "Mp3_Required_Fields",
            new int[] {1, 9},
            new RequiredFieldsTable(1),
            "",
            "", false, true));


        // Each required-field setting defaults to an int array, for example {1, 21} here. Its
        // editor is a RequiredFieldsTable whose constructor argument differs by kind: 1 for MP3
        // above, 2 here for movies, and 0 below for software. All three go under the groups that
        // createGroups attached as children of general.
        Settings.addSetting(_RequiredMovieFields,
        new Setting(6,
            "Movie_Required_Fields",
            new int[] {1, 21},
            new RequiredFieldsTable(2),
            "",
            "", false, true));

        Settings.addSetting(_RequiredSoftFields,
                new Setting(6,
                        "Software_Required_Fields",
                        new int[] {4, 1, 7},
                        new RequiredFieldsTable(0),
                        "",
                        "", false, true));


        // Unlike the three required-field settings above, this int-array setting sits in the
        // general group and uses an empty JComboBox as its component.
        Settings.addSetting(_General,
        new Setting(6,
            "Software_Catagory_Required_Fields",
            new int[] {1},
            new JComboBox<>(),
            "",
            "", true, false));

        //----------------------------------------------------------------------
        // Dialog Sizes
        //----------------------------------------------------------------------
        Settings.addSetting(_General,
        new Setting(5,
            "Record_Form_Size",
            new Dimension(450, 550),
            new JTextField(),
            "",
            "", false, false));

        // Each dialog-size setting stores an AWT Dimension given as width then height: here 542
        // wide by 540 high. These size settings pass empty texts, and both of their trailing flags
        // are false.
        Settings.addSetting(_General,
        new Setting(5,
            "Software_Cat_Form_Size",
            new Dimension(542, 540),
            new JTextField(),
            "",
            "", false, false));
        
        Settings.addSetting(_General,
                new Setting(5,
                        "MP3_Organizer_View_Size",
                        new Dimension(300, 400),
                        new JTextField(),
                        "",
                        "", false, false));

        Settings.addSetting(_General,
        new Setting(5,
            "Update_All_Dialog_Size",
            new Dimension(600, 300),
            new JTextField(),
            "",
            "", false, false));

        Settings.addSetting(_General,
        new Setting(5,
            "Main_View_Size",
            new Dimension(800, 800),
            new JTextField(),
            "",
            "", false, false));

        Settings.addSetting(_General,
        new Setting(5,
            "Settings_View_Size",
            new Dimension(800, 450),
            new JTextField(),
            "",
            "", false, false));

        Settings.addSetting(_General,
        new Setting(5,
            "Field_Selector_View_Size",
            new Dimension(500, 300),
            new JTextField(),
            "",
            "", false, false));

        Settings.addSetting(_General,
        new Setting(5,
            "IMDB_Search_Form_View_Size",
            new Dimension(400, 400),
            new JTextField(),
            "",
            "", false, false));

        // A bare JCheckBox with empty tooltip and label texts, defaulting to false.
        Settings.addSetting(_General,
        new Setting(3,
            "ODB_overwrite_existing_Values",
            new Boolean(false),
            new JCheckBox(),
            "",
            "", false, false));

        // The tooltip says that when this is true, the application asks on closing whether the
        // server should be closed.
        Settings.addSetting(_General,
        new Setting(3,
            "Close_Server_Question",
            new Boolean(true),
            new JCheckBox(Resources.getText("LBL.lblCloseServer")),
            Resources.getText("TLT.tpCloseServer"),
            Resources.getText("LBL.lblCloseServer"), false, true));
        
        // The following fields contain the hidden fields.
        Settings.addSetting(_General,
        new Setting(6,
            "Hidden_Fields_Software",
            new int[] {0},
            new JTextField(),
            "",
            "", false, false));

        // The software, MP3 and movie hidden-field lists each default to a one-element array
        // holding 0.
        Settings.addSetting(_General,
        new Setting(6,
            "Hidden_Fields_MP3",
            new int[] {0},
            new JTextField(),
            "",
            "", false, false));

        Settings.addSetting(_General,
                new Setting(6,
                    "Hidden_Fields_Movie",
                    new int[] {0},
                    new JTextField(),
                    "",
                    "", false, false));
        
        // Unlike the other hidden-field lists, the software category list defaults to an empty
        // array, so it starts with no entries.
        Settings.addSetting(_General,
                new Setting(6,
                    "Hidden_Fields_Software_Cat",
                    new int[] {},
                    new JTextField(),
                    "",
                    "", false, false));
    }
}
