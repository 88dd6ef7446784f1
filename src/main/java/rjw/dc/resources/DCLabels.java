/*
 * Maps each label key to the English text shown for it, using one static array of key and text
 * pairs. The public constants give callers a compile-time name for each key. Each key string is
 * the constant's own name with "LBL." in front, and the table pairs that same constant with its
 * text. getContents returns the table and getAcronym returns the "LBL" text that opens every key.
 * Adding a label takes two steps: declare the constant, then add its row to contents.
 */
package rjw.dc.resources;

import rjw.dc.util.ModularResourceBundle;

/**
 * Contains the Data Crow labels.
 */
public class DCLabels extends ModularResourceBundle {

	/**
	 * The constant holds only the key string. Its display text lives in the row of contents that
	 * names this constant, so changing wording means editing that row and leaving the constant as
	 * it is.
	 */
	public static final String lblRequiredYN = "LBL.lblRequiredYN";

	/**
	 * A separate key from lblMp3RequiredFields further down, whose text differs from this one only
	 * in letter case. The two rows can be edited apart, so use the key the screen in question
	 * already uses.
	 */
	public static final String lblGroupMp3Required = "LBL.lblGroupMp3Required";

	/**
	 * Shares its text, "Filename", with lblMP3FileName and lblFileName. Each is still its own key,
	 * so editing one row of contents leaves the other two unchanged.
	 */
	public static final String lblMovieFileName = "LBL.lblMovieFileName";

	public static final String lblRequiredFields = "LBL.lblRequiredFields";

	public static final String lblColor = "LBL.lblColor";

	public static final String lblModuleMovie = "LBL.lblModuleMovie";

	public static final String lblLocationName = "LBL.lblLocationName";

	public static final String lblConnection = "LBL.lblConnection";

	public static final String lblMovieGenres = "LBL.lblMovieGenres";

	public static final String lblMP3ImportFile = "LBL.lblMP3ImportFile";

	/**
	 * Pairs with lblExportToTable below as choices of where exported data goes; this one maps to
	 * the short text "To file".
	 */
	public static final String lblExportToFile = "LBL.lblExportToFile";

	public static final String lblAudioChannel = "LBL.lblAudioChannel";

	public static final String lblHTTPUserAgent = "LBL.lblHTTPUserAgent";

	/**
	 * The text ends in a colon and a space, so a message appended directly after it reads as the
	 * error detail, for example "ERROR : " followed by "file not found".
	 */
	public static final String lblError = "LBL.lblError";

	public static final String lblMP3Length = "LBL.lblMP3Length";

	public static final String lblOpenMP3Organizer = "LBL.lblOpenMP3Organizer";

	public static final String lblDatabaseDriver = "LBL.lblDatabaseDriver";

	public static final String lblStop = "LBL.lblStop";

	public static final String lblClear = "LBL.lblClear";

	/**
	 * The text quotes the words "Insert values", which are also the text of lblNewValues. Editing
	 * one of these rows does not change the other, so both must be kept in step by hand.
	 */
	public static final String lblExportToTable = "LBL.lblExportToTable";

	/**
	 * Despite the short name, this key maps to a full settings sentence about checking required
	 * fields on save. The shorter captions "Required fields" and "Required Fields" sit under
	 * lblRequiredField and lblRequiredFields.
	 */
	public static final String lblRequired = "LBL.lblRequired";

	public static final String lblQueryOut = "LBL.lblQueryOut";

	public static final String lblOverwriteExistingValues = "LBL.lblOverwriteExistingValues";

	/**
	 * Used with its spelling as it stands. It is a different key from lblCategories further down:
	 * this one maps to "Categories" and that one to "Software types", so the two are not
	 * interchangeable.
	 */
	public static final String lblCatagories = "LBL.lblCatagories";

	public static final String lblMp3RequiredFields = "LBL.lblMp3RequiredFields";

	public static final String lblRun = "LBL.lblRun";

	public static final String lblTabSearch = "LBL.lblTabSearch";

