/*
 * Hands query results to the parts that asked for them. Each Requestor names a class and a
 * method: the method of the registered instance of that class (or the static method) is called
 * with the records found, then the requestor's arguments, on the event thread.
 */
package rjw.dc.wf;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;

import rjw.dc.core.objects.DataCrowObject;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.core.objects.movie.Movie;
import rjw.dc.core.objects.mp3.Mp3;
import rjw.dc.core.objects.software.Software;
import rjw.dc.core.objects.software.SoftwareCatagory;
import rjw.dc.messages.Messages;

public class WorkFlow {

    private static final Map instances = new HashMap();

    /** Makes the object the one that requestors naming its class reach. */
    public static void register(Object instance) {
        instances.put(instance.getClass(), instance);
    }

    /** The object registered for the class, or null. */
    public static Object getInstance(Class type) {
        return instances.get(type);
    }

    /** A new, empty object of the module: 0 software, 1 mp3, 2 movie, 3 software category. */
    public static DataCrowObject getObject(int module) {
        switch (module) {
            case 0: return new Software();
            case 1: return new Mp3();
            case 2: return new Movie();
            default: return new SoftwareCatagory();
        }
    }

    /** Reads the rows of the set into objects of the module of its table; null gives none. */
    public void displayResults(ResultSet rs, RequestorCollection requestors) {
        Vector records = new Vector();
        try {
            if (rs != null) {
                ResultSetMetaData meta = rs.getMetaData();
                String table = meta.getTableName(1);
                int module = 0;
                while (module < 3 && !getObject(module).getTableName().equalsIgnoreCase(table))
                    module++;
                while (rs.next()) {
                    DataCrowObject record = getObject(module);
                    for (int i = 0; i < meta.getColumnCount(); i++)
                        record.setValue(i, rs.getString(i + 1));
                    records.add(record);
                }
            }
        } catch (Exception e) {
            Messages.setMessage(e.toString(), 5);
        }
        displayResults(records, requestors);
    }

    public void displayResults(Vector records, RequestorCollection requestors) {
        if (requestors == null)
            return;
        for (Enumeration e = requestors.getRequestors().elements(); e.hasMoreElements();) {
            Requestor requestor = (Requestor) e.nextElement();
            Runnable call = () -> call(requestor, records);
            if (SwingUtilities.isEventDispatchThread())
                call.run();
            else
                SwingUtilities.invokeLater(call);
        }
    }

    private static void call(Requestor requestor, Vector records) {
        Object[] args = new Object[requestor.getArgs().length + 1];
        args[0] = records;
        System.arraycopy(requestor.getArgs(), 0, args, 1, args.length - 1);
        try {
            for (Method method : requestor.getTarget().getMethods()) {
                if (method.getName().equals(requestor.getMethod()) && method.getParameterCount() == args.length) {
                    Object target = Modifier.isStatic(method.getModifiers()) ? null : instances.get(requestor.getTarget());
                    method.invoke(target, args);
                    return;
                }
            }
            Messages.setMessage("No method " + requestor.getMethod() + " in " + requestor.getTarget(), 5);
        } catch (Exception e) {
            Messages.setMessage(e.toString(), 5);
        }
    }
}
