/*
 * Adds no behaviour: both constructors pass their arguments unchanged to SubClientNode, so this
 * node differs only by its type.
 */
package telnerex.treenode;

/**
 * A subclient of a TTBackupSetNode.
 */
public class TTSubClientNode extends SubClientNode {

    public TTSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    public TTSubClientNode(String subClientName, int subClientId, BackupSetNode backupSet, String description) {
        super(subClientName, subClientId, backupSet, description);
    }
}
