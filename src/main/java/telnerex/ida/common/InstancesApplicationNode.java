package telnerex.ida.common;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node whose children are the agent's instances, each built by newInstanceNode from the
 * instance reply.
 */
public abstract class InstancesApplicationNode extends ApplicationNode {

    protected InstancesApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    /** The child node of one instance of this agent. */
    protected abstract DefaultInstanceNode newInstanceNode(int instanceId, String instanceName);

    /**
     * Instance reply: item 2011 names an instance, 7501 marks it for delete and 2052 ends it.
     */
    protected void handleInstanceReturn(GUIMessageIterator iterator) {
        if (iterator.getType() != 9) {
            super.handleInstanceReturn(iterator);
            return;
        }
        try {
            IdNameItem instance = null;
            boolean markedForDelete = false;
            while (iterator.next()) {
                int itemType = iterator.getItemType();
                if (itemType == 2011) {
                    instance = iterator.getIdNameItem();
                } else if (itemType == 7501) {
                    markedForDelete = iterator.readInt() != 0;
                } else if (itemType == 2052) {
                    iterator.discard();
                    if (instance != null) {
                        DefaultInstanceNode node = newInstanceNode(instance.getId(), instance.getName());
                        node.setMarkedForDelete(markedForDelete);
                        add(node);
                    }
                    instance = null;
                    markedForDelete = false;
                } else {
                    iterator.discard();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
