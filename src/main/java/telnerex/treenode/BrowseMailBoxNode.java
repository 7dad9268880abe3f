/*
 * Represents one mailbox as a pageable node in a backup browse tree. The constructor fills the
 * column headers and the row values shown for it, and browse results become folder children.
 * Restore, retrieve and recover commands go to xmbRestoreAction. Several methods read ancestors at
 * fixed depths: the app-type node must sit at path index 1 and, for non-archiver types, the node
 * whose id is the backup set at index 2. The app type from getAppTypeId chooses between archiver,
 * DMA and other modes, and that mode picks the popup menu, the browse function code and the
 * restore option bits.
 */
package telnerex.treenode;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.BackedupDataElement;
import telnerex.components.SlashStringPath;
import telnerex.components.SortedDateTime;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBackedupDataElement;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;

import java.util.Observer;

import javax.swing.tree.TreeNode;

public class BrowseMailBoxNode extends PagedBrowseNode implements Observer {
    /**
     * Resolved once when the class loads and shared by every instance.
     */
    private static String defaultString = CVResourceBundle.getStringBank ("S", "EXPLORE");

    public BrowseMailBoxNode (XmbMailboxName dName, long size, String type, int modified) {
        super (dName.toString (), true);
        setUserObject (dName);

        // The first header is the literal "..." rather than a bundle string, and it precedes the
        // four localized headers.
        columnNames.addElement ("...");

        columnNames.addElement (CVResourceBundle.getStringBank ("S", "NAME"));
        columnNames.addElement (CVResourceBundle.getStringBank ("S", "TYPE"));
        columnNames.addElement (CVResourceBundle.getStringBank ("S", "MODIFIED"));
        columnNames.addElement (CVResourceBundle.getStringBank ("S", "SIZE"));

        // Row values go in this order: display name, alias, e-mail address, then the modified time
        // and the size wrapped in SortedDateTime and Capacity.
        properties.addElement (dName.getDisplayName ());
        properties.addElement (dName.getAliasName ());
        properties.addElement (dName.getEmailAddress ());
        properties.addElement (new SortedDateTime (modified));
        properties.addElement (new Capacity (size));
    }

    public int[] getColumnSizeMap () {
        // Fixed widths in column order. A new array is built on each call, so a caller may change
        // it freely.
        int[] temp = {20, 190, 110, 250};

        return temp;
    }

    public int getNoOfMaxColumns () {
        return 1;
    }

    public String getSourcePath () {
        // Prefixes the mailbox path name: a path name of "Sales" gives "\MB\Sales".
        String srcPath = "\\MB\\";

        srcPath += ((XmbMailboxName) getUserObject ()).getPathName ();

        return srcPath;
    }

    public void menuAction (String actionCommand) {
        // Five localized restore, retrieve and recover labels trigger xmbRestoreAction. Every
        // other command, including the all-selected variants, falls through to PagedBrowseNode.
        if (actionCommand.equals (CVResourceBundle.getStringBank ("S", "RESTORE")) || actionCommand.equals (CVResourceBundle.getStringBank ("S", "RESTORE_CURRENT_SELECTED")) || actionCommand.equals ((CVResourceBundle.getStringBank ("S", "RETRIEVE_CURRENT_SELECTED"))) || actionCommand.equals (CVResourceBundle.getStringBank ("S", "RETRIEVE")) || actionCommand.equals (CVResourceBundle.getStringBank ("TreenodeS", "Recover_Current_Selected"))) {
            xmbRestoreAction ();
        } else {
            super.menuAction (actionCommand);
        }
    }

    public int getInstanceId () {
        // Index 0 of the path is the root and index 1 is the app-type node. An archiver node
        // supplies its own instance id; any other node is cast to XmbBrowseAppTypeNode, so a
        // different type there throws ClassCastException.
        TreeNode treeNodes[] = this.getPath ();

        if (treeNodes[1] instanceof XmbArchiverBrowseAppTypeNode) {
            return ((XmbArchiverBrowseAppTypeNode) treeNodes[1]).getInstanceId ();
        } else {
            return ((XmbBrowseAppTypeNode) treeNodes[1]).getInstanceId ();
        }
    }

    public int getAppTypeId () {
        TreeNode treeNodes[] = this.getPath ();

        // The id of the depth-1 ancestor is the app type that the GUIMessage checks in this class
        // test.
        return ((CommNetTreeNode) treeNodes[1]).getId ();
    }

    public int getBackupSetId () {
        TreeNode treeNodes[] = this.getPath ();

        // Archivers keep the backup set id on the app-type node itself. Other types take it from
        // the id of the depth-2 node, so this node must sit at least three levels deep.
        if (GUIMessage.isArchiver (getAppTypeId ())) {
            return ((XmbArchiverBrowseAppTypeNode) treeNodes[1]).getBackupSetId ();
        } else {
            return ((CommNetTreeNode) treeNodes[2]).getId ();
        }
    }

