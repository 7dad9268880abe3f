package telnerex.ida.notes.db;

import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.dialog.NotesDBInstancePropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * @see telnerex.treenode.DefaultInstanceNode
*/


public class NotesDBInstanceNode extends DefaultInstanceNode
{
	/**
	 * Labels are resolved once, when the class loads, and menuAction matches the chosen command
	 * against the same bundle strings. Labels ending in "->" pair with a later "<-" entry to group
	 * the All Tasks and View items, and empty strings sit between groups.
	 */
	protected static String	popupStrings[] = { CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
                                               CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS"),
                                               "",
                                               CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
                                               CVResourceBundle.getStringBank("TreenodeS", "Full_Partition_Restore"),
                                               CVResourceBundle.getStringBank("S", "CONFIGURE"),
                                               CVResourceBundle.getStringBank("S", "DELETE"),
                                               Utilities.getOperationWindowsMenu(),
                                               Utilities.getFindMediaMenuString(),
                                               "",
                                               CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT"),
                                               "",
                                               "<-",
                                               CVResourceBundle.getStringBank("S", "VIEW_1") + "->",
                                               CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"),
                                               CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY"),
                                               CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES"),
                                               "<-",
                                               CVResourceBundle.getStringBank("S", "PROPERTIES") };

	/**
	 * -1 means the id is not yet known, and getDefaultBackupSetId fetches it from the server while
	 * it stays -1.
	 */
	protected int				defaultBackupSetId = -1;
	/**
	 * Assigned only in getDefaultBackupSet, so setDefaultBackupSetId does not replace a node that
	 * already exists.
	 */
	protected NotesDBBackupSetNode	defaultBackupSetNode = null;
	/**
	 * Stays null when the name has no separator, and getInstanceName appends it back when it is
	 * set.
	 */
	protected String			relativePath = null;
    /**
     * Set by update() when item 2052 arrives, from the name carried by the 2012 item read just
     * before it.
     */
    private String              defaultBackupSetName = "";

