package telnerex.ida.xChange.db;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTBrowseAppTypeNode;

/**
 * Browse-tree counterpart of the Exchange database agent. It browses the agent's instance and
 * backup set, which the browse root sets on it.
 */
public class XdbBrowseAppTypeNode extends TTBrowseAppTypeNode {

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
