/*
 * Turns parallel arrays of column names and values into the position-paired vectors that Query
 * reads, quoting strings and dropping entries that count as unset.
 */
package rjw.dc.db;

import java.util.Vector;

/*
*  Conditions for the Query (WHERE)
*/
public class QueryCondition {
	private Vector vColumns;
	private Vector vValues;

	/*
	* Condition-construction for selectquery with valuemapping
	* @param sColumns List of columns
	* @param oValues List of Values binded to the columns
	* @param bExcludeChars if false, Integer values of -1 are added as 0
	*/
	public QueryCondition (String[] sColumns, Object[] oValues, boolean bExcludeChars) {
		vColumns = new Vector();
		vValues = new Vector();

		if (oValues != null) {
			for (int i = 0; i < oValues.length; i++) {
				// Blank strings, and values of any type other than String or Integer, are skipped
				// together with their column, so output positions can differ from input indexes.
				// sColumns must be at least as long as oValues.
				if (oValues[i] instanceof String) {
					String oVal = oValues[i].toString();
					if (oVal != null && (! oVal.trim().equals(""))) {
						// single quotes inside the value are doubled for SQL
						vValues.add("'"+oVal.replace("'", "''")+"'");
						vColumns.add(sColumns[i]);
					}
				} else if (oValues[i] instanceof Integer) {
					Integer oInteger = (Integer) oValues[i];
					int iVal = oInteger.intValue();
					// An Integer of -1 means unset: it is dropped when bExcludeChars is true and
					// sent as 0 otherwise. For example, name=O'Hara and age=-1 with exclusion give
					// values ['O''Hara'] and columns [name].
					if (iVal != -1) {
						vValues.add(String.valueOf(iVal));
						vColumns.add(sColumns[i]);
					} else if (bExcludeChars == false) {
						vValues.add("0");
						vColumns.add(sColumns[i]);
					}
				}
			}
		} else if (sColumns != null) {
			// Without values only the trimmed column names are kept, so Query sees no condition
			// and builds no WHERE.
			for (int i = 0; i < sColumns.length; i++)
				vColumns.add(sColumns[i].trim());
		}
	}

	/*
	* returns the column-collection
	* @return the column-collection
	*/
	public Vector getColumns() {
		return vColumns;
	}

	/*
	* returns the value-collection
	* @return the value-collection
	*/
	public Vector getValues() {
		return vValues;
	}
}
