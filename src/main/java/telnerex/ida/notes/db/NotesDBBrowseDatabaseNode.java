/*
 * Represents one Notes database in a backup browse tree: it lists the database's backed-up
 * versions and starts restores of one, several or all of them. getSourcePath builds the path that
 * every browse request and restore uses, from the parent's path, the relative path, the display
 * name and the dbiid. viewAllVersion starts a version browse, and handleItem turns each file item
 * into a VersionNode child. handleCDREnd ends the browse by refreshing the all-versions dialog and
 * setting browseEnded under this node's monitor, which restoreAllVersionAction waits on. Each
 * restore then opens either the old restore options dialog or a task dialog, depending on a user
 * preference.
 */
package telnerex.ida.notes.db;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VersionNode;

import java.util.Vector;
import java.util.logging.Level;

import javax.swing.tree.TreeNode;

public class NotesDBBrowseDatabaseNode extends AbstractBrowseNode {

    /**
     * Key given to the constructor; it is stored in properties and placed between the parent path
     * and the display name in getSourcePath.
     */
    private String relativePath;
    /**
     * Appended last in the source path, after the second (char)18 separator; properties show it
     * through getDBIIDDisplayString.
     */
    private String dbiid;
    /**
     * menuAction compares against these same resource strings, so a label added here needs a
     * branch there. The empty string at index 2 matches no branch.
     */
    private static String[] popupStrings = {CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
                                     CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"),
                                     "",
                                     CVResourceBundle.getStringBank("S", "VIEW_ALL_VERSIONS"),
                                     CVResourceBundle.getStringBank("S", "RESTORE_ALL_VERSIONS_1")};

    /**
     * Built by wrapping a literal in control characters; getAllVersionSourcePaths places it
     * between separators, ahead of a version number.
     */
    private static final String VERSION_DILIMETER = new String(new char[]{21}) + "vErSiOnS" + new String(new char[]{21});
    /**
     * Created only by the VIEW_ALL_VERSIONS action. restoreAction(int) opens a dialog only while
     * it is set, and receivedEndMessage refreshes it.
     */
    private NotesDBViewAllVersionDialog allVersionsDialog = null;
    /**
     * Set by receivedEndMessage and cleared by restoreAllVersionAction before the browse it waits
     * on; it is read inside the wait loop.
     */
    private volatile boolean browseEnded = false;