	public static final String lblMovieTitle = "LBL.lblMovieTitle";

	public static final String lblStatus = "LBL.lblStatus";

	public static final String lblOr = "LBL.lblOr";

	public static final String lblVideoCodec = "LBL.lblVideoCodec";

	public static final String lblCancel = "LBL.lblCancel";

	public static final String lblCheckUniqueness = "LBL.lblCheckUniqueness";

	public static final String lblMulti = "LBL.lblMulti";

	public static final String lblAmazonUpdateAll = "LBL.lblAmazonUpdateAll";

	public static final String lblMP3Genre = "LBL.lblMP3Genre";

	public static final String lblPassword = "LBL.lblPassword";

	public static final String lblYear = "LBL.lblYear";

	public static final String lblTitle = "LBL.lblTitle";

	/**
	 * Pairs with lblExportaCD: both texts begin "Read data from", and this one names the import
	 * file as the source.
	 */
	public static final String lblImportaFile = "LBL.lblImportaFile";

	public static final String lblStoredSQL = "LBL.lblStoredSQL";

	public static final String lblMP3FileName = "LBL.lblMP3FileName";

	public static final String lblActors = "LBL.lblActors";

	public static final String lblMovieCountry = "LBL.lblMovieCountry";

	public static final String lblFields = "LBL.lblFields";

	public static final String lblFrames = "LBL.lblFrames";

	public static final String lblExportToTxt = "LBL.lblExportToTxt";

	public static final String lblImportFileSett = "LBL.lblImportFileSett";

	public static final String lblMP3Album = "LBL.lblMP3Album";

	public static final String lblModuleMP3 = "LBL.lblModuleMP3";

	public static final String lblNo = "LBL.lblNo";

	public static final String lblTabSettings = "LBL.lblTabSettings";

	public static final String lblSave = "LBL.lblSave";

	public static final String lblMp3 = "LBL.lblMp3";

	public static final String lblOK = "LBL.lblOK";

	public static final String lblMoviePlayLength = "LBL.lblMoviePlayLength";

	public static final String lblSoftware = "LBL.lblSoftware";

	public static final String lblLocation = "LBL.lblLocation";

	public static final String lblShowFieldSelector = "LBL.lblShowFieldSelector";

	public static final String lblSearchResult = "LBL.lblSearchResult";

	public static final String lblMP3ExportFile = "LBL.lblMP3ExportFile";

	public static final String lblMovieYear = "LBL.lblMovieYear";

	/**
	 * lblTabSettings, lblGeneralSettings and this key all map to the same text "Settings".
	 * lblGroupGeneral maps to the longer "General Settings".
	 */
	public static final String lblSettings = "LBL.lblSettings";

	public static final String lblTabInsert = "LBL.lblTabInsert";

	public static final String lblVersion = "LBL.lblVersion";

	public static final String lblLoad = "LBL.lblLoad";

	public static final String lblFPS = "LBL.lblFPS";

	/**
	 * The text here is "HTTP Settings". lblHTTPSetiings further down holds the same words in
	 * different letter case under a separate key.
	 */
	public static final String lblHttp = "LBL.lblHttp";

	public static final String lblGeneralSettings = "LBL.lblGeneralSettings";

	public static final String lblIIFData = "LBL.lblIIFData";

	/**
	 * Maps to "Target file", the same text as lblToExpFile. The two keys can still be given
	 * different text later without affecting each other.
	 */
	public static final String lblToFile = "LBL.lblToFile";

	public static final String lblAudioBitRate = "LBL.lblAudioBitRate";

	public static final String lblMp3List = "LBL.lblMp3List";

	public static final String lblDataCrowDate = "LBL.lblDataCrowDate";

	public static final String lblOldDatabaseDriver = "LBL.lblOldDatabaseDriver";

	public static final String lblGroupGeneral = "LBL.lblGroupGeneral";

	public static final String lblTabNote = "LBL.lblTabNote";

