package telnerex.ida.oracle;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the Oracle iDataAgent (app types 22 and 23); its children are Oracle instances (OInstanceNode).
 */
public class OApplicationNode extends ApplicationNode {

    public OApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    private int oracleClientBrowseAppTypeId;

    /** The app type the client browse of this agent uses. */
    public int getOracleClientBrowseAppTypeId() {
        return oracleClientBrowseAppTypeId;
    }

    public void setOracleClientBrowseAppTypeId(int oracleClientBrowseAppTypeId) {
        this.oracleClientBrowseAppTypeId = oracleClientBrowseAppTypeId;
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
                        OInstanceNode node = new OInstanceNode(instance.getId(), instance.getName());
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
