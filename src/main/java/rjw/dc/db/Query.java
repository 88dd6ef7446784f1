/*
 * Builds one SQL statement text from three inputs: a QueryWhat (table and columns), a
 * QueryCondition (column/value lists paired by position) and QueryOptions (ordering and select
 * mode). It also carries the RequestorCollection and record ID that QueryQueue later needs. The
 * constructor only copies these inputs and, for selects, folds the options into a finer query
 * type. Nothing is built until getQueryString first runs createQuery, which fills a set of field
 * buffers from the condition pairs in one pass, picks a template by query type and caches the text
 * in sQuery. A non-empty raw string given to setQueryString beforehand is returned instead, and
 * nothing is built.
 */
package rjw.dc.db;

import java.util.Enumeration;
import java.util.Vector;

import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.util.StringUtils;

/*
*  SQL - Queries
*/
public class Query {
	//Querytypes
	public static final int _UNDEFINED = 0;
	public static final int _UPDATE = 1;
	public static final int _CREATE = 2;
	public static final int _INSERT = 3;
	public static final int _SELECT = 4;
	public static final int _DELETE = 5;

	//SubQuerytypes for select Queries
	private static final int _SELECTPRECISE = 6;
	/**
	 * Like _SELECTPRECISE above, these are private refinements of _SELECT chosen by the
	 * constructor. getQueryType returns them, so a caller comparing with _SELECT only matches the
	 * default mode: substring matches joined by AND.
	 */
	private static final int _SELECTOR = 7;
	private static final int _SELECTPRECISEOR = 8;

	private static final String sDelete = "DELETE FROM ";
	private static final String sSelect = "SELECT ";
	private static final String sUpdate = "UPDATE ";
	private static final String sCreate = "CREATE TABLE ";
	private static final String sInsert = "INSERT INTO ";
	private static final String sFrom = "FROM ";
	private static final String sWhere = "WHERE ";
	private static final String sAnd = " AND ";
	private static final String sOr = " OR ";
	private static final String sValues = " VALUES ";
	private static final String sSet = " SET ";
	private static final String sLikeBegin = " LIKE '%";
	private static final String sLikeEnd = "%'";
	private static final String sClose = " ;";
	private static final String sOrderBy = " ORDER BY ";
	private static final String sUpper = "upper";

	//The Requestor object to identify the Query
	private RequestorCollection requestors;
	/**
	 * Holds one of the public type constants or, for selects, one of the three private subtypes
	 * chosen in the constructor.
	 */
	private int iQueryType;
	private Vector vColumns;
	/**
	 * Condition columns and values are paired by position. createQuery walks the values and takes
	 * the next column for each, so the column vector must be at least as long. For UPDATE these
	 * pairs form the SET list and for INSERT the VALUES list, not a WHERE clause.
	 */
	private Vector vConditionColumns;
	private Vector vConditionValues;
	/**
	 * These defaults apply when no QueryOptions is given, so a plain _SELECT stays a LIKE search
	 * joined by AND.
	 */
	private boolean bPreciseSelect = false;
	private boolean bComplyToAllConditions = true;
	private String sOrderByField;
	private String sTableName;
	/**
	 * The record ID is quoted by quoteLiteral for the WHERE of UPDATE and DELETE and is shown in
	 * success messages.
	 */
	private String sID;
	/*
	* generated Query-String
	*/
	private String sQuery = "";
	/*
	* do not display Messages?
	*/
	private boolean bSilence = false;

	/* StringBuffers*/
	private final StringBuffer sbCols = new StringBuffer(" ");
	/**
	 * Every buffer starts with a single space and is never cleared. The built text stays correct
	 * only because getQueryString caches a non-empty result and does not run createQuery again.
	 */
	private final StringBuffer sbValsDelete = new StringBuffer(" ");
	private final StringBuffer sbVals = new StringBuffer(" ");
	private final StringBuffer sbColIsVal = new StringBuffer(" ");
	private final StringBuffer sbColIsValUpd = new StringBuffer(" ");
	private final StringBuffer sbColLikeVal = new StringBuffer(" ");
	private final StringBuffer sbColLikeValOR = new StringBuffer(" ");
	private final StringBuffer sbColIsValOR = new StringBuffer(" ");
	private final StringBuffer sbOrderBy = new StringBuffer(" ");

