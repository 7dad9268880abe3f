/*
 * Represents a mail folder in a paged mailbox browse. In handleItem2, incoming subfolders become
 * tree-only child nodes and messages become table rows. Paths are built by walking up the parents:
 * getSourcePath goes through each parent's source path, and getOnlyFolders and getMailBoxNode
 * climb enclosing folders up to the mailbox. In getPath, index 1 gives the app type node and, for
 * non-archiver agents, index 2 the backup set. Archiver app types change the popup menu,
 * getEMFuction and the backup set lookup, and restore or retrieve commands go through
 * xmbRestoreAction.
 */
package telnerex.treenode;

import telnerex.components.BackedupDataElement;
import telnerex.components.SlashStringPath;
import telnerex.components.SortedDateTime;
import telnerex.components.StringPath;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XMessageFlag;
import telnerex.ida.xChange.XmbMessageName;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBackedupDataElement;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;

import java.util.Observer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class BrowseFolderNode extends PagedBrowseNode implements Observer
{
	/**
	 * Looked up once when the class is initialized, then shared by every instance.
	 */
	private static String defaultString = CVResourceBundle.getStringBank("S", "EXPLORE");

	public BrowseFolderNode(StringPath theDirName, long theSize, String theType, int theModified)
	{
		super(theDirName.toString(), true);

		// The user object must stay a StringPath, because getSourcePath casts it back to read this
		// folder's path.
		setUserObject(theDirName);

		columnNames.addElement("...");
		columnNames.addElement("!flag");
		columnNames.addElement("!emailAttachment");
		columnNames.addElement(CVResourceBundle.getStringBank("S", "FROM_1"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "TO_1"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "SUBJECT_1"));
		columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Received26Sent"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));

		properties.addElement(theDirName);
		properties.addElement(theType);
		properties.addElement(new SortedDateTime(theModified));
		properties.addElement(new Capacity(theSize));
	}

	/**
	 * Appends a backslash and this folder's path to the parent's source path, so each nesting
	 * level adds one segment.
	 */
	public String getSourcePath()
	{
		String retString = parent.getSourcePath();
		retString += "\\" + ((StringPath)getUserObject()).getPath();
		return retString;
	}

	/**
	 * The child goes into the tree unsorted; a triState of 2 on this folder is copied to it, and
	 * its parent link is set here.
	 */
	@Override
	public void add(CommNetBrowseTreeNode newChild)
	{
		super.addUnsorted(newChild);
		// propagate the mixed selection state to the new child
		if (triState == 2)
		{
			newChild.setTriState(triState);
		}
		newChild.setParent(this);
	}

	/**
	 * Counts table rows plus tree children, so both messages and subfolders are included.
	 */
	@Override
	public int getActualRowCount()
	{
		return getRowCount() + getChildCount();
	}

	/**
	 * Copies triState and sets the parent as add does, but stores the child as a logical child,
	 * which is a table row.
	 */
	public void addLogicalChildUnsorted(CommNetBrowseTreeNode newChild)
	{
		super.addLogicalChild(newChild);
		if (triState == 2)
		{
			newChild.setTriState(triState);
		}
		newChild.setParent(this);
	}

	/**
	 * Any of the four restore or retrieve commands is handled by xmbRestoreAction; every other
	 * command falls through to the superclass.
	 */
	public void menuAction(String command)
	{
		if (command.equals(CVResourceBundle.getStringBank("S", "RESTORE")) || command.equals(CVResourceBundle.getStringBank("S", "RETRIEVE")) || command.equals(CVResourceBundle.getStringBank("S", "RETRIEVE_CURRENT_SELECTED")) || command.equals(CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED")))
		{
			xmbRestoreAction();
		}
		else
		{
			super.menuAction(command);
		}
	}

	/**
	 * A triState of 2 adds nothing, and 0 adds this folder's whole source path. Any other value
	 * recurses, first through logical children indexed up to childVector's size, then through tree
	 * children.
	 */
	public void addSourcePaths(Vector v)
	{
		if (getTriState() != 2)
		{
			if (getTriState() == 0)
			{
				v.addElement(getSourcePath());
			}
			else
			{

				for (int i = 0; i < childVector.size(); i++)
				{
					((CommNetBrowseTreeNode)getLogicalChildAt(i)).addSourcePaths(v);
				}

				for (int i = 0; i < getChildCount(); i++)
				{
					((CommNetBrowseTreeNode)getChildAt(i)).addSourcePaths(v);
				}
			}
		}
	}
	/**
	 * Climbs the folder hierarchy to the enclosing mailbox node.
	 */
	public BrowseMailBoxNode getMailBoxNode()
	{
		// The first ancestor that is not a BrowseFolderNode is cast to BrowseMailBoxNode, so any
		// other ancestor type throws ClassCastException.
		if (parent instanceof BrowseFolderNode)
		{
			return ((BrowseFolderNode)parent).getMailBoxNode();
		}
		else
		{
			return (BrowseMailBoxNode)parent;
		}
	}

	/**
	 * Prepends this folder's name and recurses upward until the parent is not a folder, trimming
	 * the argument at each level. For Inbox containing Work, Work.getOnlyFolders("") gives Work,
	 * then Inbox is called with \Work and returns Inbox\Work.
	 */
	public String getOnlyFolders(String s)
	{
		s = toString() + s.trim();
		if (parent instanceof BrowseFolderNode)
		{
			return ((BrowseFolderNode)parent).getOnlyFolders("\\" + s);
		}
		else
		{
			return s;
		}
	}

	public int[] getColumnSizeMap()
	{
		int[] temp = { 20, 25, 20, 100, 100, 140, 160 };
		return temp;
	}

	// ask for only three rows at a time
    @Override
    public int getNoOfMaxColumns() {
        return 3;
    }

	public int getRowCount2()
	{
		return getTotalChildCount();
	}

	public CommNetTreeNode getLogicalChildAt2(int index)
	{
		return getTotalChildAt(index);
	}

    /**
     * Assumes path index 1 is the app type node; anything that is not an archiver node is cast to
     * XmbBrowseAppTypeNode.
     */
    public int getInstanceId() {
        TreeNode path[] = getPath();
        //Grab the instance id from the app tree node of the exchange or archiver.
        if(path[1] instanceof XmbArchiverBrowseAppTypeNode)
            return ((XmbArchiverBrowseAppTypeNode)path[1]).getInstanceId();
        else
            return ((XmbBrowseAppTypeNode)path[1]).getInstanceId();
	}

    public int getAppTypeId() {
        TreeNode path[] = getPath();
        //Grab the app type id from the node
        return ((CommNetTreeNode) path[1]).getId();
    }

    /**
     * Archivers read the backup set id from the app type node at index 1; other agents use the id
     * of the node at index 2.
     */
    public int getBackupSetId() {
        TreeNode path[] = getPath();

        //archiver special case as the hierarchy is incompatible with the rest of the agents
        if (GUIMessage.isArchiver(getAppTypeId()))
            return ((XmbArchiverBrowseAppTypeNode) path[1]).getBackupSetId();

        return ((CommNetTreeNode) path[2]).getId();
    }

	public String[] getPopupStrings()
	{
		TreeNode root = getRoot();
		if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
		{
			return null;
		}
		if (root != null && root instanceof ClientRootNode2 && ((ClientRootNode2)root).isEraseBackupData())
		{
			return new String[]
				{
					""
				};
		}
		// Checked before the browse chart test, so archiver folders show retrieve entries even
		// when the chart is enabled.
		if (GUIMessage.isArchiver(getAppTypeId()))
		{
			return new String[]
				{
					CVResourceBundle.getStringBank("S", "EXPLORE"), "",
					CVResourceBundle.getStringBank("S", "RETRIEVE_CURRENT_SELECTED"),
					CVResourceBundle.getStringBank("S", "RETRIEVE_ALL_SELECTED"),
					CVResourceBundle.getStringBank("S", "FIND"),
					Util.isCIFindMenu(this)
	            };
		}
		if (isEnableBrowseChart())
		{
			return new String[0];
		}
		return new String[]
			{
				CVResourceBundle.getStringBank("S", "EXPLORE"), "",
				CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
				CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"),
				CVResourceBundle.getStringBank("S", "FIND"),
				Util.isCIFindMenu(this)
            };
}

public String getDefaultString()
{
	return defaultString;
}

/**
 * Index 1 is the !flag heading and index 7 the size heading, matching the constructor's column
 * order.
 */
public Class getColumnClass(int column)
{
	if (column == 1)
	{
		return XMessageFlag.class;
	}
	if (column == 7)
	{
		return Capacity.class;
	}
	return super.getColumnClass(column);
}

/**
 * Directories become folder nodes added only to the tree, labelled deleted or folder by the
 * deleted flag. Files and mount points become message rows, and the mount point flag is passed to
 * BrowseMessageNode.
 */
protected void handleItem2(BrowseItem newBrowseItem)
{
	if (newBrowseItem.getFlags().getDirectory())
	{
		String strType = (newBrowseItem.getFlags().getDeleted()) ? CVResourceBundle.getStringBank("TreenodeS", "Deleted_Folder") : CVResourceBundle.getStringBank("S", "FOLDER");
		BrowseFolderNode newFolderNode = new BrowseFolderNode(new SlashStringPath(newBrowseItem.getName(), newBrowseItem.getName()),
			newBrowseItem.getSize(), strType, newBrowseItem.getModificationTime());
		addTreeNodeChildOnly(newFolderNode);
	}
	else if (newBrowseItem.getFlags().getFile() || newBrowseItem.getFlags().getMountPoint())
	{
		// The message name carries the app type id read from getPath index 1.
		XmbMessageName xmName = new XmbMessageName(newBrowseItem.getName(), getAppTypeId());
		BrowseMessageNode newMessageNode = new BrowseMessageNode(xmName, newBrowseItem.getSize(),
			CVResourceBundle.getStringBank("S", "MESSAGE_1"), newBrowseItem.getModificationTime(), newBrowseItem.getFlags().getMountPoint());
		addLogicalChild(newMessageNode);
		//need to explicitly notifyExplorer that data has been added to the table...
		notifyAllExplorers(getRowCount() - 1);
	}
}

/**
 * Builds an element of type 2 with the mailbox name and the folder path from getOnlyFolders(""),
 * such as Inbox\Work.
 */
public BackedupDataElement getBackedupDataElement()
{
	XmbBackedupDataElement elem = new XmbBackedupDataElement(getSourcePath());
	elem.setType(2);
	elem.setMailbox(getMailBoxNode().toString());
	elem.setFolder(getOnlyFolders(""));
	return elem;
}

/**
 * Archivers use the inherited code; other agents return 8 while isGettingSize is set and 7
 * otherwise.
 */
protected int getEMFuction()
{

	//the archiver uses the inherited version of this function
	if (GUIMessage.isArchiver(getAppTypeId()))
	{
		return super.getEMFuction();
	}
    else
    if (isGettingSize)
    {
        return 8;
    }
    return 7;

}

/**
 * For Xchange DMA app types the 0x10 bit is ORed in, so an option of 0x01 becomes 0x11 and all
 * other bits are kept.
 */
public RestoreOptionsItem getRestoreOptionsItem()
{
    RestoreOptionsItem restoreOptions = super.getRestoreOptionsItem();
    if (GUIMessage.isXchangeDMA(getAppTypeId()))
    {
	    restoreOptions.option |= 0x10L;
    }
    return restoreOptions;
}

}
