/*
 * Represents a Notes database sub-client as a tree node four levels below its client: the parent
 * is the backup set, the grandparent the instance, the next level the application type and the one
 * above that the client. Accessors walk getParent() chains to reach those ancestors' IDs, which
 * propertyAction, backupAction and the lock methods pass to dialogs and lock calls. Context-menu
 * entries and backup options depend on whether the node's name marks it as the transaction-log
 * sub-client, on its delete and default flags, and on the application type. Locking goes through
 * the client node, whose handle is copied into this node's lock.
 */
package telnerex.ida.notes.db;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.notes.NotesDBSubClientPropertyDialog;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;

public class NotesDBSubClientNode extends XmbSubClientNode {
	public static final String DO_NOT_BACKUP_STRING = "Do Not Backup";
	public static final String TRANSACTION_LOG_SUBCLIENT = "transaction logs";
	
	/**
	 * Created on first read by getProxyHost, so that getter never returns null, even after
	 * setProxyHost(null).
	 */
	protected IdNameItem proxyHost;

	public NotesDBSubClientNode(int p_Id, String p_Text) {
		super(p_Id, p_Text);
	}

	public NotesDBSubClientNode(int p_Id, String p_Text,
			CommNetTreeNode p_Parent, Vector p_children) {
		super(p_Id, p_Text, p_Parent, p_children);
	}

	public void setId(int p_id) {
		Id = p_id;
	}

	/**
	 * Returns null rather than an empty iterator when there are no children, so callers must check
	 * for null before iterating.
	 */
	public Iterator getContentIterator() {
		if (childVector == null || childVector.size() == 0)
			return null;
		else
			return childVector.iterator();
	}
	
	/**
	 * Requires the node to sit under a backup set under an instance node, because the grandparent
	 * is cast to DefaultInstanceNode.
	 */
	public int getInstanceId() {
		return ((DefaultInstanceNode)getParent().getParent()).getInstanceId();
	}
	
	public DefaultInstanceNode getInstanceNode() {
		return (DefaultInstanceNode)getParent().getParent();
	}
	
	public IdNameItem getInstance() {
		return ((DefaultInstanceNode)getParent().getParent()).getIdNameItem();
	}

	/**
	 * The application type node is three levels up, above the backup set and the instance.
	 */
	public NotesDBApplicationNode getAppTypeNode() {
		return  (NotesDBApplicationNode) getParent().getParent().getParent();
	}
	/**
	 * Delegates to the application node, so sub-clients under the same application report the same
	 * index-creation flag.
	 */
	public boolean getCreatIndex() {
		NotesDBApplicationNode app = getAppTypeNode();
		return app.getCreatIndex();
	}
	public void setFilters(Vector fl) {
		noFiles = fl;
	}
	public Vector getFilters() {
		return noFiles;
	}

	public int getContentSize() {
		return childVector.size();
	}

	public ArrayList getContentsList() {
		ArrayList contentVec = new ArrayList(childVector.size());
		for (int i = 0; i < childVector.size(); i++) {
			contentVec.add(childVector.get(i));
		}
		return contentVec;
	}

	/**
	 * Clears the existing children with removeAll before copying each element of content, so the
	 * node ends up holding only the new entries, in their given order.
	 */
	public void setContent(Vector content) {
		removeAll();
		for (int i = 0; i < content.size(); i++) {
			childVector.add(content.get(i));
		}
	}

	public void propertyAction() {
		boolean gotLock = false;
		NotesDBSubClientPropertyDialog dialog = null;

		// Children are fetched first when none are loaded, so the dialog sees the current
		// contents.
		if (isEmptyNode())
			getContentsOfNode();

		// A node marked for deletion opens the dialog without taking a lock.
		if (isMarkedForDelete()) {
			dialog = new NotesDBSubClientPropertyDialog(this, false);
		} else {
			// The lock is keyed by the client, application type and backup set IDs. When it fails
			// the user is warned: a message-box result of 2 abandons the action, and any other
			// answer opens the dialog without the lock.
			if (getLock(2009,getClient().getId(),2230,getAppType().getId(),2012,getBackupSet().getId()))
				gotLock = true;
			else {
				gotLock = false;
				String errorMsg = getLockErrorMessage();
				if (Utilities.showOKCancelMessage(errorMsg,
						CVResourceBundle.getStringBank("S", "WARNING"),
						1) == 2)
					return;
			}
			dialog = new NotesDBSubClientPropertyDialog(this, gotLock);
		}
		// The lock is released only if it was acquired, after setVisible returns.
		dialog.setVisible(true);
		if (gotLock)
			cancelLock(0);
	}