	/*
	* Creates a new Query Object
	* @param queryWhat Holds the tablename and columns
	* @param queryCondition Holds columns and conditions
	* @param queryOptions Holds boolean-values and stuff
	* @param queryType The queryMode try with class-constants
	* @param requestors Collection of objects to identify the results
	* @param recordID The recordID - convenience
	* @see QueryWhat
	* @see QueryCondition
	* @see QueryOptions
	* @see RequestorCollection
	*/
	public Query(QueryWhat queryWhat,
	QueryCondition queryCondition,
	QueryOptions queryOptions,
	int queryType,
	RequestorCollection requestors,
	String recordID) {
		// Delegates with 0 for the trailing int, which the other constructor ignores.
		this(queryWhat, queryCondition,queryOptions,queryType,requestors,recordID,0);
	}
	/*
	* constructor
	*/
	public Query(QueryWhat queryWhat,
	QueryCondition queryCondition,
	QueryOptions queryOptions,
	int queryType,
	RequestorCollection requestors,
	String recordID,
	int dummy) {

		// Each input object may be null, leaving its fields at their defaults, but createQuery
		// still needs vColumns from a QueryWhat.
		if (queryCondition != null) {
			this.vConditionColumns = queryCondition.getColumns();
			this.vConditionValues = queryCondition.getValues();
		}

		if (queryOptions != null) {
			this.bPreciseSelect = queryOptions.getPreciseSelect();
			this.bComplyToAllConditions = queryOptions.getComplyAllConditions();
			this.sOrderByField = queryOptions.getOrderByField();
		}

		if (queryWhat != null) {
			this.sTableName = queryWhat.getTableName();
			this.vColumns = queryWhat.getColumns();
		}

		this.sID = recordID;
		this.requestors = requestors;
		this.iQueryType = queryType;

		// refine querytype for select-Queries according to the options
		if (iQueryType == _SELECT) {
			// Precise=true with comply=false gives _SELECTPRECISEOR (exact matches joined by OR).
			// Precise alone gives _SELECTPRECISE. Comply=false alone gives _SELECTOR (substring
			// matches joined by OR). Both defaults leave _SELECT.
			if (bPreciseSelect && (! bComplyToAllConditions)) {
				iQueryType = _SELECTPRECISEOR;
			} else if (bPreciseSelect) {
				iQueryType = _SELECTPRECISE;
			} else if ((! bComplyToAllConditions)) {
				iQueryType = _SELECTOR;
			}
		}
	}

	/*
	* returns the recordID-String
	* @return recordID-String
	*/
	public String getRecordID() {
		return sID;
	}

	/*
	* Setting of raw query-string, suppresses further processing
	* @param queryString
	*/
	public void setQueryString(String queryString) {
		// A non-empty string makes getQueryString return it unchanged and skip createQuery. This
		// is how _UNDEFINED queries get their text, since createQuery has no template for them.
		this.sQuery = queryString;
	}

	/*
	* returns the Querytype
	* @return the Querytype
	*/
	public int getQueryType() {
		return iQueryType;
	}

	/*
	* returns silence mode
	* @return false if messages should be displayed
	*/
	public boolean getSilence() {
		return bSilence;
	}

	/*
	* enables/disables Messages-display
	*/
	public void setSilence(boolean _bSilence) {
		bSilence = _bSilence;
	}

	/*
	* returns the RequestorCollection
	* @return the RequestorCollection
	*/
	public RequestorCollection getRequestors() {
		return requestors;
	}

	/*
	* creates the Querystring
	* @return The SQL-Query as a String-object
	*/
	public String getQueryString() {
		// The empty string marks "not built yet". If createQuery yields empty text, as it does for
		// _UNDEFINED, a later call builds again and appends to the same buffers.
		if (sQuery.equals(""))
			sQuery = createQuery();

		return sQuery;
	}

