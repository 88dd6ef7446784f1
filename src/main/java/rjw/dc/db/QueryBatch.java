/*
 * Collects INSERT, UPDATE and DELETE queries in arrival order under one RequestorCollection, so
 * that QueryQueue can run them as one unit and show a single confirmation.
 */
package rjw.dc.db;

import java.util.LinkedList;

import rjw.dc.core.objects.RequestorCollection;

/*
*  Batch of queries of the type UPDATE, INSERT, DELETE
*/
public class QueryBatch {
	private LinkedList lQueries;
	private RequestorCollection requestors;

	/*
	* Default-Constructor
	*/
	public QueryBatch() {
		lQueries = new LinkedList();
		// Starts with an empty RequestorCollection, so getRequestors is non-null unless
		// setRequestors is given null.
		requestors = new RequestorCollection();
	}

	/*
	* setting of the RequestorCollection
	* @param requestors The RequestorObject
	*/
	public void setRequestors(RequestorCollection requestors) {
		this.requestors = requestors;
	}

	/*
	* returning of the RequestorCollection
	* @return Return the RequestorCollection
	*/
	public RequestorCollection getRequestors() {
		return requestors;
	}

	/*
	* adds a query to the batch; throws an exception
	* if the query is not of type INSERT, UPDATE or DELETE
	* @param query The Query-Object
	*/
	public void addQuery(Query query) throws Exception {
		// Selects report type 4 or a refined subtype and are rejected here, as are _CREATE and
		// _UNDEFINED.
		if (query.getQueryType() == Query._INSERT ||
			query.getQueryType() == Query._UPDATE ||
			query.getQueryType() == Query._DELETE) {
			lQueries.addLast(query);
		} else throw new Exception ("Query type not allowed!");
	}

	/*
	* returns all Queries stored in an element-array and empties the batch
	* @return members[] The Collection-Array
	*/
	public Query[] getQueries() {
		// Drains the list from front to back, so order is kept and a second call returns an empty
		// array.
		Query[] members = new Query[lQueries.size()];
		for (int i=0; (! lQueries.isEmpty()); i++)
			members[i] = (Query) lQueries.removeFirst();

		return members;
	}
}
