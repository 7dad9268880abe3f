/*
 * Directory level of the Notes document browse tree, whose children are subdirectory nodes or
 * NotesDocBrowseDBNode databases built from browse items. Backup set, instance and app type ids
 * come from walking up through parent directory nodes to a NotesDocBrowseBackupSetNode.
 * loadChildren records whether the root does client browsing, and parseDatabase uses that to
 * decide how database nodes are built and attached.
 */
package telnerex.ida.notes.doc;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.ida.notes.db.NotesDBBrowseDirNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;

public class NotesDocBrowseDirNode extends NotesDBBrowseDirNode
{
 	/**
 	 * Set in loadChildren before the inherited load runs, and read by parseDatabase.
 	 */
 	boolean isClientBrowse =false;
	/**
     * Constructor of NotesDocBrowseDirNode.
     *
     */
    public NotesDocBrowseDirNode(String name)
    {
	super(name);
	columnNames.clear();
	columnNames.addElement(NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME);
	columnNames.addElement(NotesDBDatabaseObject.FILE_NAME_COL_NAME);
	
    }

  protected NotesDocBrowseBackupSetNode getBackupSetTypeParent()
    {
	// Recurses through nested directory nodes and returns null if the chain ends at anything else,
	// in which case getBackupSetId and getInstanceId throw NullPointerException.
	if (getParent() instanceof NotesDocBrowseDirNode)
	{
	    return ((NotesDocBrowseDirNode) getParent()).getBackupSetTypeParent();
	}
	if (getParent() instanceof NotesDocBrowseBackupSetNode)
	{
	    return (NotesDocBrowseBackupSetNode) getParent();
	}
	return null;
    }


    /**
     * Returns the backupSetId.
     * @return int
     */
    public int getBackupSetId()
    {
     	return getBackupSetTypeParent().getBackupSetId();
    }


    public int getAppTypeId()
    {
	// Stays 0 when there is neither a backup set ancestor nor a ClientRootNode parent.
	int appTypeId = 0;
	if (getBackupSetTypeParent() != null)
	{
	    appTypeId = getBackupSetTypeParent().getAppTypeId();
	}
	else if (getParent() instanceof ClientRootNode)
	{
	    appTypeId = ((ClientRootNode) getParent()).getAppTypeId();
	}
	return appTypeId;
    }

    /**
     * Returns the instanceId.
     * @return int
     */

    public int getInstanceId()
    {
    	return getBackupSetTypeParent().getInstanceId();
    }

    public void findAction()
    {

    }

    protected void parseDirectory(BrowseItem newBrowseItem)
    {
	NotesDocBrowseDirNode dirNode = new NotesDocBrowseDirNode(newBrowseItem.getName());
	addTreeNodeChildOnly(dirNode);
    }

    protected void parseDatabase(int sepIndex, BrowseItem newBrowseItem)
    {
	if (isClientBrowse)
	{
	    // The name is split at sepIndex, skipping that character: for a 10-character name with
	    // sepIndex 5, characters 0–4 form the relative path and 6–9 the title. The node is added
	    // as a logical child.
	    String relPath = newBrowseItem.getName().substring(0, sepIndex);
	    String dbTitle = newBrowseItem.getName().substring(sepIndex + 1);
	    NotesDocBrowseDBNode newNode = new NotesDocBrowseDBNode(relPath, dbTitle);
	    addLogicalChild(newNode);
	}
	else
	{
	    // The whole name is the path, and the design node is left out for the NotesDocDataMigrator
	    // app type.
	    boolean addDesignNode = true;
	    if (GUIMessage.isNotesDocDataMigrator(this.getAppTypeId()))
		addDesignNode = false;
	    NotesDocBrowseDBNode newNode = new NotesDocBrowseDBNode(newBrowseItem.getName(),addDesignNode);
	    add(newNode);
	}
    }

    public int getRowCount2()
    {
	// Rows count actual tree children rather than logical ones.
	return getChildCount();
    }

    public CommNetTreeNode getLogicalChildAt2(int i)
    {
      return (CommNetTreeNode) getChildAt(i);
    }

    protected void loadChildren(ClientRootNode root, String p_sourcePath, long p_options)
    {
	if (root.isClientBrowse())
	{
	    isClientBrowse = true;

	}
	super.loadChildren(root, p_sourcePath, p_options);
    }

}
