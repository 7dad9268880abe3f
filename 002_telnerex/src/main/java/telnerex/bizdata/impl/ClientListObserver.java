package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageIterator;

import java.util.List;

/**
 * Data events leave clientsList unchanged. The list serves only as the lock, and readiness comes
 * solely from the end event.
 */
class ClientListObserver extends DataResponseObserver {
    long time = 0;

    public ClientListObserver(List clientsList, IContext context, int flags) {
        super(context, clientsList);
    }
    
    public ClientListObserver(List clientsList, IContext context, int flags, boolean exludeMiniSRM) {
        this(clientsList, context, flags);
    }

    @Override
    protected void processBegin(GUIMessageIterator iterator) {
    }

    @Override
    protected void processData(GUIMessageIterator iterator) {
        return;
    }
}
