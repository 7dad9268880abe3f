/*
 * A browse-tree node for one archived mailbox application type. It lists the mailboxes found under
 * a backup set in a five-column table and builds the node's popup menu. The tree-node constructors
 * copy the id, entity and label from a backup-set tree node. During a browse, handleItem turns
 * each returned BrowseItem into a BrowseMailBoxNode child that wraps an XmbMailboxName, and
 * getMailbox reads those children back after populate. Backup-set and instance ids given to the
 * setters are copied into the shared entity only when getEntity runs, so set them before reading
 * the entity.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class XmbArchiverBrowseAppTypeNode extends AbstractBrowseNode
{
    int instanceId = 0;
    int backupsetId = 0;
    /**
     * Looked up once when the class loads, so every instance returns the same localized label.
     */
    private static String defaultString = CVResourceBundle.getStringBank("S", "EXPLORE");
    protected CommNetTreeNode bkNode = null;
    /**
     * Taken from the backup-set node; the id-and-name constructor leaves it null, so getEntity
     * then returns null.
     */
    CvEntity appId = null;

    /**
     * True only when the second constructor is passed true; it stays false for the other
     * constructors.
     */
    boolean subcleuntBrowse = false;
    
    public XmbArchiverBrowseAppTypeNode(CommNetTreeNode bkNode)
    {
    	super(bkNode.toString(),true);
    	Id = bkNode.getId();
    	
        appId = bkNode.getEntity();
        this.bkNode = bkNode;
     
        // Header order must match the five widths in getColumnSizeMap, index for index.
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));

        // Add this appTypeName to properties
        properties.removeAllElements();
        properties.addElement(bkNode.toString());
    }
    
    public XmbArchiverBrowseAppTypeNode(CommNetTreeNode bkNode,boolean subclientBrowse)
    {
    	super(bkNode.toString(),true);
    	Id = bkNode.getId();
        appId = bkNode.getEntity();
        this.bkNode = bkNode;
        subcleuntBrowse= subclientBrowse;
     
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));

        // Add this appTypeName to properties
        properties.removeAllElements();
        properties.addElement(bkNode.toString());
    }

    /**
     * Builds a node without a backup-set node: bkNode and appId stay null and no column headers
     * are added.
     */
    public XmbArchiverBrowseAppTypeNode(int id,String name)
    {
    	super(name,true);
        Id = id;
     
        // Add this appTypeName to properties
        properties.removeAllElements();
        properties.addElement(name);
    }

    /**
     *  Optional for each Backup Set/ BrowseEntity type
     *
     *@return    Column width for columns of AppTypeNode
     */
    public int[] getColumnSizeMap()
    {
        // Widths pair by index with the headers: 20 Selected, 100 Display Name, 100 Alias, 150
        // SMTP Address, 160 Modified. A new array is built on each call, so a caller may change it
        // freely.
        final int temp[] = { 20, 100, 100,150,160};
        return temp;
    }

    public void setBackupSetId(int id)
    {
        backupsetId = id;
    }
    
    public int getBackupSetId()
    {
        return backupsetId;
    }

    public int getAppTypeId()
    {     
        return Id;
    }

    public void setInstanceId(int id)
    {
        instanceId = id;
    }

    public int getInstanceId()
    {       
        return instanceId;
    }

    public String getSourcePath()
    {
            // The Java literal is the three characters backslash, M, B, and it is the path this
            // node browses from.
            return "\\MB";
    }

    public int getRefTime()
    {
        // The cast throws ClassCastException if the tree root is not a ClientRootNode2.
        return ((ClientRootNode2) getRoot())
            .getActualRefTime();
    }

    /*Override*/
    public RestoreOptionsArgument restoreWithPaths(Vector srcPaths, Vector filterPaths)
    {
        return doNewRestore(srcPaths, filterPaths);
    }

	public XmbMailboxName[] getMailbox()
	{
		// Populating first ensures the children exist. The array is sized to the row count, and
		// each child's user object is cast to XmbMailboxName, which holds for children made by
		// handleItem; any other child type throws ClassCastException.
		populate();
		XmbMailboxName[] ret = new XmbMailboxName[
			getRowCount()];
		for (int i=0; i<getRowCount(); i++)
			ret[i] = 
				( (XmbMailboxName)
				getLogicalChildAt(i).getUserObject());
		
		return ret;
	}

	public void findAction()
	{
		// The localized template is filled with the node label as argument {0} to build the dialog
		// title.
		String pf_title =
			CVResourceBundle.getStringBank (
			"TreenodeS", "Find7_Message_in_241001225");
		Object [] frmtArr = new Object[] { toString() };
		String title = MessageFormat.format(pf_title, frmtArr);
		SearchInputPanel.showFindDialog(SearchContext.
			createContext(this), title);
	}
    public String[] getPopupStrings()
    {
        

        // Under an EZ-operation root, the method returns null rather than an empty array.
        TreeNode root = getRoot();
        if ( root instanceof telnerex.treenode.CommNetTreeNode ) {
            if(((telnerex.treenode.CommNetTreeNode)root).isEZOperation()){                
                return null;
            }
        }
        
       // Each branch returns four entries: New Browse, Find, the string from Util.isCIFindMenu,
       // and Retrieve All Selected. menuAction matches these by the same bundle strings.
       if (GUIMessage.isArchiver(getAppTypeId()) && telnerex.bizdata.ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId())) {
            return new String[] {
                CVResourceBundle.getStringBank("S", "NEW_BROWSE"),
                CVResourceBundle.getStringBank("S", "FIND"),
                Util.isCIFindMenu(this),
                CVResourceBundle.getStringBank("S", "RETRIEVE_ALL_SELECTED")
            };
        } else {
            return new String[] {
                CVResourceBundle.getStringBank("S", "NEW_BROWSE"),
                CVResourceBundle.getStringBank("S", "FIND"),
                Util.isCIFindMenu(this), /* For CI */                
                CVResourceBundle.getStringBank("S", "RETRIEVE_ALL_SELECTED")
            };
        }
    }

    public String getDefaultString()
    {
        return defaultString;
    }
    
    protected void handleItem(BrowseItem newBrowseItem)
    {
        // Every browse item becomes a mailbox child with the fixed MAILBOX_1 type label, keeping
        // the item's size and modification time.
        add(new BrowseMailBoxNode(
            new XmbMailboxName(newBrowseItem.getName()),
            newBrowseItem.getSize(),
            CVResourceBundle.getStringBank("S", "MAILBOX_1"),
            newBrowseItem.getModificationTime()));
    }

    public void menuAction(String actionCommand)
    {
        // Commands are compared with the localized text, so the command must be the exact string
        // shown in the menu. Find and any other unmatched command fall through to the base class.
        if(actionCommand.equals(CVResourceBundle.getStringBank("S", "EXPLORE")))
            exploreAction();
        else if (actionCommand.equals(
                CVResourceBundle.getStringBank("S", "RETRIEVE_ALL_SELECTED"))) {
            restoreAll();
        }
        else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_BROWSE")))
            changeTimeAction();
        else
            super.menuAction(actionCommand);
    }

    public void changeTimeAction()
    {
        ((ClientRootNode2) getRoot())
            .changeTimeAction();
    }
 /**
  * Mutates and returns the shared entity. Only when it has a backup-set id/name item does it stamp
  * the backup-set label, backupsetId and instanceId onto it, so later setter calls take effect on
  * the next call.
  */
 public CvEntity getEntity()
    {
    		if(appId!=null)
    		{
    			if(appId.getBackupSetIdNameItem() != null)
    				{
    					appId.setBackupsetName(bkNode.toString());
    					appId.setBackupsetId(backupsetId);
    					appId.setInstanceId(instanceId);
    				}
    		}
    		
        
        return appId;
    }

}
