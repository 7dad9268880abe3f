package telnerex.ida.xChange.db;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Browse root of the Exchange database agent (and of the agents handled as it is): it browses
 * the agent's instance and backup set, which the browse root sets on it. Its id is the agent's
 * app type id.
 */
public class XdbBrowseAppTypeNode extends FsBrowseBackupSetNode {

    private int instanceId;
    private int backupSetId;

    public XdbBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getBackupSetId() {
        return backupSetId;
    }

    public void setBackupSetId(int backupSetId) {
        this.backupSetId = backupSetId;
    }
}
