/*
 * Tree node for one subclient of a Notes document agent, sitting below a backup set, an instance
 * and an application node. propertyAction locks on the ids of those ancestors, then opens the
 * property dialog, editable only while the lock is held. The node also reports backup options by
 * agent type and keeps a MigrationRules object: initMigrationRules fills it from the subclient
 * property flags and retention values, and setMigrationRules can replace it.
 */
package telnerex.ida.notes.doc;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.NotesDocSubClientPropertyDialog;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.JOptionPane;

public class NotesDocSubClientNode extends NotesDBSubClientNode
{
	public NotesDocSubClientNode(int id, String name)
	{
		super(id, name);		 
	}

	public NotesDocSubClientNode(int id, String name, CommNetTreeNode parentNode, Vector data)
	{
		super(id, name, parentNode, data);	
	}
	
	@Override
	public void propertyAction() {
		boolean gotLock = false;
		NotesDocSubClientPropertyDialog dialog = null;
		// Loads the node's contents first so the dialog shows its stored values.
		if ( isEmptyNode() ) {
			getContentsOfNode();
		}
		if ( isMarkedForDelete() ){
						
			dialog = new NotesDocSubClientPropertyDialog(this, false);
		} else {
			// The lock is keyed on the ids of the great-grandparent, grandparent and parent, so
			// the node must sit three levels deep in the tree. If locking fails, a warning is
			// shown: Cancel aborts, while OK still opens the dialog.
			if (getLock(2009,
					((CommNetTreeNode)getParent().getParent().getParent()).getId(),
					2230,
					((CommNetTreeNode)getParent().getParent()).getId(),
					2012,
					((CommNetTreeNode)getParent()).getId() ) ) {
					gotLock = true;
					
			} else {
				gotLock = false;			
				String errorMsg = getLockErrorMessage();
				if (Utilities.showOKCancelMessage(
														errorMsg, CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.INFORMATION_MESSAGE) ==
					JOptionPane.CANCEL_OPTION) {
							return;
						}
			}
			
			 // gotLock decides whether the dialog allows edits, so a user who passed the warning
			 // gets a read-only view.
			 dialog = new NotesDocSubClientPropertyDialog(this, gotLock);
		}
		
		dialog.setVisible(true);
		// The lock is released only after setVisible returns, and only if this call took it.
		if ( gotLock ) {
			cancelLock(0 );
		}
	}
	
	@Override
	public CommNetTreeNode getApplicationNode() {
		return (CommNetTreeNode)((CommNetTreeNode)getParent().getParent()).getParent();
	}
	
	@Override
	public Object clone()
	{
		// Builds a new node from the id and display name, then copyProperties carries over the
		// remaining state.
		NotesDocSubClientNode clone = new NotesDocSubClientNode(getId(), toString());
		copyProperties(clone);
		return clone;
	}
	
	@Override
	public boolean isTransactionLogSubclient() {
		return false;
	}
	
	@Override
	public int getAvailableBackupOptions() {
		
		// For example, a data migrator without the operate-as-backup-agent choice gets 1, and
		// every non-migrator type gets 199.
		if (GUIMessage.isNotesDocDataMigrator(getAppType().getId()))
		{
			if (isOperateAsBackupAgentSelected())
				return 71;
			else
				return 1;
		}
		else
		{
			return 199;
		}
	}
	
	/**
	 * Starts as a fresh object, so getMigrationRules returns a usable value before
	 * initMigrationRules or setMigrationRules is called.
	 */
	private MigrationRules migrationRules = new MigrationRules();
	
	@Override
	public MigrationRules getMigrationRules() {
		return migrationRules;
	}
	
	public void setMigrationRules(MigrationRules migrationRules)
	{
		this.migrationRules = migrationRules;
	}
	
	@Override
	public void initMigrationRules() 
	{
		// Each boolean rule mirrors one bit of the properties flag; for example, a flag containing
		// 0x200 turns on the age-or-size rule. Values that are not flag bits come from the node's
		// own getters.
		migrationRules.setDisableRules(isSubclientPropertiesFlagBitSet(0x10000));
		migrationRules.setMigrateAfterNumDays(getMessageRetentionTime());
		migrationRules.setMigrateIfSizeGreaterThanKB(getMessageMinimumSize());
		migrationRules.setSelectItemsWithAttachmentsOnly(isSubclientPropertiesFlagBitSet(0x4));
		migrationRules.setUseAgeOrSizeRule(isSubclientPropertiesFlagBitSet(0x200));
		migrationRules.setUseSentReceivedTimeForAgeRule(isSubclientPropertiesFlagBitSet(0x400));
		migrationRules.setDoNotMigrateUnreadMessages(isSubclientPropertiesFlagBitSet(0x8000000));
		migrationRules.setUsedDiskSpace(isSubclientPropertiesFlagBitSet(0x1));
		migrationRules.setDiskSpaceThreshold(getHighWMDiskSpace());
		migrationRules.setMailboxQuotas(isSubclientPropertiesFlagBitSet(0x2));
		migrationRules.setMailboxQuotaHighThreshold(getHighWMMailboxSize());
		migrationRules.setMailboxQuotaLowThreshold(getLowWMMailboxSize());
		migrationRules.setIncludeFilterString(getIncludeFilterString());
		migrationRules.setExcludeFilterString(getExcludeFilterString());
		// Bit 0x1000 is written both to the PST info object and to the PST-location setting, so
		// both views agree.
		migrationRules.getPstInfo().isEnabled=isSubclientPropertiesFlagBitSet(0x1000);
		migrationRules.setEnablePstLocation(isSubclientPropertiesFlagBitSet(0x1000));
		migrationRules.getPstInfo().location=getPSTLocation();
		migrationRules.setPSTLocation(getPSTLocation());
		migrationRules.getPstInfo().userName=getPSTUserName();
		// A stub retention time of -1 or less means stubs are kept. The same value still goes to
		// the prune setting.
		migrationRules.getStubRules().setPreserveStubs((getStubRetentionTime() <= -1));
		migrationRules.getStubRules().setPruneStubsAfterNumDays(getStubRetentionTime());
		migrationRules.getStubRules().setCreateNewIndexEveryNumOperations(getCreateIndexAfter());
		migrationRules.getStubRules().setDoNotCreateStub(isSubclientPropertiesFlagBitSet(0x800));
		migrationRules.getStubRules().setOfflineArchive(isSubclientPropertiesFlagBitSet(0x1000000000L));
		migrationRules.setRetainMessageBody(isSubclientPropertiesFlagBitSet(0x80000000000L));
	}
	
	private boolean isSubclientPropertiesFlagBitSet(long bitLocation)
	{
		return Utilities.isFlagSet(getSubClientPropertiesFlag(), bitLocation);
	}
	
	@Override
	public boolean isProxySettingApplicable() {
		int apptypeId = getAppTypeId(); 
		// Notes-document-only agents never take proxy settings, and data migrators always do.
		// Every other type defers to the superclass.
		if ( GUIMessage.isNotesDocOnly(apptypeId) ) {
			return false;
		}
		if ( GUIMessage.isNotesDocDataMigrator(apptypeId) ) {
			return true;
		}
		return super.isProxySettingApplicable();
	}
	
}
