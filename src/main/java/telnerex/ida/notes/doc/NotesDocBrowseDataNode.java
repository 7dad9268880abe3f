/*
 * Represents the data-document branch of a Notes database in a paged backup browse tree. Each
 * incoming browse item becomes a NotesDocBrowseDocumentNode child. Source paths are built by
 * appending LNDocPath constants to the parent's path, so the parent must be a
 * NotesDocBrowseDBNode. Column widths are seeded from the header names before children load, then
 * widened as each document row arrives. Some tri-state changes also check the sibling design node,
 * and restoreAction picks its restore path from that sibling's state.
 */
package telnerex.ida.notes.doc;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDocBrowseDataNode extends PagedBrowseNode
{

	/**
	 * Per-column widths, null until calculateColSizeMap runs; handleItem2 reads and widens it.
	 */
	private int[] colSizeMap = null;
	protected static String defaultString = CVResourceBundle.getStringBank("S", "EXPLORE");
	
	/**
	 * The three columns follow the order in which NotesDocBrowseDocumentNode.parseString adds
	 * properties: value, icon, type.
	 */
	public NotesDocBrowseDataNode()
	{
		super(LNDocPath.DATA_DOC_STR);
		columnNames.clear();
		columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS","Id"));
		columnNames.addElement("!emailAttachment");
		columnNames.addElement(CVResourceBundle.getStringBank("S","TYPE"));
		properties.clear();
		properties.addElement(LNDocPath.DATA_DOC_STR);
	
	}

	/**
	 * Constructor for NotesDocBrowseDataNode.
	 * @param columnNameIterator
	 */
	public NotesDocBrowseDataNode(Iterator columnNameIterator)
	{
		// The iterator is ignored, so columns are the same as with the no-argument constructor.
		this();

	}


	/**
	 * Returns the defaultString.
	 * @return String
	 */
	public String getDefaultString()
	{
		return defaultString;
	}
	
	public String[] getPopupStrings()
	{
		// No menu for EZ operations or outside backup data browse; otherwise restore and find
		// entries, where the fourth entry is null unless the app type passes isDMA.
		TreeNode root = this.getRoot();
		if( root instanceof CommNetTreeNode)
		{
			if( ((CommNetTreeNode)root).isEZOperation())
				return null;
		}
		if(isBackupDataBrowserNode()){
			return new String[]{ CVResourceBundle.getStringBank("S","RESTORE_CURRENT_SELECTED"),
					 CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED"), 
					 CVResourceBundle.getStringBank("S","FIND"),
					GUIMessage.isDMA(this.getAppTypeId())?Util.isCIFindMenu(this):null
		};
		}
		else{
			return null;
		}

	}
	
	public boolean isExtendedModeFunction()
	{			 
		if(isBackupDataBrowserNode())
			return true;		
		
		if( this.getRoot() instanceof ClientRootNode)
				return true;		
		return false;
	}
	
	/**
	 * Method addColumn.
	 * @param p_name
	 */
	public void addColumn(String p_name)
	{
		if (p_name.length() != 0)
		{
			columnNames.addElement(p_name);
		}
	}
	/**
	 * Method removeColumn.
	 * @param p_name
	 */
	public void removeColumn(String p_name)
	{
		columnNames.removeElement(p_name);
	}
	/**
	 * Returns the sourcePath.
	 * @return String
	 */
	public String getSourcePath()
	{
		// In end-user mode with a parent path starting with '/', the data path is appended with
		// forward slashes. Otherwise backslashes are kept only if DATA_DOC_PATH contains this
		// node's separator. A parent that is not a NotesDocBrowseDBNode throws ClassCastException.
		if(( RuntimeContext.instance().isEndUserEnabled() ) && (((NotesDocBrowseDBNode)this.getParent()).getSourcePath().startsWith("/") )){
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() +LNDocPath.DATA_DOC_PATH.replace("\\", "/"));
		}
		
			
		if(LNDocPath.DATA_DOC_PATH.contains(this.getSeparator()))
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() +LNDocPath.DATA_DOC_PATH);
		else{
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() +LNDocPath.DATA_DOC_PATH.replace("\\", "/"));
		}
	}

	/**
	 * Returns the design document path.
	 * @return String
	 */
	public String getDesignDocPath()
	{
		 
		// Same path rule as getSourcePath, applied to DESIGN_DOC_PATH.
		if(( RuntimeContext.instance().isEndUserEnabled() ) && (((NotesDocBrowseDBNode)this.getParent()).getSourcePath().startsWith("/") )){
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH.replace("\\", "/"));
		}
			
		if(LNDocPath.DESIGN_DOC_PATH.contains(this.getSeparator()))
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH );
		else{
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH.replace("\\", "/") );
		}
		 
	}
	
    
	protected void handleItem2(BrowseItem newBrowseItem)
	{  
		// Each document property widens its column to its text width plus 5, capped at 150.
		// Example: a width of 40 gives 45, which replaces a stored 30 but not a stored 60, and a
		// width of 200 is stored as 150. Properties past the array length are skipped.
		NotesDocBrowseDocumentNode document= new NotesDocBrowseDocumentNode(newBrowseItem);
		addLogicalChildUnsorted(document);
		if (columnNames.size() > 1){
			Vector prop = document.getProperties();
			for (int i = 0; i < prop.size(); i++){
				if (this.colSizeMap.length > i){
					String object = prop.elementAt(i).toString();
					int lineWidth = Utilities.getLineWidth(object) + 5;
					if (this.colSizeMap[i] < lineWidth){
						if (lineWidth < 150)
							this.colSizeMap[i] = lineWidth;
						else
							this.colSizeMap[i] = 150;  
					}
				}
			}
		}
	}

	/**
	 * Records the tri-state before and after the inherited change so statusChanged can react to
	 * the transition.
	 */
	public void toggleRestoreCheck()
	{
		int oldTriState = getTriState();
		super.toggleRestoreCheck();
		statusChanged(oldTriState, getTriState());
	}
	
	public void notifyFromChild()
	{
		// call super
		int oldTriState = getTriState();
		super.notifyFromChild();
		statusChanged(oldTriState, getTriState());
	}

	private void statusChanged(int oldTriState, int newTriState) 
	{
		// Does nothing when the state is unchanged, or when the root is a ClientRootNode2 in
		// erase-backup-data mode.
		if(oldTriState == newTriState)
			return;
		if(this.getRoot() instanceof ClientRootNode2
				&& ((ClientRootNode2)this.getRoot()).isEraseBackupData())
		{
			return;
		}
		
		// Transitions from 0 or 3 to 1 or 2, and from 1 to 2, also check the design node; other
		// transitions, such as 2 to 0, leave it alone.
		if ((oldTriState == 0 ||
							   oldTriState == 3) &&
			  (newTriState == 1 ||
							   newTriState == 2))
		{
			// should select design node if this was clicked by user
			selectDesignNode();
		} 
		else if (oldTriState == 1 &&
			     newTriState == 2)
		{
			// should select design node if this was clicked by user
			selectDesignNode();
		}
	}
	
	private void selectDesignNode()
	{
		// Finds the DESIGN_DOC_STR sibling through the parent and toggles it once, only when its
		// tri-state is not already 2.
		CommNetBrowseTreeNode designDocNode = (CommNetBrowseTreeNode)((CommNetTreeNode)super.getParent()).getTreeOnlyChildOfName(LNDocPath.DESIGN_DOC_STR);
		if( designDocNode == null )
			return ;
			
		if( designDocNode.getTriState() != 2) {
			designDocNode.toggleRestoreCheck();
		}
	}
	
	public boolean isHorizontalScrollRequired()
	{
		// A single column leaves nothing to scroll sideways.
		if (columnNames.size() == 1)
			return false;
		return true;
	}
	
	public int[] getColumnSizeMap()
	{
		if (colSizeMap == null)
			calculateColSizeMap();
		return colSizeMap;
	}
	
	public int getNoOfMaxColumns(){
		return 0;
	}
	
	private void calculateColSizeMap()
	{
		// Column 0 is fixed at 90; every other column starts at its header text width plus 7.
		colSizeMap = new int[columnNames.size()];
		colSizeMap[0] = 90;
		for (int i = 1; i < colSizeMap.length; i++){
			int lineWidth = Utilities.getLineWidth(columnNames.elementAt(i).toString()) + 7;
			colSizeMap[i] = lineWidth;   
		}  
	}
	
	public void loadChildren()
	{
		// Widths are built before the inherited load because handleItem2 indexes colSizeMap
		// without a null check.
		if (colSizeMap == null)
			calculateColSizeMap();
		super.loadChildren();
	}
	public RestoreOptionsArgument restoreAction()
	{

		// States 0 and 1 are toggled first. If the design sibling is at state 2, the parent's path
		// is restored; otherwise only this data path is. filterPaths stays empty.
		if( triState==0 || triState==1 )
			this.toggleRestoreCheck();
		Vector srcPaths = new Vector();
		Vector filterPaths = new Vector();
		
		CommNetBrowseTreeNode designDocNode = (CommNetBrowseTreeNode)((CommNetTreeNode)getParent()).getTreeOnlyChildOfName(LNDocPath.DESIGN_DOC_STR);
		
		if( designDocNode!= null && designDocNode.getTriState() == 2) {
			
			srcPaths.addElement(((CommNetBrowseTreeNode)getParent()).getSourcePath());			
		}
		else {
			
			srcPaths.addElement(this.getSourcePath());
		}
		return this.restoreWithPaths(srcPaths,filterPaths);
	}
	
	public RestoreOptionsArgument restoreWithPaths(Vector srcPaths,Vector filterPaths)
	{
		return doNotesDocRestore(srcPaths,filterPaths);
	}
    
	public int getRowCount2()
	{
		return getTotalChildCount();
	}

	public CommNetTreeNode getLogicalChildAt2(int i)
	{
		return getTotalChildAt(i);
	}
	public synchronized void populate() 
	{
		loadAllRemainingElements();
	}
	
	protected void handleCDREnd()
	{
		// After the inherited end handling, notifies all explorers with code -10 so displays
		// update.
		super.handleCDREnd();
		// need to fire notification to update screen
		this.notifyAllExplorers(-10);
	}
	
	protected int getEMFuction()
	{
		if(isGettingSize)
			return 8;
		else
			return 7;
	}
}
