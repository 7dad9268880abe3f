/*
 * Shows an Exchange mailbox archiver application as a tree and table node whose subclient list
 * comes from one default backup set node. Server messages of subtype 1010 are handled here: type 9
 * streams items that build that backup set node, and type 8 ends the load by refreshing explorers
 * and releasing the lock. All other messages go to the superclass. The node copies the backup
 * set's child vector and loading flags so its table shows the backup set's subclients, and it
 * sends subclient-level menu actions to that set. MailboxRecord parses and rebuilds mailbox
 * entries whose fields are separated by character 18.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public class XmbArchiverApplicationNode extends XmbApplicationNode {

    /**
     * Stays null until a type 9 message delivers an end item (2052), and is replaced by a new node
     * at each such item.
     */
    XmbBackupSetNode defaultBackupSetNode = null;
    /**
     * Refilled in place by getTargetMailboxesFromServer, so the Vector handed out by
     * getTargetMailboxes reflects later refills.
     */
    Vector m_targetMailboxes = new Vector();
    public static final String VIEW_RETRIEVE_HISTORY_1 = CVResourceBundle.getStringBank("TreenodeS","Retrieve_History");


    public XmbArchiverApplicationNode(int appId, String appName)
	{
		super(appId, appName);
		this.setAllowsChildren(false);
		// The inherited columns are cleared first so that the table has exactly the three columns
		// added below.
		this.columnNames.removeAllElements();
		this.columnNames.addElement(CVResourceBundle.getStringBank("S","SUBCLIENT_NAME"));
		this.columnNames.addElement(CVResourceBundle.getStringBank("S","STORAGE_POLICY"));
		this.columnNames.addElement(CVResourceBundle.getStringBank("S","DESCRIPTION_1"));
	}
	
	/**
	 * Called when server sends messages. We'll pick only relevant messages by ourselves to populate the contents,
	 * and hand over the rest to super to do the work.
	 * @param messageQueue must be Observable queue.
	 * @param message Message object.
	 */
	public void update(Observable messageQueue, Object message)
	{
		
		GUIMessageIterator iterator = (GUIMessageIterator) message;
		
		// Only subtype 1010 is handled here, and every other message goes to the superclass
		// unchanged.
		if (iterator.getSubType() != 1010)
		{
			super.update(messageQueue, message);
			return;
		}

		switch (iterator.getType())
		{
	
			// Type 8 marks the end of a load: explorers repaint, the lock is released and the
			// progress bar returns to zero.
			case 8:
				notifyAllExplorers(-1);
				releaseLock();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
			case 9:
				// These values build up until an end item arrives and are not reset after it, so a
				// later set in the same message that lacks, for example, a default flag item keeps
				// the earlier set's value.
				int backupSetId = -1;
				String backupSetName = null;
				int defaultFlag = 0;
				int setArchiveBit = 0;
				int autoBackup = 0;
				boolean isMarkedForDelete = false;
	
				try
				{
	
					int noOfItems = iterator.getNoOfItems();
					
					Object[] logArgs = {"Number of Items = " + noOfItems};
					Logger.instance().println(logArgs);
					
					int type;
					int size;
					int i = 0;
	
					while (iterator.next())
					{
						type = iterator.getItemType();
						size = iterator.getItemSize();
						Object[] logArgs1 = {"Type = " + type + " Size = " + size};
						Logger.instance().println(logArgs1);
	
						// An end item closes one record and builds the node from the id and name
						// gathered so far; setArchiveBit is only logged and never applied to the
						// node.
						if (type == 2052)
						{
							iterator.discard();
							Object[] logArgs2 = {"END_ITEM"};
							Logger.instance().println(logArgs2);
	
							defaultBackupSetNode = new XmbBackupSetNode( backupSetId, backupSetName, this);
	
							Object[] logArgs3 = {"XmbBackupSet property receive detail: backupSetName = "+backupSetName + " backupSetId  = "+ backupSetId +
							" defaultFlag = " + defaultFlag  +  " setArchiveBit = " + setArchiveBit +  " autoBackup = "+ autoBackup };
							Logger.instance().println(logArgs3);
	
							defaultBackupSetNode.setDefaultFlag(defaultFlag);
							defaultBackupSetNode.setAutoBackup(autoBackup);
							if (isMarkedForDelete)
								defaultBackupSetNode.setMarkedForDelete(true);
							
						}
						else if (type == 7501)
						{
							// A non-zero control state marks the next node built by an end item
							// for deletion, and zero clears that mark.
							int id = iterator.readInt();
							
							Object[] logArgs2 = {"CONTROL_STATE_ITEM = ", id};
							Logger.instance().println(logArgs2);
	
							if ( id != 0)
							isMarkedForDelete = true;
							else
							isMarkedForDelete = false;
						}
						else if (type == GUIMessageConstants.RESPONSE_ITEM)
						{
							IdNameItem responseId = iterator.getIdNameItem();
							if (responseId.getId() == 0)
							{
								Utilities.showErrorMessage(responseId.getName());
							}
							else
							{
								gumRefresh();
							}
						}
						else
						{
							// Items with size 0 are skipped without being read, and every other
							// item is read as an id/name pair.
							if (size > 0)
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
								int id = idNameItem.getId();
								String name = idNameItem.getName();
                                                               
								if (type == 2012)
								{
									backupSetId = id;
									backupSetName = name;
									
									Object[] logArgs2 = {"BACKUP_SET_ITEM id = " + id + " Name =  " + name};
									Logger.instance().println(logArgs2);
	
								}
								else if (type == 8519)
								{
									defaultFlag = id;
									Object[] logArgs2 = {"DEFAULT_FLAG_ITEM id = " + id + " Name =  " + name};
									Logger.instance().println(logArgs2);
	
								}
								else if (type == 8520)
								{
									setArchiveBit = id;
									Object[] logArgs2 = {"SET_ARCHIVE_BIT_ITEM id = " + id + " Name =  " + name};
									Logger.instance().println(logArgs2);
	
								}
								else if (type == 8553)
								{
									autoBackup = id;
									Object[] logArgs2 = {"XMB_AUTO_BACKUP_ITEM id = " + id + " Name =  " + name};
									Logger.instance().println(logArgs2);
	
								}
								else
								{
									Object[] logArgs2 = {" Unreconized type = " + type};
									Logger.instance().println(logArgs2);
								}
							}
						}
	
						// i starts at 0, so with noOfItems = 4 the bar shows 0, 25, 50 and 75
						// after the four items, and never 100 from this loop.
						RuntimeContext.instance().getStatusBar().setProgress(100*i/noOfItems);
						i++;
					}
				}
				catch ( IOException e)
				{ 
					Object[] logArgs= {e};
					Logger.instance().println(logArgs);
				}
	
			break;
	
			default:
		}
	}

    /**
    * reload all subclients.
    */
    synchronized public void reloadChildren()
    {
	    // Clears this node's own children and repaints before the backup set reloads, so stale
	    // rows do not remain visible.
	    removeAll();
    	notifyAllExplorers(-1);
    	getDefaultBackupSet().reloadChildren();
    }
    
    /**
    * Load subclients through the default backup set.
    */
    synchronized public void populate()
    {
    	getDefaultBackupSet().populate();
    }
    
    
    public void childNotifyAllChildren(int updateRow)
	{
		//repaint GUI to add or delete child
		if ( defaultBackupSetNode != null)
		{
			// The table shares the backup set's child vector and copies its virgin and loading
			// flags, so it shows that set's subclients; nothing happens while no backup set
			// exists.
			childVector = defaultBackupSetNode.getChildVector();
			fireTableDataChanged();
			isVirgin  = defaultBackupSetNode.isVirgin();
			isLoading  = defaultBackupSetNode.isLoading();
			super.notifyAllExplorers(updateRow);
		}
	}
    
    synchronized public XmbBackupSetNode getDefaultBackupSet()
    {
		// Loads lazily: if no backup set exists yet, super.populate() is called and the field is
		// returned, which stays null if that call did not set it.
		if ( defaultBackupSetNode == null)
		{
	    	super.populate();
		}
		return defaultBackupSetNode;
    }
    
    public Vector getTargetMailboxes()
    {
    	return m_targetMailboxes;
    }

    public Vector getTargetMailboxesFromServer()
    {
		int start = 0;
		int end = 0;
		Vector retVector = null;
		String curr = null;
		String displayName = "";
		String alias = "";
		String smtp = "";
		String mailboxStore = "";
		
		// Fetches the raw mailbox list using the client id, Id and instanceName; each element's
		// toString() is parsed as a delimited record and marked selected.
		retVector = GetTargetMailBoxs.instance(getContext()).getTargetMailBoxs( getClientId(), Id, instanceName);
		m_targetMailboxes.removeAllElements();
	
		for (int i = 0; i < retVector.size(); i++)
		{
		    new Vector();
		    Object obj = retVector.elementAt(i);
		    
		    MailboxRecord mr = new MailboxRecord(obj.toString());
		    
		    mr.select = true;
		    m_targetMailboxes.addElement(mr);
		}
		
		return m_targetMailboxes;
    }
    
  
    public String[] getPopupStrings()
    {
	
		// A special user gets only the Browse entry.
		if (GUIMessage.isSpecialUser())
		{
		   return new String[] {CVResourceBundle.getStringBank("S","BROWSE")};
		}
	
		// Entries between "->" and "<-" form a submenu. A node marked for delete gets a shorter
		// menu without new subclient, archive or schedule entries. In the other menu, the Register
		// and Restore By Job entries are null when their conditions fail.
		if (this.isMarkedForDelete())
			return new String[]{  CVResourceBundle.getStringBank("S","ALL_TASKS")+"->",
								  CVResourceBundle.getStringBank("S","BROWSE"),
								  CVResourceBundle.getStringBank("S","FIND"),
								  Util.isCIFindMenu(this),
								  Utilities.getFindMediaMenuString(),
								  CVResourceBundle.getStringBank("S","DELETE"),
								  Utilities.RECONFIGURE,
								  "<-",
								  CVResourceBundle.getStringBank("S", "VIEW_1")+ "->",
								  CVResourceBundle.getStringBank("S", "VIEW_ARCHIVE_HISTORY_1"),
								  XmbArchiverApplicationNode.VIEW_RETRIEVE_HISTORY_1,
								  "<-",
								  CVResourceBundle.getStringBank("S","PROPERTIES")
								};
		else 
	    	return new String[] {
	    	 					  CVResourceBundle.getStringBank("S","ALL_TASKS")+"->",
 							      isNeedMoreConfig()?CVResourceBundle.getStringBank("S","REGISTER"):null,
							      CVResourceBundle.getStringBank("S","BROWSE"),
	    	 					  CVResourceBundle.getStringBank("S","FIND"),
	    	 					  Util.isCIFindMenu(this),
							      CVResourceBundle.getStringBank("S","ARCHIVE_ALL_SUBCLIENTS_1"),
								  Utilities.getFindMediaMenuString(), 
								  !GUIMessage.isIndexFreeRestoreSupported(getContext(), this.getEntity().getApplicationId(), 0)?null: CVResourceBundle.getStringBank("S","RESTORE_BY_JOB"),
							      CVResourceBundle.getStringBank("S","NEW_SUBCLIENT"),
							      CVResourceBundle.getStringBank("S","CONFIGURE"),
							      Utilities.CLEANCLIENT,
							      Utilities.getOperationWindowsMenu(),
							      "<-", 
							      CVResourceBundle.getStringBank("S","VIEW_1")+ "->",
							      CVResourceBundle.getStringBank("S","VIEW_ARCHIVE_HISTORY_1"),
								  XmbArchiverApplicationNode.VIEW_RETRIEVE_HISTORY_1,
							      CVResourceBundle.getStringBank("S","VIEW_SCHEDULES"),
							      "<-",
							      Utilities.PROPERTIES
							    };
	}	
    
 
	/**
	 * Respond to the menuAction.
	 * @param actionCommand Action wanted.
	 */
	public void menuAction(String actionCommand)
	{
		// Migration history and archive history both open the backup history view.
		if (actionCommand.equals(CVResourceBundle.getStringBank("S","VIEW_MIGRATION_HISTORY_1")) || actionCommand.equals(CVResourceBundle.getStringBank("S","VIEW_ARCHIVE_HISTORY_1")) )
		{
			super.viewBackupHistoryAction();
		}
		else if (actionCommand.equals(CVResourceBundle.getStringBank("S","FIND")))
		{
			super.menuAction(actionCommand);
		}
		else if (actionCommand.equals(CVResourceBundle.getStringBank("S","VIEW_RECOVERY_HISTORY_1"))
			|| actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS","Retrieve_History"))) 
		{
			super.viewRestoreHistoryAction();
		}
		else if (actionCommand.equals(CVResourceBundle.getStringBank("S","NEW_SUBCLIENT")) ||
			actionCommand.equals(CVResourceBundle.getStringBank("S","MIGRATE_ALL_SUBCLIENTS_1")) ||
			actionCommand.equals(CVResourceBundle.getStringBank("S","ARCHIVE_ALL_SUBCLIENTS_1")) ||
			actionCommand.equals(CVResourceBundle.getStringBank("S","CONFIGURE")))
	
		{
			// Subclient-level actions are handled by the default backup set, which may first be
			// loaded lazily.
			getDefaultBackupSet().menuAction(actionCommand);
			return;
		}	
		else if (actionCommand.equals(CVResourceBundle.getStringBank("S","RESTORE_BY_JOB")))
		{
			restoreByJobs();
			return;
		}
		else
		{
			super.menuAction(actionCommand);
		}
	}
	
	protected void restoreByJobs()
   {
	 // Opens the job history filter dialog in restore mode for this client, application Id and
	 // instance.
	 BackupJobHistoryFilterDialog bdf = new BackupJobHistoryFilterDialog(true, this, getClientId(), Id, getInstanceId(), 0, 0);
	 bdf.showDialogForRestore();
   }      	
	
	
	public static MailboxRecord getNewMailboxRecord()
	{
		return new MailboxRecord();
	}

	/**
	 * One mailbox entry holding display name, alias, SMTP address and store name, plus a selection
	 * flag and the raw record it was parsed from.
	 */
	public static class MailboxRecord
	{
		public String displayName = "";
		public String aliasName = "";
		public String smtpAddress = "";
		public String storeName = "";
		public boolean select = false;
		public String record = "";
		
	    public MailboxRecord()
	    {
	    }
	    
		public MailboxRecord( String rec)
		{
			parseRecord(rec);
		}
	
		/**
		 * Compares alias, SMTP address and store name only, ignoring display name and select. This
		 * method overloads rather than overrides Object.equals, so collections calling
		 * equals(Object) do not use it.
		 */
		public boolean equals( MailboxRecord rec)
		{
			if (  rec.aliasName.equals(this.aliasName) &&
				  rec.smtpAddress.equals(this.smtpAddress) &&
				  rec.storeName.equals(this.storeName) )
				  {
						return true;
				  }
			else return false;
		}
	
		public String getUnParsedRecord()
		{
			return record;
		}
	
		public String toString()
		{
			return displayName;
		}
	
		public  String getRecordWithDelimiters()
		{
				// Uses the same character 18 separator that parseRecord splits on, so the joined
				// string parses back into the same four fields.
				char delim = 18;
				return displayName + delim +
					   aliasName + delim +
					   smtpAddress + delim +
					   storeName;
	
		}
	
		/**
		 * Splits at character 18 in field order. For example, "A|b|c|d" (with | standing for 18)
		 * gives display A, alias b, SMTP c and store d, while "A|b" sets only display and alias
		 * and leaves the other fields at their previous values. Everything after the third
		 * separator, including any further separators, becomes the store name.
		 */
		public void parseRecord(String rec)
		{
			int start = 0;
			int end = 0;
	
			// Keeps the raw input so getUnParsedRecord returns it unchanged.
			record = new String(rec);
			end = rec.indexOf(18);
	
			if ( end != -1)
			{
				displayName = rec.substring(start, end);
				start = end + 1;
	
				end = rec.indexOf(18,start);
				if ( end != -1)
				{
					aliasName = rec.substring(start, end);
					start = end + 1;
	
					end = rec.indexOf(18,start);
	
					if ( end != -1)
					{
						smtpAddress = rec.substring(start, end);
						start = end + 1;
						storeName = rec.substring(start);
					}
					else
					{
						smtpAddress = rec.substring(start);
					}
				}
				else
					aliasName = rec.substring(start);
			}
			else
				displayName = rec.substring(start);
			}
		}
    /**
     * Sets this node's instance id on the entity from the superclass each time before returning
     * it.
     */
    public telnerex.net.CvEntity getEntity()
	{
		CvEntity entity = super.getEntity();
		entity.setInstanceId(getInstanceId());
		return entity;
	}
	
	public void repopulate()
	{
		this.removeAll();
		// Marks both this node and the backup set as virgin so the following populate, which goes
		// to the backup set, loads again instead of reusing earlier results.
		setVirgin(true);
		if (defaultBackupSetNode != null)
			defaultBackupSetNode.setVirgin(true);
		notifyAllExplorers(-1);
		this.populate();
	}  
}