	public static final String lblQuality = "LBL.lblQuality";

	public static final String lblMaximumSearchRes = "LBL.lblMaximumSearchRes";

	/**
	 * The text contains the marker %1 where a value belongs. This class returns the string with
	 * the marker unfilled, so the code that shows it must substitute the value; filling %1 with 7
	 * gives "Record 7".
	 */
	public static final String lblRecord = "LBL.lblRecord";

	public static final String lblMP3Year = "LBL.lblMP3Year";

	public static final String lblInternet = "LBL.lblInternet";

	public static final String lblAnd = "LBL.lblAnd";

	public static final String lblMP3Genres = "LBL.lblMP3Genres";

	public static final String lblSourceFileEditor = "LBL.lblSourceFileEditor";

	public static final String lblODBPassword = "LBL.lblODBPassword";

	public static final String lblNewRecord = "LBL.lblNewRecord";

	public static final String lblUpdateAll = "LBL.lblUpdateAll";

	public static final String lblToExpFile = "LBL.lblToExpFile";

	/**
	 * Maps to "Query Settings", the same text as lblQuery, although the key names differ.
	 */
	public static final String lblDisplay = "LBL.lblDisplay";

	public static final String lblTracks = "LBL.lblTracks";

	public static final String lblMP3Quality = "LBL.lblMP3Quality";

	public static final String lblIMDBUpdateAll = "LBL.lblIMDBUpdateAll";

	public static final String lblDirector = "LBL.lblDirector";

	public static final String lblAddRow = "LBL.lblAddRow";

	public static final String lblIMDBUpdate = "LBL.lblIMDBUpdate";

	public static final String lblHiddenFields = "LBL.lblHiddenFields";

	public static final String lblProxyServerPort = "LBL.lblProxyServerPort";

	public static final String lblMainTitle = "LBL.lblMainTitle";

	public static final String lblFromLocation = "LBL.lblFromLocation";

	public static final String lblApplication = "LBL.lblApplication";

	public static final String lblNewValues = "LBL.lblNewValues";

	/**
	 * Caption for the choice between the two join words held by lblAnd and lblOr; its text is
	 * those two words joined by a slash.
	 */
	public static final String lblAndOrSelect = "LBL.lblAndOrSelect";

	public static final String lblSoftCatagories = "LBL.lblSoftCatagories";

	public static final String lblSearchOpts = "LBL.lblSearchOpts";

	public static final String lblCatagoryForm = "LBL.lblCatagoryForm";

	public static final String lblVideoBitRate = "LBL.lblVideoBitRate";

	public static final String lblExportHasFinished = "LBL.lblExportHasFinished";

	public static final String lblTransfer = "LBL.lblTransfer";

	public static final String lblMovieGenre = "LBL.lblMovieGenre";

	public static final String lblCountry = "LBL.lblCountry";

	public static final String lblOpenRecord = "LBL.lblOpenRecord";

	public static final String lblMovieLocation = "LBL.lblMovieLocation";

	public static final String lblGenre = "LBL.lblGenre";

	public static final String lblUsername = "LBL.lblUsername";

	public static final String lblSelectExportFile = "LBL.lblSelectExportFile";

	public static final String lblPlayLength = "LBL.lblPlayLength";

	public static final String lblExportToPDF = "LBL.lblExportToPDF";

	public static final String lblProxyServerName = "LBL.lblProxyServerName";

	public static final String lblChooseColor = "LBL.lblChooseColor";

	public static final String lblAlbum = "LBL.lblAlbum";

	public static final String lblClose = "LBL.lblClose";

	/**
	 * Column heading for a type's identifier, paired with lblColumnCatName for the name column.
	 * The texts are "Type ID" and "Type Name".
	 */
	public static final String lblColumnCatID = "LBL.lblColumnCatID";

	public static final String lblSaveCurrent = "LBL.lblSaveCurrent";

	public static final String lblDataCrowFullName = "LBL.lblDataCrowFullName";

