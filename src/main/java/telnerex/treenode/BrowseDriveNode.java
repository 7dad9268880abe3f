/*
 * Represents one drive in a backup browse tree. The constructor fills the table headings and
 * cells, and handleItem turns each incoming BrowseItem into a file row (a logical child) or a
 * directory child node. Items flagged unknown are not shown but queued in unknownChildren. At each
 * end-of-data callback, handleCDREnd takes the next queued entry and browses its path, and the
 * next file or directory item to arrive is labelled with that queued name through unknownInfo.
 * Once the queue is empty the superclass end handling runs, and receivedEndMessage sorts the
 * children that were collected unsorted.
 */
package telnerex.treenode;

import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class BrowseDriveNode extends AbstractBrowseNode
{

	/**
	 * Names of unknown items waiting for a follow-up browse, taken front first by handleUnknown;
	 * null until the first unknown item arrives.
	 */
	private Vector unknownChildren;
	/**
	 * Entry currently being browsed by handleUnknown; while it is non-null, the next file or
	 * directory item takes its name instead of the item's own, and then it is reset to null.
	 */
	private UnknownBrowseInfoHolder unknownInfo;

	public BrowseDriveNode(String theDriveName, long theSize, String theType, int theModified)
	{
		this(theDriveName, theSize, theType, theModified, false);
	}

	/**
	 * A system drive gets only the selected and name headings, and its size and type cells hold
	 * the localized not-available text instead of a Capacity and the type string.
	 */
	public BrowseDriveNode(String theDriveName, long theSize, String theType, int theModified, boolean isSystem)
	{
		super(theDriveName, true);

		String dirName = theDriveName;

		columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
		if (!isSystem)
		{
			columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
			columnNames.addElement(CVResourceBundle.getStringBank("S", "TYPE"));
			columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
		}

		properties.addElement(dirName);
		properties.addElement(isSystem ? CVResourceBundle.getStringBank("S", "NA") : new Capacity(theSize));
		properties.addElement(isSystem ? CVResourceBundle.getStringBank("S", "NA") : theType);
	}

	/**
	 * Column 2 is reported as Capacity because the size cell holds a Capacity object; every other
	 * column uses the inherited mapping.
	 */
	public Class getColumnClass(int column)
	{
		if (column == 2)
		{
			return Capacity.class;
		}
		return super.getColumnClass(column);
	}

	/**
	 * Expects the parent to be an FsBrowseBackupSetNode; any other parent type makes the cast
	 * throw ClassCastException.
	 */
	public final FsBrowseBackupSetNode getBrowseBackupSetNode()
	{
		return (FsBrowseBackupSetNode)getParent();
	}

	/**
	 * Five pixel widths, one for each heading of a non-system drive; null is returned while the
	 * browse chart is enabled.
	 */
	public int[] getColumnSizeMap()
	{
		if (isEnableBrowseChart())
		{
			return null;
		}
		else
		{
			int[] temp = { 20, 130, 100, 70, 180 };
			return temp;
		}
	}

	public int getStripLayer()
	{
		return 0;
	}

	public String getSourcePath()
	{
		return toString() + getSeparator();
	}

	/**
	 * Compares the whole drive name, so only a node named exactly [System State] gets the special
	 * handling in getOption, handleItem and newBrowseDirNode.
	 */
	private boolean isSystemState()
	{
		return toString().equals("[System State]");
	}

	protected long getOption(ClientRootNode2 clientRootNode)
	{
		long option = super.getOption(clientRootNode);
		// For example, an inherited option of 0x13 is 0x13 after the OR and 0x03 after the XOR,
		// and 0x03 also ends as 0x03, so the bit is clear whatever it was before.
		if (isSystemState())
		{
			// set and then toggle the 0x10 bit, which leaves it cleared
			long opt = option | 0x10L;
			opt = opt ^ 0x10L;
			return opt;
		}
		return option;
	}

	/**
	 * Branch order matters: the deleted file and deleted directory tests run before the plain file
	 * and directory tests, so deleted items get the Deleted_File or Deleted_Folder type. Files are
	 * added with addLogicalChildUnsorted and directories with addUnsorted, and an item matching
	 * none of the flags is dropped.
	 */
	protected void handleItem(BrowseItem newBrowseItem)
	{
		//if we are in a system state node and we have the special components
		//baby, we're outta here!
		if (isSystemState() && newBrowseItem.getName().equals("Special Components"))
		{
			return;
		}
		if (newBrowseItem.getFlags().getDeleted() && newBrowseItem.getFlags().getFile())
		{
			if (unknownInfo != null)
			{
				BrowseFileNode newFileNode = newBrowseFileNode(unknownInfo.string, newBrowseItem.getSize(), "Deleted_File", newBrowseItem.getModificationTime(), true);
				newFileNode.setBrowseItem(newBrowseItem);
				newFileNode.setEnableBrowseChart(isEnableBrowseChart());
				addLogicalChildUnsorted(newFileNode);
				unknownInfo = null;
			}
			else
			{
				BrowseFileNode newFileNode = newBrowseFileNode(newBrowseItem.getName(), newBrowseItem.getSize(), "Deleted_File", newBrowseItem.getModificationTime(), true);
				newFileNode.setBrowseItem(newBrowseItem);
				newFileNode.setEnableBrowseChart(isEnableBrowseChart());
				addLogicalChildUnsorted(newFileNode);
			}
		}
		else if (newBrowseItem.getFlags().getFile())
		{
			if (unknownInfo != null)
			{
				BrowseFileNode newFileNode = newBrowseFileNode(unknownInfo.string, newBrowseItem.getSize(), CVResourceBundle.getStringBank("S", "FILE"), newBrowseItem.getModificationTime(), true);
				newFileNode.setBrowseItem(newBrowseItem);
				newFileNode.setEnableBrowseChart(isEnableBrowseChart());
				addLogicalChildUnsorted(newFileNode);
				unknownInfo = null;
			}
			else
			{
				BrowseFileNode newFileNode = newBrowseFileNode(newBrowseItem.getName(), newBrowseItem.getSize(), CVResourceBundle.getStringBank("S", "FILE"), newBrowseItem.getModificationTime(), true);
				newFileNode.setBrowseItem(newBrowseItem);
				newFileNode.setEnableBrowseChart(isEnableBrowseChart());
				addLogicalChildUnsorted(newFileNode);
			}
		}
		else if (newBrowseItem.getFlags().getDeleted() && newBrowseItem.getFlags().getDirectory())
		{
			CommNetBrowseTreeNode newDirNode;
			// With the browse chart on, the size is the indexed folder size when both metadata and
			// indexing exist, and otherwise it stays 0; without the chart the item's own size is
			// used.
			long size = 0;
			if (isEnableBrowseChart())
			{
				if ((newBrowseItem.getBrowseMetaData(false) != null) && (newBrowseItem.getBrowseMetaData().getIndexing(false) != null))
				{
					size = newBrowseItem.getBrowseMetaData().getIndexing().getFolderSize();
				}
			}
			else
				size = newBrowseItem.getSize();
			if (unknownInfo != null)
			{
				newDirNode = newBrowseDirNode(unknownInfo.string, size, "Deleted_Folder", newBrowseItem.getModificationTime(), true);
				newDirNode.setBrowseItem(newBrowseItem);
				newDirNode.setEnableBrowseChart(isEnableBrowseChart());
				addUnsorted(newDirNode);
				unknownInfo = null;
			}
			else
			{
				newDirNode = newBrowseDirNode(newBrowseItem.getName(), size, "Deleted_Folder", newBrowseItem.getModificationTime(), true);
				newDirNode.setBrowseItem(newBrowseItem);
				newDirNode.setEnableBrowseChart(isEnableBrowseChart());
				addUnsorted(newDirNode);
			}
		}
		else if (newBrowseItem.getFlags().getDirectory() || newBrowseItem.getFlags().getMountPoint())
		{
			// Mount points share this branch, follow the same size rule as deleted directories,
			// and get their type label from getFolderNameBasedOnFileType.
			CommNetBrowseTreeNode newDirNode;
			long size = 0;
			if (isEnableBrowseChart())
			{
				if ((newBrowseItem.getBrowseMetaData(false) != null) && (newBrowseItem.getBrowseMetaData().getIndexing(false) != null))
				{
					size = newBrowseItem.getBrowseMetaData().getIndexing().getFolderSize();
				}
			}
			else
				size = newBrowseItem.getSize();
			if (unknownInfo != null)
			{
				newDirNode = newBrowseDirNode(unknownInfo.string, size, getFolderNameBasedOnFileType(newBrowseItem), newBrowseItem.getModificationTime(), true);
				newDirNode.setBrowseItem(newBrowseItem);
				newDirNode.setEnableBrowseChart(isEnableBrowseChart());
				addUnsorted(newDirNode);
				unknownInfo = null;
			}
			else
			{
				newDirNode = newBrowseDirNode(newBrowseItem.getName(), size, getFolderNameBasedOnFileType(newBrowseItem), newBrowseItem.getModificationTime(), true);
				newDirNode.setBrowseItem(newBrowseItem);
				newDirNode.setEnableBrowseChart(isEnableBrowseChart());
				addUnsorted(newDirNode);
			}
		}
		else if (newBrowseItem.getFlags().getUnknown())
		{
			// Unknown items are only queued here; handleCDREnd later browses them one at a time.
			if (unknownChildren == null)
			{
				unknownChildren = new Vector();
			}
			unknownChildren.addElement(new UnknownBrowseInfoHolder(newBrowseItem.getName(), newBrowseItem.getSize(), newBrowseItem.getModificationTime()));
		}
	}

	/**
	 * Progress is reset to 0 before each queued browse, and super.handleCDREnd runs only when the
	 * queue is empty, so the superclass end handling waits until every unknown entry has been
	 * browsed.
	 */
	protected void handleCDREnd()
	{
		if (unknownChildren != null && unknownChildren.size() != 0)
		{
			RuntimeContext.instance().setProgress(0);
			handleUnknown();
		}
		else
		{
			super.handleCDREnd();
		}
	}

	/**
	 * Children were added unsorted while items streamed in, so they are sorted once here.
	 */
	protected void receivedEndMessage()
	{
		Utilities.sort(childVector);
	}

	/**
	 * Requires unknownChildren to be non-empty, since remove(0) throws otherwise; handleCDREnd
	 * checks this first. The path joins the drive name and the entry name with a backslash, so
	 * drive C: and entry foo give C:\foo.
	 */
	protected void handleUnknown()
	{
		//remove the first one from the vector and navigate to that one.
		unknownInfo = (UnknownBrowseInfoHolder)unknownChildren.remove(0);
		String srcPath = toString() + "\\";
		srcPath += unknownInfo.string;
		dotBrowse(srcPath);
	}

	/**
	 * Matches the SELECTED heading, which the constructor always adds first.
	 */
	public int getRestoreCheckPosition()
	{
		return 0;
	}

	/**
	 * An EZ-operation root gets null, an erase-backup-data root a single empty entry, and an
	 * enabled browse chart an empty array. Otherwise the explore, restore, find and
	 * Util.isCIFindMenu entries are returned.
	 */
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
		if (isEnableBrowseChart())
		{
			return new String[0];
		}
		return new String[]
			{
				Utilities.EXPLORE, "",
				CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
				CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"),
				CVResourceBundle.getStringBank("S", "FIND"),
				Util.isCIFindMenu(this)
            };
}

public String getDefaultString()
{
	return Utilities.EXPLORE;
}

protected BrowseFileNode newBrowseFileNode(String name, long size, String type, int modified, boolean sort)
{
	return new BrowseFileNode(name, size, type, modified);
}

/**
 * Child directories take on this drive's system-state mode, and their relative path is this
 * drive's source path.
 */
protected CommNetBrowseTreeNode newBrowseDirNode(String name, long size, String type, int modified, boolean sort)
{
	BrowseDirNode dirNode = new BrowseDirNode(name, size, type, modified, isSystemState());
	dirNode.setRelativePath(getSourcePath());
	return dirNode;
}

public RestoreOptionsArgument restoreAction()
{
	return restoreMenuAction();
}
}
