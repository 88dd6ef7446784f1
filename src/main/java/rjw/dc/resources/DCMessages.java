/*
 * Maps each message key to its English text, in the style of DCLabels: "MSG." and the constant's
 * name make the key, and %1 is filled by Resources.getText.
 */
package rjw.dc.resources;

import rjw.dc.util.ModularResourceBundle;

/**
 * Contains the messages.
 */
public class DCMessages extends ModularResourceBundle {

	/**
	 * Each constant's value is its own key, "MSG." plus its name; contents pairs that key with the
	 * English text.
	 */
	public static final String msgAmazonUpdateStarts = "MSG.msgAmazonUpdateStarts";
	public static final String msgCreatedIIF = "MSG.msgCreatedIIF";
	public static final String msgCreatingIIF = "MSG.msgCreatingIIF";
	public static final String msgDataSaved = "MSG.msgDataSaved";
	public static final String msgDeleteSuccessfull = "MSG.msgDeleteSuccessfull";
	public static final String msgExportCompleted = "MSG.msgExportCompleted";
	public static final String msgExportStops = "MSG.msgExportStops";
	public static final String msgIMDBProcessStops = "MSG.msgIMDBProcessStops";
	public static final String msgIMDBUpdateStarts = "MSG.msgIMDBUpdateStarts";
	public static final String msgProcessCrash = "MSG.msgProcessCrash";
	public static final String msgQueryError = "MSG.msgQueryError";
	public static final String msgRecSaved = "MSG.msgRecSaved";
	public static final String msgRecordDeleted = "MSG.msgRecordDeleted";
	/**
	 * Resources.getText(msgSearchResult, "12") gives "12 records found".
	 */
	public static final String msgSearchResult = "MSG.msgSearchResult";
	public static final String msgSelectRowToOpen = "MSG.msgSelectRowToOpen";
	public static final String msgSelectRowUpdate = "MSG.msgSelectRowUpdate";
	public static final String msgTableCleared = "MSG.msgTableCleared";
	public static final String msgWriteToFile = "MSG.msgWriteToFile";
	public static final String msgWritingInfo = "MSG.msgWritingInfo";
	public static final String msgWritingToFile = "MSG.msgWritingToFile";
	public static final String msgNoResults = "MSG.msgNoResults";

	/**
	 * Shared by all instances; getString finds a text here by its exact key, and a key missing
	 * from this table comes back from Resources.getText unchanged.
	 */
	static final Object[][] contents = {
			{ msgAmazonUpdateStarts, "The Amazon update has started" },
			{ msgCreatedIIF, "The import information file has been created" },
			{ msgCreatingIIF, "Creating the import information file" },
			{ msgDataSaved, "The data has been saved" },
			{ msgDeleteSuccessfull, "The records have been deleted" },
			{ msgExportCompleted, "The export has been completed" },
			{ msgExportStops, "The export has stopped" },
			{ msgIMDBProcessStops, "The online update has stopped" },
			{ msgIMDBUpdateStarts, "The IMDB update has started" },
			{ msgProcessCrash, "The process has stopped because of an error; see the log" },
			{ msgQueryError, "The query could not be executed: %1" },
			{ msgRecSaved, "Record %1 has been saved" },
			{ msgRecordDeleted, "Record %1 has been deleted" },
			{ msgSearchResult, "%1 records found" },
			{ msgSelectRowToOpen, "Please select a row to open" },
			{ msgSelectRowUpdate, "Please select the rows to update" },
			{ msgTableCleared, "The table has been cleared" },
			{ msgWriteToFile, "The information will now be read and written" },
			{ msgWritingInfo, "Writing the information to the export file" },
			{ msgWritingToFile, "Writing %1" },
			{ msgNoResults, "Nothing was found" } };

	/**
	 * ListResourceBundle reads this table on the first lookup and builds its key map from it, so a
	 * change to the table must be made before then.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Resources files the bundle under this acronym, so only keys that begin with "MSG." are
	 * looked up here; keys of another acronym never reach this bundle.
	 */
	public String getAcronym() {
		return "MSG";
	}
}
