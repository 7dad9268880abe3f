/*
 * A directory node in the Notes database browse tree whose backup set, instance and app type
 * values come from the nearest NotesDBBrowseInstanceNode above it, found by walking up through
 * directory nodes. Its source path joins the names of its directory ancestors with the separator,
 * starting from a leading one.
 */
package telnerex.ida.notes.db;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.tree.TreeNode;

public class NotesDBBrowseDirNode extends BaseNotesDBBrowseNode {

    /**
     * The empty string separates the explore entry from the restore entries.
     */
    private static final String[] popupStrings = {CVResourceBundle.getStringBank("S", "EXPLORE"),
    		"",
    		CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
    		CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED")};

    public NotesDBBrowseDirNode(String name) {
        super(name, 0);
        columnNames.addElement(NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME);
        columnNames.addElement(NotesDBDatabaseObject.FILE_NAME_COL_NAME);
        columnNames.addElement(NotesDBDatabaseObject.DBIID_COL_NAME);
    }
    
    //walks up through directory nodes to the owning NotesDBBrowseInstanceNode
    protected NotesDBBrowseInstanceNode getInstanceTypeParent() {
        if(getParent() instanceof NotesDBBrowseDirNode) {
           return((NotesDBBrowseDirNode)getParent()).getInstanceTypeParent(); 
        } else if(getParent() instanceof NotesDBBrowseInstanceNode) {
            return (NotesDBBrowseInstanceNode)(getParent());
        } else {
            return null;
        }
    } 
    
    /**
     * getBackupSetId and getInstanceId use the ancestor without a null check, so both need an
     * instance node above this one. getAppTypeId instead falls back to a ClientRootNode parent,
     * and otherwise to 0.
     */
    public int getBackupSetId() {
        return getInstanceTypeParent().getBackupSetId();
    }
    
    public int getAppTypeId() {
        int appTypeId=0;
    	if(getInstanceTypeParent()!= null) {
        	appTypeId = getInstanceTypeParent().getAppTypeId();
        }
        else 
        {
        	// With neither an instance ancestor nor a ClientRootNode parent, appTypeId stays 0.
        	if(getParent() instanceof ClientRootNode)
        		appTypeId = ((ClientRootNode)getParent()).getAppTypeId();
        } 
        return appTypeId;
    }
    
    public int getInstanceId() {
        return getInstanceTypeParent().getInstanceId();
    }
    
    public String getSourcePath() {
        // Directory "b" under directory "a" under an instance node, with separator "/", yields
        // "/a/b"; the instance node's name is not included.
        if(getParent() instanceof NotesDBBrowseDirNode) {
            return ((NotesDBBrowseDirNode)getParent()).getSourcePath() +getSeparator( ) + toString();
        }else {
            return getSeparator() + toString();
        }
    } 
    
    public String[] getPopupStrings() {
        TreeNode root = getRoot();
        if(root instanceof CommNetTreeNode) {
	        // In EZ operation mode no popup menu is offered.
	        if(((CommNetTreeNode)root).isEZOperation()) {
	            return null;
	        }
        }
        return popupStrings;
    }
    protected boolean calculateDateTime() {
        return false;
    }
    public void findAction() {
	}
}
