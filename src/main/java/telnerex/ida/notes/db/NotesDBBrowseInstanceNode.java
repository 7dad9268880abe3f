/*
 * A tree node for one Notes instance. It holds the backup set id given at construction, takes its
 * app type id from its parent node's id and uses its own id as the instance id. Directory nodes
 * below it read these values through getInstanceTypeParent.
 */
package telnerex.ida.notes.db;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.tree.TreeNode;

public class NotesDBBrowseInstanceNode extends BaseNotesDBBrowseNode {
    /**
     * Holds -1 only until the constructor assigns the given id.
     */
    private int backupSetId = -1;

    private static final String[] popupStrings = {CVResourceBundle.getStringBank("S", "EXPLORE"),
    		"",
    		CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED")};


    public NotesDBBrowseInstanceNode(int p_instanceId,  int p_backupSetId, String p_name) {
        super(p_name, p_instanceId);
        backupSetId = p_backupSetId;
        columnNames.addElement(NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME);
        columnNames.addElement(NotesDBDatabaseObject.FILE_NAME_COL_NAME);
        columnNames.addElement(NotesDBDatabaseObject.DBIID_COL_NAME);

        // Properties hold the display name alone.
        properties.clear();
        properties.addElement(toString());
    }    
    
    public int getBackupSetId() {
        return backupSetId;
    }
   
 
    public String[] getPopupStrings() {
        TreeNode root = getRoot();      
        if(root instanceof CommNetTreeNode) {
	        if(((CommNetTreeNode)root).isEZOperation()) {
	            return null;
	        }
        }
        return popupStrings;
    }
    
    public int getAppTypeId() {
        return ((CommNetTreeNode)getParent()).getId();
    }
    
    public int getInstanceId() {
        return getId();
    }    
    
    public String getSeparator() {
        // App type 77 uses "/"; every other type uses the inherited separator.
        if(getAppTypeId() == 77) {
            return "/";
        } else {
            return super.getSeparator();
        }
    }
	/**
	 * Every non-null entity gets this node's backup set id. When its instance id is not positive,
	 * the id/name item also comes from this node. A null entity is returned as is.
	 */
	public CvEntity getEntity() {
		CvEntity appId = getEntity(EntityType.INSTANCE_ENTITY);
		if(appId != null) {
			appId.setBackupsetId(getBackupSetId());
			if(appId.getInstanceId() <= 0) {
				appId.setInstanceIdNameItem(getIdNameItem());
				appId.setBackupsetId(getBackupSetId());
			}
		}
		return appId;
	}    
}