    public NotesDBBrowseDatabaseNode(String key, String dpName, String p_dbiid) {
        super(dpName, false);
        relativePath = key;
        dbiid = p_dbiid;
        // Replaces the inherited columns with four columns for version rows.
        columnNames.removeAllElements();
        columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "VERSION")); 
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "BACKUP_TIME"));

        // Order: display name, relative path, formatted dbiid.
        properties.clear();
        properties.addElement(dpName);
        properties.addElement(relativePath);
        properties.addElement(NotesDBDatabaseObject.getDBIIDDisplayString(dbiid));
    }

    public String getSourcePath() {
        String parentPath = null;
        // Without a CommNetBrowseTreeNode parent, the path starts from the separator alone.
        if(parent instanceof CommNetBrowseTreeNode) {
            parentPath = parent.getSourcePath();
        } else {
            parentPath = getSeparator();
        }

        // Checking for a bare separator avoids doubling it. With separator "/", relative path
        // "data" and name "mail" under the root, the result is "/data", (char)18, "mail",
        // (char)18, dbiid; under parent path "/srv" it becomes "/srv/data", and so on, using
        // getIndexingName instead of toString.
        if(parentPath.equals(getSeparator())) {
            return parentPath + relativePath + (char)18 + toString() + (char)18 +dbiid;
        } else {
            return parentPath + getSeparator() + relativePath + (char)18 + getIndexingName() + (char)18 +dbiid;
        }
    }

    /**
     * A command that matches no label, such as the empty popup entry, does nothing; only
     * RESTORE_CURRENT_SELECTED is handed to the base class.
     */
    public void menuAction(String actionCommand) {
        if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"))) {
            super.menuAction(actionCommand);
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"))) {
            restoreAll();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_ALL_VERSIONS_1"))) {
            restoreAllVersionAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "VIEW_ALL_VERSIONS"))) {
            // Clears earlier children so the dialog lists only the versions from this browse.
            childVector = new Vector();
            allVersionsDialog = new NotesDBViewAllVersionDialog(this, this.getAppTypeId());
            // The busy cursor is cleared in receivedEndMessage once the browse ends.
            allVersionsDialog.setFullBusyCursor();
            viewAllVersion();
            allVersionsDialog.setVisible(true);
        }
    }

    public void viewAllVersion() {
        long option = 8L;
        TreeNode treeNode = getRoot();
        // Under a ClientRootNode2 root, the root's option bits are merged with 8 and the browse is
        // loaded by source path. Otherwise a fresh header gets 8 and 1 OR'd into its restore
        // option, and the request is keyed on the display name.
        if (treeNode instanceof ClientRootNode2) {
        	option |= option |((ClientRootNode2)treeNode).getOption();
            super.loadChildren( (ClientRootNode2) treeNode, getSourcePath(), option);
        } else {
           	BrowseRequestHeaderItem headerItem = getBrowseRequestHeaderItem();
        	headerItem.option |= option | 1;
            sendBrowseRequest(toString(), headerItem);
        }
    }
	public int getFromTime() {
		return (parent.getFromTime());
	}
	public int getRefTime() {
		// Passes this node's client id so the parent can return the reference time for that
		// client.
		return (parent.getRefTime(getClientId()));
	}
	public BrowseRequestHeaderItem getBrowseRequestHeaderItem() {
		BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();
		headerItem.sourceClientId = getClientId();
		// Starts from the restore option; viewAllVersion adds more bits on top of it.
		headerItem.option = getRestoreOption();
		headerItem.fromTime = getFromTime();
		headerItem.refTime = getRefTime();
		headerItem.appTypeId = getAppTypeId();
		headerItem.instanceId = getInstanceId();
		headerItem.backupSetId = getBackupSetId();
		return headerItem;
	}

    public String[] getPopupStrings() {
        TreeNode root = getRoot();
        if(root instanceof CommNetTreeNode) {
            
	        // In EZ operation mode no popup menu is offered.
	        if(((CommNetTreeNode)root).isEZOperation()) {
	            return null;
	        }
        }
        return popupStrings;
    }
    
	public String getDefaultString() {
		return null;
	}

    protected void handleItem(BrowseItem newBrowseItem) {
        // Because the label comparison reduces to the file flag, folder items are dropped and only
        // file items become VersionNode children.
        String type = newBrowseItem.getFlags().getFile() ? CVResourceBundle.getStringBank("S", "FILE") : CVResourceBundle.getStringBank("S", "FOLDER");

        if (type.equals(CVResourceBundle.getStringBank("S", "FILE"))) {
            addLogicalChild(new VersionNode(newBrowseItem.getVersion(), newBrowseItem.getSize(), newBrowseItem.getModificationTime(), newBrowseItem.getReferenceTime()));
        }
    }
    
    protected void handleCDREnd() {
        // The lock, cursor and progress are reset before receivedEndMessage wakes any waiting
        // thread.
        releaseLock();
        BaseFrame.instance().resetCursor();
        RuntimeContext.instance().setProgress(0);
        receivedEndMessage();
    }
    
    protected void receivedEndMessage() {
        if(allVersionsDialog != null) {
            allVersionsDialog.updateFromFileNode();
            allVersionsDialog.resetFullBusyCursor();
        }
        // Pairs with the wait loop in restoreAllVersionAction; without notifyAll, that thread
        // would stay blocked.
        synchronized (this) {
            browseEnded = true;
            notifyAll();
        }
    }

    /**
     * Restores every version of this database with bit 8 set. With the newer scheduler, this
     * browses versions and waits until the browse has ended before reading the time range.
     */
    public void restoreAllVersionAction() {
        Vector srcPaths = new Vector();
        Vector filterPathStrings = new Vector();
          
        String t_srcPath = getSourcePath();
        srcPaths.addElement(t_srcPath);

        RestoreOptionsItem restoreOptions = getRestoreOptionsItem();
        // Only the old-scheduler path uses this item to open a dialog; the new path carries the
        // same intent through setAllVersion(true).
        restoreOptions.option |= 8L;

        Logger.instance().log(Level.INFO, this, "restoreAllVersionAction", "Restoring all versions");
        RestoreOptionsArgument arg = new RestoreOptionsArgument(restoreOptions);
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        arg.setPathEditable(false);

        if( UserPreferences.instance().isOldRestoreScheduler()) {
            RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
        } else {
            CVTask task = RestoreTaskUtil.createTask(this);
            task.getRestoreOptions().getFileOption().setSourceItem(srcPaths);
            task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
            task.getRestoreOptions().getCommonOptions().setAllVersion(true);
            // childVector and browseEnded are reset before the browse starts, so the wait below
            // ends only on this browse's end message.
            childVector = new Vector();
            browseEnded = false;
            viewAllVersion();
            // block until the version browse has ended
            synchronized (this) {
                // The loop re-checks the flag after each wakeup; an interrupt is printed and
                // waiting resumes.
                while(!browseEnded) {
                    try {
                        wait();
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // When the browse yielded no versions, the method returns without showing a dialog.
            if(getChildVector().size() == 0) {
                return;
            }
            // The last child's ref time becomes the from time and the first child's the to time;
            // children with ref times 300, 200, 100 give the range 100 to 300.
            int low = ((VersionNode)getLogicalChildAt(getChildrens().size()-1)).getRefTime();
            int high = ((VersionNode)getLogicalChildAt(0)).getRefTime();
            task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(low);
            task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(high);
            if(restoreOptions != null) {
                task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(restoreOptions.srcClientId);
            }
            // The task is submitted only when the dialog returns OK.
            if(TaskDialog.showDialog(task) == TaskDialog.OK) {
                RestoreTaskUtil.submitTask(task);
            }
        }
    }

    /**
     * Builds a restore of the database as of one ref time. It shows a dialog only while the
     * all-versions dialog exists, but it always returns the argument.
     */
    public RestoreOptionsArgument restoreAction(int p_refTime) {
        Vector srcPaths = new Vector();
        Vector filterPathStrings = new Vector();
        
        String t_srcPath = getSourcePath();
        srcPaths.addElement(t_srcPath);
        RestoreOptionsItem restoreOptions = getRestoreOptionsItem();

        restoreOptions.refTime = p_refTime;
        
        Logger.instance().log(Level.INFO, this, "restoreAction", "refTime = "+p_refTime);
        RestoreOptionsArgument arg = new RestoreOptionsArgument(restoreOptions);
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        arg.setPathEditable(false);
        
        if(allVersionsDialog != null) {
            if( UserPreferences.instance().isOldRestoreScheduler()) {
                RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
            } else {
                CVTask task = RestoreTaskUtil.createTask(this);
                // Only the to time is set, so the task's from time keeps its value from
                // createTask.
                task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(p_refTime);
                task.getRestoreOptions().getFileOption().setSourceItem(srcPaths);
                task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
                if(restoreOptions != null) {
                    task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(restoreOptions.srcClientId);
                }
                if(TaskDialog.showDialog(task) == TaskDialog.OK) {
                    RestoreTaskUtil.submitTask(task);
                }
            }
        }
        if(allVersionsDialog != null) {
            allVersionsDialog.repaint();
        }
        return arg;
    }

    /**
     * Restores the versions chosen by child index. From and ref time are zeroed on the option
     * item, and bit 8 is added.
     */
    public void restoreAction(int[] p_children) {
        Vector srcPaths = getAllVersionSourcePaths(p_children);
        Vector filterPathStrings = new Vector();
        RestoreOptionsItem restoreOptions = getRestoreOptionsItem();
        restoreOptions.option |= 8L;
        restoreOptions.fromTime = 0;
        restoreOptions.refTime = 0;
        Object value[] = {"Calling from NotesDBBrowseDatabaseNode..restoreAction(int[] p_children)"};
        Logger.instance().println(value);
        RestoreOptionsArgument arg = new RestoreOptionsArgument(restoreOptions);
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        arg.setPathEditable(false);
        if( UserPreferences.instance().isOldRestoreScheduler()) {
			RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
        } else {
            CVTask task = RestoreTaskUtil.createTask(this);
            task.getRestoreOptions().getFileOption().setSourceItem(srcPaths);
            task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
            task.getRestoreOptions().getCommonOptions().setAllVersion(true);
            // The time range covers every loaded child, whichever indices were chosen, and comes
            // from the children of the latest version browse.
            int low = ((VersionNode)getLogicalChildAt(getChildrens().size()-1)).getRefTime();
            int high = ((VersionNode)getLogicalChildAt(0)).getRefTime();
            task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(low);
            task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(high);
            if(restoreOptions != null) {
                task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(restoreOptions.srcClientId);
            }
            if(TaskDialog.showDialog(task) == TaskDialog.OK) {
                RestoreTaskUtil.submitTask(task);
            }
        }
    }

    /**
     * The database path comes first; each index then adds separator, marker, separator and
     * version. Indices {0, 2} with versions 5 and 3 and separator "/" give the database path, "/"
     * + marker + "/5" and "/" + marker + "/3". Each index must be a valid child position.
     */
    public Vector getAllVersionSourcePaths(int[] p_children) {
        Vector srcPaths = new Vector();
        String t_srcPath = getSourcePath();
        srcPaths.addElement(t_srcPath);

        for(int i = 0; i < p_children.length ; i++) {
            VersionNode versionNode =(VersionNode) getLogicalChildAt(p_children[i]) ;
            String srcPath = getSeparator() + VERSION_DILIMETER +getSeparator() + versionNode.getVersion();
                 srcPaths.addElement(srcPath);
           
        }
        return srcPaths;
    }
}
