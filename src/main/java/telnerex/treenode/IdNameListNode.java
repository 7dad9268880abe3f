package telnerex.treenode;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.util.Observable;

/**
 * A node whose children are the id-name items of one type that a server reply lists, one leaf
 * each. The subclass sends the request in loadChildren with this node as the observer, and runs
 * the leaves' Delete and Properties.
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
                        CommNetTreeNode node = new Item(item.getId(), item.getName());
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

    /** Runs Delete (OPERATION_DELETE) or Properties (OPERATION_UPDATE) of a listed item. */
    protected abstract void itemAction(int operation, IdNameItem item);

    /** A listed item: its popup offers Delete and Properties, which the list node runs. */
    private class Item extends CommNetTreeNode {

        Item(int id, String name) {
            super(id, name, false);
        }

        @Override
        public String[] getPopupStrings() {
            return new String[] { Utilities.DELETE, Utilities.PROPERTIES };
        }

        @Override
        public void menuAction(String command) {
            if (Utilities.DELETE.equals(command) || Utilities.PROPERTIES.equals(command)) {
                itemAction(Utilities.DELETE.equals(command) ? GUIMessageConstants.OPERATION_DELETE : GUIMessageConstants.OPERATION_UPDATE,
                        new IdNameItem(getId(), toString()));
            }
        }
    }
}
