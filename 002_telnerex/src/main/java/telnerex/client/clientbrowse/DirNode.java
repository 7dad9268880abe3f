package telnerex.client.clientbrowse;

import telnerex.databrowse.TriStateNode;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.ObserverEx;

import java.util.Observable;

public class DirNode extends TriStateNode implements ObserverEx {

	int m_version = 0;
	int m_appTypeOfThisNode = 0;

	/**
	 * Operation codes for browse display. The values 1 to 3 must stay distinct.
	 */
	public static final int OP_POP_UP = 1;
	public static final int OP_TAKE_DOWN = 2;
	public static final int OP_DISPLAY = 3;

	DirNode(String dirName) {
		super(dirName,true);
	}

	/**
	 * Only dirName reaches the superclass. The size, time and flag arguments are dropped.
	 */
	public DirNode(String dirName, long dirSize,String modTime, int size,
			boolean folderOnly, boolean makeTriStateTree) {
		super(dirName,true);
	}

	public void setVersion(int _version){
	}
	public int getVersion(){
		return 0;
	}
	public void setAppTypeOfNode(int appType){
	}
	public int getAppTypeOfNode(){
		return 0;
	}

	@Override
	public void loadChildren() {
	}

	@Override
	public int[] getColumnSizeMap() {
		// Returns an empty array, not null, so callers can iterate without a null check.
		return new int[0];
	}

	@Override
	public Class getColumnClass(int columnIndex) {
		return null;
	}

	@Override
	public String getSourcePath() {
		return null;
	}

	@Override
	public void loadFromServer(){}

	/**
	 * Both factories return null. Callers must check for null before use.
	 */
	DirNode newDirNode(String dirName, long dirSize, String modTime,
			int size, boolean makeTriStateTreeVar){
		return null;
	}

	FileNode newFileNode(String fileName, long fileSize, String fileDate,
			int op) {
		return null;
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
		return null;
	}

	public void update(Observable o, Object arg) {
	}

	protected void dotBrowse(String rootPath){}
	protected void loadChildren(ClientRootNode rootNode, String rootPath, int BrowseOP){}
	/**
	 * Always returns 0 here, whatever the path or header.
	 */
	protected int sendBrowseRequest(String rootPath, BrowseRequestHeaderItem desc){
		return 0;
	}
	
}