	public CommNetTreeNode getApplicationNode() {
		return (CommNetTreeNode) getParent().getParent();
	}

	public Object clone() {
		NotesDBSubClientNode clone = new NotesDBSubClientNode(
				this.getId(), this.toString());
		copyProperties(clone);
		return clone;
	}

	/**
	 * The children and filter vectors are cloned, so the copy can add or remove entries without
	 * touching this node, but the elements and the parent are shared. The boolean default flag is
	 * passed on as 1 or 0.
	 */
	protected void copyProperties(NotesDBSubClientNode copyInto) {
		copyInto.setParent((MutableTreeNode) getParent());
		copyInto.childVector = (java.util.Vector) childVector.clone();
		copyInto.setPreBackup(getPreBackup());
		copyInto.setPostBackup(getPostBackup());
		copyInto.setFilters((java.util.Vector) getFilters().clone());
		copyInto.archiveGroup = getArchiveGroup();
		copyInto.setDefaultFlag(getDefaultFlag() == true ? 1 : 0);
		copyInto.setTimeStamp(getTimeStamp());
	}

	/**
	 * Calls getLock for its side effect of copying the client's handle; the handle is returned
	 * whether or not locking succeeded.
	 */
	public int getLockHandle() {
		getLock();
		return this.lock.getLockHandle();
	}

	/**
	 * The result is a bit mask: 1 for the doc data migrator application type, 2 for the
	 * transaction-log sub-client, and 3 (both bits) for everything else. The migrator check is
	 * made first.
	 */
	public int getAvailableBackupOptions() {
		if (GUIMessage.isNotesDocDataMigrator(getAppType().getId())) {
			return 1;
		} 
		else if (isTransactionLogSubclient()) {
			return 2;
		} 
		else
			return 3;
	}

	public void backupAction() {
		String title = this.getBackupWindowTitle(getAppType().getId());
		int option = 0;
		// 16 requests index creation
		if (getCreatIndex())
			option += 16;

		BackupTypeOptionDialog dialog = new BackupTypeOptionDialog(getContext(),
			title, option, getClient(), getAppType(), getInstance(),
			getBackupSet() ,getIdNameItem(), new IdNameItem(0, UTF8String.emptyString),false,isOperateAsBackupAgentSelected());
		
		// Example: a migrator sub-client yields 1, and 1 & 2 is 0, so the dialog's selection is
		// forced to 1; a transaction-log sub-client yields 2 and keeps the dialog's own default
		// selection.
		int availableOptions = getAvailableBackupOptions();
		if((availableOptions&2)==0) {
			dialog.setCurrentSelection(1);
		}
		dialog.setAvailableBackupOptions(availableOptions);
		dialog.setNotesTransactionLog(isTransactionLogSubclient());
		dialog.setVisible(true);
	}
	
