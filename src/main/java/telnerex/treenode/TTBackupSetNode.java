/*
 * Backup set tree node that adds system-state restore actions to the generic backup set. Its menu
 * commands open browse-option dialogs and then a restore dialog, and a new subclient is created
 * under a lock before its property dialog is shown. The task menu gains two restore entries right
 * after Restore when the client and backup set qualify. The default options and the path separator
 * are adjusted from the parent's values.
 */
package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.dialog.TTFullSystemRestoreDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.vmw.VMWSubclientPropertyDialog;
import telnerex.ida.wfs.TTSubClientPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.systemstate.restore.SystemDatabaseBrowseOptionDialog;
import telnerex.oldschedule.ida.systemstate.restore.SystemDatabaseBrowseOptionDialog2;
import telnerex.oldschedule.ida.systemstate.restore.SystemStateDataRestoreDialog;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class TTBackupSetNode extends BackupSetNode {

    private static final String NEW_SYSTEM_STATE_SUBCLIENT = CVResourceBundle.getStringBank("TreenodeS", "New_System_State_Subclient");
    
    public TTBackupSetNode(String backupSetName, int backupSetId) {
        super(backupSetName, backupSetId,null);
    }

    public TTBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        super(backupSetName, backupSetId, parentNode);
    }
    
	/**
	* method to do System Component Restore	
	*/
	private void systemRestoreAction() {
		// The browse-option dialog yields null options when cancelled, so the restore dialog opens
		// only after options were chosen, and the restore destination is set to the source client.
		RestoreOptionsItem rstOptions = new RestoreOptionsItem(getContext(), getClientId(), getAppTypeId(), 0, getId());	
		if( new SystemDatabaseBrowseOptionDialog2(rstOptions).getRstOptions() != null)
		{            
			  SystemStateDataRestoreDialog.SystemStateRestoreData m_systemStateRestoreData = new SystemStateDataRestoreDialog.SystemStateRestoreData();
			  m_systemStateRestoreData.destinationClientId = rstOptions.srcClientId;
			  new SystemStateDataRestoreDialog(new JDialog(BaseFrame.instance()),rstOptions,m_systemStateRestoreData);
		}
	} 
	
    public void newAction() {
        // First check if it is possible to create a SubClient
        TTSubClientNode subClient = null;
        // Placeholder subclient with an empty name and id -1, stamped with this node's time stamp;
        // if its lock cannot be taken, no dialog is shown.
        subClient = new TTSubClientNode("", -1, this,"");
		subClient.setTimeStamp(timeStamp);
			
        //first try to get a lock on SubClient
        if (subClient.getLock()) {
            final SubClientPropertyDialog createDialog = createDialog(subClient);

            // The dialog is made visible later on the Swing event thread rather than inside this
            // call.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    createDialog.setVisible(true);
                }
            });
        }    
    }
	
    private SubClientPropertyDialog createDialog (TTSubClientNode subClient){	
		// App type 106 gets the VMW dialog. When the only child is the default subclient, a time
		// stamp fetched by GetDoNotBackupSubclient is applied to both this node and the new
		// subclient before the dialog is built.
		if(getAppTypeId( ) == 106) {						
			if ((this.getLogicalChildCount() == 1) && ((SubClientNode)this.getLogicalChildAt(0)).isDefault()){				
				GetDoNotBackupSubclient subclient = new GetDoNotBackupSubclient(getEntity());
                setTimeStamp(subclient.getTimeStamp());
				subClient.setTimeStamp(subclient.getTimeStamp());
			}						
			return new VMWSubclientPropertyDialog(subClient, true);				
		}
		else{	
			return new TTSubClientPropertyDialog(subClient, true);		
		}
	}
  	protected SubClientNode newSubClientNode(String subClientName,int subClientId) {
        return new TTSubClientNode(subClientName,subClientId);
    }
    
   /**
     * Performs any restore related tasks for this Backup Set
     */
   protected void restoreAction() {
	       
        int reply = Utilities.showOKCancelMessage(CVResourceBundle.getStringBank("S", "YOU_HAVE_CHOSEN_WARNING") + " ", CVResourceBundle.getStringBank("S","CONFIRMATION_1"), JOptionPane.QUESTION_MESSAGE);
        // JOptionPane.YES_OPTION and OK_OPTION share the value 0, so this matches the OK button.
        if (reply == JOptionPane.YES_OPTION) {
            RestoreOptionsItem rstOptions = new RestoreOptionsItem(getContext(), getClientId(), getAppTypeId(), 0, getId());	
            if( new SystemDatabaseBrowseOptionDialog2(rstOptions).getRstOptions() != null)
            {
				new TTFullSystemRestoreDialog(this, rstOptions).setVisible(true);
            }
        } 
    }

    public void menuAction(String actionCommand) {
        if(actionCommand.equals(CVResourceBundle.getStringBank("S","RESTORE_SYSTEM_DATABASES_1"))) {
            restoreSystemDatabases();
        }
        // Any command other than System Component Restore also reaches super.menuAction.
        if(actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "System_Component_Restore"))) {
            systemRestoreAction();
        } else {
            super.menuAction(actionCommand);
        }        
    }

    public void restoreSystemDatabases() {
        RestoreOptionsItem rstOptions = new RestoreOptionsItem(getContext(), getClientId(), getAppTypeId(), 0, getId());	
        new SystemDatabaseBrowseOptionDialog(rstOptions).setVisible(true);
    }

    protected List getAllTasksMenus() {
        boolean virtual = ((ClientNode)(ClientsNode.instance(this.getContext())).getChildOfId(getClientId())).isVirtual();
		List list = super.getAllTasksMenus();
		int index = list.indexOf(CVResourceBundle.getStringBank("S","RESTORE"));
		// Entries are added only when Restore is present, the client is not virtual, there is no
		// FLR replication set, the node is not marked for delete and not on demand, and
		// isSystemDataPre70 holds. Both inserts use index+1, so the later one pushes the first
		// down: with Restore at 3, System Component Restore lands at 4 and Restore System
		// Databases at 5.
		if((index >= 0) && !virtual && !hasFlrReplicationSet() && !isMarkedForDelete() && !isOnDemand() && isSystemDataPre70()) {
            list.add(index+1, CVResourceBundle.getStringBank("S","RESTORE_SYSTEM_DATABASES_1"));
            list.add(index+1, CVResourceBundle.getStringBank("TreenodeS", "System_Component_Restore"));            
        }
        return list;
    }
     /**
     * Returns the integer corresponding to default option
     */
    public int getDefaultOption() {
        // Sets four extra option bits on top of the parent's value; with a parent value of 0 the
        // result is 0x601400, and bits already set stay set.
        int defaultOption = super.getDefaultOption();
        defaultOption |= 0x400;
        defaultOption |= 0x1000;
        defaultOption |= 0x200000;
        defaultOption |= 0x400000;
        return defaultOption;
    }
    
    /**
     * Returns the separator string used by this Backup Set.
     */
    public String getSeparator() {
        // Object store and content store applications use / as the separator, and all others keep
        // the parent's.
        if(GUIMessage.isObjStoreOrContentStore(getEntity().getApplicationId()))
            return "/";
        else
            return super.getSeparator();
    }        
}
