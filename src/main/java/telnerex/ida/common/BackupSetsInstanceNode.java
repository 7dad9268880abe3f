/*
 * Lists an agent instance's backup sets as its children: loadFromServer clears the children and
 * asks the GUI server for the list, and handleUnknownItem turns each record of the reply into a
 * node from the subclass's newBackupSetNode.
 */
package telnerex.ida.common;

import java.io.IOException;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * An agent instance whose children are its backup sets, each built by newBackupSetNode from the
 * server's backup set list.
 */
public abstract class BackupSetsInstanceNode extends DefaultInstanceNode {

    /**
     * The name last seen in the current record; it stays null until item 2012 arrives.
     */
    private IdNameItem backupSet;

    protected BackupSetsInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
        updateProperties();
    }

    public void loadFromServer() {
        // Clearing first keeps a reload from adding the same backup sets a second time.
        removeAllChildren();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0,
                536870912, getClientID(), getAppTypeId(), getId(), this);
    }

    protected abstract BackupSetNode newBackupSetNode(String backupSetName, int backupSetId);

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
            // Reset after every closing item, even when no name came, so one record's name never
            // reaches the next record.
            backupSet = null;
        } else {
            iterator.discard();
        }
    }
}
