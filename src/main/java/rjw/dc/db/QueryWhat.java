/*
 * Holds the table name and the column names that Query uses for the table and the column list of
 * SELECT, INSERT and CREATE.
 */
package rjw.dc.db;

import java.util.Vector;

/*
*  Columns and object for the the Query (SELECT/FROM)
*/
public class QueryWhat {
	private Vector vColumns;
	private String sTableName;

	/*
	* Constructor
	* @param sColumns the columns of the query
	* @param sTablename name of the table
	*/
	public QueryWhat(String[] sColumns, String sTablename) {
		vColumns = new Vector();

		// sColumns must not be null; names are copied in order without trimming.
		for (int i = 0; i < sColumns.length; i++)
			vColumns.add(sColumns[i]);

		this.sTableName = sTablename;
	}

	/*
	* returns the column-collection
	* @return the column-collection
	*/
	public Vector getColumns() {
		return vColumns;
	}

	/*
	* returns the tablename
	* @return the tablename
	*/
	public String getTableName() {
		return sTableName;
	}
}
