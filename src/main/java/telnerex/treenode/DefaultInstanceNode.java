/*
 * Models one application instance in the tree, placed under an app type node that sits under a
 * client node: the parent gives the app type id and name, and the grandparent gives the client's.
 * Those three ids scope the history dialogs, the browse dialog and the delete request. menuAction
 * matches localized popup labels to actions. Deletion needs a yes/no answer and then typed
 * confirmation text before an instance-control request goes out, and its reply, through
 * responseReceived, makes the parent reload its children. update consumes server enumeration
 * messages: each item goes to the overridable handleUnknownItem, and an end message refreshes
 * explorers and resets the progress UI.
 */
package telnerex.treenode;

import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class DefaultInstanceNode extends CommNetTreeNode implements ObserverEx,ResponseListener
{	
	/**
	 * Resolved once when the class loads, so every instance node shares the same EXPLORE label as
	 * its default string.
	 */
	protected static String defaultString = CVResourceBundle.getStringBank("S","EXPLORE");
	protected Icon onlineIcon;
	protected Icon offlineIcon;
	private boolean isRecallRecoved;

    public DefaultInstanceNode(int p_id, String p_name)
    {     
        super(p_name, true ); // Is an abstract node 
        onlineIcon = ImageManager.getInstance().getIcon("sqlInstanceIcon");
        offlineIcon = ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon");
        Id = p_id;
        // Nodes start with the online icon; setMarkedForDelete switches between the offline and
        // online icons to match the flag.
        setTreeIcon(onlineIcon);
    }

    public void updateProperties()
    {
        // Rebuilt from scratch, so the property list ends up holding only the node's display name
        // before explorers are notified.
        properties.clear();
        properties.addElement(toString());
        notifyAllExplorers(-1);
    }
    
	public void setMarkedForDelete(boolean b) 
	{
		super.setMarkedForDelete(b);
		if(b)
		{
			setTreeIcon(offlineIcon);
		}
		else
		{
			setTreeIcon(onlineIcon);
		}
	}

    public int getInstanceId()
    {
        return getId();
    }

    public void propertyAction()
    {
    }

	public int getClientID() 
	{	
    	// Relies on the tree shape client, then app type, then instance: the client is two levels
    	// up.
    	return ((CommNetTreeNode)this.getParent().getParent()).getId();
	}

	public int getAppTypeId() 
	{	
    	return ((CommNetTreeNode)this.getParent()).getId();	
	}

	public String getClientName() 
	{	
    	return ((CommNetTreeNode)this.getParent().getParent()).toString();
	}

	public String getAppTypeName() 
	{	
    	return ((CommNetTreeNode)this.getParent()).toString();
	}
	
	public void viewBackupHistoryAction() 
	{
		// Both history dialogs are scoped to the client, app type and instance ids taken from this
		// node and its ancestors.
		BackupJobHistoryFilterDialog backupJobHistoryFilterDlg = new BackupJobHistoryFilterDialog
										(this,getClientID(),getAppTypeId(),getId(),0,0);
		backupJobHistoryFilterDlg.setVisible(true);		
	}
	
	public void viewRestoreHistoryAction() 
	{
		RestoreJobHistoryFilterDialog restoreJobHistoryFilterDlg = new RestoreJobHistoryFilterDialog
										(this,getClientID(),getAppTypeId(),getId(),0,0);
		restoreJobHistoryFilterDlg.setVisible(true);		
	}
	
	public void browseAction() 
	{
		// The dialog's app id comes from the parent node, so the node must already be attached
		// under its app type.
		BrowseOptionDialog browseOptionDialog = new BrowseOptionDialog(this,true);
		browseOptionDialog.setAppID(getAppTypeId());	
		browseOptionDialog.setVisible(true);				
	}
	
	/** The entries menuAction handles: browse and delete, and the histories and schedules. */
	public String[] getPopupStrings()
	{
		String[] popupStrings = { CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
				CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
				CVResourceBundle.getStringBank("S", "DELETE"),
				"<-",
				CVResourceBundle.getStringBank("S", "VIEW_1") + "->",
				CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"),
				CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY"),
				CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES"),
				"<-" };
		return popupStrings;
	}

	public String getDefaultString()
    {
        return defaultString;
    }
	
	protected boolean canDeleteInstance()
	{
		return true;
	}

	public void deleteAction()
    {	
		// Subclasses can block deletion by overriding canDeleteInstance, which allows it here.
		if (canDeleteInstance() == false) return;
		String pf_yesNoMsg = CVResourceBundle.getStringBank("TreenodeS","Are_you_sure_you_want_to_delete_partition_100129");//MEssage yes/no
		Object[] frmtArr = 	{toString()};
		String yesNoMsg = MessageFormat.format(pf_yesNoMsg, frmtArr);  
		// Only a return of 0 from the yes/no dialog continues; any other answer ends the method
		// without sending anything.
		if(0 == Utilities.showYesNoMessage(yesNoMsg, CVResourceBundle.
							getStringBank("S","CONFIRM_DELETE"), 
							3))
		{	
		    // Confirm twice with the user
		    
		    String pf_confTxt = CVResourceBundle.getStringBank("TreenodeS","treenode_DefaultInstanceNode_key3");
		    
		    
		    // The user must retype this localized text, and it is also formatted into the prompt
		    // so they can see what to type.
		    String comfirmText = new String(CVResourceBundle.getStringBank("S", "ERASE_AND_REUSE_MEDIA_1"));
		    
		    Object[] frmtArr2 = {toString(), comfirmText};	            
		    String showConfirmText = MessageFormat.format(pf_confTxt, frmtArr2);
		    
		    String inputValue  = UTF8String.emptyString;
		    // Repeats until the input matches or the user cancels. Cancelling returns null and
		    // ends without deleting; empty or wrong input shows an error and resets to empty, so
		    // the dialog appears again.
		    while(inputValue.length() == 0)
		    {	                
		        inputValue = Utilities.showInputDialog(getContext(), BaseFrame.instance(), showConfirmText, CVResourceBundle.getStringBank("S","ENTER_CONFIRMATION_TEXT_1"),2,0);
		        
		        if(inputValue == null) 
	                return;
		        
	            // Surrounding spaces and letter case are ignored, so the text typed with padding
	            // or in a different case still passes.
	            if(inputValue.length() == 0 || (inputValue.trim().equalsIgnoreCase(comfirmText) == false))
	            {
	                Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS","The_input_string_is_incorrect6__Please_retype6"));
	                inputValue = UTF8String.emptyString;
	                continue;
	            }
	            else
	            {
			        Object[] value ={("Delete Confirmed by user : " + inputValue)};
			        Logger.instance().println(value);
			        // The request carries the client, app type and instance as id-name pairs, and
			        // this node is the listener whose responseReceived handles the reply.
			        CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(new IdNameItem(getClientID(),getClientName()),
			        		new IdNameItem(getAppTypeId(),getAppTypeName()),
			        		getIdNameItem(),2, new ResponseReceiver(this,
			        				CVResourceBundle.getStringBank("S","ERROR")));
			        // Returning straight after the request stops the prompt loop, so at most one
			        // delete request is sent.
			        return;
	            }
		    }
                    
		}
    }

	public void menuAction(String actionCommand) 
	{
		// Commands are compared with localized labels, so the caller must pass the same strings
		// that getPopupStrings built from the string bank.
		if(actionCommand.equals(CVResourceBundle.getStringBank("S","EXPLORE")))
	    {
			exploreAction();
	    }
	    else if(actionCommand.equals(CVResourceBundle.getStringBank("S","PROPERTIES")))
	    {
	    	propertyAction();
	    }
	    else if(actionCommand.equals(CVResourceBundle.getStringBank("S","VIEW_BACKUP_HISTORY")) ||
	    		actionCommand.equals(CVResourceBundle.getStringBank("S","VIEW_MIGRATION_HISTORY_1"))
	    		)
	    {
	    	// The migration history label opens the same dialog as backup history, and recovery
	    	// history opens the same dialog as restore history.
	    	viewBackupHistoryAction();
	    }
	    else if(actionCommand.equals(CVResourceBundle.getStringBank("S","VIEW_RESTORE_HISTORY")) ||
	    		actionCommand.equals(CVResourceBundle.getStringBank("S","RECOVERY_HISTORY"))
	    		)
	    {
	    	viewRestoreHistoryAction();
	    }
	    else if(actionCommand.equals(CVResourceBundle.getStringBank("S","VIEW_SCHEDULES")))
	    {
	    	scheduledJobAction();
	    }
	    else if(actionCommand.equals(CVResourceBundle.getStringBank("S","BROWSE_BACKUP_DATA")))
	    {
	    	// Browsing runs on a pooled thread rather than on the caller's thread.
	    	executeBrowseActionInNewThread();
	    }	
	    else if(actionCommand.equals(CVResourceBundle.getStringBank("S","DELETE")))
	    {
	    	deleteAction();
	    }
	    else
	    {
	    	// Any command not matched here falls through to the base class.
	    	super.menuAction(actionCommand);
	    }
	}

	public void loadChildren() 
	{
		loadFromServer();
	}

	public void loadFromServer() 
	{
	}
  
    public void update(Observable messageQueue, Object message)
    {
		// The message is cast without a check, so the observable must deliver a
		// GUIMessageIterator.
		GUIMessageIterator iterator = (GUIMessageIterator)message;	
    	
		switch(iterator.getType())
		{
			case 8: // end of enumeration
				// After the last batch, explorers refresh, the lock is released, and the cursor
				// and progress bar are reset.
				notifyAllExplorers(-1);
                releaseLock();
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);                
				break;
		    case 9: // enumerated items
		    {
		    	try
		    	{
			    	Object[] value = {("noOfItems=" +iterator.getNoOfItems())};
			    	Logger.instance().println(value);
			    	while(iterator.next())
					{	
						int type = iterator.getItemType();				
						Object[] logItems = {("Type = " + type)};
						Logger.instance().println(logItems);	
						switch(type)
						{
							// The switch has only a default branch, so every item type goes to
							// handleUnknownItem.
							default:					
								handleUnknownItem(iterator);
								// Multiplying before dividing keeps integer precision: item 3 of
								// 12 gives 100*3/12 = 25 percent.
								RuntimeContext.instance().getStatusBar().setProgress(100*iterator.getCurrentItemNo()/ iterator.getNoOfItems());
								break;
						}
					}
		    	}
		    	catch(IOException e)
		    	{
		    		e.printStackTrace();
		    		final String errorText = CVResourceBundle.getStringBank("S","ERROR") + ": " + e.getMessage();
		    		// The error dialog is posted to the Swing event thread, not shown on the
		    		// thread that delivered the message.
		    		SwingUtilities.invokeLater(new Runnable() {
		    			public void run() {
		    				Utilities.showErrorMessage(errorText);
		    			}
		    		});
		    	}
				break;
		    }
		}				   	
    }

    /**
     * Hook that subclasses override to read the current item from the iterator; it ignores the
     * item here.
     */
    protected void handleUnknownItem(GUIMessageIterator iterator) throws IOException {

    }

	public String getInstanceName() 
	{	
		return toString();
	}

	public void responseReceived(
								 int requestId,
								 int timeoutCheckId,
								 Object userData,
								 Observable source,
								 GUIMessage response
								)
	{

		// The parent reloads its children only for a nonzero request id, so a deleted instance
		// drops out of the tree. The reload runs on the Swing event thread: the selection it moves
		// may wait for replies that this (network) thread delivers.
		if(requestId != 0)
		{
			// The parent is read now, before the Runnable runs later on the event thread.
			final CommNetTreeNode parent = (CommNetTreeNode)this.getParent();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					parent.reloadChildren();
				}
			});
		}
	}
	
	public void executeBrowseActionInNewThread()
	{
		Runnable runnable = new Runnable()
		{
			public void run()
			{
				browseAction();
			}

		};
		ThreadPoolManager.runJobInSharedInstance(runnable);
	}
	
	@Override
	public CvEntity getEntity() 
	{
	    // Identifies this node to the server as an instance entity.
	    return getEntity(EntityType.INSTANCE_ENTITY);
	}
}