	/*
	* Creates the SQL-query-String and sets sQuery
	* @return sQuery The String
	*/
	private String createQuery() {

		String sCols;
		String sVals;
		String sColIsVal;
		String sColLikeVal;
		String sColLikeValOR;
		String sColIsValOR;
		String sColIsValUpd;
		String sOrderBy;

		// Stays true when there are no condition values, in which case all four select templates
		// leave out the WHERE clause.
		boolean bEmptyCondition = true;

		//create values for query
		if (vConditionValues != null && vConditionValues.size() > 0) {
			bEmptyCondition = false;

			Enumeration eConditionColumns;
			Enumeration eConditionValues;
			eConditionColumns = vConditionColumns.elements();
			eConditionValues = vConditionValues.elements();
			String aValue;
			String sSearchValue;
			String column;
			int iSingleQuoteOffset;
			int iValCount = 0;

			while (eConditionValues.hasMoreElements()) {
				aValue = (String) eConditionValues.nextElement();
				// quoted values are stripped of their quotes for the LIKE-pattern
				if (aValue.startsWith("'")) {
					iSingleQuoteOffset = 0;
				} else {
					iSingleQuoteOffset = 1;
				}

				// iSingleQuoteOffset is 0 for a quoted value, which is stripped of its first and
				// last characters before upper-casing. For example, 'Smith' becomes SMITH, while
				// an unquoted 42 stays 42. Inner quotes already doubled by QueryCondition are
				// kept.
				if (iSingleQuoteOffset != 0) {
					sSearchValue = aValue.toUpperCase();
				} else {
					sSearchValue = aValue.substring(1,aValue.length() - 1).toUpperCase();
				}

				column = (String) eConditionColumns.nextElement();

				// The DELETE condition pairs a condition column with the record ID, not with the
				// condition value. It is appended only while StringUtils.isEmpty reports the
				// buffer as empty.
				if (StringUtils.isEmpty(sbValsDelete.toString())) {
					sbValsDelete.append(column).append(" = ").append(quoteLiteral(sID));
				}

				// Every pair but the last gets a trailing separator and a newline. With
				// name='Smith' and city='Berlin', the LIKE buffer becomes upper(name ) LIKE
				// '%SMITH%' AND, then a newline, then upper(city ) LIKE '%BERLIN%'. The
				// exact-match buffer instead compares upper(name ) = 'SMITH'.
				if (iValCount < vConditionValues.size() - 1) {
					sbVals.append(aValue).append(", ");
					sbColLikeVal.append(sUpper).append("(").append(column).append(" )").append(sLikeBegin).append(sSearchValue).append(sLikeEnd).append(sAnd).append('\n');
					sbColLikeValOR.append(sUpper).append("(").append(column).append(" )").append(sLikeBegin).append(sSearchValue).append(sLikeEnd).append(sOr).append('\n');
					sbColIsVal.append(sUpper).append("(").append(column).append(" ) = ").append(aValue.toUpperCase()).append(sAnd).append('\n');
					sbColIsValOR.append(sUpper).append("(").append(column).append(" ) = ").append(aValue.toUpperCase()).append(sOr).append('\n');
					sbColIsValUpd.append(column).append(" = ").append(aValue).append(", ").append('\n');
				} else {
					sbVals.append(aValue);
					sbColLikeVal.append(sUpper).append("(").append(column).append(" )").append(sLikeBegin).append(sSearchValue).append(sLikeEnd);
					sbColLikeValOR.append(sUpper).append("(").append(column).append(" )").append(sLikeBegin).append(sSearchValue).append(sLikeEnd);
					sbColIsVal.append(sUpper).append("(").append(column).append(" ) = ").append(aValue.toUpperCase());
					sbColIsValOR.append(sUpper).append("(").append(column).append(" ) = ").append(aValue.toUpperCase());
					sbColIsValUpd.append(column).append(" = ").append(aValue);
				}

				iValCount++;
			}
		}

		//create orderby clause
		if (sOrderByField != null && (! sOrderByField.trim().equals(""))) {
			// Added only for a non-blank field name, giving " ORDER BY name". A null or blank
			// field leaves just the buffer's leading space.
			sbOrderBy.append(Query.sOrderBy).append(sOrderByField);
		}

		//create selects for columns-enumeration
		int iValCount = 0;
		Enumeration eColumns;
		// vColumns is null when no QueryWhat was given, so this throws NullPointerException for
		// every query type, including UPDATE and DELETE, which do not use the columns.
		eColumns = vColumns.elements();
		String column;

		while (eColumns.hasMoreElements()) {
			column = (String) eColumns.nextElement();
			// Columns are joined with ", " after the leading space, for example " id, name".
			if (iValCount < vColumns.size() - 1) {
				sbCols.append(column).append(", ");
			} else {
				sbCols.append(column);
			}

			iValCount++;
		}

		sVals = sbVals.toString();
		sCols= sbCols.toString();
		sColIsVal= sbColIsVal.toString();
		sColIsValUpd= sbColIsValUpd.toString();
		sColLikeVal= sbColLikeVal.toString();
		sColIsValOR= sbColIsValOR.toString();
		sColLikeValOR = sbColLikeValOR.toString();
		sOrderBy = sbOrderBy.toString();

		switch (iQueryType) {
			case _UPDATE: {
				// The SET list comes from the condition pairs, and the row is chosen by a fixed ID
				// column. With a=1, b='x' and ID 7 this gives UPDATE t, newline, SET a = 1,
				// newline, b = 'x', newline, WHERE ID='7' ;.
				sQuery = new StringBuffer().append(sUpdate).append(sTableName).append('\n').append(sSet).append(sColIsValUpd).append('\n').append(sWhere).append("ID").append("=").append(quoteLiteral(sID)).append(sClose).toString();
				break;
			}
			case _CREATE: {
				sQuery = new StringBuffer().append(sCreate).append(sTableName).append('\n').append("(").append(sCols).append(")").append(sClose).toString();
				break;
			}
			case _INSERT: {
				// Column names come from QueryWhat and values from QueryCondition, so both must
				// list the same columns in the same order. This gives INSERT INTO t ( a, b) and
				// then VALUES ( 1, 'x') ;.
				sQuery = new StringBuffer().append(sInsert).append(sTableName).append(" (").append(sCols).append(") ").append('\n').append(sValues).append("(").append(sVals).append(")").append(sClose).toString();
				break;
			}
			case _SELECT: {
				// With no condition values the select has no WHERE and reads the whole table,
				// ordered if an order field was given.
				if (! bEmptyCondition) {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append('\n').append(sWhere).append(sColLikeVal).append(sOrderBy).append(sClose).toString();
				} else {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append(sOrderBy).append(sClose).toString();
				}
				break;
			}
			case _DELETE: {
				// The WHERE takes its column = 'ID' text from sbValsDelete; the QueryWhat columns
				// are not used.
				sQuery = new StringBuffer().append(sDelete).append(sTableName).append('\n').append(sWhere).append(sbValsDelete).append(sClose).toString();
				break;
			}
			case _SELECTPRECISE: {
				if (! bEmptyCondition) {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append('\n').append(sWhere).append(sColIsVal).append(sOrderBy).append(sClose).toString();
				} else {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append(sOrderBy).append(sClose).toString();
				}
				break;
			}
			case _SELECTOR: {
				if (! bEmptyCondition) {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append('\n').append(sWhere).append(sColLikeValOR).append(sOrderBy).append(sClose).toString();
				} else {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append(sOrderBy).append(sClose).toString();
				}
				break;
			}
			case _SELECTPRECISEOR: {
				if (! bEmptyCondition) {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append('\n').append(sWhere).append(sColIsValOR).append(sOrderBy).append(sClose).toString();
				} else {
					sQuery = new StringBuffer().append(sSelect).append(sCols).append('\n').append(sFrom).append(sTableName).append(sOrderBy).append(sClose).toString();
				}
				break;
			}
		}

		// _UNDEFINED and any unknown type match no case, so sQuery is left as it was.
		return sQuery;
	}

	/*
	* Wraps a value in single quotes, doubling quotes inside the value
	*/
	private static String quoteLiteral(String value) {
		// String.valueOf turns a null ID into the text null, giving 'null'. O'Brien becomes
		// 'O''Brien'.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
}
