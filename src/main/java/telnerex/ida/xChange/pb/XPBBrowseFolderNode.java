/*
 * Builds the browse node for a mail folder. Each browse item handled becomes a subfolder node or a
 * file node, or is queued as an unknown item. When a browse ends, handleCDREnd takes one queued
 * unknown item per call and starts a browse of its path, and the item handled next takes the
 * queued item's name. Children are sorted and the superclass end handling runs only on a call that
 * finds the queue empty. Its source path is built up through folder ancestors under \MB, and the
 * node compares file nodes by received time for sorting within a page.
 */
package telnerex.ida.xChange.pb;

import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public final class XPBBrowseFolderNode extends PagedBrowseNode implements Comparator
{
    /**
     * One array shared by all instances and returned as is by getColumnSizeMap.
     */
    private static final int[]       columnSizeMap  =
                                                    { 20, 20, 20};
    /**
     * Unknown-type items, created lazily in handleItem2 and taken from the front by handleUnknown.
     */
    private ArrayList                unknownChildren;

    /**
     * The unknown item now being browsed; the next handled item takes its name, and then it is
     * cleared.
     */
    private UnknownBrowseInfoHolder unknownBrowseInfo;
    private boolean                 isBackupDataBrowser = true;
    
    public XPBBrowseFolderNode(boolean p_isBackupDataBrowser, String folderName)
    {
        super(folderName);
        isBackupDataBrowser = p_isBackupDataBrowser;
        properties.clear();
        properties.addElement(folderName);
        
        // Only the backup data browser gets the selection and "!" columns, so its column count is
        // two higher.
        if(isBackupDataBrowser)
        {
            columnNames.add(CVResourceBundle.getStringBank("S", "SELECTED"));
            columnNames.add("!");
        }

        columnNames.addElement("!emailAttachment");
        columnNames.add(CVResourceBundle.getStringBank("S", "FROM_1"));
        columnNames.add(CVResourceBundle.getStringBank("S", "TO_1"));
        columnNames.add(CVResourceBundle.getStringBank("S", "SUBJECT_1"));
        columnNames.add(CVResourceBundle.getStringBank("TreenodeS", "Received"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
    }
    
    public String getSourcePath()
    {
        TreeNode parent = this.getParent();
        // For folder Inbox under folder Top, whose parent is not a folder node, the result is
        // \MB\Top\Inbox.
        if(parent instanceof XPBBrowseFolderNode)
            return ((XPBBrowseFolderNode) (parent)).getSourcePath() + "\\" + this.toString();

        return "\\MB\\" + this.toString();
    }

    public String[] getPopupStrings()
    {
        TreeNode root = this.getRoot();
        if (root instanceof CommNetTreeNode
                && ((CommNetTreeNode) root).isEZOperation())
        {
            return null;
        }
        // Outside the backup data browser there is no popup menu.
        if(isBackupDataBrowser)
        {
            return new String[]
            { CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
                CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"),
                    CVResourceBundle.getStringBank("S", "FIND"), Util.isCIFindMenu(this) };
        }
        
        return null;
    }

    public String getDefaultString()
    {
    	return Utilities.EXPLORE;
    }

    @Override
    protected void handleItem2(BrowseItem newBrowseItem)
    {
    	if (unknownBrowseInfo != null) {
            //if its a unknown object then setting unknown browse item;
            newBrowseItem.setName(unknownBrowseInfo.string);
        }
        // It is cleared after every item, so only the first item after an unknown browse is
        // renamed.
        unknownBrowseInfo = null;
        // The directory flag is checked before file and mount point; an item with none of the
        // flags is dropped.
        if (newBrowseItem.getFlags().getDirectory())
        {
            addTreeNodeChildOnly(new XPBBrowseFolderNode(isBackupDataBrowser, newBrowseItem.getName()));
        }
        else if (newBrowseItem.getFlags().getFile()
                || newBrowseItem.getFlags().getMountPoint())
        {
        	// Files and mount points go in unsorted; ordering comes from per-page sorting with
        	// compare.
        	addLogicalChildUnsorted(new XPBBrowseFileNode(isBackupDataBrowser, newBrowseItem
                    .getName(), newBrowseItem.getModificationTime(), 
                    newBrowseItem.getSize(), newBrowseItem.getFlags().getMountPoint()));
        }
		else if (newBrowseItem.getFlags().getUnknown())
        {
        	if (unknownChildren == null)
        	{
        		unknownChildren = new ArrayList();
        	}
        	unknownChildren.add(new UnknownBrowseInfoHolder(newBrowseItem.getName(), newBrowseItem.getSize(), 
                    newBrowseItem.getModificationTime()));
        }
    }

    protected int getEMFuction()
    {
        // The function code is 1 while a size is being fetched, else 3.
        if (isGettingSize)
            return 1;
        else
            return 3;
    }
    protected boolean isSortPerPage()
    {
        return true;
    }
    protected Comparator getComparator()
    {
        return this;
    }
    protected void handleCDREnd()
    {
        if (unknownChildren == null || unknownChildren.size() == 0)
        {
            Utilities.sort(children);
            super.handleCDREnd();
        }
        else
        {
            // Progress is reset before the browse of the next unknown item starts.
            RuntimeContext.instance().setProgress(0);
            handleUnknown();
        }
    }

    protected void handleUnknown () {
        // The queue must not be empty, since remove(0) throws otherwise; handleCDREnd calls this
        // only when it has entries.
        unknownBrowseInfo = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
        dotBrowse (getSourcePath() + "\\" + unknownBrowseInfo.string);
    }
    
    public RestoreOptionsArgument restoreWithPaths(Vector srcPaths, Vector filterPaths)
    {
    	return doNewRestore(srcPaths, filterPaths);
    }
    
    public int getActualRowCount()//do not use clientRoot batchSeize for this node
    {
        return this.getRowCount2();
    }
    
    public int getRowCount2()
    {
        // Counts all children rather than a paged slice.
        return getTotalChildCount();
    }

    public CommNetTreeNode getLogicalChildAt2(int i)
    {
        return getTotalChildAt(i);
    }
    
    public int []getColumnSizeMap()
    {
        return columnSizeMap;
    }

    public int getNoOfMaxColumns()
    {
        return 3;
    }
    
    public boolean isExtendedModeFunction()
    {
        return isBackupDataBrowserNode();
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        // Both objects must be XPBBrowseFileNode or the casts throw; order follows the text of the
        // received-time strings, ignoring case.
        return (((XPBBrowseFileNode)o1).getReceivedTime().compareToIgnoreCase(((XPBBrowseFileNode)o2).getReceivedTime()));		
    }
}
