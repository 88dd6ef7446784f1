/*
 * Maps tooltip keys to English tooltip text for the ModularResourceBundle base class to serve.
 * Each public constant is a lookup key, and the contents table pairs every key with its text.
 * getContents hands that table back, while getAcronym reports the prefix that all the keys share.
 * Other code looks tooltips up by the full key string, as SettingInitializator does with
 * Resources.getText("TLT.tpUniqueness"). A caller therefore has to match the key's string value,
 * not the Java field name.
 */
package rjw.dc.resources;

import rjw.dc.util.ModularResourceBundle;

/**
 * Contains all Message bundles (Tooltips)
 * Format of a tooltip: tpServerName
 * Tooltips start with 'tp'
 */
public class DCTooltips extends ModularResourceBundle {
	
    /**
     * Every key is built the same way: the acronym "TLT", a dot, then the constant's own name.
     * Keeping that pattern lets callers write the key as a literal. A constant added here also
     * needs a matching row in contents, or this bundle supplies no text for it.
     */
    public static final String tpProxyServerName = "TLT.tpProxyServerName";
    public static final String tpCloseServer = "TLT.tpCloseServer";
    public static final String tpDemoData = "TLT.tpDemoData";
    public static final String tpType = "TLT.tpType";
    public static final String tpSourceFile = "TLT.tpSourceFile";
    public static final String tpLoc = "TLT.tpLoc";
    public static final String tpODB = "TLT.tpODB";
    /**
     * SettingInitializator looks this text up for the Maximum_search_result setting, whose default
     * there is 10000 rows.
     */
    public static final String tpSearchRes = "TLT.tpSearchRes";
    public static final String tpBackColSet = "TLT.tpBackColSet";
    public static final String tpOverwriteExistingValues = "TLT.tpOverwriteExistingValues";
    public static final String tpName = "TLT.tpName";
    public static final String tpODBUserName = "TLT.tpODBUserName";
    public static final String tpBackColor = "TLT.tpBackColor";
    /**
     * Paired in SettingInitializator with the Proxy_Server_port setting, which defaults to 0,
     * while the proxy name defaults to empty text; both tooltips tell the user to leave the field
     * empty when no proxy exists.
     */
    public static final String tpProxyServerPort = "TLT.tpProxyServerPort";
    public static final String tpStopSearch = "TLT.tpStopSearch";
    public static final String tpAmazonUpdateAll = "TLT.tpAmazonUpdateAll";
    public static final String tpSave = "TLT.tpSave";
    public static final String tpDescript = "TLT.tpDescript";
    public static final String tpODBPassword = "TLT.tpODBPassword";
    public static final String tpRemoveRow = "TLT.tpRemoveRow";
    public static final String tpDatabaseServer = "TLT.tpDatabaseServer";
    public static final String tpDatabaseDriver = "TLT.tpDatabaseDriver";
    public static final String tpDelete = "TLT.tpDelete";
    public static final String tpClear = "TLT.tpClear";
    public static final String tpSaveChanges = "TLT.tpSaveChanges";
    public static final String tpRequiredFields = "TLT.tpRequiredFields";
    public static final String tpMulti = "TLT.tpMulti";
    public static final String tpAddRow = "TLT.tpAddRow";
    /**
     * SettingInitializator looks this text up for the HTTP_user_agent setting, whose default is a
     * fixed browser-style identification string.
     */
    public static final String tpHTTPUserAgent = "TLT.tpHTTPUserAgent";
    public static final String tpClose = "TLT.tpClose";
    public static final String tpMp3Organizer = "TLT.tpMp3Organizer";
    public static final String tpSearch = "TLT.tpSearch";
    public static final String tpIMDBUpdateAll = "TLT.tpIMDBUpdateAll";
    public static final String tpFileName = "TLT.tpFileName";
    public static final String tpTransfer="TLT.tpTransfer";
    /**
     * Used as the tooltip of the Connection_String setting, whose default value in
     * SettingInitializator is "dc".
     */
    public static final String tpConnectionString = "TLT.tpConnectionString";
    public static final String tpUniqueness = "TLT.tpUniqueness";
    public static final String tpFileImport = "TLT.tpFileImport";
    public static final String tpAmazonUpdate = "TLT.tpAmazonUpdate";
    public static final String tpStopAll = "TLT.tpStopAll";
    public static final String tpRunSQL = "TLT.tpRunSQL";
    public static final String tpIMDBUpdate = "TLT.tpIMDBUpdate";

