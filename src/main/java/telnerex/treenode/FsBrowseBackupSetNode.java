/*
 * Builds and serves the browse tree level for one backup set. handleItem turns each BrowseItem
 * from a browse into a drive, file, folder or UNC child node, choosing by the item's flags and by
 * whether the browse path is the bare separator. Items flagged unknown are queued; when
 * handleCDREnd finds that queue non-empty, handleUnknown pops one, keeps it in unknownInfo and
 * browses its path, so the next item handled takes the queued name. Restore entry points walk the
 * logical children with non-zero tri-state to gather source paths and to detect a selected
 * "[System State]" child, while erase-data and end-user modes narrow the popup menu, icon and
 * selection toggling.
 */
package telnerex.treenode;

import telnerex.bizdata.DataServiceFactory;
import telnerex.components.StringPath;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.RegistryRestoreDialog;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class FsBrowseBackupSetNode extends AbstractBrowseNode {
   /**
    * Method returns new BrowseDriveNode comtaining path,size,type,mtime and
    * isSys attributes
    *
    * @param path name for this tree node
    * @param size is the size of the directory node
    * @param type is the type of the directory node
    * @param mtime is the modification time of this node
    * @param isSys denotes whether the node is a system sate node or not
    * @return commnetbrwoseTreenode created
    */
   protected BrowseDriveNode newBrowseDriveNode(String path, long size, String type, int mtime, boolean isSys) {
      // app type 106: image level file system
      if (getAppTypeId() == 106) {
         // The image-level node is always built with the system flag false, whatever isSys was
         // passed.
         return new ImageFSBrowseDriveNode(path, size, type, mtime, false);
      }
      return new BrowseDriveNode(path, size, type, mtime, isSys);
   }

   /**
    * Method returns new BrowseFileNode comtaining path,size,type,mtime
    *
    * @param path name for this tree node
    * @param size is the size of the file
    * @param type is the type of the file
    * @param mtime is the modification time of this node
    * @return commnetbrwoseTreenode created
    */
   protected BrowseFileNode newBrowseFileNode(String path, long size, String type, int mtime, boolean isSys) {
      // isSys keeps the signature shared with the other factory methods but is not passed on to
      // the file node.
      return new BrowseFileNode(path, size, type, mtime);
   }

   /**
    * Method returns new BrowseDirNode comtaining path,size,type,mtime
    *
    * @param path name for this tree node
    * @param size is the size of the directory node
    * @param type is the type of the directory node
    * @param mtime is the modification time of this node
    * @return commnetbrwoseTreenode created
    */
   protected CommNetBrowseTreeNode newBrowseDirNode(String path, long size, String type, int mtime, boolean isSys) {
      return new BrowseDirNode(path, size, type, mtime);
   }

   /**
    * flag denotes if used for on demand
    **/
   boolean onDemand = false;

   static boolean deSelecting = false;

   /**
    * Queue of items flagged unknown during the current browse, filled by handleItem and drained
    * one at a time by handleUnknown; it is created lazily, so null means none were seen.
    */
   private Vector unknownChildren;
   /**
    * The unknown item whose path is being browsed; the next file or folder item handled takes this
    * holder's name instead of its own, then the field is reset to null.
    */
   private UnknownBrowseInfoHolder unknownInfo;

   /**
    * Instance id of the agent
    **/
   private int instanceId;
   /**
    * Set only by the copy constructor when the source is a BackupSetNode; otherwise it stays
    * false.
    */
   private boolean legalHold;

   public boolean isLegalHoldBackupSet() {
      return legalHold;
   }

   public FsBrowseBackupSetNode(String name, int p_id) {
      super(name, p_id);
   }

   CvEntity appId = null;

   /**
    * Takes the id and entity of the given node, and takes the on-demand and legal-hold flags only
    * when it is a BackupSetNode. It starts with four columns (selected, name, size, type) and
    * resets properties to just the node's label.
    */
   public FsBrowseBackupSetNode(CommNetTreeNode bkNode) {
      super(bkNode.toString(), true);
      Id = bkNode.getId();
      appId = bkNode.getEntity();

      if (bkNode instanceof BackupSetNode) {
         onDemand = ((BackupSetNode) bkNode).isOnDemand();
         legalHold = ((BackupSetNode) bkNode).isLegalHoldBKSet();
      }
      columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
      columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
      columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
      columnNames.addElement(CVResourceBundle.getStringBank("S", "TYPE"));
      properties.removeAllElements();
      properties.addElement(bkNode.toString());

   }

   /**
    * With the browse chart on, the size is the indexed folder size from the item's metadata, left
    * at 0 if metadata or indexing is missing; with it off, the item's own size.
    */
   private long getBrowseItemSize(BrowseItem newBrowseItem) {
      long size = 0;
      if (isEnableBrowseChart()) {
         if (newBrowseItem.getBrowseMetaData(false) != null && newBrowseItem.getBrowseMetaData().getIndexing(false) != null)
            size = newBrowseItem.getBrowseMetaData().getIndexing().getFolderSize();
      } else {
         size = newBrowseItem.getSize();
      }
      return size;
   }

   /**
    * The localized FILE label when the item is flagged as a file, otherwise the DRIVE label.
    */
   private String getType(BrowseItem newBrowseItem) {
      String type = newBrowseItem.getFlags().getFile() ? CVResourceBundle.getStringBank("S", "FILE")
            : CVResourceBundle.getStringBank("S", "DRIVE");
      return type;
   }

   /**
    * Prefers the application id of the stored entity; without an entity it falls back to the
    * parent's id, so the parent must then be a CommNetTreeNode.
    */
   public int getAppTypeId() {
      if (appId != null) {
         return appId.getApplicationId();
      }
      return ((CommNetTreeNode) getParent()).getId();
   }

   /**
    * Returns the appTypeId and InstanceId related to the <code> BrowseNode</code>
    */
   public CvEntity getAppId() {
      return appId;
   }

   /**
    * Takes the instance from the entity when one is set. Otherwise, if instances are not supported
    * for this app type and none is cached yet, it asks the data service for this client's
    * instances and caches the id only when exactly one comes back. A result of 0 is not cached, so
    * the lookup runs again on the next call.
    */
   public int getInstanceId() {
      if (appId != null) {
         return appId.getInstanceId();
      }
      if (!Utilities.isInstanceSupported(getContext(), getAppTypeId()) && instanceId == 0) {
         SelfAppIdItem[] items = DataServiceFactory.getInstance(getContext()).getDataService().getInstances(getClientId(), getAppTypeId());
         if (items == null || items.length != 1) {
            // We couldn't find a unique instance, so we can't go ahead
            return 0;
         }

         instanceId = items[0].getInstanceId();
      }
      return instanceId;
   }

   public int getBackupSetId() {
      return Id;
   }

   /**
    * Hands expansion to the browser held by the root, which must be a ClientRootNode2.
    */
   public void expandNode() {
      ((ClientRootNode2) this.getRoot()).getBrowser().expandNode(this);
   }

   /**
    * It displays the message for Full Tree restore
    */
   public void fullRestoreAction() {
      // Asks for confirmation; a reply of 0 opens the registry restore dialog for this node, and
      // any other reply does nothing.
      int reply = Utilities.showYesNoMessage(
            CVResourceBundle.getStringBank("S", "YOU_HAVE_CHOSEN_WARNING") + " "
                  + "", CVResourceBundle.getStringBank("S", "WARNING"), 3);

      if (reply == 0) {
         // initiate alternate restore....
         new RegistryRestoreDialog(this).setVisible(true);

      }

   }

   /**
    * Returns null when the browse chart is on; otherwise fixed widths 20, 280 and 280 for the
    * first three columns.
    */
   public int[] getColumnSizeMap() {
      if (isEnableBrowseChart()) {
         return null;
      }
      int temp[] = {20, 280, 280};
      return temp;
   }

   /**
    * With no start path the result is just the separator; a start path equal to the separator is
    * returned as is; any other path gets the separator prepended, e.g. separator "/" and start
    * path "data" give "/data".
    */
   public String getSourcePath() {
      if (startBrowsePath != null) {
         if (!startBrowsePath.equals(getSeparator()))
            return getSeparator() + startBrowsePath;
         else
            return startBrowsePath;
      } else
         return getSeparator();
   }

   /**
    * Adds system-state flags to the parent's arguments. The cluster database counts as backed up
    * only when a selected [System State] child holds a selected Components child, which in turn
    * holds a selected Cluster Database child.
    */
   public RestoreOptionsArgument getRestoreOptionsArgument() {
      RestoreOptionsArgument arg = super.getRestoreOptionsArgument();
      boolean isSystemStateBackuped = isSystemStateBackedup();
      arg.setSystemStateBackedup(isSystemStateBackuped);
      arg.setClusterDBBackedup(((isSystemStateBackuped) ? checkForBackupSet(getSystemStateNode(), "Components",
            "Cluster Database") : isSystemStateBackuped));

      return arg;
   }

   /**
    * True as soon as any logical child with non-zero tri-state is labelled exactly "[System
    * State]".
    */
   public boolean isSystemStateBackedup() {
      for (int i = 0; i < getRowCount(); i++) {
         CommNetBrowseTreeNode temp = (CommNetBrowseTreeNode) getLogicalChildAt(i);
         if (temp.getTriState() != 0) {
            boolean sys = temp.toString().equals("[System State]");
            if (sys) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Same search as isSystemStateBackedup, but returns the matching child, or null when none is
    * selected.
    */
   private CommNetBrowseTreeNode getSystemStateNode() {
      for (int i = 0; i < getRowCount(); i++) {

         CommNetBrowseTreeNode treeNode = (CommNetBrowseTreeNode) getLogicalChildAt(i);
         if (treeNode.getTriState() != 0 && treeNode.toString().equals("[System State]"))
            return treeNode;

      }

      return null;
   }

   /**
    * Follows the names one level at a time, case-insensitively, and descends only into children
    * with non-zero tri-state; it is true when the last name matches. For ("Components", "Cluster
    * Database") it finds Components under rootNode, then recurses with just "Cluster Database".
    * Only the first matching child at each level is tried, and a null root or no match gives
    * false.
    */
   private boolean checkForBackupSet(CommNetBrowseTreeNode rootNode, String... systemPaths) {
      if (rootNode != null) {

         Enumeration childNodes = rootNode.getLogicalChildren();

         while (childNodes.hasMoreElements()) {
            CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) childNodes.nextElement();
            if (node.getTriState() != 0 && node.toString().equalsIgnoreCase(systemPaths[0]) && systemPaths.length == 1)
               return true;
            if (node.getTriState() != 0 && node.toString().equalsIgnoreCase(systemPaths[0]) && systemPaths.length > 1) {
               String[] temp = new String[systemPaths.length - 1];
               System.arraycopy(systemPaths, 1, temp, 0, systemPaths.length - 1);
               return checkForBackupSet(node, temp);
            }
         }

      }
      return false;
   }

   /**
    * The argument must not be null. Any path other than the separator replaces the columns with
    * five, adding MODIFIED after the four set by the constructor.
    */
   public void setStartBrowsePath(String startBrowsePat) {
      startBrowsePath = startBrowsePat;
      if (!startBrowsePath.equals(getSeparator())) {
         columnNames.clear();
         columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
         columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
         columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
         columnNames.addElement(CVResourceBundle.getStringBank("S", "TYPE"));
         columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
      }
   }

   public String getStartBrowsePath() {
      return startBrowsePath;
   }

   private String startBrowsePath = null;

   /**
    * Reads the reference time for this backup set id from the root, which must be a
    * ClientRootNode2.
    */
   public int getRefTime() {
      return ((ClientRootNode2) this.getRoot()).getRefTime(getBackupSetId());
   }

   public void menuAction(String actionCommand) {
      // Full-tree and full-IDA restore labels both lead to the same confirmation; every other
      // command goes to the parent.
      if (actionCommand.equals(CVResourceBundle.getStringBank("S", "FULL_TREE_RESTORE_1"))
            || actionCommand.equals(CVResourceBundle.getStringBank("S", "FULL_IDA_RESTORE")))
         fullRestoreAction();
      else
         super.menuAction(actionCommand);
   }

   public RestoreOptionsArgument restoreAction() {
      // An unselected node is toggled first, so the loop below sees its children's selection
      // states.
      if (triState == 0)
         toggleRestoreCheck();
      Vector srcPaths = new Vector();
      Vector filterPaths = new Vector();
      boolean sysBackup = false;

      // Each child with non-zero tri-state adds its source path; a child with tri-state 1 also
      // makes addSourcePaths fill filterPaths. The system-state flag records whether one of those
      // children is "[System State]".
      for (int i = 0; i < getRowCount(); i++) {

         CommNetBrowseTreeNode temp = (CommNetBrowseTreeNode) getLogicalChildAt(i);
         if (temp.getTriState() != 0) {
            srcPaths.addElement(temp.getSourcePath());
            boolean sys = temp.toString().equals("[System State]");
            if (sys) {
               sysBackup = true;
            }
            if (temp.getTriState() == 1) {
               addSourcePaths(filterPaths);
            }
         }
      }

      RestoreOptionsArgument arg = doNewRestore(srcPaths, filterPaths);
      arg.setSystemStateBackedup(sysBackup);
      return arg;
   }

   protected void handleItem(BrowseItem newBrowseItem) {
      String type = newBrowseItem.getFlags().getFile() ? CVResourceBundle.getStringBank("S", "FILE")
            : CVResourceBundle.getStringBank("S", "DRIVE");
      // Names starting with "UNC-NT_" become UncClientNode children, with a StringPath built for
      // this app type and the same chart-dependent size rule as getBrowseItemSize.
      if (newBrowseItem.getName().startsWith("UNC-NT_")) {
         StringPath sp = StringPath.getStringPath(getAppTypeId(), newBrowseItem.getName(), false);
         long size = 0;
         if (isEnableBrowseChart()) {
            if (newBrowseItem.getBrowseMetaData(false) != null && newBrowseItem.getBrowseMetaData().getIndexing(false) != null)
               size = newBrowseItem.getBrowseMetaData().getIndexing().getFolderSize();
         } else {
            size = newBrowseItem.getSize();
         }
         String name = sp.toString();
         // app type 603: show the UNC path with a leading double backslash
         if (this.getAppTypeId() == 603 && sp.getPath().startsWith("UNC-NT_")) {
            // substring(7) drops the seven characters of "UNC-NT_", e.g. "UNC-NT_srv\share"
            // becomes "\\srv\share".
            name = "\\\\" + sp.toString().substring(7);
         }
         UncClientNode node = new UncClientNode(sp, name, size, type,
               newBrowseItem.getModificationTime());
         node.setBrowseItem(newBrowseItem);
         node.setEnableBrowseChart(isEnableBrowseChart());
         add(node);

      } else {
         // Below the root path, items become file and folder nodes added without sorting; at the
         // root they become drive nodes.
         if (!getSourcePath().equals(getSeparator())) {
            // Deleted files are kept as file nodes typed "Deleted_File".
            if ((newBrowseItem.getFlags().getDeleted()) && (newBrowseItem.getFlags().getFile())) {
               if (unknownInfo != null) {
                  addLogicalChildUnsorted(newBrowseFileNode(unknownInfo.string, newBrowseItem.getSize(), "Deleted_File",
                        newBrowseItem.getModificationTime(), true));
                  unknownInfo = null;
               } else
                  addLogicalChildUnsorted(newBrowseFileNode(newBrowseItem.getName(), newBrowseItem.getSize(),
                        "Deleted_File", newBrowseItem.getModificationTime(), true));

            } else {
               if (newBrowseItem.getFlags().getFile()) {
                  if (unknownInfo != null) {
                     addLogicalChildUnsorted(newBrowseFileNode(unknownInfo.string, newBrowseItem.getSize(),
                           CVResourceBundle.getStringBank("S", "FILE"), newBrowseItem.getModificationTime(),
                           true));
                     unknownInfo = null;
                  } else
                     addLogicalChildUnsorted(newBrowseFileNode(newBrowseItem.getName(), newBrowseItem.getSize(),
                           CVResourceBundle.getStringBank("S", "FILE"), newBrowseItem.getModificationTime(),
                           true));
               } else {
                  // Directories and mount points, except deleted directories, become folder nodes
                  // typed by getFolderNameBasedOnFileType.
                  if ((newBrowseItem.getFlags().getDirectory() || newBrowseItem.getFlags().getMountPoint())
                        && !(newBrowseItem.getFlags().getDeleted() && newBrowseItem.getFlags().getDirectory())) {
                     if (unknownInfo != null) {
                        addUnsorted(newBrowseDirNode(unknownInfo.string, newBrowseItem.getSize(),
                              getFolderNameBasedOnFileType(newBrowseItem), newBrowseItem.getModificationTime(),
                              true));
                        unknownInfo = null;
                     } else
                        addUnsorted(newBrowseDirNode(newBrowseItem.getName(), newBrowseItem.getSize(),
                              getFolderNameBasedOnFileType(newBrowseItem), newBrowseItem.getModificationTime(),
                              true));

                  } else if (newBrowseItem.getFlags().getDeleted() && newBrowseItem.getFlags().getDirectory()) {
                     if (unknownInfo != null) {

                        addUnsorted(newBrowseDirNode(unknownInfo.string, newBrowseItem.getSize(), "Deleted_Folder",
                              newBrowseItem.getModificationTime(), true));
                        unknownInfo = null;
                     } else
                        addUnsorted(newBrowseDirNode(newBrowseItem.getName(), newBrowseItem.getSize(),
                              "Deleted_Folder", newBrowseItem.getModificationTime(), true));
                  } else if (newBrowseItem.getFlags().getUnknown()) {
                     // Unknown items get no node yet; their name, size and time are queued for a
                     // later browse started from handleCDREnd.
                     if (unknownChildren == null)
                        unknownChildren = new Vector();
                     unknownChildren.addElement(new UnknownBrowseInfoHolder(newBrowseItem.getName(),
                           newBrowseItem.getSize(), newBrowseItem.getModificationTime()));
                  }
               }
            }
         } else {
            // At the root, "[System State BCD]" is skipped, and "[System State]" marks its drive
            // node as a system node.
            if (!newBrowseItem.getName().equals("[System State BCD]")) {
               boolean sys = newBrowseItem.getName().equals("[System State]") ? true : false;
               long size = 0;
               if (isEnableBrowseChart()) {
                  if (newBrowseItem.getBrowseMetaData(false) != null
                        && newBrowseItem.getBrowseMetaData().getIndexing(false) != null)
                     size = newBrowseItem.getBrowseMetaData().getIndexing().getFolderSize();
               } else {
                  size = newBrowseItem.getSize();
               }

               BrowseDriveNode newBrowseDriveNode = newBrowseDriveNode(newBrowseItem.getName(), size, type,
                     newBrowseItem.getModificationTime(), sys);
               newBrowseDriveNode.setBrowseItem(newBrowseItem);
               newBrowseDriveNode.setEnableBrowseChart(isEnableBrowseChart());
               add(newBrowseDriveNode);
            }
         }
      }

   }

   protected void handleCDREnd() {
      // With no queued unknown items, the children are sorted and the parent finishes the browse;
      // otherwise progress is reset to 0 and the next queued item is browsed instead of finishing.
      if (unknownChildren == null || (unknownChildren != null && unknownChildren.size() == 0)) {
         Utilities.sort(children);
         super.handleCDREnd();
      } else {
         RuntimeContext.instance().setProgress(0);
         handleUnknown();
      }

   }

   protected void handleUnknown() {
      // Removes the head of the queue, so unknownChildren must be non-empty. The path is the
      // source path, a separator and the item's name, e.g. "/data" + "/" + "x" gives "/data/x".
      this.unknownInfo = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
      String srcPath = getSourcePath() + getSeparator();
      srcPath += unknownInfo.string;

      dotBrowse(srcPath);
   }

   /**
    * Chooses the menu by mode: the browse chart gives one empty entry, end-user mode only EXPLORE,
    * an EZ-operation root null, and an erase-backup-data root one empty entry. Otherwise it
    * returns EXPLORE, an empty string, restore-all-selected, find and the entry from
    * Util.isCIFindMenu.
    */
   public String[] getPopupStrings() {
      if (isEnableBrowseChart()) {
         return new String[]{""};
      }
      if (RuntimeContext.instance().isEndUserEnabled()) {
         return new String[]{Utilities.EXPLORE};
      }
      TreeNode root = getRoot();
      if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation()) {
         return null;
      }
      if (root != null && root instanceof ClientRootNode2 && ((ClientRootNode2) root).isEraseBackupData()) {
         return new String[]{""};
      }
      ArrayList list = new ArrayList();
      list.add(Utilities.EXPLORE);
      list.add("");
      list.add(CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"));
      list.add(CVResourceBundle.getStringBank("S", "FIND"));

      list.add(Util.isCIFindMenu(this));
      String popupMenu[] = new String[list.size()];
      list.toArray(popupMenu);
      return popupMenu;
   }

   public String getDefaultString() {
      return Utilities.EXPLORE;
   }

   /**
    * True only for a backup data browser node whose root has erase-backup-data set.
    */
   private boolean isEraseDataNode() {
      return isBackupDataBrowserNode() && getClientRootNode2().isEraseBackupData();
   }

   public Icon getTreeIcon() {
      if (isEraseDataNode() || RuntimeContext.instance().isEndUserEnabled()) {
         return ImageManager.getInstance().getIcon("backupSetNodeIcon");
      }
      return super.getTreeIcon();
   }

   public void toggleRestoreCheck() {
      // In erase-data and end-user modes, selection clicks are ignored.
      if (isEraseDataNode() || RuntimeContext.instance().isEndUserEnabled()) {
         return;
      }
      super.toggleRestoreCheck();
   }

   public void notifyFromChild() {
      super.notifyFromChild();
      // In those modes, a tri-state of 2 left by the parent update is lowered to 1.
      if ((isEraseDataNode() || RuntimeContext.instance().isEndUserEnabled()) && triState == 2)
         triState = 1;
   }

   /**
    * Overrides the <code>getEntity</code> & returns appId set for this node.
    */
   public CvEntity getEntity() {
      return appId;
   }
}
