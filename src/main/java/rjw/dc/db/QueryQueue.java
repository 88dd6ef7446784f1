/*
 * Runs queued Query and QueryBatch items on a background thread against one shared JDBC Statement
 * and passes each outcome to the WorkFlow display. Callers add items at the tail, and run takes
 * them from the head. A single query goes to the execute method matching its type, while a batch
 * runs all of its queries. Any ResultSet and the item's requestors are then handed to updateUI
 * before the set is closed. Failures are logged through Messages and reported in MessageBox
 * dialogs instead of stopping the loop.
 */
package rjw.dc.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.LinkedBlockingDeque;

import rjw.dc.console.MessageBox;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.messages.Messages;
import rjw.dc.util.Resources;
import rjw.dc.wf.WorkFlow;
import rjw.flex.settings.Settings;

/*
* Responsable to deal with the inputted queries
*/
public class QueryQueue extends Thread {
	/*
	* Collection of Querys; callers add and the worker removes on their own threads, so the
	* deque is a thread-safe one
	*/
	private LinkedBlockingDeque lQueryQueue;
	/*
	* boolean-flag, lazy if true
	*/
	private boolean bLazy;
	/*
	* Connection between DB and Application
	*/
	private static Connection conn;
	/*
	* Statement from Connection
	*/
	private static Statement stmt;
	/*
	* The WorkFlow-Object
	*/
	private static final WorkFlow wf = new WorkFlow();

	/*
	* constructor which initializes values
	*/
	public QueryQueue (Connection connection, Statement statement) {
		// conn and stmt are static, so constructing another queue replaces the statement every
		// instance uses.
		lQueryQueue = new LinkedBlockingDeque();
		bLazy = true;
		QueryQueue.conn = connection;
		QueryQueue.stmt = statement;
	}

	/*
	* Querys will be processed in order of occurrence inside the application
	* loosely following the FIFO-principle
	* @param query
	*/
	public void addQuery(Query query) {
		lQueryQueue.addLast(query);
	}

	/*
	* Processes Query-Batch
	* @param qb
	*/
	public void addQueryBatch(QueryBatch qb) {
		lQueryQueue.addLast(qb);
	}

	/*
	* processes the queued queries
	*/
	public void run() {
		// qid = next queued Query or QueryBatch
		Object qid;

		synchronized (this) {
			while (true) {
				try {
					//while : more Queries in the collection and bLazy-flag is true
					while ((lQueryQueue.size() > 0) && bLazy )	{
						// bLazy is cleared as each item starts, so the inner loop ends after one
						// item and the outer loop sleeps 100 ms before the next. Ten queued items
						// therefore take at least about a second.
						bLazy = false;

						qid = lQueryQueue.removeFirst();
						ResultSet rs = null;
						RequestorCollection requestors = null;

						// Selects yield a ResultSet, while modifying queries and batches leave rs
						// null. updateUI is still called with their requestors.
						if (qid instanceof Query) {
							Query query = (Query) qid;
							rs = executeQuery(query);
							requestors = query.getRequestors();
						} else if (qid instanceof QueryBatch) {
							QueryBatch qbatch = (QueryBatch) qid;
							executeQueryBatch(qbatch);
							requestors = qbatch.getRequestors();
						}

						updateUI(rs,requestors);

						// The set is closed only after WorkFlow has used it, so displayResults has
						// to read its rows before returning.
						if (rs != null)
							rs.close();
					}
					bLazy = true;
					Thread.sleep(100);
				} catch (Exception e) {
					// If an item throws, bLazy stays false and the error is logged here. The next
					// pass then skips the inner loop, resets the flag and sleeps.
					Messages.setMessage(e.toString(), 5);
				}
			}
		}
	}

	/*
	* Determine type of query and processes it to a SQL-String
	* @param query
	* @return The ResultSet determined by a query.executeQuery call
	* @see Query#createQuery()
	*/
	private ResultSet executeQuery(Query query) {
		switch (query.getQueryType()) {
			// _UNDEFINED queries carry a raw string from setQueryString and are run as reads, like
			// selects.
			case Query._UNDEFINED: {
				Messages.setMessage(query.getQueryString(), 3);
				return executeUndefinedQuery(query);
			}

			case Query._UPDATE:
				executeUpdateQuery(query);
				break;

			case Query._INSERT:
				executeInsertQuery(query);
				break;

			case Query._DELETE:
				executeDeleteQuery(query);
				break;

			// Every other type, including _SELECT and its three refined subtypes, is run as a read
			// with executeQuery.
			default:
				Messages.setMessage(query.getQueryString(), 3);
				return executeSelectQuery(query);
		}
		// Modifying queries are logged only after they execute; reads are logged before.
		Messages.setMessage(query.getQueryString(), 3);
		return null;
	}

