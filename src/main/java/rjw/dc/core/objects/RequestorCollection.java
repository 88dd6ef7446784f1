/*
 * Collects the requestors of one query in the order added; WorkFlow.displayResults calls each in
 * turn.
 */
package rjw.dc.core.objects;

import java.util.Vector;

public class RequestorCollection {

    private final Vector requestors = new Vector();

    public void addRequestor(Requestor requestor) {
        requestors.add(requestor);
    }

    public Vector getRequestors() {
        return requestors;
    }
}