    public String[] getPopupStrings () {
        // Returns null, meaning no menu, when the root is running an EZ operation.
        TreeNode root = getRoot ();

        if (root instanceof CommNetTreeNode) {
            if (((CommNetTreeNode) root).isEZOperation ()) {
                return null;
            }
        }

        // Each branch builds a six-entry menu: Explore, an empty string, the current-selected and
        // all-selected actions, Find, and the value of Util.isCIFindMenu. The actions are worded
        // as retrieve for archivers, recover for other DMA types and restore for everything else.
        if (GUIMessage.isDMA (getAppTypeId ())) {
            if (GUIMessage.isArchiver (getAppTypeId ()) && ClientsUtil.getInstance (getContext ()).is61OrMoreRecentClient (getClientId ())) {
                String popupStrings[] = new String[6];

                popupStrings[0] = CVResourceBundle.getStringBank ("S", "EXPLORE");
                popupStrings[1] = "";
                popupStrings[2] = CVResourceBundle.getStringBank ("S", "RETRIEVE_CURRENT_SELECTED");
                popupStrings[3] = CVResourceBundle.getStringBank ("S", "RETRIEVE_ALL_SELECTED");
                popupStrings[4] = CVResourceBundle.getStringBank ("S", "FIND");
                popupStrings[5] = Util.isCIFindMenu (this);
                return popupStrings;
            } else if (GUIMessage.isArchiver (getAppTypeId ())) {
                String popupStrings[] = new String[6];

                popupStrings[0] = CVResourceBundle.getStringBank ("S", "EXPLORE");
                popupStrings[1] = "";
                popupStrings[2] = CVResourceBundle.getStringBank ("S", "RETRIEVE_CURRENT_SELECTED");
                popupStrings[3] = CVResourceBundle.getStringBank ("S", "RETRIEVE_ALL_SELECTED");
                popupStrings[4] = CVResourceBundle.getStringBank ("S", "FIND");
                popupStrings[5] = Util.isCIFindMenu (this);

                return popupStrings;
            } else {
                String popupStrings[] = new String[6];

                popupStrings[0] = CVResourceBundle.getStringBank ("S", "EXPLORE");
                popupStrings[1] = "";
                popupStrings[2] = CVResourceBundle.getStringBank ("TreenodeS", "Recover_Current_Selected");
                popupStrings[3] = CVResourceBundle.getStringBank ("S", "RECOVER_ALL_SELECTED_1");
                popupStrings[4] = CVResourceBundle.getStringBank ("S", "FIND");
                popupStrings[5] = Util.isCIFindMenu (this);

                return popupStrings;
            }
        } else {
            String popupStrings[] = new String[6];

            popupStrings[0] = CVResourceBundle.getStringBank ("S", "EXPLORE");
            popupStrings[1] = "";
            popupStrings[2] = CVResourceBundle.getStringBank ("S", "RESTORE_CURRENT_SELECTED");
            popupStrings[3] = CVResourceBundle.getStringBank ("S", "RESTORE_ALL_SELECTED");
            popupStrings[4] = CVResourceBundle.getStringBank ("S", "FIND");
            popupStrings[5] = Util.isCIFindMenu (this);

            return popupStrings;
        }
    }

    public String getDefaultString () {
        return defaultString;
    }

    protected void handleItem2 (BrowseItem newBrowseItem) {
        // Only directory entries become children, and other items are skipped. Deleted directories
        // get their own type label, and the item name is passed as both SlashStringPath arguments.
        if (newBrowseItem.getFlags ().getDirectory ()) {
            String strType = newBrowseItem.getFlags ().getDeleted () ? CVResourceBundle.getStringBank ("TreenodeS", "Deleted_Folder") : CVResourceBundle.getStringBank ("S", "FOLDER");

            BrowseFolderNode newFolderNode = new BrowseFolderNode (new SlashStringPath (newBrowseItem.getName (), newBrowseItem.getName ()), newBrowseItem.getSize (), strType, newBrowseItem.getModificationTime ());

            add (newFolderNode);
        }
    }

    public BackedupDataElement getBackedupDataElement () {
        // Describes this mailbox for a restore by combining the source path with the mailbox name
        // taken from the user object's toString.
        XmbBackedupDataElement elem = new XmbBackedupDataElement (getSourcePath ());

        // 1 = mailbox element
        elem.setType (1);
        elem.setMailbox (getUserObject ().toString ());

        return elem;
    }

    protected int getEMFuction () {
        // Archivers keep the inherited function code. Other types return 8 while the inherited
        // isGettingSize flag is set and 7 otherwise.
        if (GUIMessage.isArchiver (getAppTypeId ())) {
            return super.getEMFuction ();
        }

        if (this.isGettingSize) {
            return 8;
        } else {
            return 7;
        }
    }

    public RestoreOptionsItem getRestoreOptionsItem () {
        // Sets bit 0x10 for Exchange DMA app types only. The OR keeps any option bits the
        // superclass already set.
        RestoreOptionsItem restoreOptions = super.getRestoreOptionsItem ();

        if (GUIMessage.isXchangeDMA (getAppTypeId ())) {
            restoreOptions.option |= 0x10L;
        }

        return restoreOptions;
    }
}
