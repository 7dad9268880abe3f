/*
 * Runs a context-menu command on a set of selected media nodes by sending requests to the GUI
 * server. menuAction clears the refusal list and picks a handler. Most handlers go through
 * control, which sends one simpleMediaControl request per medium and waits for each reply. Rename,
 * move and cancel-export send a single request each. Each reply that await reports as failed adds
 * its text to refusals. After each request, the library's media views are reloaded, and menuAction
 * then shows all refusals in one message. The library, group and context all come from the
 * selected nodes and their parents, so an empty selection leaves them unset or zero.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.net.AbstractGUIServer;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class MultiSelectActionNode extends CommNetTreeNode implements ObserverEx {

	/**
	 * List of selected media items on vault-tracker table.
	 */
	Vector listOfNodes = new Vector();

	/**
	 * When this is null, getPopupStrings returns an empty array instead of null.
	 */
	String[] popupStrings=null;


	/** Media operations (GUIMessageConstants.OPERATION_*). */
	static final int OPERATION_DELETE = 2, OPERATION_IMPORT = 4, OPERATION_EXPORT = 5, OPERATION_INITIALIZE = 20,
			OPERATION_UNLOAD = 42, OPERATION_MARK_FULL = 43, OPERATION_MARK_BAD = 66, OPERATION_MARK_PARTIALLY_FULL = 91,
			OPERATION_MARK_PINNED = 103, OPERATION_MARK_UNPINNED = 104, OPERATION_LOAD_MEDIA = 114,
			OPERATION_SET_SCRATCH = 123, OPERATION_PREVENT_MEDIA_REUSE = 127, OPERATION_ALLOW_MEDIA_REUSE = 130,
			OPERATION_MARK_GOOD = 147, OPERATION_PREFETCH = 169;

	/** The server's texts of the operations it refused in the last action. */
	private final Vector refusals = new Vector();

	public MultiSelectActionNode(Vector list, String[] p_popupStrings)
	{
		super(CVResourceBundle.getStringBank("TreenodeS","MultiSelectNode"),false);
		// The vector passed in is stored as is. An empty vector leaves the context unset, which is
		// the context server() then uses.
		listOfNodes = list;
		popupStrings = p_popupStrings;
		if (!list.isEmpty())
			setContext(((CommNetTreeNode) list.firstElement()).getContext());
    }
	
	public String[] getPopupStrings()
	{
		// Returns an empty array when no popup strings were given.
		return popupStrings == null ? new String[0] : popupStrings;
	}

	/**
	 * Runs the entry on every selected medium, reloads the views that list them and shows what
	 * the server refused.
	 */
	public void menuAction(String actionCommand)
	{
		// Refusals are cleared only here. Calling control, moveTo and the other actions directly,
		// without menuAction, adds to whatever earlier calls left.
		refusals.clear();
		// The parent of the first selected node decides the path. Under a SchedulePoliciesNode
		// only DELETE does anything, and it goes to deletePolicies.
		CommNetTreeNode parent = listOfNodes.isEmpty() ? null : ((CommNetTreeNode) listOfNodes.firstElement()).getParentNode();
		if (parent instanceof SchedulePoliciesNode) {
			if (actionCommand.equals(MediaConstants.DELETE))
				((SchedulePoliciesNode) parent).deletePolicies(listOfNodes);
			return;
		}
		// Several commands share an operation. MARK_REUSABLE and SET_SCRATCH both send 123.
		// RE_CALL and MOVE_TO_LIB both send 4. ERASE_MEDIA, MARK_ERASABLE and DELETE_CONTENT all
		// send 20, each after a yes/no prompt.
		if (actionCommand.equals(MediaConstants.MARK_FULL))
			control(OPERATION_MARK_FULL, "");
		else if (actionCommand.equals(MediaConstants.MARK_BAD))
			control(OPERATION_MARK_BAD, "");
		else if (actionCommand.equals(MediaConstants.MARK_GOOD))
			control(OPERATION_MARK_GOOD, "");
		else if (actionCommand.equals(MediaConstants.MARK_APPENDABLE))
			control(OPERATION_MARK_PARTIALLY_FULL, "");
		else if (actionCommand.equals(MediaConstants.MARK_REUSABLE) || actionCommand.equals(MediaConstants.SET_SCRATCH))
			setScratch(true);
		else if (actionCommand.equals(MediaConstants.ERASE_MEDIA) || actionCommand.equals(MediaConstants.MARK_ERASABLE))
			eraseMedia();
		else if (actionCommand.equals(MediaConstants.DELETE))
			deleteMedia();
		else if (actionCommand.equals(MediaConstants.DELETE_CONTENT))
			deleteContentsOfMedia();
		else if (actionCommand.equals(MediaConstants.PIN_MEDIA))
			pinMedia();
		else if (actionCommand.equals(MediaConstants.UNPIN_MEDIA))
			unPinMedia();
		else if (actionCommand.equals(MediaConstants.PRE_FETCH))
			control(OPERATION_PREFETCH, "");
		else if (actionCommand.equals(MediaConstants.PREVENT_COPY))
			preventOrAllowOrReCopyJobsOnMedia(OPERATION_PREVENT_MEDIA_REUSE);
		else if (actionCommand.equals(MediaConstants.ALLOW_COPY))
			preventOrAllowOrReCopyJobsOnMedia(OPERATION_ALLOW_MEDIA_REUSE);
		else if (actionCommand.equals(MediaConstants.LOAD_MEDIA))
			control(OPERATION_LOAD_MEDIA, "");
		else if (actionCommand.equals(MediaConstants.UNLOAD_MEDIA))
			control(OPERATION_UNLOAD, "");
		else if (actionCommand.equals(MediaConstants.RE_CALL) || actionCommand.equals(MediaConstants.MOVE_TO_LIB))
			control(OPERATION_IMPORT, "");
		else if (actionCommand.equals(MediaConstants.EXPORT))
			exportMedia();
		else if (actionCommand.equals(MediaConstants.MOVE))
			moveMedia();
		else if (actionCommand.equals(MediaConstants.RENAME_BARCODE))
			renameBarcode();
		else if (actionCommand.equals(ExportViewMediaNode.CANCEL_EXPORT))
			cancelExport();
		else if (actionCommand.equals(Utilities.PROPERTIES))
			showProperties();
		else
			return;
		// Unknown commands have already returned above. Otherwise, every refusal from this command
		// is shown in one error message.
		if (!refusals.isEmpty())
			Utilities.showErrorMessage(join(refusals));
	}

	/** The texts of the operations the server refused in the last action. */
	public Vector getRefusals()
	{
		// Returns the internal vector itself, so changes made by the caller change this node's
		// list.
		return refusals;
	}

	private static String join(Vector texts)
	{
		StringBuilder text = new StringBuilder();
		// Puts a newline between entries only. For example, "A" and "B" give "A\nB", and an empty
		// vector gives "".
		for (Object each : texts)
			text.append(text.length() == 0 ? "" : "\n").append(each);
		return text.toString();
	}

	private AbstractGUIServer server()
	{
		return CommCellRuntimeContext.instance(getContext()).getGUIServer();
	}

	/** The media group the selected media are listed in. */
	private MediaGroupNode getGroup()
	{
		// The first selected node whose parent is a MediaGroupNode decides the group, even when
		// the selection spans more than one parent.
		for (Object each : listOfNodes) {
			if (((CommNetTreeNode) each).getParentNode() instanceof MediaGroupNode)
				return (MediaGroupNode) ((CommNetTreeNode) each).getParentNode();
		}
		return null;
	}

	/** The library of the selected media (of their group, or of the exports view they are in). */
	private LibraryNode getLibrary()
	{
		MediaGroupNode group = getGroup();
		if (group != null)
			return group.getLibraryNode();
		CommNetTreeNode parent = listOfNodes.isEmpty() ? null : ((CommNetTreeNode) listOfNodes.firstElement()).getParentNode();
		// Media not under a media group can still get a library from the ExportViewNode they are
		// listed in; otherwise this returns null.
		return parent instanceof ExportViewNode ? (LibraryNode) ((ExportViewNode) parent).getLibraryNode() : null;
	}

	/**
	 * Sends the operation for each selected medium (with where an export goes) and waits for each
	 * reply; then reloads the library's media views. True when the server did it on every medium.
	 */
	public boolean control(final int operation, final String location)
	{
		LibraryNode library = getLibrary();
		// When no library is found, the library id and media agent id are both sent as 0.
		final int libraryId = library == null ? 0 : library.getId();
		final int mediaAgentId = library == null ? 0 : library.getMediaAgentId();
		// One reply object is used for all media in turn; await blocks for each one before the
		// next medium is sent.
		final MediaOperationReply reply = new MediaOperationReply();
		for (Object each : listOfNodes) {
			final int mediaId = ((CommNetTreeNode) each).getId();
			if (!reply.await(new Runnable() {
				public void run() {
					server().simpleMediaControl(libraryId, mediaAgentId, mediaId, operation, location, reply);
				}
			}))
				refusals.addElement(reply.getText());
		}
		// The views are reloaded once, after every medium has been tried, even when some were
		// refused.
		reloadViews();
		// True only if refusals is empty, which also counts refusals left by earlier calls since
		// the last menuAction.
		return refusals.isEmpty();
	}

	/** Reloads the library's views of media (its groups, media in library, exports), or the one view. */
	private void reloadViews()
	{
		LibraryNode library = getLibrary();
		// If a library is found, all of its table views are refreshed; if not, only the first
		// node's parent is reloaded.
		if (library != null)
			library.refreshTableView();
		else if (!listOfNodes.isEmpty() && ((CommNetTreeNode) listOfNodes.firstElement()).getParentNode() != null)
			((CommNetTreeNode) listOfNodes.firstElement()).getParentNode().reloadChildren();
	}

	private ArrayList getMediaIds()
	{
		ArrayList ids = new ArrayList();
		// The ids are boxed in selection order.
		for (Object each : listOfNodes)
			ids.add(Integer.valueOf(((CommNetTreeNode) each).getId()));
		return ids;
	}

	/** Asks where the media go (the CommCell's export locations) and exports them. */
	public void exportMedia()
	{
		LibraryNode library = getLibrary();
		if (library == null)
			return;
		// Clears the location first, so a value left from an earlier export is not reused unless
		// the dialog sets a new one.
		library.setExportLocationItem(null);
		new ShowExportLocationsDialog(library).setVisible(true);
		IdNameItem location = library.getExportLocationItem();
		// Nothing is exported when the location is null or has id 0. Otherwise its name is sent as
		// the location for each medium.
		if (location != null && location.getId() != 0)
			control(OPERATION_EXPORT, location.getName());
	}

	/** Renames the barcode of the (first) selected medium. */
	private void renameBarcode()
	{
		// Only the first selected medium is renamed, so the selection must not be empty.
		final CommNetTreeNode media = (CommNetTreeNode) listOfNodes.firstElement();
		final String barcode = JOptionPane.showInputDialog(null, MediaConstants.BAR_CODE, media.toString());
		// A null answer from the input dialog ends the rename with nothing sent.
		if (barcode == null)
			return;
		final LibraryNode library = getLibrary();
		final MediaOperationReply reply = new MediaOperationReply();
		if (!reply.await(new Runnable() {
			public void run() {
				// The new barcode is trimmed. When no library is found, 0 is sent as its id.
				server().renameBarcodes(library == null ? 0 : library.getId(), media.getId(), new IdNameItem(media.getId(), barcode.trim()), reply);
			}
		}))
			refusals.addElement(reply.getText());
		reloadViews();
	}

	/** Shows the row of the (first) selected medium. */
	private void showProperties()
	{
		CommNetTreeNode media = (CommNetTreeNode) listOfNodes.firstElement();
		CommNetTreeNode view = media.getParentNode();
		StringBuilder text = new StringBuilder();
		// Pairs each column name of the parent view with the medium's property at the same index,
		// stopping at the shorter of the two. For example, 4 columns and 3 properties give 3
		// lines. With no parent the text is empty.
		for (int i = 0; view != null && i < view.getColumnCount() && i < media.getProperties().size(); i++)
			text.append(view.getColumnName(i)).append(": ").append(media.getProperties().elementAt(i)).append("\n");
		Utilities.showInfoMessage(text.toString(), Utilities.PROPERTIES);
	}

	/**
	 * Media has reached its intended desination
	 */
	public void reachedDestinationAction()
	{

	}

	/**
	 * Media has been picked up
	 */
	public void pickedupAction()
	{

	}

	/**
	 * Media has been returned to source
	 */
	public void returnToSourceAction()
	{

	}

	/**
	 * Remove this action
	 */
	public void reshuffleAction()
	{

	}

	public void abortAction()
	{

	}

	public void deleteHistoryAction()
	{

	}

	public void rollbackHistoryAction()
	{

	}


	public void setContainerAction()
	{

	}

	public void historyDetailAction(){
		
	}

	public Vector getSelectedActionList()
	{
		return null;
	}

	public MediaActionData.MediaMovementActionsData getMediaMovementActionsData( int operation )
	{
		return null;
	}

	public void pinMedia()
	{
		control(OPERATION_MARK_PINNED, "");
	}

	public void unPinMedia()
	{
		control(OPERATION_MARK_UNPINNED, "");
	}

	public void moveMedia()
	{
		LibraryNode library = getLibrary();
		// A move needs both a library and a source group; otherwise it returns before the dialog
		// opens.
		if (library == null || getGroup() == null)
			return;
		Object[] choices = library.getSpareMediaGroups().toArray();
		// The choices are the library's spare media groups, and the first one is preselected. A
		// null result, as on cancel, ends without moving anything.
		Object target = JOptionPane.showInputDialog(null, LibraryNode.SPARE_GROUP, MediaConstants.MOVE,
				JOptionPane.QUESTION_MESSAGE, null, choices, choices.length == 0 ? null : choices[0]);
		if (target != null)
			moveTo((SpareMediaGroupNode) target);
	}
	
	/*
	 * Moves the Media belonging to a particular library to a destination library.  
	 */
	
	
	/** Moves the selected spare media to another spare media group of their library. */
	public boolean moveTo(final SpareMediaGroupNode target)
	{
		final LibraryNode library = getLibrary();
		final MediaGroupNode group = getGroup();
		final ArrayList media = getMediaIds();
		final MediaOperationReply reply = new MediaOperationReply();
		if (!reply.await(new Runnable() {
			public void run() {
				// One request carries every selected id, the source group id and the target group
				// id, with 0 for a library or group that is missing.
				server().moveMedia(library == null ? 0 : library.getId(), media, group == null ? 0 : group.getId(), target.getId(), reply);
			}
		}))
			refusals.addElement(reply.getText());
		reloadViews();
		return refusals.isEmpty();
	}

	public void moveMediaToLibrary(){
		
	}
	
	public void deleteMedia()
	{
		// Deletes only when the user answers yes; the deletion uses operation 2.
		if (Utilities.showYesNoMessage(MediaConstants.DELETE + "?", CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION)
			control(OPERATION_DELETE, "");
	}

	public void deleteContentsOfMedia()
	{
		// Uses operation 20, the same one eraseMedia sends.
		if (Utilities.showYesNoMessage(MediaConstants.DELETE_CONTENT + "?", CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION)
			control(OPERATION_INITIALIZE, "");
	}

	public void preventOrAllowOrReCopyJobsOnMedia( int operationType )
	{
		// The given operation code is sent as is; menuAction passes 127 or 130.
		control(operationType, "");
	}

	public void cancelExport()
	{
		final ArrayList media = getMediaIds();
		final MediaOperationReply reply = new MediaOperationReply();
		if (!reply.await(new Runnable() {
			public void run() {
				// One request carries every selected id, copied into a new Vector. No library is
				// involved.
				server().cancelExports(new Vector(media), reply);
			}
		}))
			refusals.addElement(reply.getText());
		reloadViews();
	}

	public void eraseMedia()
	{
		if (Utilities.showYesNoMessage(MediaConstants.ERASE_MEDIA + "?", CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION)
			control(OPERATION_INITIALIZE, "");
	}
	public void reuseMediaInForeignCS()
	{
	}

	public void reassignContainer()
	{
	}

	/**
	 * Replies to the requests sent here go to MediaOperationReply, not to this node.
	 */
	public void update(Observable messageQueue, Object message)
	{
	}


	public void setScratch( boolean flag )
	{
		// true sends operation 123; false sends operation 4.
		control(flag ? OPERATION_SET_SCRATCH : OPERATION_IMPORT, "");
	}

	public Vector getListOfNodes()
	{
		return listOfNodes;
	}

	public void setListOfNodes(Vector listOfNodes)
	{
		// Replaces the selection but keeps the context taken from the first list.
		this.listOfNodes = listOfNodes;
	}

	/**
	 * @return true if all the medias available in the vault tracker is
	 * already cataloged, otherwise false.
	 */
	public boolean isAlreadyCataloged()
	{

		return false;
	}
}