	public NotesDBInstanceNode (int p_id, String p_name)
	{
		super(p_id, p_name);

		// the name may carry a relative path after a '\u0012' separator
		int index = p_name.indexOf('\u0012');
		if (index != -1)
		{
			relativePath = p_name.substring(index + 1);
			setUserObject(p_name.substring(0, index));
		}

		// This node keeps no tree children of its own; synchronizeData fills its rows from the
		// default backup set.
		setAllowsChildren(false);

		updateProperties();

		// Two basic columns plus one advanced column.
		columnNames.addElement(CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "STORAGE_POLICY"));
		addAdvancedColumn(CVResourceBundle.getStringBank("S", "DESCRIPTION_1"));
	}

        /**
	Execute property action on this partition node.
	*/
    public void propertyAction()
	{
		boolean	gotLock = false;
		NotesDBInstancePropertyDialog dialog = null;

		// A partition marked for delete gets the dialog with false and no lock request.
		if (isMarkedForDelete())
			dialog = new NotesDBInstancePropertyDialog(this, false);

		else if (getLock(2009,
						 getClientID(),
						 2230,
						 getAppTypeId(),
						 2012,
						 defaultBackupSetId)) {
			gotLock = true;
			new NotesDBInstancePropertyDialog(this, true).setVisible(true);
		}
		else {
			gotLock = false;

            String errorMsg = getLockErrorMessage();
            // If the lock is refused, the user may cancel or still open the dialog with false.
            if (Utilities.showOKCancelMessage(errorMsg,
											  CVResourceBundle.getStringBank("S", "WARNING"),
											  JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION)
				return;

			new NotesDBInstancePropertyDialog (this, false).setVisible(true);
		}

		if (dialog != null)
			dialog.setVisible(true);

		// The lock is released only when it was taken, after the dialog's setVisible call returns.
		if (gotLock)
			cancelLock(0);
	}

	/**
	 * The parent must be a NotesDBApplicationNode, or the casts throw. menuAction passes 1 for the
	 * clean client command and 0 for reconfigure.
	 */
	public void cleanClient(int deconfigure)
	{
		int id = getId();
		Utilities.cleanClient(getContext(), ((NotesDBApplicationNode) getParent()).getClientComputerName(),
					   ((NotesDBApplicationNode) getParent()).toString(),
					   ((NotesDBApplicationNode) getParent()).getClientID(),
					   6, ((NotesDBApplicationNode) getParent()).getId(), id, deconfigure);
	}

	/**
	 * Counts the siblings that are not marked for delete, this node included. Example: three
	 * partitions with one marked give 2. Every sibling is cast to NotesDBInstanceNode.
	 */
	public int getNumberOfInstances()
	{
		NotesDBInstanceNode instanceNode;
		int unDeletedCount = 0;
		int childCount = ((CommNetTreeNode)getParent()).getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			instanceNode = (NotesDBInstanceNode)((CommNetTreeNode)getParent()).getChildAt(i);
			if (!instanceNode.isMarkedForDelete())
				unDeletedCount++;
		}
		return unDeletedCount;
	}

	/**
	* Get the popup menu for this partition node.
	@return The popup menu.
	*/
	public String[] getPopupStrings()
	{
		// A special user gets only the browse entry.
		if (GUIMessage.isSpecialUser())
		{
			String popupStringsX[] = { CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA")};
			return popupStringsX;
		}

		if (isMarkedForDelete())
		{
			String[] popupStrings3 = { CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
        			                   CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
                			           CVResourceBundle.getStringBank("S", "DELETE"),
                        			   Utilities.getFindMediaMenuString(),
                                                   "<-",
                                                   CVResourceBundle.getStringBank("S", "VIEW_1") + "->",
                                                   CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"),
                                                   CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY"),
                                                   "<-",
						   CVResourceBundle.getStringBank("S", "PROPERTIES") };

			String[] popupStrings4 = { CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
                        		       Utilities.getFindMediaMenuString(),
                               		   CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"),
                               		   CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY"),
					   CVResourceBundle.getStringBank("S", "PROPERTIES") };
			// When this is the parent's only child, a flat list without submenu markers is
			// returned.
			if (getParent().getChildCount() < 2)
			{
				return popupStrings4;
			}
			return popupStrings3;
		}

		// Every normal node returns the same static array.
		return popupStrings;
	}

	/**
	* Execute the selected menu function.
	* @param actionCommand The menu function.
	*/
	public void menuAction(String actionCommand)
	{
		String okCancelMsg;
		// The Backup command is handled the same way as Backup All Subclients.
		if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS")) ||
		    actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP")))
		{
			// Only under the old scheduler is the user asked to confirm, and the backup runs only
			// if the dialog returns 0.
			if (UserPreferences.instance().isOldScheduler())
			{
				okCancelMsg = CVResourceBundle.getStringBank("TreenodeS", "treenode_NotesDBInstanceNode_key11");
				if (Utilities.showOKCancelMessage(okCancelMsg, CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS"),
							   			 		  3) == 0)
					getDefaultBackupSet().silentBackupAction();
			}
			else
				getDefaultBackupSet().silentBackupAction();
		}
		else if (actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "Full_Partition_Restore")) ||
			 actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE")))
			restoreFullPartition();

		else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "CONFIGURE")))
			getDefaultBackupSet().configureAction();

		else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT")))
			getDefaultBackupSet().menuAction(CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT"));

		else if (actionCommand.equals(Utilities.CLEANCLIENT))
			cleanClient(1);

		else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RECONFIGURE")))
			cleanClient(0);

		else
			super.menuAction(actionCommand);
	}


	/**
	 * Creating the node may block on the server. Java evaluates getDefaultBackupSetId() before it
	 * reads defaultBackupSetName, so a freshly fetched name is used.
	 */
	public NotesDBBackupSetNode getDefaultBackupSet()
	{
		if (defaultBackupSetNode == null)
			defaultBackupSetNode = new NotesDBBackupSetNode(getDefaultBackupSetId(), defaultBackupSetName , this);
		return defaultBackupSetNode;
	}

	public void setDefaultBackupSetId(int p_id)
	{
		defaultBackupSetId = p_id;
	}

	public int getDefaultBackupSetId()
	{
		// If the reply has no 2052 item, the id stays -1 and every later call asks the server
		// again.
		if (defaultBackupSetId == -1)
			getBackupSetIdFromServer();
		return defaultBackupSetId;
	}

	// The backup set id of an instance is that of its default backup set.
	public int getBackupSetId()
	{
		return getDefaultBackupSetId();
	}

	public void loadFromServer()
	{
		NotesDBBackupSetNode defaultNode = getDefaultBackupSet();
		defaultNode.loadFromServer();
	}

	/**
	 * The method holds this monitor from before the request until wait() releases it. update's
	 * synchronized notify therefore cannot run before the wait starts, and the wake-up cannot be
	 * missed. The wait has no timeout.
	 */
	public synchronized void getBackupSetIdFromServer()
	{
		// Blocking request: waits until update() reports the end of the reply

		BaseFrame.instance().setFullBusyCursor();

		getClientID();
		int option = 536870912;
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, option, getClientID(), getAppTypeId(), getInstanceId(), this);
		try { this.wait(); } catch (Exception e) { e.printStackTrace(); }

		// Also runs when wait() throws, since the exception is caught and printed.
		BaseFrame.instance().resetFullBusyCursor();
	}

	public NotesDBBackupSetNode getNewBackupSetNode(int id, String name)
    {
        return new NotesDBBackupSetNode(id, name);
    }

	public NotesDBBackupSetNode getNewBackupSetNode(int id, String name, CommNetTreeNode parent)
    {
        return new NotesDBBackupSetNode(id, name, parent);
    }

	/**
	* Called asynchronously with the server replies for this node.
	* Only messages of subtype 1010 are handled.
	* @param messageQueue The source message queue.
	* @param message The message data (GUIMessageIterator.)
	*/
	public void update(Observable messageQueue, Object message)
	{
		// Only subtype 1010 is handled. Type 9 carries the items and type 8 ends the reply.
		GUIMessageIterator iterator = (GUIMessageIterator)message;
		if (iterator.getSubType() == 1010)
		{
			switch (iterator.getType())
			{
				case 8:
					// Wakes the thread blocked in getBackupSetIdFromServer after the type 9 items
					// have been applied.
					synchronized (this)
					{
						try {
							this.notify();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					notifyAllExplorers(-1);
					RuntimeContext.instance().getStatusBar().setProgress(0);
					break;

				case 9:
				{
					int backupSetId = 0;
					String backupSetName = "";
					int defaultFlag = 0;
                    boolean isMarkedForDelete = false;
					try {
                        Object[] noOfItemsArgs = { "noOfItems=" + iterator.getNoOfItems() };
				        Logger.instance().println(noOfItemsArgs);
						while (iterator.next())
						{
							int type = iterator.getItemType();
							// 2052 marks the most recent 2012 item as the default, so it must
							// follow that item. If it comes first, id 0 and an empty name are
							// stored.
							if (type == 2052)
							{
								defaultBackupSetId = backupSetId;
                                defaultBackupSetName = backupSetName;
							}
                            else if (type == 7501)
                            {
                                if (iterator.readInt() != 0)
									isMarkedForDelete = true;
								else
									isMarkedForDelete = false;
                            }
							else if (type == GUIMessageConstants.RESPONSE_ITEM)
							{
				                Object[] responseArgs = { "ResponseItem" };
                				Logger.instance().println(responseArgs);

								int responseId = iterator.readInt();
								// A response id of 0 is an error whose text follows, and any other
								// id refreshes the view.
								if (responseId == 0)
									Utilities.showErrorMessage(iterator.getUTFString());
								else
									gumRefresh();
							}
							else if (type == 2012)
							{
								backupSetId = iterator.readInt();
								backupSetName = iterator.getUTFString();

						                Object[] backupSetArgs = { "BackupSetid = " + backupSetId + " Name = " + backupSetName };
				        	            Logger.instance().println(backupSetArgs);
							}
							else if (type == 8519)
								defaultFlag = iterator.readInt();

							else
								handleUnknownItem(iterator);
				
							// The multiply is done before the integer divide. Example: item 3 of
							// 12 gives 300 / 12 = 25 percent.
							RuntimeContext.instance().getStatusBar().setProgress(100 * iterator.getCurrentItemNo() / iterator.getNoOfItems());
						}
	
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}

				default:
					break;
			}
		}
	}

	/**
	 * A hook for subclasses that read item types this class does not recognise.
	 */
	protected void handleUnknownItem(GUIMessageIterator iterator)
	throws IOException
	{
		return;
	}

	/**
	 * Clears this node's rows and refreshes the explorers before the default set reloads.
	 */
	public synchronized void reloadChildren()
	{
		removeAll();
		notifyAllExplorers(-1);

		getDefaultBackupSet().reloadChildren();
	}

	public void populate()
	{
		getDefaultBackupSet().populate();
	}

	public void repopulate()
	{
		getDefaultBackupSet().repopulate();
	}

	/**
	 * Copies the current rows in before the explorers are told to redraw.
	 */
	public void childNotifyAllChildren(int updateRow)
	{
		synchronizeData();
		super.notifyAllExplorers(updateRow);
	}

	public void synchronizeData()
	{
		// Before the default set node exists there is nothing to mirror.
		if (defaultBackupSetNode == null) return;

		childVector = defaultBackupSetNode.getChildVector();
		// The explorer's list is this node's table: it learns of the new rows only from this node.
		fireTableDataChanged();
		synchronizeState();
	}

	public void synchronizeState()
	{
		// Relies on defaultBackupSetNode being set, which the shown caller checks first.
		isVirgin = defaultBackupSetNode.isVirgin();
		isLoading = defaultBackupSetNode.isLoading();
	}

	public String getInstanceName()
	{
		if (relativePath != null)
			return toString() + '\u0012' + relativePath;
		else
			return toString();
	}

	public String getRelativePath()
	{
		return relativePath;
	}

	public void setRelativePath(String relPath)
	{
		relativePath = relPath;
	}

	/**
	 * A partition marked for delete may always be deleted. Otherwise the parent's last child,
	 * marked or not, is refused with an error.
	 */
	protected boolean canDeleteInstance()
	{
		if (isMarkedForDelete())
			return true;

		if (getParent().getChildCount() == 1)
		{
			Utilities.showErrorMessage( CVResourceBundle.getStringBank("TreenodeS","This_is_the_last_partition_for_this_iDataAgent6_") + CVResourceBundle.getStringBank("TreenodeS","treenode_NotesDBInstanceNode_key6"), CVResourceBundle.getStringBank("TreenodeS", "Error_deleting_partition") );
			return false;
		}

		return true;
	}

	public static String trimInstanceName(String p_name)
	{
		if (p_name == null) return null;

		int index = p_name.indexOf('\u0012');
		if (index == -1)
			return p_name;

		return p_name.substring(0, index);
	}

        /**
	Restore full partition
	*/
    public void restoreFullPartition()
	{
		Vector srcPaths = new Vector(1,1);
		// A single backslash source path selects the whole partition, and the filter list is
		// empty.
		srcPaths.addElement("\\");

		if (Utilities.isIDAUninstalled(getContext(), getClientID(), getAppTypeId()))
		{
			Utilities.showErrorMessage( CVResourceBundle.getStringBank("TreenodeS","treenode_NotesDBInstanceNode_key8") +
							CVResourceBundle.getStringBank("TreenodeS","treenode_NotesDBInstanceNode_key9"),
		                	 	CVResourceBundle.getStringBank("TreenodeS","Unable_to_Restore")
		              			);
			return;
		}
		// getDefaultBackupSetId may block here while it fetches the id from the server.
		RestoreOptionsItem rstOptions = new RestoreOptionsItem(getContext(), getClientID(), getAppTypeId(), getInstanceId(), getDefaultBackupSetId());
		rstOptions.option = getRestoreOption();
		rstOptions.refTime = getRefTime();
		rstOptions.fromTime = getFromTime();
		RestoreOptionsArgument arg = new RestoreOptionsArgument(rstOptions);
		arg.setSrcPaths(srcPaths);
		arg.setFilterPaths(new Vector(1,1));
		RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
	}

	/**
	 * This hook and the two time hooks return 0 here, and subclasses can override them to change
	 * the restore request.
	 */
	protected int getRestoreOption()
	{
		return 0;
	}

	protected int getRefTime()
	{
		return 0;
	}

	protected int getFromTime()
	{
		return 0;
	}
}
