package telnerex.ida.informix;

import java.io.IOException;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * An Informix server instance; its children are its backup sets.
 */
public class InfInstanceNode extends DefaultInstanceNode {

    private IdNameItem backupSet;

    public InfInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    public void loadFromServer() {
        removeAllChildren();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0,
                536870912, getClientID(), getAppTypeId(), getId(), this);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new BackupSetNode(backupSetName, backupSetId, this);
    }

    /** Item 2012 names a backup set and 2052 ends its record. */
    protected void handleUnknownItem(GUIMessageIterator iterator) throws IOException {
        int type = iterator.getItemType();
        if (type == 2012) {
            backupSet = iterator.getIdNameItem();
        } else if (type == 2052) {
            iterator.discard();
            if (backupSet != null) {
                add(newBackupSetNode(backupSet.getName(), backupSet.getId()));
            }
            backupSet = null;
        } else {
            iterator.discard();
        }
    }
}
