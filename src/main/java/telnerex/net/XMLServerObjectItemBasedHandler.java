/*
 * Routes the list-media items that XMLServerObject pulls out of incoming messages to the notifier
 * registered under a key, with one handler per context obtained through CommCellFactory.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;

import java.util.HashMap;
import java.util.Map;

@Singleton
public class XMLServerObjectItemBasedHandler {

    public static final int LIST_MEDIA = 1;
    private IContext context = CommCellAware.ASSIGNED;
    private Map<Integer, XMLServerObjectItemBasedHandlerNotifier> observerList = new HashMap<Integer, XMLServerObjectItemBasedHandlerNotifier>();

    private XMLServerObjectItemBasedHandler(IContext context) {
        this.context = context;
    }

    /**
     * Items for a key with no notifier are dropped; otherwise the notifier reads them from the
     * iterator.
     */
    public void update(Integer key, Integer type, GUIMessageIterator iterator) {
        XMLServerObjectItemBasedHandlerNotifier observer = observerList.get(key);
        if (observer == null)
            return;
        observer.updateData(type, iterator);
    }

    /**
     * A later call with the same key replaces the earlier notifier.
     */
    public void addObservers(Integer key, XMLServerObjectItemBasedHandlerNotifier observer) {
        observerList.put(key, observer);
    }

    public void removeObservers(Integer key) {
        if (observerList.containsKey(key))
            observerList.remove(key);
    }

    public static XMLServerObjectItemBasedHandler instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(XMLServerObjectItemBasedHandler.class);
    }

    public static interface XMLServerObjectItemBasedHandlerNotifier {
        public void updateData(Integer type, GUIMessageIterator iterator);
    }
}
