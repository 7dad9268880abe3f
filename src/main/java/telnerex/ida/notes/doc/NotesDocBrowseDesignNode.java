/*
 * Leaf node for a Notes database's design documents. It never loads children: populate and
 * loadChildren are empty, and isVirgin and isLoading are cleared. Its source path is the parent
 * NotesDocBrowseDBNode's path plus DESIGN_DOC_PATH. Restore menu entries appear only in backup
 * data browse outside EZ operations, and getBrowseNodes includes it only at tri-state 2.
 */
package telnerex.ida.notes.doc;

import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDocBrowseDesignNode extends BaseNotesDBBrowseNode
{

	private static String[] popupStrings = new String[]{
		CVResourceBundle.getStringBank("S","RESTORE_CURRENT_SELECTED"), CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED") };
	
	public NotesDocBrowseDesignNode()
	{
		super(LNDocPath.DESIGN_DOC_STR);
		columnNames.setSize(0);
		columnNames.clear();
		properties.clear();
		properties.addElement(LNDocPath.DESIGN_DOC_STR);
		isVirgin = false;
		isLoading = false;
	}

	
	/**
	 * Returns the popupStrings.
	 * @return String[]
	 */
	public String[] getPopupStrings()
	{
		TreeNode root = this.getRoot();
		if( root instanceof CommNetTreeNode)
		{
			if( ((CommNetTreeNode)root).isEZOperation())
				return null;
		}
		if(isBackupDataBrowserNode())
			return this.popupStrings;
		else
			return null;
	}
	/**
	 * Method populate.
	 */
	public void populate() {}
	/**
	 * Method loadChildren.
	 */
	public void loadChildren() {}
	
	/**
	 * Returns the sourcePath.
	 * @return String
	 */
	public String getSourcePath()
	{
		// There is no end-user case here; backslashes are kept only when DESIGN_DOC_PATH contains
		// the separator.
		if(LNDocPath.DESIGN_DOC_PATH.contains(this.getSeparator()))
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH );
		else{
			return (((NotesDocBrowseDBNode)this.getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH.replace("\\", "/") );
		}
	}
	
	public Vector getBrowseNodes(Vector aVector)
	{
		if( this.triState == 2)
			aVector.addElement(this);
		return aVector;
	}
	
}