	public static final String lblDelete = "LBL.lblDelete";

	public static final String lblCloseServer = "LBL.lblCloseServer";

	public static final String lblRequiredField = "LBL.lblRequiredField";

	public static final String lblDimension = "LBL.lblDimension";

	public static final String lblDataExchange = "LBL.lblDataExchange";

	/**
	 * The key keeps the field name's spelling while its text reads "Separator". Lookups must use
	 * the key exactly as written, since the key string repeats the field name.
	 */
	public static final String lblSeperator = "LBL.lblSeperator";

	public static final String lblMP3Location = "LBL.lblMP3Location";

	public static final String lblGroupSoftRequired = "LBL.lblGroupSoftRequired";

	public static final String lblMovie = "LBL.lblMovie";

	public static final String lblOpenLog = "LBL.lblOpenLog";

	public static final String lblEndsWith = "LBL.lblEndsWith";

	/**
	 * The text speaks of a CD import session. Its counterpart lblCDExpSession maps to the export
	 * session text.
	 */
	public static final String lblFileImpSession = "LBL.lblFileImpSession";

	public static final String lblStartImport = "LBL.lblStartImport";

	public static final String lblMovieDirector = "LBL.lblMovieDirector";

	/**
	 * Same text as lblDisplay. Both keys resolve to "Query Settings" unless one row is changed.
	 */
	public static final String lblQuery = "LBL.lblQuery";

	public static final String lblLogEvent = "LBL.lblLogEvent";

	public static final String lblSoftwareList = "LBL.lblSoftwareList";

	public static final String lblType = "LBL.lblType";

	public static final String lblVerification = "LBL.lblVerification";

	public static final String lblModuleSoftware = "LBL.lblModuleSoftware";

	public static final String lblOldDatabaseName = "LBL.lblOldDatabaseName";

	public static final String lblODB = "LBL.lblODB";

	public static final String lblSoftwareCatRequiredFields = "LBL.lblSoftwareCatRequiredFields";

	public static final String lblID = "LBL.lblID";

	public static final String lblGroupMovieRequired = "LBL.lblGroupMovieRequired";

	public static final String lblOrderBy = "LBL.lblOrderBy";

	/**
	 * The plural key name maps to the maximum-count text "Maximum of search records". The singular
	 * lblSearchResult maps to "Search results", and lblMaximumSearchRes maps to "Maximum search
	 * result".
	 */
	public static final String lblSearchResults = "LBL.lblSearchResults";

	public static final String lblFileName = "LBL.lblFileName";

	/**
	 * Holds three numbered markers in the order %1, %2, %3. Filling them with a title, 2 and 5
	 * gives "Searching the online database for" the title, then "(2 of 5)", where 2 is the current
	 * lookup and 5 the total.
	 */
	public static final String lblSearchingFor = "LBL.lblSearchingFor";

	public static final String lblCDExpSession = "LBL.lblCDExpSession";

	public static final String lblMP3Title = "LBL.lblMP3Title";

	public static final String lblTabSQL = "LBL.lblTabSQL";

	public static final String lblPage = "LBL.lblPage";

	public static final String lblWidth = "LBL.lblWidth";

	/**
	 * The key keeps the field name's letter order while the text reads "Export table to Html". It
	 * belongs with the other export-table keys for ASCII and PDF.
	 */
	public static final String lblExportToHmtl = "LBL.lblExportToHmtl";

	public static final String lblSoftImportFile = "LBL.lblSoftImportFile";

	/**
	 * The text starts with a bracketed tag and reads as a status message rather than a control
	 * caption.
	 */
	public static final String lblInitAllDone = "LBL.lblInitAllDone";

	public static final String lblAudioCodec = "LBL.lblAudioCodec";

	public static final String lblMovieVideoCodec = "LBL.lblMovieVideoCodec";

	public static final String lblSaveAll = "LBL.lblSaveAll";

	public static final String lblODBUserName = "LBL.lblODBUserName";

	public static final String lblYes = "LBL.lblYes";

