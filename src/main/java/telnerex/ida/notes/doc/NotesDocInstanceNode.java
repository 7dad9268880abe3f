package telnerex.ida.notes.doc;

import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.dialog.NotesDocInstancePropertyDialog;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.NotesDocNewBackupSetDialog;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JOptionPane;

/**
 * Tree node for one Notes document instance. Its parent is cast to NotesDocApplicationNode in
 * cleanClient, and its children are backup sets. Menu labels switch between backup and migration
 * wording depending on the app type.
 */
public class NotesDocInstanceNode extends DefaultInstanceNode {

	private final static String MIGRATE_THE_DEFAULT_MIGRATION_SET = CVResourceBundle.getStringBank("S","ARCHIVE_DEFAULT_ARCHIVE_SET");

	private final static String MIGRATE_THE_DEFAULT_MIGRATION_SET_QUESTION = CVResourceBundle.getStringBank("TreenodeS","treenode_NotesDocInstanceNode_key6") + " ";

	private final static String CREATE_NEW_MIGRATION_SET =  CVResourceBundle.getStringBank("TreenodeS","Create_New_Archive_Set");

	/**
	 * Holds the same text as MIGRATE_THE_DEFAULT_MIGRATION_SET. menuAction compares against this
	 * constant, so the menu label and the action test always match.
	 */
	private static final String MIGRATE_DEFAULT_MIGRATION_SET = MIGRATE_THE_DEFAULT_MIGRATION_SET;

	private static final String BROWSE_DEFAULT_MIGRATION_SET = CVResourceBundle.getStringBank("S","BROWSE_DEFAULT_ARCHIVE_SET");

