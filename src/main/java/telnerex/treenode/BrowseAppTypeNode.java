/*
 * Builds a browse-tree node that mirrors an application-type node. The constructor copies the
 * source node's id and name, populates the source, and wraps each of its logical children as a
 * browse backup-set node. HSM-specific wrappers are used when the source is an HSM instance, and
 * ILM class nodes are expanded into their individual backup sets. After sorting, a file-system
 * snapshot node is appended when a snapshot is available for the client and application.
 * Time-related actions delegate to the tree root, which must be a ClientRootNode2 for those casts
 * to succeed.
 */
package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.fsdm.HSMBackupSetNode;
import telnerex.ida.fsdm.HSMBrowseBackupSetNode;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.fsdm.ILMClassesNode;
import telnerex.net.CvEntity;
import telnerex.net.GetIsSnapAvailable;
import telnerex.snrconfig.ReplicationApplicationNode;

import java.util.Iterator;

import javax.swing.tree.TreeNode;

public class BrowseAppTypeNode extends CommNetTreeNode {

    /**
     * The first and third entries are the strings menuAction compares against, so their text must
     * stay in step with it.
     */
    private static String[] popupStrings = { Utilities.EXPLORE, "", CVResourceBundle.getStringBank("S", "NEW_BROWSE")};

    private static String defaultString = Utilities.EXPLORE;
    private CvEntity appIdItem;

    public BrowseAppTypeNode(CommNetTreeNode appTypeNode) {

        super(appTypeNode.toString(), true);

        this.Id = appTypeNode.getId();

        this.properties.addElement(appTypeNode.toString());
        this.columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));

        // Population runs before appIdItem is set, so any getEntity call made during it falls back
        // to super.getEntity().
        populateChildren(appTypeNode);
        appIdItem = appTypeNode.getEntity();
   }

    protected void populateChildren(CommNetTreeNode appTypeNode) {

        appTypeNode.populate();

        for (int i = 0; i < appTypeNode.getRowCount(); i++) {

            CommNetTreeNode bkNode = appTypeNode.getLogicalChildAt(i);


            // Strictly for HSM browse
            if (appTypeNode instanceof HSMInstanceNode) {
                if (bkNode instanceof ILMClassesNode) {
                    // Every element of the ILM class list is cast to HSMBackupSetNode, so each
                    // must be of that type or the cast throws.
                    Iterator children = ((ILMClassesNode) bkNode).getChildernList().iterator();
                    while (children.hasNext()) {
                        add(new HSMBrowseBackupSetNode((HSMBackupSetNode)children.next()));
                    }
                } else {
                    HSMBrowseBackupSetNode newNode = new HSMBrowseBackupSetNode(bkNode);
                    this.add(newNode);
                }
            } else {
                FsBrowseBackupSetNode newNode = new FsBrowseBackupSetNode(bkNode);
                this.add(newNode);
            }
        }
        // The snapshot node is added after this sort, so it does not take part in the ordering.
        sortChildren();
        isVirgin = false;
        // Any exception while finding or adding the snapshot node is printed and swallowed, so the
        // backup-set children built above stay in place.
        try {
            // Add the snap node also.
            int clientId = CvEntity.getAppIdItem(appTypeNode).getClientId();
            FileSysSnapAppTypeNode fileSnapNode = getFileSysSnapNode(appTypeNode.getContext(),
                                                clientId, appTypeNode.getId());
            if(fileSnapNode != null)
            addTreeNodeChildOnly(fileSnapNode);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getSeparator() {
        return "\\";
    }

    public int getRefTime(int backupSetId) {
        return ((ClientRootNode2)super.getRoot()).getRefTime(backupSetId);
    }

    public void changeTimeAction() {
        ((ClientRootNode2)super.getRoot()).changeTimeAction();
    }

    public void menuAction(String actionCommand) {

        if (actionCommand.equals(Utilities.EXPLORE)) {

            exploreAction();
        }
        if (actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_BROWSE"))) {
            changeTimeAction();
        }
   }

   public String[] getPopupStrings() {
    TreeNode root = super.getRoot();
        // EZ operations get no popup at all, and erase-backup-data mode gets a single empty entry
        // instead of the normal menu.
        if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation()) {
            return null;
        }
        if (root!=null && (root instanceof ClientRootNode2) &&
             ((ClientRootNode2)root).isEraseBackupData()) {
            return new String[]{""};
        }
    return popupStrings;
   }

    public String getDefaultString() {

        return defaultString;
    }

    /**
     * For Retrieving FileSysSnapNode.
     */

    public final static FileSysSnapAppTypeNode getFileSysSnapNode(IContext context,int clientId, int appId) {
        // Returns null whenever no snapshot is available, and callers must check for that.
        if(GetIsSnapAvailable.isSnapAvailable(context, clientId,appId)) {
                ClientNode cn = (ClientNode)ClientsNode.instance(context).getChildOfId(clientId);
                // Child id 50 is tried first, and 47 only when 50 is absent.
                ReplicationApplicationNode raNode = (ReplicationApplicationNode)cn.getChildOfId(50);
                if(raNode == null)
                       raNode = (ReplicationApplicationNode)cn.getChildOfId(47);

                FileSysSnapAppTypeNode fileSnapNode = new FileSysSnapAppTypeNode(raNode);
                fileSnapNode.setClientId(clientId);
                fileSnapNode.setId(appId);
                return fileSnapNode;

              }
            return null;
    }
    /**
     * Method returns the underlying entity being represented by the node
     */
   public CvEntity getEntity()
   {
       // Once construction has finished, this returns the entity captured from the source node
       // rather than this node's own.
       if(appIdItem == null)
           return super.getEntity();
       else
       return appIdItem;

   }
}
