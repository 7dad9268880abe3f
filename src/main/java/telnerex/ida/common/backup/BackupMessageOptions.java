package telnerex.ida.common.backup;

import telnerex.net.IdNameItem;

/**
 * An immediate backup request of the backup options dialog: what is backed up (client, agent,
 * instance, backup set, subclient; an id of 0 means all; and a Notes subclient's extra content
 * item, unused at 0), the backup level (1 full, 2 incremental, 4 differential, 0x40 synthetic
 * full) and the option bits the node passed
 * (0x10 create a new index, 0x100 data migration, ...). It travels to the server as text:
 * key=value pairs separated by ';'.
 */
public class BackupMessageOptions {

    public IdNameItem client;
    public IdNameItem appType;
    public int instanceId;
    public IdNameItem backupSet;
    public IdNameItem subClient;
    public IdNameItem extra;
    public int backupLevel = 1;
    public int options;
    public boolean onDemand;
    public boolean notesTransactionLog;
    public boolean usingSnapShot;

    private static int id(IdNameItem item) {
        return item == null ? 0 : item.getId();
    }

    public String toString() {
        return "client=" + id(client) + ";appType=" + id(appType) + ";instance=" + instanceId
                + ";backupSet=" + id(backupSet) + ";subClient=" + id(subClient) + ";extra=" + id(extra) + ";level=" + backupLevel
                + ";options=" + options + ";onDemand=" + onDemand + ";notesTransactionLog=" + notesTransactionLog
                + ";snapshot=" + usingSnapShot;
    }
}
