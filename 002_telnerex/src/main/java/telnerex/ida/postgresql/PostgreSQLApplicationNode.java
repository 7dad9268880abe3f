package telnerex.ida.postgresql;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the PostgreSQL iDataAgent (app type 125); its children are PostgreSQL server instances.
 */
public class PostgreSQLApplicationNode extends ApplicationNode {

    public PostgreSQLApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    private PostgreSQLApplicationData data;

    /** Builds the node from the agent data the client list delivers. */
    public PostgreSQLApplicationNode(PostgreSQLApplicationData data) {
        this(data.getAppId().getAppTypeIdNameItem().getName(), data.getAppId().getApplicationId());
        this.data = data;
    }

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
                        PostgreSQLInstanceNode node = new PostgreSQLInstanceNode(instance.getId(), instance.getName());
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