	/*
	* executes a Query-Batch
	* @param qbatch
	*/
	private void executeQueryBatch(QueryBatch qbatch) {
		Query[] querys = qbatch.getQueries();
		boolean bResult = false, bFailed = false;
		String sUpdate = "";

		for (int i = 0; i < querys.length; i++) {
			// Silencing suppresses each query's own success box, so the batch shows at most one.
			querys[i].setSilence(true);
			if(querys[i].getQueryType() == Query._UPDATE) {
				bResult = executeUpdateQuery(querys[i]);
				sUpdate = Resources.getText("MSG.msgDataSaved");
			} else if(querys[i].getQueryType() == Query._INSERT) {
				bResult = executeInsertQuery(querys[i]);
				sUpdate =  Resources.getText("MSG.msgDataSaved");
			} else if(querys[i].getQueryType() == Query._DELETE) {
				bResult = executeDeleteQuery(querys[i]);
				sUpdate =  Resources.getText("MSG.msgDeleteSuccessfull");
			}
			bFailed = bFailed || !bResult;
			Messages.setMessage(querys[i].getQueryString(), 3);
		}

		// sUpdate is overwritten for each query, so the single box names the last one's kind. It
		// shows only when every query succeeded; a failed one has shown its own error box. An
		// empty batch shows nothing.
		if (bResult && !bFailed) {
			new MessageBox(sUpdate,true,MessageBox._INFORMATION,false);
		}
	}

	/*
	* executes an update-query
	* @param query
	*/
	private boolean executeUpdateQuery(Query query) {
		boolean bSuccess = false;
		String sUpdate = "";
		String sQueryString = query.getQueryString();

		try {
			// Only SQLException is caught here; other exceptions reach the loop in run.
			stmt.executeUpdate(sQueryString);
			bSuccess = true;

			if (! query.getSilence()) {
				sUpdate = Resources.getText("MSG.msgRecSaved", query.getRecordID());
				new MessageBox(sUpdate,true,MessageBox._INFORMATION,false);
			}
		} catch (SQLException e) {
			Messages.setMessage(sQueryString, 3);
			Messages.setMessage(e.toString(), 5);
			new MessageBox(Resources.getText("MSG.msgQueryError", e.toString()) ,true ,MessageBox._ERROR,false);
		}

		return bSuccess;
	}

	/*
	* executes an insert-query
	* @param query
	*/
	private boolean executeInsertQuery(Query query) {
		boolean bSuccess = false;
		String sQueryString = query.getQueryString();

		try {
			// Inserts use execute, while updates and deletes use executeUpdate. Success only means
			// no SQLException was thrown.
			stmt.execute(sQueryString);
			bSuccess = true;

			if (! query.getSilence()) {
				String sInfo = Resources.getText("MSG.msgRecSaved", query.getRecordID());
				new MessageBox(sInfo,true,MessageBox._INFORMATION,false);
			}
		} catch (SQLException e) {
			Messages.setMessage(sQueryString, 3);
			Messages.setMessage(e.toString(), 5);
			new MessageBox(Resources.getText("MSG.msgQueryError", e.toString()) ,true ,MessageBox._ERROR,false);
		}

		return bSuccess;
	}

	/*
	* executes a delete-query
	* @param query
	*/
	private boolean executeDeleteQuery(Query query) {
		boolean bSuccess = false;
		String sQueryString = query.getQueryString();

		try {
			stmt.executeUpdate(sQueryString);
			bSuccess = true;

			if (! query.getSilence()) {
				String sInfo = Resources.getText("MSG.msgRecordDeleted", query.getRecordID());
				new MessageBox(sInfo,true,MessageBox._INFORMATION,false);
			}
		} catch (SQLException e) {
			Messages.setMessage(sQueryString, 3);
			Messages.setMessage(e.toString(), 5);
			new MessageBox(Resources.getText("MSG.msgQueryError",e.toString()) ,true ,MessageBox._ERROR,false);
		}

		return bSuccess;
	}

	/*
	* executes a select-query
	* @param query
	*/
	private ResultSet executeSelectQuery(Query query) {
		ResultSet rs = null;
		String queryString = query.getQueryString();

		try {
			// The row limit is set on the shared Statement before each read and stays in effect on
			// it afterwards.
			stmt.setMaxRows(Settings.getValueAsInt("Maximum_search_result"));
			// The ResultSet is returned open, and run closes it. On failure null is returned and
			// is still passed to updateUI.
			rs = stmt.executeQuery(queryString);
		} catch (SQLException e) {
			Messages.setMessage(queryString, 3);
			Messages.setMessage(e.toString(), 5);
			new MessageBox(Resources.getText("MSG.msgQueryError", e.toString()), true, MessageBox._ERROR,false);
		}

		return rs;
	}

	/*
	* executes a undefined-query
	* @param query
	*/
	private ResultSet executeUndefinedQuery(Query query) {
		ResultSet rs = null;
		String queryString = query.getQueryString();

		try {
			// Follows the same read path as executeSelectQuery, for raw query strings.
			stmt.setMaxRows(Settings.getValueAsInt("Maximum_search_result"));
			rs = stmt.executeQuery(queryString);
		} catch (SQLException e) {
			Messages.setMessage(queryString, 3);
			Messages.setMessage(e.toString(), 5);
			new MessageBox(Resources.getText("MSG.msgQueryError",e.toString()), true, MessageBox._ERROR,false);
		}

		return rs;
	}

	/*
	* Fills Workflow with Content
	* @param rs
	* @param requestors
	* @see WorkFlow#displayResults(ResultSet,RequestorCollection)
	*/
	private void updateUI(ResultSet rs, RequestorCollection requestors) {
		// rs is null for modifying queries, batches and failed reads.
		wf.displayResults(rs,requestors);
	}
}
