package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.components.JExplorer;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TriStateNodeInterface;

import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;

/**
 * Root of the browse of a client's live file system (or of a network path): its children are the
 * client's drives (Windows) or the folders under "/" (Unix), as DirNodes; the options the browse
 * was opened with go into each browse request.
 */
public class ClientRootNode extends CommNetTreeRootNode implements ObserverEx, TriStateNodeInterface {

	private ClientNode clientNode;
	private String displayError;

	int refTime = 0;
	int option = 1;
	int backupSetId = 0;
	int instanceId = 0;
	boolean folderOnly = false;
	boolean m_drivesOnly = false;
	int appType = 1;
	int oracleBrowseAppType = 1;
	IdNameItem archiveIdName = null;
	public boolean browseFromContent = false;
	public boolean ShowLapTopDirsForSubclientOfSubPolicy = false;
	/**
	 * The display name is the empty string.
	 */
	public ClientRootNode(IContext context, IdNameItem archiveIdName) {
		super(context, "", true);
		this.archiveIdName = archiveIdName;
	}

	/**
	 * userName and password are dropped. This delegates with triState false.
	 */
	public ClientRootNode(ClientNode node, int appType, String userName,String password) {
		this(node, appType);		
	}

	public ClientRootNode(ClientNode node, int appType) {
		this(node, appType, false);
	}

	/**
	 * triState is always passed as false.
	 */
	public ClientRootNode(ClientNode node, boolean fromSubclientContent, int appType) {
		this(node, appType, false);
		browseFromContent = fromSubclientContent;
	}

	/**
	 * mailboxRecord is ignored.
	 */
	public ClientRootNode(ClientNode node, int appType, boolean triState, XmbArchiverApplicationNode.MailboxRecord mailboxRecord) {
		this(node, appType, triState);		
	}

	/**
	 * The tree label comes from node.toString().
	 */
	public ClientRootNode(ClientNode node, int appType, boolean triState) {
		super(node.getContext(), node.toString(), true);
		this.clientNode = node;
		this.Id = node.getId();
		this.appType = appType;
		this.oracleBrowseAppType = appType;
		setTriStateTree(triState);
		setTreeIcon(node.getTreeIcon());
		columnNames.addElement(telnerex.i18n.CVResourceBundle.getStringBank("S", "NAME"));
		columnNames.addElement(telnerex.i18n.CVResourceBundle.getStringBank("S", "SIZE"));
		columnNames.addElement(telnerex.i18n.CVResourceBundle.getStringBank("S", "MODIFIED"));
	}	


	/** The rows are DirNodes: name, size and modification time. */
	@Override
	public Class getColumnClass(int col) {
		return col == 1 ? Capacity.class : String.class;
	}

	public int getOracleBrowseAppType(){
		return oracleBrowseAppType;
	}

	/** The client's separator: "/" on Unix, else "\\". */
	@Override
	public String getSeparator(){
		return clientNode == null ? "\\" : clientNode.getSeparator();
	}

	/** The root stands for the top of the client's file system: its children's paths start here. */
	@Override
	public String getSourcePath() {
		return "";
	}

	public void setExplorer(JExplorer explorer) {
	}

	/** A reply the browse does not know: the root is released, empty. */
	void handleUnknown() {
		releaseLock();
		notifyAllExplorers(-1);
	}

