/*
 * Builds the browse node for one backup set of mailboxes, with columns for selection, display
 * name, alias, SMTP address, modified time and size. Each browse item handled becomes a mailbox
 * child node, and the children are sorted when the browse ends. The first constructor copies the
 * id and entity of a given tree node. When end-user mode is on, it also builds mailbox children at
 * once from that node's extra MailboxPath properties. End-user mode also changes the popup menu,
 * check toggling, the icon, the tri-state and the restore options.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.BackedupDataElement;
import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.msgs.EVGui.MailboxPath;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class XmbBrowseBackupSetNode extends PagedBrowseNode
{
    private static boolean deSelecting = false;
    // ----------------------------------------------------------------------
    private String        path         = "\\MB";   // default arcpath starting with
    // Exchange root parent "MB".
    CvEntity              appId        = null;

    public XmbBrowseBackupSetNode(CommNetTreeNode bkNode)
    {
        super(bkNode.toString(), true);
        this.Id = bkNode.getId();
        appId = bkNode.getEntity();

        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));

        columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));

        // Properties are cleared first so the node label is the only first property.
        properties.removeAllElements();

        properties.addElement(bkNode.toString());

        // Property 0 is the label, so the loop starts at 1 and casts each later property to
        // MailboxPath.
        if (bkNode.getProperties().size() > 1 && RuntimeContext.instance().isEndUserEnabled())
        {
            for (int index = 1; index < bkNode.getProperties().size(); index++)
            {
                /**
                 * If nested folders under subclient then preserve the folder
                 * structure.
                 */
                String filterPath = ((MailboxPath)bkNode.getProperties()
                        .get(index)).getMailbox();
                // The path field holds the text \MB, three characters long, so the slice starts at
                // index 4; a mailbox path \MB\A\B.EDB gives A\B.EDB. Math.min keeps the start in
                // range: for \MB it is min(4, 3) = 3, giving an empty name.
                this.add(new BrowseMailBoxNode(new XmbMailboxName(
                        filterPath.substring(Math.min(path.length() + 1, filterPath.length()))), 0L,
                        CVResourceBundle.getStringBank("S", "MAILBOX_1"),
                        0));
            }
            this.setVirgin(false);
        }
    }

    public XmbBrowseBackupSetNode(CommNetTreeNode bkNode,
            boolean fromSubclient, BrowseItem newBrowseItem)
    {
        super("MB", true);
        this.Id = bkNode.getId();
        appId = bkNode.getEntity();

        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));

        columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));

        // The row is built as an empty first cell, then "MB", then the size of the browse item,
        // then the mailbox type label.
        properties.removeAllElements();
        properties.addElement("");
        properties.addElement("MB");
        properties.addElement(newBrowseItem.getSize());
        properties.addElement(CVResourceBundle.getStringBank("S", "MAILBOX_1"));

    }

    /**
     * No Id or entity is set here, so appId stays null and getEntity uses the parent's entity.
     */
    public XmbBrowseBackupSetNode(String name)
    {
        super(name.toString(), true);
        
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));

        columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));

        properties.removeAllElements();

        properties.addElement(name);
    }
    /**
     * Unlike the other constructors, this one adds no column names.
     */
    public XmbBrowseBackupSetNode(int id, String name)
    {
        super(name, true);
        this.Id = id;

        properties.removeAllElements();

        properties.addElement(name);
    }

    public int[] getColumnSizeMap()
    {
        // A new array is built on each call, so callers may change it freely.
        int[] temp =
        { 20, 100, 100, 150, 160 };
        return temp;
    }

    public int getBackupSetId()
    {
        return this.Id;
    }

    public int getAppTypeId()
    {
        // The app type id is the parent's id; the parent must be a CommNetTreeNode or the cast
        // throws.
        return ((CommNetTreeNode) this.getParent()).getId();
    }

    /**
     * Delegates to the parent app type node.
     */
    public int getInstanceId()
    {
        // The parent must be an XmbBrowseAppTypeNode.
        return ((XmbBrowseAppTypeNode) this.getParent()).getInstanceId();
    }

    public String getSourcePath()
    {
        return this.path;
    }

    public String subclientBrowsePathForXMb(String inputPath)
    {
        // only for people having subclient(\\MB\\A\\B.EDB), change the browse
        // path to \\A\\B.EDB
        // for people trying to browse the client the inputPath(\\IS) should not
        // be changed.
        String returnPath = inputPath;
        if (inputPath.startsWith(excahngeMailboxRoot))
        {

            String exchangeMBPath = new String();
            // Because startsWith matched, indexOf returns 0 and the slice starts at 4, just past
            // the root and its separator; \MB\A\B.EDB becomes \A\B.EDB, while a bare \MB becomes
            // \.
            int index = inputPath.indexOf(excahngeMailboxRoot, 0);
            if (inputPath.length() > 3)
                exchangeMBPath = inputPath.substring(index + 4);

            returnPath = new String(excahngeMailboxDelimiter + exchangeMBPath);
        }
        return returnPath;
    }

    /**
     * Root prefix tested by subclientBrowsePathForXMb; instance initializers run before any
     * constructor body, so it is set before use.
     */
    private final String excahngeMailboxRoot      = "\\MB";
    private final String excahngeMailboxDelimiter = "\\";

    public int getRefTime()
    {
        // The reference time is looked up on the root by backup set id; the root must be a
        // ClientRootNode2.
        return ((ClientRootNode2) this.getRoot()).getRefTime(getBackupSetId());
    }

    public RestoreOptionsArgument restoreWithPaths(Vector srcPaths,
            Vector filterPaths)
    {
        return doNewRestore(srcPaths, filterPaths);
    }

    /**
     * Each item becomes a mailbox child with its name, size and modification time; ordering is
     * left to handleCDREnd.
     */
    protected void handleItem2(BrowseItem newBrowseItem)
    {
        // add mailbox node.
        this.add(new BrowseMailBoxNode(new XmbMailboxName(
                newBrowseItem.getName()), newBrowseItem.getSize(),
                CVResourceBundle.getStringBank("S", "MAILBOX_1"),
                newBrowseItem.getModificationTime()));
    }

    public String[] getPopupStrings()
    {
        // End-user mode checks come first, so such users only ever get the explore entry.
        if (RuntimeContext.instance().isEndUserEnabled())
            return new String[]
            { Utilities.EXPLORE };

        TreeNode root = this.getRoot();
        // EZ operation roots get no popup at all.
        if (root instanceof CommNetTreeNode
                && ((CommNetTreeNode) root).isEZOperation())
            return null;

        // Archiver and DMA app types both show the recover label; every other type shows the
        // restore label.
        if (GUIMessage.isArchiver(getAppTypeId()))
        {
            return new String[]
            { Utilities.EXPLORE, "",
                CVResourceBundle.getStringBank("S", "RECOVER_ALL_SELECTED_1"),
                    CVResourceBundle.getStringBank("S", "FIND"), Util.isCIFindMenu(this) };
        }
        else if (GUIMessage.isDMA(getAppTypeId()))
        {
            return new String[]
                    { Utilities.EXPLORE, "",
                            CVResourceBundle.getStringBank("S", "RECOVER_ALL_SELECTED_1"),
                                CVResourceBundle.getStringBank("S", "FIND"), Util.isCIFindMenu(this) };
        }
        else
            return new String[]
            { Utilities.EXPLORE, "",
                CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"),
                    CVResourceBundle.getStringBank("S", "FIND"), Util.isCIFindMenu(this) };
    }

    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    public XmbMailboxName[] getMailbox()
    {
        // Children are populated before the rows are read; each logical child's user object must
        // be an XmbMailboxName.
        populate();
        XmbMailboxName[] ret = new XmbMailboxName[this.getRowCount()];
        for (int i = 0; i < getRowCount(); i++)
            ret[i] = ((XmbMailboxName) this
                    .getLogicalChildAt(i).getUserObject());

        return ret;
    }

    public BackedupDataElement getBackedupDataElement()
    {
        BackedupDataElement elem = new XmbBackedupDataElement(getSourcePath());
        elem.setType(0);
        return elem;
    }

    protected int getEMFuction()
    {
        // Archiver app types use the superclass function code; otherwise it is 8 while a size is
        // being fetched, else 7.
        if (GUIMessage.isArchiver(getAppTypeId()))
            return super.getEMFuction();
        if (this.isGettingSize)
            return 8;
        else
            return 7;
    }
    private boolean isEraseDataNode()
    {
        // A node counts as an erase node only when it is a backup data browser node and the root
        // has erase-backup-data set.
        return isBackupDataBrowserNode() && this.getClientRootNode2().isEraseBackupData();
    }

    public void toggleRestoreCheck()
    {
        // In erase mode or end-user mode the restore check cannot be toggled.
        if (isEraseDataNode() || RuntimeContext.instance().isEndUserEnabled())
            return;
        super.toggleRestoreCheck();
    }

    public Icon getTreeIcon()
    {
        if (isEraseDataNode() || RuntimeContext.instance().isEndUserEnabled())
            return ImageManager.getInstance().getIcon("backupSetNodeIcon");
        else
            return super.getTreeIcon();
    }

    public void notifyFromChild()
    {
        super.notifyFromChild();
        // After the superclass recomputes the state, end-user mode turns state 2 into 1.
        if (RuntimeContext.instance().isEndUserEnabled())
            if (triState == 2)
                triState = 1;
        // since click just to explore, and not allow selection convert triState
        // to some checked		
    }
    
    protected void handleCDREnd()
    {
        sortChildren(); // Since MailBoxNames are placed based on ordering
        super.handleCDREnd();
    }

    public CvEntity getEntity()
    {
        if (appId == null)
            return ((CommNetTreeNode) this.getParent()).getEntity();

        return appId;
    }

    public RestoreOptionsItem getRestoreOptionsItem()
    {
        RestoreOptionsItem restoreOptions = super.getRestoreOptionsItem();
        // Bit 0x10 is set only for DMA app types in end-user mode.
        if (RuntimeContext.instance().isEndUserEnabled())
            if (GUIMessage.isDMA(getAppTypeId()))
                restoreOptions.option |= 0x10L;

        return restoreOptions;
    }
}
