package telnerex.net;

import telnerex.cte.component.dock.IContext;

/**
 * The XMLServerObject that requests whose replies are handled as a whole (search, paging) are
 * sent through: a new object for each call, so that concurrent requests of one window do not
 * share the wait state of one object.
 */
public class XMLServerObjectEx extends XMLServerObject {

    protected XMLServerObjectEx(IContext context) {
        super(context);
    }

    public static synchronized XMLServerObjectEx getInstance(IContext context) {
        return new XMLServerObjectEx(context);
    }
}
