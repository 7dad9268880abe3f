package telnerex.ida.mySql;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the MySQL iDataAgent; its children are MySQL server instances.
 */
public class MySqlApplicationNode extends ApplicationNode {

    public MySqlApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    private MySqlApplicationData data;

    /** Builds the node from the agent data the client list delivers. */
    public MySqlApplicationNode(MySqlApplicationData data) {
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
                        MySqlInstanceNode node = new MySqlInstanceNode(instance.getId(), instance.getName());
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
