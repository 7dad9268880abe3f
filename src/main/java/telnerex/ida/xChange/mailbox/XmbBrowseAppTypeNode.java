/*
 * A tree node for the mailbox app type. On construction it populates the given app-type node and
 * copies that node's backup-set children as its own. Depending on subClientBrowse, each child is
 * wrapped either as a SubclientBrowseBackupSetNode with metadata browse on or as an
 * XmbBrowseBackupSetNode, and the children are then sorted. The entity comes from the source node,
 * and New Browse is handed to the ClientRootNode2 root.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.databrowse.ClientRootNode2;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;

public class XmbBrowseAppTypeNode extends CommNetTreeNode
{
    /**
     * Shared by all instances and fixed when the class loads; getPopupStrings returns this same
     * array.
     */
    private static String[] popupStrings =
        {
            CVResourceBundle.getStringBank("S", "EXPLORE"),
            "",
            CVResourceBundle.getStringBank("S", "NEW_BROWSE")
        };
    private static String defaultString =
        CVResourceBundle.getStringBank("S", "EXPLORE");

    int instanceId = 0;
    private boolean eraseData;
    public boolean includeMetaDataBrowse = false;
    
    // Taken from the app type node in the constructor.
    private telnerex.net.CvEntity appIdItem;

    int backupsetId = 0;

	public XmbBrowseAppTypeNode(CommNetTreeNode appTypeNode)
	{
		// Defaults to populate true and subClientBrowse false.
		this(appTypeNode, true,false);
	}

	public XmbBrowseAppTypeNode(CommNetTreeNode appTypeNode, boolean populate)
	{
        this(appTypeNode, populate, false);
	}

	public XmbBrowseAppTypeNode(CommNetTreeNode appTypeNode, boolean populate, boolean subClientBrowse)
	{
		super(appTypeNode.toString(), true);
		Id = appTypeNode.getId();
		this.eraseData = this.eraseData;
		properties.addElement(appTypeNode.toString());
		columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
		
                // The source is populated even when populate is false, so its entity is read only
                // after population.
                appTypeNode.populate();
                appIdItem = appTypeNode.getEntity();

                // With populate false the node is left with no children, though isVirgin is still
                // cleared below.
                if (populate)
                {
                    for (int i=0; i<appTypeNode.getLogicalChildCount(); i++)
                    {
		        CommNetTreeNode bkNode = appTypeNode.getLogicalChildAt(i);
                        if (subClientBrowse)
                        {
                            SubclientBrowseBackupSetNode newNode = new SubclientBrowseBackupSetNode(bkNode);
                            newNode.setIncludeMetaDataBrowse(true);
                            add(newNode);
                        }
                        else
                        {
                            XmbBrowseBackupSetNode newNode = new XmbBrowseBackupSetNode(bkNode);
                            add(newNode);
                        }
                    }
                    // Sorted once, after all backup-set children are added, rather than after each
                    // insertion.
                    sortChildren();
                }
		isVirgin = false;
	}

    public void changeTimeAction()
    {
        ClientRootNode2 root = ((ClientRootNode2) getRoot());
        root
            .changeTimeAction();
    }

    public int getInstanceId()
    {
        return instanceId;
    }

    public void setInstanceId(int id)
    {
        instanceId = id;
    }

    public void menuAction(String actionCommand)
    {
        // Commands other than Explore and New Browse are ignored rather than passed to the base
        // class.
        if(actionCommand.equals(CVResourceBundle.getStringBank("S", "EXPLORE")))
            exploreAction();
        else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_BROWSE")))
            changeTimeAction();
    }

    public String[] getPopupStrings()
    {
        return popupStrings;
    }

    /**
       overwritten this method to return the correct default string.
     */
    public String getDefaultString()
    {
        return defaultString;
    }
    
    /**
     * Returns the id for this item.
     */
    public telnerex.net.CvEntity getEntity()
    {
        if (appIdItem == null) {
            return super.getEntity();
        }
        return appIdItem;
    }

    public void setBackupSetId(int id)
    {
        backupsetId = id;
    }

    public int getBackupSetId()
    {
        return backupsetId;
    }
}
