/*
 * A folder row of a paged browse, turning each page's browse items into file rows and sub-folder
 * nodes and building folder paths from parent to child. The private constructor fills the column
 * names and this folder's row values. handleItem2 creates a BrowseFileNode, added as a row only,
 * or a BrowseDirNode, added through addUnsorted. Each new sub-folder copies this folder's
 * system-state flag and gets this folder's source path as its relative path, which getSourcePath
 * then extends by one name per level.
 */
package telnerex.treenode;

import telnerex.components.SortedDateTime;
import telnerex.components.Utilities;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;

import javax.swing.tree.TreeNode;

/**
 * A backed-up folder below a drive or the backup set in a browse tree. Its sub-folders become
 * tree children and its files rows, loaded page by page.
 */
public class BrowseDirNode extends PagedBrowseNode {

    /**
     * The holding folder's path, set by the parent folder when it creates this node; while null,
     * getSourcePath falls back to the backup-set or tree path.
     */
    private String relativePath;
    private final boolean underRoot;
    /**
     * A system-state folder shows only the Selected and Name columns and NA as its size and type;
     * sub-folders inherit the flag through newBrowseDirNode.
     */
    private final boolean systemState;

    public BrowseDirNode(String dirName, long size, String type, int modified) {
        this(dirName, size, type, modified, false);
    }

    public BrowseDirNode(String dirName, long size, String type, int modified, boolean isSystem) {
        this(false, dirName, size, type, modified, isSystem);
    }

    /**
     * A folder that sits directly under the backup set; its path starts at the separator.
     */
    public BrowseDirNode(boolean underRoot, String dirName, long size, String type, int modified) {
        this(underRoot, dirName, size, type, modified, false);
    }

    /**
     * deleted gives the folder the deleted folder type.
     */
    public BrowseDirNode(String dirName, long size, boolean deleted, int modified) {
        this(dirName, size, deleted, modified, false);
    }

    public BrowseDirNode(String dirName, long size, boolean deleted, int modified, boolean isSystem) {
        this(dirName, size, deleted ? "Deleted_Folder" : CVResourceBundle.getStringBank("S", "FOLDER"), modified, isSystem);
    }

    private BrowseDirNode(boolean underRoot, String dirName, long size, String type, int modified, boolean isSystem) {
        super(dirName, true);
        this.underRoot = underRoot;
        this.systemState = isSystem;
        // There are five column names, or two for system state, but the row always gets four
        // values: name, size or NA, type or NA, modification time.
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        if (!isSystem) {
            columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
            columnNames.addElement(CVResourceBundle.getStringBank("S", "TYPE"));
            columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
        }
        properties.addElement(dirName);
        properties.addElement(isSystem ? CVResourceBundle.getStringBank("S", "NA") : new Capacity(size));
        properties.addElement(isSystem ? CVResourceBundle.getStringBank("S", "NA") : type);
        properties.addElement(new SortedDateTime(modified));
    }

    /**
     * The path of the folder that holds this one, as its drive or folder gave it.
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getSourcePath() {
        if (relativePath != null) {
            String sep = getSeparator();
            // The separator is added only when missing: with a backslash separator, "C:\data" and
            // "docs" give "C:\data\docs", and "C:\" gives "C:\docs".
            return relativePath + (relativePath.endsWith(sep) ? "" : sep) + toString();
        }
        // Without a relative path, a folder under the backup set named "docs" gives "\docs".
        if (underRoot)
            return getSeparator() + toString();
        return super.getSourcePath();
    }

    public Class getColumnClass(int column) {
        // Column 2 holds the Capacity sizes; naming the class here keeps it right even with no
        // rows, where the base would read no first row and answer Object.
        if (column == 2)
            return Capacity.class;
        return super.getColumnClass(column);
    }

    /**
     * Turns each item of a page into a row: files into file rows, folders and mount points into
     * sub-folders.
     */
    protected void handleItem2(BrowseItem item) {
        // The file flag is tested first, so an item flagged as both file and directory becomes a
        // file row; an item with none of the three flags adds nothing.
        if (item.getFlags().getFile()) {
            String type = item.getFlags().getDeleted() ? "Deleted_File" : CVResourceBundle.getStringBank("S", "FILE");
            BrowseFileNode file = newBrowseFileNode(item.getName(), item.getSize(), type, item.getModificationTime(), true);
            file.setBrowseItem(item);
            file.setEnableBrowseChart(isEnableBrowseChart());
            // A file becomes a row of the list pane only, not a tree child.
            addLogicalChildUnsorted(file);
        } else if (item.getFlags().getDirectory() || item.getFlags().getMountPoint()) {
            long size = item.getSize();
            // With the browse chart on, the folder size is the indexed folder size, or 0 when the
            // item has no metadata or indexing.
            if (isEnableBrowseChart()) {
                size = 0;
                if (item.getBrowseMetaData(false) != null && item.getBrowseMetaData().getIndexing(false) != null)
                    size = item.getBrowseMetaData().getIndexing().getFolderSize();
            }
            String type = item.getFlags().getDeleted() ? "Deleted_Folder" : getFolderNameBasedOnFileType(item);
            // The sort argument is ignored by this class's factories; items are appended in page
            // order.
            CommNetBrowseTreeNode dir = newBrowseDirNode(item.getName(), size, type, item.getModificationTime(), true);
            dir.setBrowseItem(item);
            dir.setEnableBrowseChart(isEnableBrowseChart());
            addUnsorted(dir);
        }
    }

    protected BrowseFileNode newBrowseFileNode(String name, long size, String type, int modified, boolean sort) {
        return new BrowseFileNode(name, size, type, modified);
    }

    /**
     * The file row of a file a paged browse holds as a light holder.
     */
    protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder holder) {
        return new BrowseFileNode(holder);
    }

    protected CommNetBrowseTreeNode newBrowseDirNode(String name, long size, String type, int modified, boolean sort) {
        BrowseDirNode dir = new BrowseDirNode(name, size, type, modified, systemState);
        // This folder's full path becomes the child's relative path, so the child's path is this
        // path plus its own name.
        dir.setRelativePath(getSourcePath());
        return dir;
    }

    public String[] getPopupStrings() {
        TreeNode root = getRoot();
        // An EZ-operation tree gets null and an empty array in chart mode, both meaning no popup;
        // erase-backup mode gives only a separator entry.
        if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation())
            return null;
        if (root instanceof ClientRootNode2 && ((ClientRootNode2) root).isEraseBackupData())
            return new String[] { "" };
        if (isEnableBrowseChart())
            return new String[0];
        return new String[] { Utilities.EXPLORE, "",
                CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
                CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"),
                CVResourceBundle.getStringBank("S", "FIND"), Util.isCIFindMenu(this) };
    }

    public String getDefaultString() {
        // A double click explores the folder.
        return Utilities.EXPLORE;
    }
}
