package telnerex.ida.sql;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the SQL Server iDataAgent with instances (app type 81). Its children are the
 * SQL Server instances, CVSqlInstanceNode.
 */
public class CVSqlApplicationNode extends ApplicationNode {

    private SqlIDAObject idaObject;

    public CVSqlApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    /** Builds the node from the agent data the client list delivers. */
    public CVSqlApplicationNode(SqlIDAObject idaObject) {
        this(idaObject.m_appIdItem.getAppTypeIdNameItem().getName(), idaObject.m_appIdItem.getApplicationId());
        this.idaObject = idaObject;
        setDescription(idaObject.description);
    }

    public int getAppTypeId() {
        return getId();
    }

    /**
     * Each instance reply item 2011 names an instance, 7501 marks it for delete and 2052 ends it.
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
                        CVSqlInstanceNode node = new CVSqlInstanceNode(instance.getId(), instance.getName());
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
