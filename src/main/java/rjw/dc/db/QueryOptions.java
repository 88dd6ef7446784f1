/*
 * Holds the ordering column and the two flags from which Query picks exact or substring matching
 * and AND or OR joining.
 */
package rjw.dc.db;

/*
*  Options for the Query
*/
public class QueryOptions {
	private String sOrderByField;
	private boolean bPreciseSelect;
	private boolean bComplyToAllConditions;

	/*
	* constructor
	* @param orderbyfield The variablename of the orderfield
	*/
	public QueryOptions(String orderbyfield, boolean complyToAllConditions, boolean preciseSelect) {
		// The constructor takes the AND/OR flag before the exact-match flag, the reverse of the
		// field order.
		sOrderByField = orderbyfield;
		bComplyToAllConditions = complyToAllConditions;
		bPreciseSelect = preciseSelect;
	}

	public String getOrderByField() {
		return sOrderByField;
	}

	public boolean getComplyAllConditions() {
		return bComplyToAllConditions;
	}

	public boolean getPreciseSelect() {
		return bPreciseSelect;
	}
}
