package telnerex.ida.common;

import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * Looks up the parts of a tree node's entity (client, agent, instance, backup set).
 */
public final class AppIdUtils {

    private AppIdUtils() {
    }

    /** The client of the node's entity: its id and name. */
    public static IdNameItem getClientId(CommNetTreeNode node) {
        return CvEntity.getAppIdItem(node).getClientIdNameItem();
    }
}
