package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.util.Observable;

/**
 * A node whose children are the id-name items of one type that a server reply lists, one leaf
 * each. The subclass sends the request in loadChildren with this node as the observer.
 */
public abstract class IdNameListNode extends CommNetTreeNode implements ObserverEx {

    private final int itemType;

    protected IdNameListNode(IContext context, String name, int itemType) {
        super(context, name, true);
        this.itemType = itemType;
    }

    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() == 9) {
            try {
                while (iterator.next()) {
                    if (iterator.getItemType() == itemType) {
                        IdNameItem item = iterator.getIdNameItem();
                        CommNetTreeNode node = new CommNetTreeNode(item.getId(), item.getName(), false);
                        node.getProperties().addElement(item.getName());
                        addLogicalChild(node);
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (Exception e) {
                Object[] value = { e };
                Logger.instance().println(value);
            }
        } else if (iterator.getType() == 8) {
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
        }
    }
}
