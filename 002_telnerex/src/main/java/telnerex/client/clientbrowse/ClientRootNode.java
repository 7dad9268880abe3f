package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.components.JExplorer;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TriStateNodeInterface;

import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;

/**
 * Root of the client browse tree. Constructors set only the context and display name. Most getters
 * return fixed defaults, not the fields.
 */
public class ClientRootNode extends CommNetTreeRootNode implements ObserverEx, TriStateNodeInterface {

	/**
	 * These fields keep their initial values. For example, option stays 1 and appType stays 1, yet
	 * getOption and getAppTypeId return 0.
	 */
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
	 * archiveIdName is not stored, so the field stays null. The display name is the empty string.
	 */
	public ClientRootNode(IContext context, IdNameItem archiveIdName) {
		super(context, "", true);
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
	 * fromSubclientContent is ignored, and triState is always passed as false.
	 */
	public ClientRootNode(ClientNode node, boolean fromSubclientContent, int appType) {
		this(node, appType, false);
	}

	/**
	 * mailboxRecord is ignored.
	 */
	public ClientRootNode(ClientNode node, int appType, boolean triState, XmbArchiverApplicationNode.MailboxRecord mailboxRecord) {
		this(node, appType, triState);		
	}

	/**
	 * triState is ignored. The tree label comes from node.toString().
	 */
	public ClientRootNode(ClientNode node, int appType, boolean triState) {
		super(node.getContext(), node.toString(), true);
	}	


	@Override
	public Class getColumnClass(int col) {
		return null;
	}

	/**
	 * Returns 0 even though oracleBrowseAppType starts at 1.
	 */
	public int getOracleBrowseAppType(){
		return 0;
	}

	@Override
	public String getSeparator(){
		return null;
	}

	@Override
	public String getSourcePath() {
		return null;
	}

	public void setExplorer(JExplorer explorer) {
	}

	void handleUnknown() {
	}

	@Override
	public void loadChildren() {
	}

	public IdNameItem getArchiveIdName(){
		return null;
	}

	public int getRefTime() {
		return 0;
	}

	public boolean isFolderOnly() {
		return false;
	}

	public boolean isBackupData() {
		return false;
	}

	/**
	 * None of the setOptions overloads store their arguments.
	 */
	public void setOptions(int option, int instanceId, int backupSetId, int refTime, boolean folderOnly) {
	}

	public void setOptions(int option, int instanceId, int backupSetId, int refTime, boolean folderOnly, boolean drivesOnly) {
	}

	public void setOptions(int option, int instanceId, int backupSetId, int refTime, boolean folderOnly, boolean drivesOnly, boolean isClientBrowse) {
	}

	boolean isClientBrowse = false;

	public int getOption() {
		return 0;
	}

	@Override
	public int getBackupSetId() {
		return 0;
	}

	@Override
	public int getInstanceId() {
		return 0;
	}

	public int getAppTypeId() {
		return 0;
	}

	public int getClientId() {
		return 0;
	}

	public void update(Observable o, Object arg) {}

	public boolean isClientBrowse() {
		return false;
	}

	protected byte triState = 0;	
	protected boolean isClick = false;

	public boolean isTriStateTree() {
		return false;
	}

	public void setTriStateTree(boolean isTriStateTree) {
	}

	public void deSelect() {
	}

	public boolean isClick() {
		return false;
	}

	public void setTriState(byte state) {
	}

	public byte getTriState() {
		return 0;
	}

	public void notifyFromChild() {
	}

	@Override
	public Icon getTreeIcon() {
		return null;
	}

	public boolean isClickSelected() {
		return false;
	}

	public Vector getBrowseNodes(Vector browseVec) {
		return null;
	}

	public Vector getSelectedChildren() {
		return null;
	}

	public void toggleCheck() {
	}

	public void addSelectableColumn() {
	}

	public void superAdd(CommNetTreeNode newChild) {
	}

	@Override
	public void addUnsorted(CommNetTreeNode newChild) {
	}

	/**
	 * The add overrides here discard newChild, so children added through them never appear under
	 * this root.
	 */
	@Override
	public void add(CommNetTreeNode newChild) {
	}

	public void superAddLogicalChild(CommNetTreeNode newChild) {
	}

	@Override
	public void addLogicalChildUnsorted(CommNetTreeNode newChild) {
	}

	@Override
	public void addLogicalChild(CommNetTreeNode newChild) {
	}

	@Override
	public void addTreeNodeChildOnly(CommNetTreeNode newChild) {
	}

	/**
	 * Returns null rather than the context passed to super. Callers of getContext on this node get
	 * null.
	 */
	@Override
	public IContext getContext() {
		return null;
	}

	public boolean isBrowseFromContent() {
		return false;
	}

	public void setBrowseFromContent(boolean browseFromContent) {
	}
}
