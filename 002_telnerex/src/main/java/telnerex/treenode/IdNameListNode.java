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
 * each. The subclass sends the request in loadChildren with this node as the observer, and gives
 * the leaves their popup entries and actions.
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

    /** The popup entries of the listed items; none here. */
    protected String[] getItemPopupStrings() {
        return new String[0];
    }

    /** Runs an entry of a listed item's popup (Delete and Properties of the navigator too). */
    protected void itemAction(IdNameItem item, String command) {
    }

    /** A listed item: its popup and its actions are the list node's. */
    private class Item extends CommNetTreeNode {

        Item(int id, String name) {
            super(id, name, false);
        }

        @Override
        public String[] getPopupStrings() {
            return getItemPopupStrings();
        }

        @Override
        public void menuAction(String command) {
            itemAction(new IdNameItem(getId(), toString()), command);
        }
    }
}
