/*
 * Represents a backup set of the Notes document agent in the tree. It reuses the database
 * backup-set node and swaps in document-specific pieces: subclient nodes, database objects, and
 * one extra reply item that carries a restore view name. User actions follow a common order:
 * repopulate an empty node, show a dialog, then act on the result. Configuration edits a cloned
 * map while an untouched copy is kept. Property editing is bracketed by a lock that is cancelled
 * only when it was granted.
 */
package telnerex.ida.notes.doc;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.NotesDocBackupSetPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.NotesDocSubClientPropertyDialog;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBBackupSetProtocolHandler;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.GUIMessageIterator;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Vector;

public class NotesDocBackupSetNode extends NotesDBBackupSetNode {
	public NotesDocBackupSetNode(int id, String name, CommNetTreeNode parentNode) {
		super( id, name, parentNode );
	}
	public NotesDocBackupSetNode(int id, String name) {
		super( id, name );
	}

	/**
	 * The application type is the grandparent's ID, the same value propertyAction sends as the
	 * client ID.
	 */
	public int getAppTypeId() {
		return ((CommNetTreeNode)getParent().getParent()).getId();
	}


	public void configureAction() {
        if (isEmptyNode)
            repopulate();
        BaseFrame.instance().setFullBusyCursor();
        // The map is cloned before the dialog edits it, so the protocol handler receives both the
        // edited and the unedited state.
        NotesDBDatabaseMap myMap = createMap(this);
        NotesDBDatabaseMap oldMap = (NotesDBDatabaseMap)myMap.clone();
        BaseFrame.instance().resetFullBusyCursor();

        NotesDocConfigurationDialog dialog = new NotesDocConfigurationDialog(this,myMap,getSubclientListAsIdNameItems(this));
        dialog.setVisible(true);

        if (dialog.isCancelPressed())
            return;

        // nothing to send unless the configuration or the restore view name changed
        if (!dialog.isConfigurationChanged() && !dialog.wasConfiguredPerformed() && !dialog.isRstNameChanged()) {
            return;
        }

        NotesDBBackupSetProtocolHandler handler = new NotesDBBackupSetProtocolHandler(this, myMap, oldMap);
        handler.send();
	}

	public void newAction(boolean isMiningSupported){
		if(isEmptyNode){
			repopulate();
		}
        NotesDocSubClientPropertyDialog dialog = new NotesDocSubClientPropertyDialog(this);
        dialog.setVisible(true);
	}

	protected void propertyAction() {
		boolean gotLock = false;
		if( isMarkedForDelete() ) {
			( new NotesDocBackupSetPropertyDialog( this, false )).setVisible(true);
		}
		else {
			int clientId = ((CommNetTreeNode)getParent().getParent()).getId();
			int instanceId = ((CommNetTreeNode)getParent()).getId();
			int backupSetId = getId();
			// The lock is keyed by three ID pairs: grandparent, parent and this node's own ID,
			// each preceded by its own constant.
			gotLock = getLock(2009, clientId, 2230, instanceId, 2012,backupSetId );
			if( !gotLock ) {
				String errorMsg = getLockErrorMessage();
				int retCode = Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S","WARNING"), 1 );
				// A return code of 2 abandons the action; any other answer still opens the dialog,
				// with a false lock flag.
				if( retCode == 2 )
					return;
			}
			boolean lockVal = gotLock;
			( new NotesDocBackupSetPropertyDialog( this, lockVal )).setVisible(true);
		}
		// Only a lock that was granted is cancelled; the marked-for-delete path never requests
		// one.
		if(gotLock){
			cancelLock(0);
		}
	}

	// override to get the mail box sub client node
	public XmbSubClientNode getNewSubclient(int p_id, String p_name, CommNetTreeNode p_parentNode, Vector p_data) {
		return new NotesDocSubClientNode(p_id,  p_name,  p_parentNode, p_data);
	}

	public XmbSubClientNode getNewSubclient(int p_id, String p_subClientName) {
		NotesDocSubClientNode node = new NotesDocSubClientNode(p_id, p_subClientName);
		// Unlike the four-argument overload, this one copies this backup set's timestamp onto the
		// new node.
		node.setTimeStamp(getTimeStamp());
		return node;
	}

	/*
	 * Always builds the vector with five elements
	 */
	protected Vector getEmptyVector( int id, int noOfElements ) {
		return super.getEmptyVector( id, 5 );
	}

	protected NotesDBDatabaseObject getDatabaseObject(String name ) {
		return new NotesDocDatabaseObject( getContext(), name );
	}

	protected void handleUnknownItem( int itemNo, int itemSize, GUIMessageIterator iterator ) throws IOException {
		// restore view name of the last known database
		if(itemNo == 2112) {
			// The string is read even when no database is known, which keeps the iterator
			// positioned on the next item.
			String viewName = iterator.getUTFString();
			Object[] value = {"Restore View Name:" + viewName};
			Logger.instance().println( value );
            // The value is attached to whichever database was parsed last; with none, it is only
            // logged.
            if(lastKnownDatabase != null)
			{
                ((NotesDocDatabaseObject)lastKnownDatabase).restoreViewName = viewName;
            }
		}
		else
			super.handleUnknownItem( itemNo, itemSize, iterator );
	}

	public void notifyAllExplorers( int updateRow )	{
		superNotifyAllExplorers( updateRow );
	}

	public synchronized void releaseLock()	{
		superReleaseLock();
	}

	public void browseAction(){
        BrowseOptionDialog dialog = new BrowseOptionDialog(this, true) ;
        dialog.setAppID(getAppTypeId());
        dialog.setVisible(true);
	}

	 public boolean hasMarkedForDeleteName(String name)
	    {
	    	// Matching ignores case, so "Mail" matches a pending "mail"; the first match shows an
	    	// error message as a side effect before returning true.
	    	for(int i=0;i<markForDeleteName.size();i++)
	            {
	                if(markForDeleteName.elementAt(i).toString().equalsIgnoreCase(name))
	                {
	                	Utilities.showErrorMessage(CVResourceBundle.getStringBank("S","A_SUBCLIENT_1"));
	                	return true;
	                }
	            }
	            return false;
	    }

	/**
	 * This method is used to get the Backup options available for the BackupSet node
	 *
	 * @return BackupOptions Value
	 *
	 */

	 public int getAvailableBackupOptions()
	 {
		 return 199;

	 }
}