	final public String getNewBackupSetPopupMenu()
	{
		if (GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
			return CREATE_NEW_MIGRATION_SET;
		else
			return CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET");
	}

	/** Relative path taken from the instance name, if present. */
	protected String relativePath = null;

	/** Lists containing information needed for browse. */
	@SuppressWarnings("unchecked")
	protected
	java.util.ArrayList profileDocs, rstViewNames;

	/**
	 * Constructs an instance node.
	 * @param p_id the instance id.
	 * @param p_name the instance name.
	 */
	public NotesDocInstanceNode(int p_id, String p_name)
	{
		super(p_id, p_name);

		// handle relative paths
		int index = p_name.indexOf(18);
		// The name may carry a relative path after character 18, the same separator that
		// getInstanceName puts back. For "inst", character 18, "sub" the displayed name becomes
		// "inst" and relativePath becomes "sub". A trailing separator leaves relativePath empty
		// rather than null.
		if(index != -1)
		{
			relativePath = p_name.substring(index + 1);
			setUserObject(p_name.substring(0, index));
		}

		updateProperties();
		columnNames.addElement(CVResourceBundle.getStringBank("S", "BACKUP_SET"));
	}

	/**
	 * Returns the popup menu strings for this instance.
	 * @return return an array of strings containing menu options to display.
	 */
	public String[] getPopupStrings()
	{
		// A marked-for-delete instance gets a reduced menu. Delete is offered only while the
		// parent has at least two children, so a lone instance shows no Delete entry.
		if (isMarkedForDelete())
		{
			String [] popupStrings4  = {getBrowseDefaultBackupSetMenuText(),
					GUIMessage.isDMA(getAppTypeId()) ? Util.isCIFindMenu(this):null,
							CVResourceBundle.getStringBank("S", "VIEW_1") +"->",
							getViewBackupHistoryMenuText(),
							getViewRestoreHistoryMenuText(),
							"<-",
							CVResourceBundle.getStringBank("S", "PROPERTIES")
										};

			String[] popupStrings3 = {
					CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
					getBrowseDefaultBackupSetMenuText(),
					GUIMessage.isDMA(getAppTypeId()) ? Util.isCIFindMenu(this):null,
							CVResourceBundle.getStringBank("S", "DELETE"),
							"<-",
							CVResourceBundle.getStringBank("S", "VIEW_1") +"->",
							getViewBackupHistoryMenuText(),
							getViewRestoreHistoryMenuText(),
							"<-",
							CVResourceBundle.getStringBank("S", "PROPERTIES")
										};
			   if (((CommNetTreeNode)getParent()).getChildCount() < 2 ) {
				return popupStrings4;
			   } else {
				return popupStrings3;
			   }
		}

		// Actions are matched by label text, so each entry must equal a string tested in
		// menuAction or passed on to the base class. An empty string is a separator.
		String[] popStrings = {
				CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
				getBackupDefaultBackupSetMenuText(),
				GUIMessage.isDMA(getAppTypeId()) ? Util.isCIFindMenu(this):null,
						"",                                     // show a separator
						getBrowseDefaultBackupSetMenuText(),
						CVResourceBundle.getStringBank("S", "DELETE"),
						Utilities.getOperationWindowsMenu(),
						"",					// show a separator.
						getNewBackupSetPopupMenu(),
						"<-",
						CVResourceBundle.getStringBank("S", "VIEW_1") +"->",
						getViewBackupHistoryMenuText(),
						getViewRestoreHistoryMenuText(),
						CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES"),
						"<-",
						CVResourceBundle.getStringBank("S", "PROPERTIES")
								};

		return popStrings;
	}

	private String getViewBackupHistoryMenuText() {

		 if (GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
			 return CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1");
		 else
			 return CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY" );
	}

	private String getBrowseDefaultBackupSetMenuText() {
		if (GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
			return BROWSE_DEFAULT_MIGRATION_SET;
		else
			return CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_BACKUP_SET");
	}

	private String getBackupDefaultBackupSetMenuText() {
		if (GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
			return MIGRATE_DEFAULT_MIGRATION_SET;
		else
			return CVResourceBundle.getStringBank("S", "BACKUP_DEFAULT_BACKUP_SET");
	}
	/**
	 * Sets the restore View Names
	 * @param vec   The list containing the View Names
	 */
	@SuppressWarnings("unchecked")
	public void setRestoreViewNames(java.util.ArrayList vec)
	{
		rstViewNames = vec;
	}

	/**
	 * Sets the Profile Document Names.
	 * @param vec   The list containing the Profile Document Names
	 */
	@SuppressWarnings("unchecked")
	public void setProfileDocsNames(java.util.ArrayList vec)
	{
		profileDocs = vec;
	}

	/**
	 * Gets the View Names for restore.
	 * @return      The list containing the View Names for restore.
	 */
	@SuppressWarnings("unchecked")
	public java.util.ArrayList getRestoreViewNames()
	{
		return rstViewNames;
	}

	/**
	 * Gets the Profile Docs present on the Server
	 * @return      The list containing the Profile Docs present on Server.
	 */
	@SuppressWarnings("unchecked")
	public java.util.ArrayList getProfileDocsNames()
	{
		return profileDocs;
	}

	/**
	 * Cleans the resources on the client.
	 * @param deconfigure   When set to non zero the client is deconfigured,
	 * otherwise it is reconfigured.
	 */
	public void cleanClient(int deconfigure)
	{
		// DB instance, send the instance id
		int id = getId();

		// Every argument except the id and the flag comes from the parent. The parent must be a
		// NotesDocApplicationNode, or the cast throws ClassCastException. The clean-client menu
		// entry passes 1 and Reconfigure passes 0.
		Utilities.cleanClient(getContext(), 
				((NotesDocApplicationNode) getParent()).getClientComputerName(),
				((NotesDocApplicationNode) getParent()).toString(),
				((NotesDocApplicationNode)getParent()).getClientID(),
				6,
				((NotesDocApplicationNode)getParent()).getId(),
				id,
				deconfigure);
	}

	/**
	 * Gets the number of instances of the parent
	 * @return int - number of instances visible in the tree.
	 */
	public int getNumberOfInstances( )
	{
		// Counts only siblings that are not marked for delete, unlike canDeleteInstance, which
		// counts all children. Every child of the parent must be a NotesDocInstanceNode, or the
		// cast fails.
		int unDeletedCount = 0;
		int noOfChildren = ((CommNetTreeNode)getParent()).getChildCount();
		for ( int i = 0 ; i < noOfChildren ; i++ )
		{
			NotesDocInstanceNode instanceNode  = (NotesDocInstanceNode) ((CommNetTreeNode)getParent()).getChildAt(i);
			if ( !instanceNode.isMarkedForDelete() )
				unDeletedCount++;
		}

		return unDeletedCount;
	}

	/**
	 * Shows the Instance Property Dialog
	 */
	@SuppressWarnings("unchecked")
	public synchronized void propertyAction()
	{
		NotesDocInstancePropertyDialog dialog = null;
		boolean gotLock = false;

		// The lists are emptied before the request so the reply replaces, rather than adds to, the
		// names from an earlier opening. Reusing the same list objects keeps references returned
		// by the getters valid.
		if (profileDocs == null)
			profileDocs = new ArrayList();
		else
			profileDocs.clear();

		if (rstViewNames == null)
			rstViewNames = new ArrayList();
		else
			rstViewNames.clear();

		// get the profile docs
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstanceProperties(
				getClientID(),
				getAppTypeId(),
				getInstanceId(),
				this);

		try
		{
			// Blocks until another thread notifies this node. wait() needs this object's monitor,
			// which the synchronized method holds. An exception is only printed, and the dialog
			// then opens with whatever was collected.
			wait();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if ( isMarkedForDelete() ) {
			dialog = new NotesDocInstancePropertyDialog(this, false);
		} else {
			// Editing needs the lock. When the lock is held elsewhere, Cancel returns without a
			// dialog and OK opens the dialog read-only.
			if (getLock(2009,
					getClientID(),
					2230,
					getId(),
					0,
					0) ) {
				gotLock = true;
				dialog = new NotesDocInstancePropertyDialog(this, true);
			} else {
				gotLock = false;
				String errorMsg = getLockErrorMessage();
				if (Utilities.showOKCancelMessage(
						errorMsg, CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.INFORMATION_MESSAGE) ==
							JOptionPane.CANCEL_OPTION) {
					return;
				}
				dialog = new NotesDocInstancePropertyDialog(this, false);
			}

		}
		dialog.setVisible(true);
		// Releases only a lock this call obtained; the read-only paths never take one.
		if ( gotLock ) {
			cancelLock(0 );
		}
	}

	/**
	 * Gets executed when new backup set item is selected from the popup menu.
	 * Shows new backup set dialog.
	 */
	public void newBackupSetAction()
	{
		populate();
		// The new set gets a default subclient with id 0 and default flag 1. That subclient has
		// flag bit 0x400000000L set and its migration rules disabled.
		NotesDocBackupSetNode backupSet = getNewBackupSetNode(0, "", this);

		NotesDocSubClientNode defaultNode = new NotesDocSubClientNode(0,  CVResourceBundle.getStringBank("S","DEFAULT"));
		defaultNode.setTimeStamp(backupSet.getTimeStamp());
		defaultNode.setParent(backupSet);
		defaultNode.setDefaultFlag(1);

		long subclientPropertiesFlag = defaultNode.getSubClientPropertiesFlag();
		subclientPropertiesFlag = Utilities.setBit(subclientPropertiesFlag, 0x400000000L, true);
		defaultNode.setSubClientPropertiesFlag(subclientPropertiesFlag);

		// getMigrationRules returns the subclient's own field, so the change made through migRule
		// already applies. setMigrationRules stores the same object again.
		MigrationRules migRule = defaultNode.getMigrationRules();

		migRule.setDisableRules(true);
		defaultNode.setMigrationRules(migRule);
		backupSet.addLogicalChild(defaultNode);

		defaultNode.setArchiveGroup(null);
		backupSet.setParent(this);

		NotesDocNewBackupSetDialog dialog = new NotesDocNewBackupSetDialog(backupSet);
		dialog.setVisible(true);
	}

	/**
	 * Gets executed when browse option is selected from the popup menu.
	 * Browses the default backup set in a new thread.
	 */
	public void browseDefaultAction()
	{
		NotesDocBackupSetNode node = getDefaultBackupSet();
		if (node == null) return;

		node.executeBrowseActionInNewThread();
	}

	/**
	 * Gets the default backup set.
	 * @return Default backup set.
	 */
	public NotesDocBackupSetNode getDefaultBackupSet()
	{
		// Children are loaded first so the search can see the backup sets. Returns the first set
		// flagged as default, or null when none is; every caller then does nothing.
		populate();
		for (int i=0; i<getRowCount(); i++)
		{
			NotesDocBackupSetNode node = (NotesDocBackupSetNode)getLogicalChildAt(i);
			if  (node.isDefault()) return node;
		}
		return null;
	}


	/**
	 * Gets the associated client node.
	 * @return The associated client node.
	 */
	public IdNameItem getClient()
	{
		return ((CommNetTreeNode)getParent().getParent()).getIdNameItem();
	}

	/**
	 * Gets executed when backup option is selected from the popup menu.
	 */
	public void backupDefaultAction()
	{
		// With the old scheduler the user confirms first; otherwise the backup starts at once.
		// JOptionPane.OK_OPTION and YES_OPTION are both 0, so a Yes answer passes the test.
		if (UserPreferences.instance().isOldScheduler())
		{
			if (Utilities.showYesNoMessage(CVResourceBundle.getStringBank("TreenodeS","treenode_NotesDocInstanceNode_key1") + " ",
					CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS"),
					JOptionPane.QUESTION_MESSAGE) == JOptionPane.OK_OPTION)
			{
				NotesDocBackupSetNode tempN=getDefaultBackupSet();
				if (tempN == null) return;

				tempN.silentBackupAction();
			}
		}
		else
		{
			NotesDocBackupSetNode tempN=getDefaultBackupSet();
			if (tempN == null) return;

			tempN.silentBackupAction( );
		}
	}

	/**
	 * Same flow as backupDefaultAction but with migration wording. It is reached only through the
	 * MIGRATE_DEFAULT_MIGRATION_SET label.
	 */
	private void migrateDefaultAction()
	{
		if (UserPreferences.instance().isOldScheduler())
		{
			if (Utilities.showYesNoMessage(MIGRATE_THE_DEFAULT_MIGRATION_SET_QUESTION,
					MIGRATE_THE_DEFAULT_MIGRATION_SET,
					JOptionPane.QUESTION_MESSAGE) == JOptionPane.OK_OPTION)
			{
				NotesDocBackupSetNode tempN=getDefaultBackupSet();
				if (tempN == null) return;

				tempN.silentBackupAction();
			}
		}
		else
		{
			NotesDocBackupSetNode tempN=getDefaultBackupSet();
			if (tempN == null) return;

			tempN.silentBackupAction( );
		}
	}

	/**
	 * Handles menu items and picks the actions off the popup menu
	 * @param actionCommand the popup menu option selected.
	 */
	public void menuAction(String actionCommand)
	{
		// Branches are tested in order, so if two labels ever resolve to the same text, the
		// earlier branch wins. Both the backup and the migration "new set" labels lead to
		// newBackupSetAction.
		if (actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET"))  ||
			actionCommand.equals(CREATE_NEW_MIGRATION_SET))
		{
			newBackupSetAction( );
		}
		else if (actionCommand.equals(getBrowseDefaultBackupSetMenuText()) )
		{
			browseDefaultAction( );
		}
		else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP_DEFAULT_BACKUP_SET"))
			|| actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP"))   )
		{
			backupDefaultAction();
		}
		else if (actionCommand.equals(MIGRATE_DEFAULT_MIGRATION_SET) )
		{
			migrateDefaultAction();
		}
		else
		{
			if (actionCommand.equals(Utilities.CLEANCLIENT))
			{
				cleanClient(1);
			}
			else
				if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RECONFIGURE")))
				{
					cleanClient(0);
				}
				else
					super.menuAction(actionCommand);
		}
	}
	/** Loads all backup sets of this node from the server. */
	public void loadFromServer()
	{
		getClientID();
		int option = 0x20000000;
		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(
				0,
				option,
				getClientID(),
				getAppTypeId(),
				getInstanceId(),
				this);
	}

	/**
	 * Creates a new backup set node object with given id and name.
	 * @param id new backup set's id
	 * @param name new backup set's name
	 * @return new backup set node object
	 */
	public NotesDocBackupSetNode getNewBackupSetNode(int id, String name)
	{
		return new NotesDocBackupSetNode(id, name);
	}

	/**
	 * Creates a new backup set node object with given parameters.
	 * @param id new backup set's id
	 * @param name new backup set's name
	 * @param parent the parent of the new node.
	 * @return new backup set node object
	 */
	public NotesDocBackupSetNode getNewBackupSetNode(int id, String name, CommNetTreeNode parent)
	{
		return new NotesDocBackupSetNode(id, name, parent);
	}
	/**
	 * This is called when there are asynchronous messages for the
	 * observer.
	 * @param messageQueue the message queue.
	 * @param message the message received.
	 */
	public void update(Observable messageQueue, Object message)
	{
		// The message must be a GUIMessageIterator; any other object throws ClassCastException.
		GUIMessageIterator iterator = (GUIMessageIterator) message;

		int subType = iterator.getSubType( );

		// only the backup set list response is handled here; property responses go to the base class
		if ( subType != 1010 )
		{
			if ( subType == 1009 )
			{
				super.update(messageQueue, message);
			}
			return;
		}

		switch( iterator.getType( ) )
		{
			// End of the list: children are sorted and explorers refreshed before the lock is
			// released and the progress bar reset to 0.
			case 8 :
				sortChildren();
                notifyAllExplorers(-1 );
				releaseLock( );
                RuntimeContext.instance().getStatusBar().setProgress(0 );
			break;

			case 9 :
				// Item values other than the description accumulate across the loop and are not reset
				// after an item of type 2052. A backup set whose reply omits an item keeps the previous
				// set's value. The first set defaults to defaultFlag 1 and an empty description.
				int backupSetId = -1;
				String backupSetName = null;
				int defaultFlag=1;
				int setArchiveBit = -1;
				NotesDocBackupSetNode newNode = null;
				boolean isMarkedForDelete = false;
				String description = "";

				try
				{
					Object[] value =
					{"noOfItems=" + iterator.getNoOfItems() };
					Logger.instance().println(value);
					while (iterator.next( ))
					{
						int type = iterator.getItemType( );
						if ( type == 2052 )
						{
							// end of one backup set: create it from the collected items
							newNode = getNewBackupSetNode(backupSetId ,backupSetName );
							newNode.setDefaultFlag(defaultFlag);
							newNode.setDescription(description);
							description = "";
							if (isMarkedForDelete) {
								newNode.setMarkedForDelete(true);
							}
							add(newNode);
						}
						else if ( type == 7501)
						{
							// This flag applies to the next 2052 item, not to a set already added.
							if(iterator.readInt() !=0)
							{
								isMarkedForDelete=true;
							}
							else
							{
								isMarkedForDelete=false;
							}

						}
						else if ( type == GUIMessageConstants.RESPONSE_ITEM)
						{

							Object[] logItems =
							{"ResponseItem"};
							Logger.instance().println( logItems);
							int responseId = iterator.readInt();
							// A response id of 0 carries an error text that is shown to the user;
							// any other id triggers a refresh.
							if (responseId == 0 )
							{
								Utilities.showErrorMessage(iterator.getUTFString());
							}
							else
							{
								gumRefresh();
							}
						}

						else if ( type == 2012 )
						{

							backupSetId = iterator.readInt();
							backupSetName = iterator.getUTFString();

							Object[] logItems =
							{"BackupSetid = " + backupSetId + " Name = " + backupSetName};
							Logger.instance().println(logItems);

						}

						else if ( type == 8519 )
						{
							defaultFlag = iterator.readInt();
						}
						 else if ( type == 2407 )
						 {
							 description = iterator.getUTFString( );
						}
						else
						{
							handleUnknownItem(iterator );
						}
						// Multiplying before dividing preserves the integer result: item 3 of 12
						// gives 100*3/12 = 25, whereas 3/12*100 would give 0.
						RuntimeContext.instance().getStatusBar().setProgress(100 * iterator.getCurrentItemNo( ) / iterator.getNoOfItems( ) );
					}

				}
				catch (java.io.IOException e)
				{
					// An IOException stops parsing; sets already added stay in the tree.
					e.printStackTrace();
				}

			break;

			default:
			break;

		}

	}

	/**
	 * Gets the name of the instance for display purposes.
	 * Adds the separator character followed by the relative path.
	 * @return instance name including relative path.
	 */
	public String getInstanceName()
	{
		// Reverses the constructor split: "inst" with relativePath "sub" yields "inst", character
		// 18, "sub".
		if(relativePath != null)
			return toString() + '\u0012' + relativePath;
		return toString();
	}

	/**
	 * Gets the relative path.
	 * @return the relative path.
	 */
	public String getRelativePath()
	{
		return relativePath;
	}

	/**
	 * Sets the relative path.
	 * @param relPath the relative path.
	 */
	public void setRelativePath(String relPath)
	{
		relativePath = relPath;
	}

	protected void handleUnknownItem(GUIMessageIterator iterator) throws IOException
	{
		// Acts only on subtype 1009 items: 2112 adds a restore view name and 2113 adds a profile
		// document. Both lists are created in propertyAction, so before its first call they are
		// null and these adds throw NullPointerException.
		if ( iterator.getSubType( ) == 1009 )
		{
			int type = iterator.getItemType( );
			if ( type == 2112 )
			{
				rstViewNames.add(iterator.getUTFString());
			}
			else
			if ( type == 2113 )
			{
				profileDocs.add(iterator.getUTFString());
			}
		}
	}



	/**
	 * Checks whether this node can be deleted.
	 * @return whether it can be deleted, returns true when the instance is
	 * marked for delete or is not the only instance.
	 */
	protected boolean canDeleteInstance()
	{
		// A marked-for-delete instance can always be deleted. Otherwise the parent's last child is
		// kept, and marked-for-delete siblings count toward that total.
		if(isMarkedForDelete())
			return true;

		//count the childnodes
		if(getParent().getChildCount() == 1)
		{
			Utilities.showErrorMessage(
					CVResourceBundle.getStringBank("TreenodeS",
							"This_is_the_last_partition_for_this_iDataAgent6_")
							+ CVResourceBundle.getStringBank("TreenodeS",
									"treenode_NotesDocInstanceNode_key3"),
									CVResourceBundle
									.getStringBank("TreenodeS", "Error_deleting_partition"));
			return false ;
		}
		return true;
	}

	/**
	 * Starts empty, not null.
	 */
	private String lotusNotesVersion = "";

	public String getLotusNotesVersion() {
		return lotusNotesVersion;
	}

	public void setLotusNotesVersion(String lotusNotesVersion) {
		this.lotusNotesVersion = lotusNotesVersion;
	}

	private String getViewRestoreHistoryMenuText() {
		 if (GUIMessage.isNotesDocDataMigrator(getAppTypeId())) return CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY");else return CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY" );
	}
}
