package rjw.dc.core.objects;

/**
 * A request to call the named method of the class when the results of a query come back: the
 * method gets the results, then the arguments.
 */
public class Requestor {

    private final Class target;
    private final String method;
    private final Object[] args;

    public Requestor(Class target, String method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args == null ? new Object[0] : args;
    }

    public Class getTarget() {
        return target;
    }

    public String getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
