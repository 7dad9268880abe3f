package telnerex.components;

import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;

/**
 * Collects the names of a list reply (items of the given item type, e.g. 2115 partitions, 2117
 * Notes databases) and tells its listener when the list ends: the console's use of the framework
 * ListCollector.
 */
public class ListCollector extends telnerex.cte.component.ListCollector {

    public ListCollector(IContext context, int itemType, ListCollectorListener listener) {
        super(context, itemType, listener);
    }
}
