package telnerex.wizard;

import telnerex.cte.component.dock.IContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per CommServe, the sequence numbers of the requests whose replies a wizard still waits
 * for; NetworkThread reports each reply, which takes its number off the list.
 */
public final class ResponseHandler {

    private static final Map<IContext, ResponseHandler> instances = new HashMap<IContext, ResponseHandler>();

    private final Set<Integer> pending = new HashSet<Integer>();

    private ResponseHandler() {
    }

    public static synchronized ResponseHandler instance(IContext context) {
        ResponseHandler handler = instances.get(context);
        if (handler == null) {
            handler = new ResponseHandler();
            instances.put(context, handler);
        }
        return handler;
    }

    /** A reply of the request sqn arrived. */
    public synchronized void respReceived(int sqn) {
        pending.remove(Integer.valueOf(sqn));
    }
}
