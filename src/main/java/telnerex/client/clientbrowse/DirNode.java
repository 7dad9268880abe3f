package telnerex.client.clientbrowse;

import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.TriStateNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Observable;

import javax.swing.tree.TreeNode;

/**
 * A folder (or drive) of a client's live file system: its sub-folders are tree children and its
 * files rows (none in a folder-only browse), read from the CommServe's browse reply.
 */
public class DirNode extends TriStateNode implements ObserverEx {

	int m_version = 0;
	int m_appTypeOfThisNode = 0;
	private boolean folderOnly;
	private String displayError;

	/**
	 * Operation codes for browse display. The values 1 to 3 must stay distinct.
	 */
	public static final int OP_POP_UP = 1;
	public static final int OP_TAKE_DOWN = 2;
	public static final int OP_DISPLAY = 3;

	DirNode(String dirName) {
		this(dirName, 0, "", 0, false, false);
	}

	/**
	 * A folder row: name, size and modification time.
	 */
	public DirNode(String dirName, long dirSize,String modTime, int size,
			boolean folderOnly, boolean makeTriStateTree) {
		super(dirName,true);
		this.folderOnly = folderOnly;
		setTriStateTree(makeTriStateTree);
		columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
		properties.addElement(dirName);
		properties.addElement(new Capacity(dirSize));
		properties.addElement(modTime);
	}

	public void setVersion(int _version){
		m_version = _version;
	}
	public int getVersion(){
		return m_version;
	}
	public void setAppTypeOfNode(int appType){
		m_appTypeOfThisNode = appType;
	}
	public int getAppTypeOfNode(){
		return m_appTypeOfThisNode;
	}

	/** The browse root this folder belongs to (a tree may hold several clients). */
	ClientRootNode getClientRootNode() {
		TreeNode node = getParent();
		while (node != null && !(node instanceof ClientRootNode))
			node = node.getParent();
		return (ClientRootNode) node;
	}

	@Override
	public void loadChildren() {
		ClientRootNode root = getClientRootNode();
		loadChildren(root, getSourcePath(), root.getOption());
	}

	@Override
	public Class getColumnClass(int columnIndex) {
		return columnIndex == 1 ? Capacity.class : String.class;
	}

	/**
	 * The folder's path on the client: a drive ("C:") or "/name" at the top, then each name after
	 * the client's separator.
	 */
	@Override
	public String getSourcePath() {
		String separator = getSeparator();
		String parentPath = getParent() instanceof CommNetTreeNode ? ((CommNetTreeNode) getParent()).getSourcePath() : "";
		if (parentPath.length() == 0)
			return "/".equals(separator) ? separator + toString() : toString();
		return parentPath + (parentPath.endsWith(separator) ? "" : separator) + toString();
	}

	@Override
	public String getSeparator() {
		ClientRootNode root = getClientRootNode();
		return root == null ? super.getSeparator() : root.getSeparator();
	}

	/** A folder picked in the tree lists its contents, as an expanded one does. */
	@Override
	public void selected() {
		super.selected();
		expand();
	}

	@Override
	public void loadFromServer(){
		loadChildren();
	}

	DirNode newDirNode(String dirName, long dirSize, String modTime,
			int size, boolean makeTriStateTreeVar){
		return new DirNode(dirName, dirSize, modTime, size, folderOnly, makeTriStateTreeVar);
	}

	FileNode newFileNode(String fileName, long fileSize, String fileDate,
			int op) {
		return new FileNode(fileName, fileSize, fileDate, op);
	}

	String getDirString() {
		return null;
	}

	String getDDirString() {
		return null;
	}

	String getFileString() {
		return null;
	}

	String getDFileString() {
		return null;
	}

	public String getDisplayError() {
		return displayError;
	}

	public void update(Observable o, Object arg) {
		if (arg instanceof GUIMessageIterator)
			displayError = handleReply(this, (GUIMessageIterator) arg, displayError, folderOnly);
	}

	/**
	 * Adds the folders (tree children) and files (rows, unless folderOnly) of a browse reply to
	 * the node, or releases it at the end of the reply. Returns the error text of the reply (item
	 * 2051 with id 0), else the one given.
	 */
	static String handleReply(CommNetTreeNode node, GUIMessageIterator iterator, String error, boolean folderOnly) {
		if (iterator.getType() == 9) {
			ClientRootNode root = node instanceof ClientRootNode ? (ClientRootNode) node : ((DirNode) node).getClientRootNode();
			boolean triState = root != null && root.isTriStateTree();
			try {
				while (iterator.next()) {
					if (iterator.getItemType() == 2051) {
						error = iterator.readInt() == 0 ? iterator.getUTFString() : error;
						continue;
					}
					BrowseItem item = iterator.getBrowseItem(new BrowseItem(), true);
					String time = DateFormat.getDateTimeInstance().format(new Date(item.getModificationTime() * 1000L));
					if (item.getFlags().getDirectory())
						node.add(new DirNode(item.getName(), item.getSize(), time, 0, folderOnly, triState));
					else if (!folderOnly)
						node.addLogicalChild(new FileNode(item.getName(), item.getSize(), time, OP_DISPLAY));
				}
			} catch (IOException e) {
				error = e.getMessage();
			}
		} else if (iterator.getType() == 8) {
			node.releaseLock();
			node.notifyAllExplorers(-1);
		}
		return error;
	}

	/** The browse header of a request of the root's client with these options. */
	static BrowseRequestHeaderItem getBrowseHeader(ClientRootNode root, long option) {
		BrowseRequestHeaderItem header = new BrowseRequestHeaderItem();
		header.sourceClientId = root.getClientId();
		header.option = option;
		header.refTime = root.getRefTime();
		header.appTypeId = root.getAppTypeId();
		header.instanceId = root.getInstanceId();
		header.backupSetId = root.getBackupSetId();
		return header;
	}

	protected void dotBrowse(String rootPath){}
	protected void loadChildren(ClientRootNode rootNode, String rootPath, int BrowseOP){
		sendBrowseRequest(rootPath, getBrowseHeader(rootNode, BrowseOP));
	}

	protected int sendBrowseRequest(String rootPath, BrowseRequestHeaderItem desc){
		return CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(desc, rootPath, 0, false, this);
	}
	
}
