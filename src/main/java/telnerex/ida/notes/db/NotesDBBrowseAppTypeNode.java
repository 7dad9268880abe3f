package telnerex.ida.notes.db;

import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the Notes database agent: one NotesDBBrowseInstanceNode per
 * partition, browsing the partition's default backup set.
 */
public class NotesDBBrowseAppTypeNode extends XmbBrowseAppTypeNode {

    public NotesDBBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode, false);
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getLogicalChildCount(); i++) {
            CommNetTreeNode partition = appTypeNode.getLogicalChildAt(i);
            int backupSetId = partition instanceof NotesDBInstanceNode
                    ? ((NotesDBInstanceNode) partition).getDefaultBackupSetId() : 0;
            add(new NotesDBBrowseInstanceNode(partition.getId(), backupSetId, partition.toString()));
        }
        sortChildren();
    }
}
