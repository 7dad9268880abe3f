/*
 * Represents one backed-up message as a leaf in the browse tree. Its row values are a flag, an
 * attachment marker, sender, recipient, subject, time and size. Menu commands restore or retrieve
 * the message alone or with the whole selection. getBackedupDataElement describes the message by
 * reaching its parent folder node for the mailbox name and folder path.
 */
package telnerex.treenode;

import telnerex.components.BackedupDataElement;
import telnerex.components.SortedDateTime;
import telnerex.cte.component.CompoundIcon;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XmbMessageName;
import telnerex.ida.xChange.mailbox.XmbBackedupDataElement;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class BrowseMessageNode extends AbstractBrowseNode {
    /**
     * Static menus are resolved once at class load. getPopupStrings returns these arrays
     * themselves, so a caller that edits one changes it for every node.
     */
    private static String         popupStrings[]        = {
        CVResourceBundle.getStringBank ("S", "RESTORE_CURRENT_SELECTED"),
        CVResourceBundle.getStringBank ("S", "RESTORE_ALL_SELECTED")
    };

    private static String         archivepopupStrings[] = {
        CVResourceBundle.getStringBank ("S", "RETRIEVE_CURRENT_SELECTED"),
        CVResourceBundle.getStringBank ("S", "RETRIEVE_ALL_SELECTED")
    };
    private static String         defaultString         = CVResourceBundle.getStringBank ("S", "DETAIL");

    /**
     * The modified time as text, captured in the constructor and later passed on as the message
     * date of the backup element.
     */
    private String                sentReceivedDate      = "";
    /**
     * Also decides whether getTreeIcon overlays the attachment icon.
     */
    private boolean               containsAttachment    = false;

    public BrowseMessageNode (XmbMessageName dirName, long size, String type, int modified, boolean containsAttachment) {
        super (dirName.toString (), false);

        setUserObject (dirName);
        sentReceivedDate        = new SortedDateTime (modified).toString ();

        // The first value is the flag object itself, and its character is logged just below.
        properties.addElement (dirName.getFlag ());

        Object value[]  = { "Flag = ", dirName.getFlag ().getChar () };
        Logger.instance ().println (value);

        // Rows without an attachment get the transparent16 icon, so this column always holds an
        // icon.
        properties.addElement (containsAttachment ? ImageManager.getInstance ().getIcon ("emailAttachment") : ImageManager.getInstance ().getIcon ("transparent16"));

        properties.addElement (dirName.getSender ());
        properties.addElement (dirName.getRecipient ());
        properties.addElement (dirName.getSubject ());
        properties.addElement (new SortedDateTime (modified));
        properties.addElement (new Capacity (size));
        this.containsAttachment = containsAttachment;
    }

    public void menuAction (String actionCommand) {
        // These are two separate ifs, not else-if. The current-selected labels call
        // xmbRestoreAction and the all-selected labels call restoreAll. Any other command does
        // nothing here and is not passed to the superclass.
        if (actionCommand.equals (CVResourceBundle.getStringBank ("S", "RESTORE_CURRENT_SELECTED")) || actionCommand.equals (CVResourceBundle.getStringBank ("S", "RETRIEVE_CURRENT_SELECTED"))) {
            xmbRestoreAction ();
        }

        if (actionCommand.equals (CVResourceBundle.getStringBank ("S", "RESTORE_ALL_SELECTED")) || actionCommand.equals (CVResourceBundle.getStringBank ("S", "RETRIEVE_ALL_SELECTED"))) {
            restoreAll ();
        }
    }

    public String[] getPopupStrings () {
        // Returns null during an EZ operation on the root. Otherwise it returns the archiver or
        // the restore menu, depending on the app type.
        TreeNode root = getRoot ();

        if (root instanceof CommNetTreeNode) {
            if (((CommNetTreeNode) root).isEZOperation ()) {
                return null;
            }
        }

        if (GUIMessage.isArchiver (getAppTypeId ())) {
            return archivepopupStrings;
        } else {
            return popupStrings;
        }
    }

    public String getDefaultString () {
        return defaultString;
    }

    private BrowseFolderNode getFolderNode () {
        // Casts the parent, so this node placed under anything but a BrowseFolderNode throws
        // ClassCastException here.
        return (BrowseFolderNode)getParent ();
    }

    public BackedupDataElement getBackedupDataElement () {
        XmbBackedupDataElement elem = new XmbBackedupDataElement (getSourcePath ());

        // 3 = message element
        elem.setType (3);
        // The mailbox and folder come from the parent folder node, and getOnlyFolders is called
        // with an empty string.
        elem.setMailbox (getFolderNode ().getMailBoxNode ().toString ());
        elem.setFolder (getFolderNode ().getOnlyFolders (""));

        XmbMessageName msgName  = (XmbMessageName)getUserObject ();

        // The sender, recipient and subject are read back from the XmbMessageName user object set
        // in the constructor.
        elem.setMsgFrom (msgName.getSender ());
        elem.setMsgTo (msgName.getRecipient ());
        elem.setMsgSubject (msgName.getSubject ());
        elem.setMsgDateTime (sentReceivedDate);

        return elem;
    }

    public Icon getTreeIcon () {
        // When the message has an attachment, the attachment icon is combined with the inherited
        // icon.
        Icon    treeIcon    = super.getTreeIcon ();

        if (containsAttachment) {
            return new CompoundIcon (treeIcon, ImageManager.getInstance ().getIcon ("emailAttachment"), 2);
        }

        return treeIcon;
    }

    /**
     * Left empty because a message node is a leaf and takes nothing from browse results.
     */
    protected void handleItem (BrowseItem newBrowseItem) {}

    public RestoreOptionsItem getRestoreOptionsItem () {
        // Sets the same 0x10 option bit for Exchange DMA types as mailbox nodes do.
        RestoreOptionsItem restoreOptions   = super.getRestoreOptionsItem ();

        if (GUIMessage.isXchangeDMA (getAppTypeId ())) {
            restoreOptions.option |= 0x10L;
        }

        return restoreOptions;
    }
}
