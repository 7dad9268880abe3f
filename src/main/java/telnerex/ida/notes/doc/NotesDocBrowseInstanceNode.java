/*
 * Instance level of the Notes document browse tree. The constructor populates the given instance
 * node, wraps each of its children in a NotesDocBrowseBackupSetNode under a single Backup Set
 * column, then sorts them. The app type id is the parent's id and the instance id is this node's
 * own id.
 */
package telnerex.ida.notes.doc;

import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class NotesDocBrowseInstanceNode extends XmbBrowseAppTypeNode
{

    public NotesDocBrowseInstanceNode(NotesDocInstanceNode p_instanceNode)
    {
	super(p_instanceNode, false);
	columnNames.removeAllElements();
	columnNames.addElement(CVResourceBundle.getStringBank("S","BACKUP_SET"));
	p_instanceNode.populate();
	for (int i = 0; (i < p_instanceNode.getRowCount()); i++)
	{
	    // Each logical child must be a NotesDocBackupSetNode or the cast fails.
	    NotesDocBackupSetNode bkSetNode = (NotesDocBackupSetNode) p_instanceNode.getLogicalChildAt(i);
	    NotesDocBrowseBackupSetNode newNode = new NotesDocBrowseBackupSetNode(bkSetNode);
	    this.add(newNode);
	}
	sortChildren();
    }


    /**
     * Returns the appTypeId.
     * @return int
     */

    public int getAppTypeId()
    {
        return ((CommNetTreeNode)this.getParent()).getId();
    }


    /**
     * Returns the instanceId.
     * @return int
     */

    public int getInstanceId()
    {
        return this.getId();
    }


}