    /**
     * Each row holds a key constant in column 0 and its English text in column 1. Each of the 42
     * constants above appears in exactly one row, in the same order as they are declared. Renaming
     * a constant updates its row automatically, but changing its string value changes the key that
     * callers must use.
     */
    static final Object[][] contents = {
            {tpProxyServerName, "Name of the proxy server, leave empty if none exists"},
            {tpCloseServer, "On closing the application the application will ask if the server should be closed"},
            {tpDemoData, "Load demo data if the database is empty"},
            {tpType, "Choose a software type"},
            {tpSourceFile, "Choose a source file for the import"},
            {tpLoc, "Enter the name of the CD on which the Software is located"},
            {tpODB, "Online database URL"},
			{tpSearchRes, "Enter the maximum amount of rows to be displayed in Software tables"},
            {tpBackColSet, "Applies the background color on the rest of the System"},
            {tpOverwriteExistingValues, "When checked, this will overwrite existing data if data has been found in the IMDB database"},
            {tpName, "Enter the name of the software"},
            {tpODBUserName, "Fill this field in case you have an account at the Online database service"},
            {tpBackColor, "Choose the background color for all the forms of the system"},
            {tpProxyServerPort, "Port of the Proxy Server, leave empty if none exists"},
            {tpStopSearch, "Stops the current search actions"},
            {tpAmazonUpdateAll, "Update all records using the Amazon database"},
            {tpSave, "Save the values on screen"},
            {tpDescript, "Enter the description of the software"},
            {tpODBPassword, "Fill this field in case you have an account at the Online database service"},
            {tpRemoveRow, "Removes the selected row(s) from the table"},
            {tpDatabaseServer, "Database server URL"},
            {tpDatabaseDriver, "Driver specification, needed to communicate with the database"},
            {tpDelete, "Deletes the record(s)"},
            {tpClear, "Clears all data from the table"},
            {tpSaveChanges, "Save all the modified / new record(s)"},
            {tpRequiredFields, "The system checks if all required fields have been filled"},
            {tpMulti, "Is the software a multiplayer game ? (Yes/No)"},
            {tpAddRow, "Adds an empty row to the table"},
            {tpHTTPUserAgent, "Change this field when experiencing problems. The string is used to identify the connection at an HTTP server"},
            {tpClose, "Closes this form and cancels all actions"},
            {tpMp3Organizer, "Moves MP3's to the specified location to the folder with the name of the genre, album or artist"},
            {tpSearch, "Starts the search with the conditions and options"},
            {tpIMDBUpdateAll, "Update all records using the IMDB database"},
            {tpFileName, "Enter the filename of the software"},
            {tpTransfer, "Transfers the selected record to the insert or update table"},
            {tpConnectionString, "URL of the database; how can it be found ?"},
            {tpUniqueness, "The system checks if the values do not exist in the database"},
            {tpFileImport, "Start the import process. Values from the source file are imported to the database"},
            {tpAmazonUpdate, "Update the selected record(s) using the Amazon database"},            
            {tpStopAll, "Stops the whole update process, the process will not continue to the next record"},
            {tpRunSQL, "Runs the SQL query as entered in the SQL Input field"},
            {tpIMDBUpdate, "Update the selected record(s) using the IMDB database"}
    };
	
	/**
	 * Returns the shared static table itself, so every instance and every call hand out the same
	 * array.
	 */
	@Override
    public Object[][] getContents() {
		return contents;
	}

    /**
     * The returned prefix matches the text before the dot in every key constant above.
     */
    @Override
    public String getAcronym() {
        return "TLT";
    }

}