	/**
	 * Maps to "Import CD", while lblDataExchange, with the similar name, maps to "Data Exchange
	 * Settings".
	 */
	public static final String lblTabDataExchange = "LBL.lblTabDataExchange";

	public static final String lblCDLocation = "LBL.lblCDLocation";

	public static final String lblMovieActors = "LBL.lblMovieActors";

	public static final String lblCheckRequiredFields = "LBL.lblCheckRequiredFields";

	public static final String lblSoftwareRequiredFields = "LBL.lblSoftwareRequiredFields";

	public static final String lblSearch = "LBL.lblSearch";

	/**
	 * One marker, %1, sits inside the text just before "collection overview". Filling it with
	 * Movie gives a heading ending in "Movie collection overview".
	 */
	public static final String lblOverview = "LBL.lblOverview";

	public static final String lblOnlineDatabase = "LBL.lblOnlineDatabase";

	public static final String lblSourceFile = "LBL.lblSourceFile";

	public static final String lblName = "LBL.lblName";

	public static final String lblSaveChanges = "LBL.lblSaveChanges";

	public static final String lblMovieRequiredFields = "LBL.lblMovieRequiredFields";

	/**
	 * Although the name speaks of export, the text describes reading data from a CD or drive. It
	 * is the source-side counterpart of lblImportaFile.
	 */
	public static final String lblExportaCD = "LBL.lblExportaCD";

	public static final String lblAmazonUpdate = "LBL.lblAmazonUpdate";

	public static final String lblVisibleFields = "LBL.lblVisibleFields";

	public static final String lblDatabaseName = "LBL.lblDatabaseName";

	public static final String lblColumnCatName = "LBL.lblColumnCatName";

	public static final String lblAudioSampleRate = "LBL.lblAudioSampleRate";

	public static final String lblModule = "LBL.lblModule";

	public static final String lblQueryIn = "LBL.lblQueryIn";

	public static final String lblSearchCond = "LBL.lblSearchCond";

	public static final String lblMP3Artist = "LBL.lblMP3Artist";

	public static final String lblMovieDimension = "LBL.lblMovieDimension";

	public static final String lblFileBrowser = "LBL.lblFileBrowser";

	public static final String lblMovieKeep = "LBL.lblMovieKeep";

	public static final String lblHeight = "LBL.lblHeight";

	public static final String lblArtist = "LBL.lblArtist";

	/**
	 * Maps to "Search values". lblNewValues maps to "Insert values" and lblInsert to "Add values",
	 * so the three nearby value keys each have distinct text.
	 */
	public static final String lblExistingValues = "LBL.lblExistingValues";

	public static final String lblImportAndExport = "LBL.lblImportAndExport";

	/**
	 * Used with its spelling as it stands. Its text differs from that of lblHttp only in letter
	 * case, and callers must name this exact field because its key string repeats it.
	 */
	public static final String lblHTTPSetiings = "LBL.lblHTTPSetiings";

	public static final String lblMovieList = "LBL.lblMovieList";

	public static final String lblUniqueness = "LBL.lblUniqueness";

	public static final String lblConnectionString = "LBL.lblConnectionString";

	public static final String lblUserAgent = "LBL.lblUserAgent";

	public static final String lblWebPage = "LBL.lblWebPage";

	public static final String lblLoadDemoData = "LBL.lblLoadDemoData";

	public static final String lblStart = "LBL.lblStart";

	public static final String lblRemoveRow = "LBL.lblRemoveRow";

	public static final String lblAskPerDir = "LBL.lblAskPerDir";

	/**
	 * Not the same key as lblCatagories. Its text is "Software types", matching the wording of
	 * lblType rather than the "Categories" captions.
	 */
	public static final String lblCategories = "LBL.lblCategories";

	public static final String lblMovieDescription = "LBL.lblMovieDescription";

	public static final String lblSoftExportFile = "LBL.lblSoftExportFile";

	public static final String lblStopAll = "LBL.lblStopAll";

