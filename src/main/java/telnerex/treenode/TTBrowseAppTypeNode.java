package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.ida.idas.vmw.VSDataCenterNode;
import telnerex.net.CvEntity;

/**
 * Browse-tree counterpart of an app type node.
 */
public class TTBrowseAppTypeNode extends BrowseAppTypeNode {
    private CvEntity appIdItem;
    
    /**
    * Constructs a new <code> TTBrowseAppTypeNode</code> object.
    * @param appTypeNode The parent AppTypeNode
    */
    public TTBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
        // The entity is cached here, and getEntity prefers it over the parent's.
        appIdItem = appTypeNode.getEntity();
    }
    
    /**
    * Reads the children from the appTypeNode and populates this node with those children.<br>
    * Also creates the <code>FileSysSnapAppTypeNode</code> if applicable
    */
    protected void populateChildren(CommNetTreeNode appTypeNode) {
        // The source node is populated first so the row count and logical children are current.
        appTypeNode.populate();
        for(int i=0; i < appTypeNode.getRowCount(); ++i) {
            CommNetTreeNode bkNode = appTypeNode.getLogicalChildAt(i);
            
            // Instance nodes nest as another TTBrowseAppTypeNode. Other children, except data
            // centers, become backup set browse nodes.
            if( bkNode instanceof VSInstanceNode) {
                TTBrowseAppTypeNode newNode = new TTBrowseAppTypeNode(bkNode);
                add(newNode);
            }else if( bkNode instanceof VSDataCenterNode) {
                // data center nodes are not shown in the browse tree
            }else {
                TTFsBrowseBackupSetNode newNode = new TTFsBrowseBackupSetNode(bkNode);
                add(newNode);
            }
        }
		
        // The file snap node is added after sorting, so it is not part of this sort.
        sortChildren();
        isVirgin = false;
        
        //Add a FileSysSnapAppTypeNode
        CvEntity appIdItem = appTypeNode.getEntity();
        // Without an entity, the source node's parent must be a ClientNode to supply the client
        // id.
        int clientId = 0;
        if( appIdItem != null) {
            clientId = appIdItem.getClientId();
        }
        else {
            clientId =  ((ClientNode)(appTypeNode.getParent())).getId();
        }
        FileSysSnapAppTypeNode fileSnapNode = getFileSysSnapNode(getContext(), clientId, appTypeNode.getId());
        // A null snap node means no child is added.
        if(fileSnapNode != null)
            addTreeNodeChildOnly(fileSnapNode);
    }
	
	
	
    
    public CvEntity getEntity() {
        // Falls back to the parent's entity only when none was cached.
        if(appIdItem == null) {
            return super.getEntity();
        }
        else {
            return appIdItem;
        }
    }
}