	/**
	 * Matches on the display name, ignoring case, so a sub-client whose name differs from
	 * TRANSACTION_LOG_SUBCLIENT loses the special menu, backup options and history dialog.
	 */
	public boolean isTransactionLogSubclient() {
		if(toString().equalsIgnoreCase(TRANSACTION_LOG_SUBCLIENT)) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * The client node is four levels up: backup set, instance, application type, client.
	 */
	public ClientNode getClientNode() {
		return (ClientNode) getParent().getParent().getParent().getParent();
	}

	public IdNameItem getClient() {
		return ((CommNetTreeNode) getParent().getParent().getParent().getParent())
				.getIdNameItem();
	}

	public IdNameItem getAppType() {
		return ((CommNetTreeNode) getParent().getParent().getParent()).getIdNameItem();
	}

	public IdNameItem getBackupSet() {
		return ((CommNetTreeNode) getParent()).getIdNameItem();
	}

	/**
	 * Locks the whole client rather than this sub-client alone; on success the client's lock
	 * handle is stored in this node's lock object.
	 */
	public boolean getLock() {
		ClientNode client = (ClientNode) getParent().getParent().getParent()
				.getParent();
		boolean gotLock = client.lockClient();
		if (gotLock)
			lock.setLockHandle(client.getLockHandle());
		return gotLock;
	}
	
	protected void viewBackupHistoryAction() {
		// Transaction-log sub-clients open a history filter dialog scoped to the client,
		// application type, instance, backup set and this sub-client's ID, with available options
		// 10; others use the inherited history action.
		if(isTransactionLogSubclient()) {
			BackupJobHistoryFilterDialog dialog = new BackupJobHistoryFilterDialog(this,getClient().getId(),getAppType().getId(),getInstanceId(),getBackupSet().getId(),Id);
			dialog.setAvailableOptions(10);
			dialog.setVisible(true);
		}
		else {
			super.viewBackupHistoryAction();
		}
	}

	public String[] getPopupStrings() {
		
		// The transaction-log check comes before the delete and default checks, so that sub-client
		// always gets this fixed menu, which has no Browse or Delete entry.
		if(isTransactionLogSubclient()) {
			String[] popupStrings = { CVResourceBundle.getStringBank("S", "BACKUP"), Utilities
					.getFindMediaMenuStringForSubClient(), "",
					Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_SCHEDULES,
					Utilities.getOperationWindowsMenu(), "",
					Utilities.PROPERTIES };
			return popupStrings;
		}
		
		// Deleted sub-clients offer only history and properties; the non-default ones also keep
		// Delete.
		if (isMarkedForDelete()) {
			if (isDefault()) {
				String[] popupStrings = {
						getBackupHistoryMenuString(), "",
						CVResourceBundle.getStringBank("S", "PROPERTIES") };
				return popupStrings;
			} else {
				String[] popupStrings = { CVResourceBundle.getStringBank("S", "DELETE"),
						"", getBackupHistoryMenuString(), "",
						CVResourceBundle.getStringBank("S", "PROPERTIES") };
				return popupStrings;
			}

		} else if (isDefault()) {
			// Default sub-clients never offer Delete. The migrator branch uses the DMA-aware
			// labels for backup and history, while the other two branches use fixed labels.
			if (GUIMessage.isNotesDocDataMigrator(getAppType().getId())) {
				String[] popupStrings = {
						getBackupMenuString(),
						CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
						Utilities.getFindMediaMenuStringForSubClient(), "",
						getBackupHistoryMenuString(), Utilities.VIEW_SCHEDULES,
						Utilities.getOperationWindowsMenu(), "",
						Utilities.PROPERTIES };
				return popupStrings;
			} else if(GUIMessage.isNotesDoc(getAppType().getId())) {
				String[] popupStrings = { CVResourceBundle.getStringBank("S", "BACKUP"),
						CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
						Utilities.getFindMediaMenuStringForSubClient(), "",
						Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_SCHEDULES,
						Utilities.getOperationWindowsMenu(), "",
						Utilities.PROPERTIES };
				return popupStrings;	
			}
			else {
				String[] popupStrings = { CVResourceBundle.getStringBank("S", "BACKUP"),
						CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
						Utilities.getFindMediaMenuStringForSubClient(), "",
						Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_SCHEDULES,
						Utilities.getOperationWindowsMenu(), "",
						Utilities.PROPERTIES };
				return popupStrings;
			}	
		} else {
			// Non-default, non-deleted sub-clients get the full menu including Delete, with
			// DMA-aware backup and history labels.
			String[] popupStrings = { getBackupMenuString(),
					CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
					Utilities.getFindMediaMenuStringForSubClient(), "",
					getBackupHistoryMenuString(), Utilities.VIEW_SCHEDULES,
					Utilities.getOperationWindowsMenu(), "", Utilities.DELETE,
					"", Utilities.PROPERTIES };
			return popupStrings;
		}

	}

	/**
	 * For DMA application types the backup entry reads as a migrate action instead.
	 */
	public String getBackupMenuString() {
		if (GUIMessage.isDMA(getAppType().getId())) {
			return CVResourceBundle.getStringBank("S", "MIGRATE_1");
		} else {
			return CVResourceBundle.getStringBank("S", "BACKUP");
		}
	}

	public String getBackupHistoryMenuString() {
		if (GUIMessage.isDMA(getAppType().getId())) {
			return CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1");
		} else {
			return Utilities.VIEW_BACKUP_HISTORY;

		}
	}

	/**
	 * Returns null, so callers must handle the absence of migration rules for this node type.
	 */
	public MigrationRules getMigrationRules() {
		return null;
	}

	public IdNameItem getProxyHost() {
		if (proxyHost == null) {
			proxyHost = new IdNameItem(0, null);
		}
		return proxyHost;
	}

	public void setProxyHost(IdNameItem p_proxyHost) {
		proxyHost = p_proxyHost;
	}

	public boolean isProxySettingApplicable() {
		return false;
	}
	
}