	public static final String lblApply = "LBL.lblApply";

	public static final String lblInsert = "LBL.lblInsert";

	public static final String lblPreciseSelect = "LBL.lblPreciseSelect";

	/**
	 * Shares the text "Description" with lblMovieDescription. Each key has its own row, so they
	 * can diverge without affecting each other.
	 */
	public static final String lblDescription = "LBL.lblDescription";

	/**
	 * Each row has two cells: index 0 holds a key constant from above and index 1 its text. The
	 * rows use the constants rather than literal strings, so each key string is written only once.
	 * Rows follow the order in which the constants are declared, which makes a missing row easy to
	 * spot. final fixes only the array reference, so the rows and their cells can still be changed
	 * by code in this package.
	 */
	static final Object[][] contents = {
			{ lblRequiredYN, "Required y/n" },
			{ lblGroupMp3Required, "Mp3 required fields" },
			{ lblMovieFileName, "Filename" },
			{ lblRequiredFields, "Required Fields" },
			{ lblColor, "Background color" },
			{ lblModuleMovie, "Movie Module" },
			{ lblLocationName, "Location Name" },
			{ lblConnection, "Connection specification" },
			{ lblMovieGenres, "Movie Genres" },
			{ lblMP3ImportFile, "MP3 Import File" },
			{ lblExportToFile, "To file" },
			{ lblAudioChannel, "Audio Channel" },
			{ lblHTTPUserAgent, "HTTP user agent" },
			{ lblError, "ERROR : " },
			{ lblMP3Length, "Play length" },
			{ lblOpenMP3Organizer, "MP3 Organizer" },
			{ lblDatabaseDriver, "Database Driver" },
			{ lblStop, "Stop" },
			{ lblClear, "Clear" },
			{ lblExportToTable, "To insert table (Insert values tab)" },
			{ lblRequired, "Check for required fields upon saving" },
			{ lblQueryOut, "Query result" },
			{ lblOverwriteExistingValues, "Overwrite existing values ?" },
			{ lblCatagories, "Categories" },
			{ lblMp3RequiredFields, "MP3 Required Fields" },
			{ lblRun, "Run" },
			{ lblTabSearch, "Search for Data" },
			{ lblMovieTitle, "Title" },
			{ lblStatus, "Status" },
			{ lblOr, "Or" },
			{ lblVideoCodec, "Video Codec" },
			{ lblCancel, "Cancel" },
			{ lblCheckUniqueness, "Check for uniqueness" },
			{ lblMulti, "Multiplayer?" },
			{ lblAmazonUpdateAll, "Update All (Amazon)" },
			{ lblMP3Genre, "Genre" },
			{ lblPassword, "Password" },
			{ lblYear, "Year" },
			{ lblTitle, "Title" },
			{ lblImportaFile, "Read data from import file" },
			{ lblStoredSQL, "SQL commandos" },
			{ lblMP3FileName, "Filename" },
			{ lblActors, "Actors" },
			{ lblMovieCountry, "Country" },
			{ lblFields, "Fields" },
			{ lblFrames, "Frames" },
			{ lblExportToTxt, "Export table to ASCII" },
			{ lblImportFileSett, "Import Information File (IIF)" },
			{ lblMP3Album, "Album name" },
			{ lblModuleMP3, "MP3 Module" },
			{ lblNo, "No" },
			{ lblTabSettings, "Settings" },
			{ lblSave, "Save" },
			{ lblMp3, "Mp3" },
			{ lblOK, "Ok" },
			{ lblMoviePlayLength, "Play length" },
			{ lblSoftware, "Software" },
			{ lblLocation, "Location" },
			{ lblShowFieldSelector, "Field selector" },
			{ lblSearchResult, "Search results" },
			{ lblMP3ExportFile, "MP3 Export File" },
			{ lblMovieYear, "Year" },
			{ lblSettings, "Settings" },
			{ lblTabInsert, "Insert new Data" },
			{ lblVersion, "Data Crow version 0.90" },
			{ lblLoad, "Load" },
			{ lblFPS, "Fps" },
			{ lblHttp, "HTTP Settings" },
			{ lblGeneralSettings, "Settings" },
			{ lblIIFData, "Import Information File" },
			{ lblToFile, "Target file" },
			{ lblAudioBitRate, "Audio Bitrate" },
			{ lblMp3List, "Mp3 list (generated by Data Crow)" },
			{ lblDataCrowDate,
					"Last changes to the system on November 21st 2003" },
			{ lblOldDatabaseDriver, "Driver for the old database" },
			{ lblGroupGeneral, "General Settings" },
			{ lblTabNote, "Blocknote" },
			{ lblQuality, "Quality" },
			{ lblMaximumSearchRes, "Maximum search result" },
			{ lblRecord, "Record %1" },
			{ lblMP3Year, "Year" },
			{ lblInternet, "Online DB" },
			{ lblAnd, "And" },
			{ lblMP3Genres, "MP3 Genres" },
			{ lblSourceFileEditor, "Source File Editor" },
			{ lblODBPassword, "Online Database Password" },
			{ lblNewRecord, "new record" },
			{ lblUpdateAll, "Update all" },
			{ lblToExpFile, "Target file" },
			{ lblDisplay, "Query Settings" },
			{ lblTracks, "tracks" },
			{ lblMP3Quality, "Quality" },
			{ lblIMDBUpdateAll, "Update all (IMDB)" },
			{ lblDirector, "Director" },
			{ lblAddRow, "Add row" },
			{ lblIMDBUpdate, "Update (IMDB)" },
			{ lblHiddenFields, "Hidden fields" },
			{ lblProxyServerPort, "Proxy Server port" },
			{ lblMainTitle, "Data Crow" },
			{ lblFromLocation, "Source" },
			{ lblApplication, "Application Settings" },
			{ lblNewValues, "Insert values" },
			{ lblAndOrSelect, "And/Or" },
			{ lblSoftCatagories, "Software Categories" },
			{ lblSearchOpts, "Search options" },
			{ lblCatagoryForm, "Categories" },
			{ lblVideoBitRate, "Video Bitrate" },
			{ lblExportHasFinished, "The export has been successfully ended" },
			{ lblTransfer, "Transfer" },
			{ lblMovieGenre, "Genre" },
			{ lblCountry, "Country" },
			{ lblOpenRecord, "Open [F12]" },
			{ lblMovieLocation, "Location" },
			{ lblGenre, "Genre" },
			{ lblUsername, "Username" },
			{ lblSelectExportFile, "Select export file;" },
			{ lblPlayLength, "Play length" },
			{ lblExportToPDF, "Export table to PDF" },
			{ lblProxyServerName, "Proxy Server name" },
			{ lblChooseColor, "Select" },
			{ lblAlbum, "Album" },
			{ lblClose, "Close" },
			{ lblColumnCatID, "Type ID" },
			{ lblSaveCurrent, "Save Current Settings" },
			{ lblDataCrowFullName, "Product name Data Crow" },
			{ lblDelete, "Delete" },
			{ lblCloseServer, "Ask to close server on exit" },
			{ lblRequiredField, "Required fields" },
			{ lblDimension, "Dimension" },
			{ lblDataExchange, "Data Exchange Settings" },
			{ lblSeperator, "Separator" },
			{ lblMP3Location, "Location" },
			{ lblGroupSoftRequired, "Software required fields" },
			{ lblMovie, "Movie" },
			{ lblOpenLog, "Log" },
			{ lblEndsWith, "Ends with" },
			{ lblFileImpSession, "CD Import Session" },
			{ lblStartImport, "Start Import" },
			{ lblMovieDirector, "Director" },
			{ lblQuery, "Query Settings" },
			{ lblLogEvent, "Log Window" },
			{ lblSoftwareList, "Software list (generated by Data Crow)" },
			{ lblType, "Software type" },
			{ lblVerification, "Verification" },
			{ lblModuleSoftware, "Software Module" },
			{ lblOldDatabaseName, "Name of the old database" },
			{ lblODB, "Online Database" },
			{ lblSoftwareCatRequiredFields, "Software Category Required Fields" },
			{ lblID, "ID" },
			{ lblGroupMovieRequired, "Movie required fields" },
			{ lblOrderBy, "Order by" },
			{ lblSearchResults, "Maximum of search records" },
			{ lblFileName, "Filename" },
			{ lblSearchingFor, "Searching the online database for %1 (%2 of %3)" },
			{ lblCDExpSession, "CD Export Session" },
			{ lblMP3Title, "Title" },
			{ lblTabSQL, "Query Tool" },
			{ lblPage, "page" },
			{ lblWidth, "Width" },
			{ lblExportToHmtl, "Export table to Html" },
			{ lblSoftImportFile, "Software Import File" },
			{ lblInitAllDone, "<UI> Main form  has been created" },
			{ lblAudioCodec, "Audio Codec" },
			{ lblMovieVideoCodec, "Video codec" },
			{ lblSaveAll, "Save All Settings" },
			{ lblODBUserName, "Online Database Username" },
			{ lblYes, "Yes" },
			{ lblTabDataExchange, "Import CD" },
			{ lblCDLocation, "Import from" },
			{ lblMovieActors, "Actors" },
			{ lblCheckRequiredFields, "Check Required Fields" },
			{ lblSoftwareRequiredFields, "Software Required Fields" },
			{ lblSearch, "Execute Search" },
			{ lblOverview, "Data Crow %1 collection overview" },
			{ lblOnlineDatabase, "Online database service" },
			{ lblSourceFile, "Source file" },
			{ lblName, "Name" },
			{ lblSaveChanges, "Save changes" },
			{ lblMovieRequiredFields, "Movie Required Fields" },
			{ lblExportaCD, "Read data from CD / drive" },
			{ lblAmazonUpdate, "Update (Amazon)" },
			{ lblVisibleFields, "Visible fields" },
			{ lblDatabaseName, "Name of the database" },
			{ lblColumnCatName, "Type Name" },
			{ lblAudioSampleRate, "Audio Sample" },
			{ lblModule, "Default module" },
			{ lblQueryIn, "Query input" },
			{ lblSearchCond, "Search conditions" },
			{ lblMP3Artist, "Artist name" },
			{ lblMovieDimension, "Dimension" },
			{ lblFileBrowser, "File Browser" },
			{ lblMovieKeep, "Keep" },
			{ lblHeight, "Height" },
			{ lblArtist, "Artist" },
			{ lblExistingValues, "Search values" },
			{ lblImportAndExport, "Import Data" },
			{ lblHTTPSetiings, "Http Settings" },
			{ lblMovieList, "Movie list (generated by Data Crow)" },
			{ lblUniqueness, "Check for value uniqueness upon saving" },
			{ lblConnectionString, "Connection String" },
			{ lblUserAgent, "User Agent" },
			{ lblWebPage, "Webpage" },
			{ lblLoadDemoData, "Load Demo Data" },
			{ lblStart, "Start" },
			{ lblRemoveRow, "Del row" },
			{ lblAskPerDir, "Confirm each directory" },
			{ lblCategories, "Software types" },
			{ lblMovieDescription, "Description" },
			{ lblSoftExportFile, "Software Export File" },
			{ lblStopAll, "Stop all" },
			{ lblApply, "Apply" },
			{ lblInsert, "Add values" },
			{ lblPreciseSelect, "Exact Match" },
			{ lblDescription, "Description" } };

	/**
	 * Returns the shared static table itself, not a copy. Any change a caller makes to a row is
	 * seen by every later call and by every instance of this class.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Returns the fixed text that each key in this class starts with, before the dot. A key added
	 * with another prefix would not match this value.
	 */
	public String getAcronym() {
		return "LBL";
	}

}