	/** Asks the CommServe for the top of the client's file system. */
	@Override
	public void loadChildren() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(
				DirNode.getBrowseHeader(this, getOption()), getSourcePath(), 0, false, this);
	}

	public IdNameItem getArchiveIdName(){
		return archiveIdName;
	}

	public int getRefTime() {
		return refTime;
	}

	public boolean isFolderOnly() {
		return folderOnly;
	}

	public boolean isBackupData() {
		return false;
	}

	public void setOptions(int option, int instanceId, int backupSetId, int refTime, boolean folderOnly) {
		setOptions(option, instanceId, backupSetId, refTime, folderOnly, false);
	}

	public void setOptions(int option, int instanceId, int backupSetId, int refTime, boolean folderOnly, boolean drivesOnly) {
		setOptions(option, instanceId, backupSetId, refTime, folderOnly, drivesOnly, isClientBrowse);
	}

	public void setOptions(int option, int instanceId, int backupSetId, int refTime, boolean folderOnly, boolean drivesOnly, boolean isClientBrowse) {
		this.option = option;
		this.instanceId = instanceId;
		this.backupSetId = backupSetId;
		this.refTime = refTime;
		this.folderOnly = folderOnly;
		this.m_drivesOnly = drivesOnly;
		this.isClientBrowse = isClientBrowse;
	}

	boolean isClientBrowse = false;

	public int getOption() {
		return option;
	}

	@Override
	public int getBackupSetId() {
		return backupSetId;
	}

	@Override
	public int getInstanceId() {
		return instanceId;
	}

	public int getAppTypeId() {
		return appType;
	}

	public int getClientId() {
		return getId();
	}

	/** The reply to loadChildren: the top folders, then the end of the load. */
	public void update(Observable o, Object arg) {
		if (arg instanceof GUIMessageIterator)
			displayError = DirNode.handleReply(this, (GUIMessageIterator) arg, displayError, folderOnly || m_drivesOnly);
	}

	public String getDisplayError() {
		return displayError;
	}

	public boolean isClientBrowse() {
		return isClientBrowse;
	}

	protected byte triState = 0;	
	protected boolean isClick = false;
	private boolean triStateTree;

	public boolean isTriStateTree() {
		return triStateTree;
	}

	public void setTriStateTree(boolean isTriStateTree) {
		triStateTree = isTriStateTree;
	}

	public void deSelect() {
		setTriState((byte) 0);
	}

	public boolean isClick() {
		return triState != 0 && isClick;
	}

	/** Sets the state of the root and of every row below it. */
	public void setTriState(byte state) {
		if (triState == 3)
			return;
		triState = state;
		for (int i = 0; i < getRowCount(); i++)
			((TriStateNodeInterface) getLogicalChildAt(i)).setTriState(state);
	}

	public byte getTriState() {
		return triState;
	}

	/** Recounts the root's state from its rows: all checked 2, none 0, else 1. */
	public void notifyFromChild() {
		int none = 0, full = 0, fixed = 0;
		for (int i = 0; i < getRowCount(); i++) {
			byte state = ((TriStateNodeInterface) getLogicalChildAt(i)).getTriState();
			none += state == 0 ? 1 : 0;
			full += state == 2 ? 1 : 0;
			fixed += state == 3 ? 1 : 0;
		}
		triState = (byte) (full == getRowCount() - fixed ? 2 : none == getRowCount() - fixed ? 0 : 1);
	}

	@Override
	public Icon getTreeIcon() {
		if (isTriStateTree())
			return ImageManager.getInstance().getIcon(triState == 2 ? "fullIcon" : triState == 1 ? "halfIcon" : "emptyIcon");
		return super.getTreeIcon();
	}

	public boolean isClickSelected() {
		return isClick;
	}

	/** The checked nodes: the root itself where it is checked, else the checked nodes below it. */
	public Vector getBrowseNodes(Vector browseVec) {
		if (triState == 0)
			return browseVec;
		if (isClick || triState == 2) {
			browseVec.addElement(this);
			return browseVec;
		}
		for (int i = 0; i < getRowCount(); i++)
			browseVec = ((TriStateNodeInterface) getLogicalChildAt(i)).getBrowseNodes(browseVec);
		return browseVec;
	}

	public Vector getSelectedChildren() {
		Vector selected = new Vector();
		for (int i = 0; i < getLogicalChildCount(); i++) {
			TriStateNodeInterface child = (TriStateNodeInterface) getLogicalChildAt(i);
			if (child.getTriState() == 1)
				selected.addAll(child.getSelectedChildren());
			else if (child.getTriState() == 2)
				selected.add(child);
		}
		return selected;
	}

	public void toggleCheck() {
		if (triState == 3)
			return;
		isClick = true;
		setTriState(triState == 2 ? (byte) 0 : (byte) 2);
		notifyAllExplorers(-2);
		isClick = triState != 0;
		notifyAllExplorers(-7);
	}

	public void addSelectableColumn() {
		columnNames.insertElementAt(telnerex.i18n.CVResourceBundle.getStringBank("S", "SELECTED"), 0);
	}

	public void superAdd(CommNetTreeNode newChild) {
		super.add(newChild);
	}

	/** A child added under a checked root is checked too. */
	private void inherit(CommNetTreeNode newChild) {
		if (triState == 2 && newChild instanceof TriStateNodeInterface)
			((TriStateNodeInterface) newChild).setTriState(triState);
	}

	@Override
	public void addUnsorted(CommNetTreeNode newChild) {
		super.addUnsorted(newChild);
		inherit(newChild);
	}

	@Override
	public void add(CommNetTreeNode newChild) {
		super.add(newChild);
		inherit(newChild);
	}

	public void superAddLogicalChild(CommNetTreeNode newChild) {
		super.addLogicalChild(newChild);
	}

	@Override
	public void addLogicalChildUnsorted(CommNetTreeNode newChild) {
		super.addLogicalChildUnsorted(newChild);
		inherit(newChild);
	}

	@Override
	public void addLogicalChild(CommNetTreeNode newChild) {
		super.addLogicalChild(newChild);
		inherit(newChild);
	}

	@Override
	public void addTreeNodeChildOnly(CommNetTreeNode newChild) {
		super.addTreeNodeChildOnly(newChild);
		inherit(newChild);
	}

	public boolean isBrowseFromContent() {
		return browseFromContent;
	}

	public void setBrowseFromContent(boolean browseFromContent) {
		this.browseFromContent = browseFromContent;
	}
}
