/*
 * Shows one backup set in the restore browse tree for Notes documents, listing databases by title
 * and file name. Children normally arrive through parse callbacks: directories become directory
 * nodes and databases become database nodes. In end-user mode the node behaves differently:
 * children are built up front from mailbox paths, only Explore is offered, the restore check can't
 * be toggled, and a different icon is used.
 */
package telnerex.ida.notes.doc;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.msgs.EVGui.MailboxPath;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class NotesDocBrowseBackupSetNode extends BaseNotesDBBrowseNode {

	/**
	 * The empty string is the second popup entry; end-user mode and EZ operation replace this list
	 * entirely.
	 */
	private static String[] popupStrings = { CVResourceBundle.getStringBank("S","EXPLORE"), "",CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED") };
    CvEntity appId = null;
    
    public NotesDocBrowseBackupSetNode(CommNetTreeNode bkNode ) {

        super( bkNode.toString(), bkNode.getId() );

        columnNames.removeAllElements();

        columnNames.addElement( NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME );
        columnNames.addElement( NotesDBDatabaseObject.FILE_NAME_COL_NAME );

        properties.clear();
        properties.addElement( toString() );

        // Property 0 of the source node is skipped. Each later property is read as a MailboxPath,
        // and its mailbox becomes a database node without a design node. The node is then marked
        // as not virgin.
        if ( (bkNode.getProperties().size() > 1) && RuntimeContext.instance().isEndUserEnabled() ) {
            MailboxPath mailboxPath;
            NotesDocBrowseDBNode newNode;
            for ( int index = 1; index < bkNode.getProperties().size(); ++index ) {
                mailboxPath = (MailboxPath) bkNode.getProperties().get( index );
                String filterPath = mailboxPath.getMailbox();
                newNode = new NotesDocBrowseDBNode( filterPath, false );
                add( newNode );
            }
            setVirgin( false );
        }
        // Captured so getEntity can return it without walking up to the grandparent.
        appId = bkNode.getEntity();
    }

	public int getBackupSetId() {
		return Id;
	}

	public String getSourcePath() {
		  return super.getSourcePath();
	}

	public String[] getPopupStrings()
	{
		if (RuntimeContext.instance().isEndUserEnabled())
        {
            return new String[]{ CVResourceBundle.getStringBank("S","EXPLORE") };
        }

		TreeNode root = getRoot();
		if( root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
			return null;
		else
			return popupStrings;
	}

    public int getAppTypeId(){
        return ((telnerex.treenode.CommNetTreeNode) getParent().getParent()).getId();
   	}

    public int getInstanceId(){
		return ((telnerex.treenode.CommNetTreeNode)getParent()).getId();
    }


    protected void parseDirectory( BrowseItem newBrowseItem ) {

    	NotesDocBrowseDirNode dirNode = new NotesDocBrowseDirNode( newBrowseItem.getName());
        addTreeNodeChildOnly( dirNode );
    }

    protected void parseDatabase(int sepIndex, BrowseItem newBrowseItem) {
		// Design nodes are added unless GUIMessage.isNotesDocDataMigrator reports true for this
		// application type.
		boolean addDesignNode = !GUIMessage.isNotesDocDataMigrator(getAppTypeId());
        NotesDocBrowseDBNode newNode = new NotesDocBrowseDBNode( newBrowseItem.getName(), addDesignNode );
        add( newNode );
    }

    public void findAction()
    {
    	// intentionally does nothing
    }

	public int getRowCount2(){
		return getChildCount();
	}

	public CommNetTreeNode getLogicalChildAt2(int i){
		return (CommNetTreeNode) getChildAt(i);
	}

	public Icon getTreeIcon() {

        if (RuntimeContext.instance().isEndUserEnabled())
        {
        	return ImageManager.getInstance().getIcon("backupSetNodeIcon");
	    }
		else {
			return super.getTreeIcon();
		}
	}

	public void toggleRestoreCheck()
	{
        if (RuntimeContext.instance().isEndUserEnabled())
        {
        	return;
	    }
        super.toggleRestoreCheck();
	}

	public void notifyFromChild() {
        super.notifyFromChild();
        if(RuntimeContext.instance().isEndUserEnabled()){
			// In end-user mode, a triState of 2 left after the inherited notification is lowered
			// to 1.
			if(triState == 2){
				triState = 1;
			}
        }

	}

	@Override
	public CvEntity getEntity() {
		// falls back to the entity of the grandparent node
		
		if (appId != null)
			return appId;
		
		// Without a captured entity, the grandparent's entity is used; getAppTypeId reads the same
		// node.
		return ((CommNetTreeNode)getParent().getParent()).getEntity();
	}
	
	
}
