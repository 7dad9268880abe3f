/*
 * Application-level tree node for Notes document agents that opens the property dialog and fills
 * itself with instance nodes built from server messages. update handles subtype 1009: a type 9
 * message carries instance items, and a type 8 message ends the load by sorting the children,
 * notifying explorers, releasing the lock and resetting the progress bar. Other subtypes go to the
 * parent class.
 */
package telnerex.ida.notes.doc;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.NotesDocPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Observable;

public class NotesDocApplicationNode extends NotesDBApplicationNode implements
		ObserverEx {

	public NotesDocApplicationNode(int Id,int appId, String appName) {
		super(Id,appId, appName);
	}

	/* Opens the property dialog, locking the agent when possible */
	public void propertyAction() {
		
		boolean gotLock = false;
		getController().setItemsToSend(getItemsToSend());
		super.getAppTypeParams(this);

		// The owning client is looked up by the entity's client ID. A deleted agent on a client
		// lacking the CommCell package gets a read-only dialog with no lock attempt. Otherwise the
		// lock is keyed by the parent's ID and this node's ID, and a failed lock warns the user:
		// answer 2 aborts, and anything else opens the dialog read-only.
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
		if(isMarkedForDelete() && client.isCommCellPackageAbsent()) {
			new NotesDocPropertyDialog(this, false).setVisible(true);
		}else if(getLock(2009, ((CommNetTreeNode) getParent()).getId(), 2230, getId(),0, 0)) {
			gotLock = true;
			new NotesDocPropertyDialog(this, true).setVisible(true);
		}else {
			gotLock=false;
			String errorMsg = getLockErrorMessage();
			if(Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"), 1)==2)
				return;
			new NotesDocPropertyDialog(this, false).setVisible(true);
		}
		// Only a lock actually taken is released, once the dialog's setVisible returns.
		if(gotLock)
			cancelLock(0);
	}

	/**
	 * This no-argument form asks the GUI server directly to cancel the lock held for this node.
	 */
	public void cancelLock() {
		CommCellRuntimeContext.instance(getContext())
				.getGUIServer().cancelLock(this);
	}

	// for client node
	public IdNameItem getClient() {		
		// Here the parent is the client node itself, one level up.
		return ((CommNetTreeNode) getParent()).getIdNameItem();
	}

	@SuppressWarnings("unchecked")
	public void update(Observable messageQueue, Object message) {

		GUIMessageIterator iterator = (GUIMessageIterator) message;
		int type;
		if (iterator.getSubType() == 1009) {
			switch (iterator.getType()) {
			
			case 9:
				int instanceId = -1;
				String instanceName = null;
				IdIdNameItem department = null;
				boolean isMarkedForDelete = false;
				String lotusNotesVersion = "";
				String description="";
				try {
					Object[] logArgs = {"noOfItems="+iterator.getNoOfItems()};
					Logger.instance().println( logArgs);
					
				// Item values accumulate until a 2052 item creates the instance node. Department,
				// version, description and the delete flag are then reset for the next instance.
				while (iterator.next()) {
					type = iterator.getItemType();
					if (type == 2011) {
						instanceId = iterator.readInt();
						instanceName = iterator.getUTFString();
						Object[] logArgs1 = {"instanceName:"+instanceName};
						Logger.instance().println( logArgs1);
					} else if(type == 15946){
						lotusNotesVersion = iterator.getUTFString();
					} else if(type == 1982){
						department =  iterator.getIdIdNameItem();
						Object[] logArgs1 = {"BILLABLE_DEPARTMENT_ITEM  = ",department};
						Logger.instance().println( logArgs1);
					} else if ( type == 2052) {						
						NotesDocInstanceNode instanceNode = new NotesDocInstanceNode(
								instanceId, instanceName );
						instanceNode.setMarkedForDelete(isMarkedForDelete);
						isMarkedForDelete = false;
						instanceNode.setDepartment(department);
						instanceNode.setLotusNotesVersion(lotusNotesVersion);
						instanceNode.setDescription(description);
						department = null;
						lotusNotesVersion = "";						
						description = "";
						add(instanceNode);
					} else if (type == 7501) {	
						// Any nonzero value marks the next created instance for deletion.
						if(iterator.readInt() != 0)
							isMarkedForDelete=true;
						else 
							isMarkedForDelete=false;
					} else if(type == 2407){
						description = iterator.getUTFString();
					} else {
						Object[] logArgs1 = {"Unhandled Type =", type};
						Logger.instance().println( logArgs1);
					}
					// Progress is the percentage of items read so far; for example, item 25 of 200
					// sets 12 after integer division.
					RuntimeContext.instance().getStatusBar().setProgress(
							(100 * iterator.getCurrentItemNo())
									/ iterator.getNoOfItems());
				}
				} catch (IOException e) {
					// A read failure stops the loop, and instance nodes already added stay in
					// place.
					e.printStackTrace();
				}
				break;
			case 8:
				// Children are sorted once all items are in, before explorers are told to refresh.
				sortChildren();
				notifyAllExplorers(-1);
				releaseLock();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
		
			default:
				break;
			}
		} else
			super.update(messageQueue, message);
	}
}
