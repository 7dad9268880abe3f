/*
 * Holds one Oracle subclient's backup settings as plain fields with getters and setters; nothing
 * here reads, checks or sends them, so the code that fills the node and the code that edits the
 * settings work on one shared instance. A new node starts in online mode with archive logs and
 * control file backed up, device 0, and RMAN tape movement, snap and table browse all off.
 */
package telnerex.ida.oracle;

import telnerex.treenode.SubClientNode;
import telnerex.net.IdNameItem;

/**
 * Subclient of an Oracle instance, with its Oracle backup settings: backup mode (online or offline database), archive logs, control file, backup device, RMAN tape movement, snap proxy and table browse.
 */
public class OSubClientNode extends SubClientNode {

    public OSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    /** Backup modes of an Oracle subclient. */
    public static final int ONLINEDB = 0;
    /**
     * setBackupMode stores any int it is given, so callers keep backupMode to ONLINEDB or
     * OFFLINEDB.
     */
    public static final int OFFLINEDB = 1;

    private int backupMode = ONLINEDB;
    private boolean backupArchiveLog = true;
    private boolean backupControlFile = true;
    /** 0 is the default (tape) device. */
    private int backupDevice;
    private boolean useRmanForTapeMovement;
    /**
     * Starts as an item with id 0 and an empty name rather than null, so getSnapProxyIdName
     * returns an item until a caller sets null through the setter.
     */
    private IdNameItem snapProxyIdName = new IdNameItem(0, "");
    private boolean snapOptionEnabled;
    private boolean enableTableBrowse;

    public int getBackupMode() { return backupMode; }
    public void setBackupMode(int backupMode) { this.backupMode = backupMode; }
    public boolean getBackupArchiveLog() { return backupArchiveLog; }
    public void setBackupArchiveLog(boolean backupArchiveLog) { this.backupArchiveLog = backupArchiveLog; }
    public boolean getBackupControllFile() { return backupControlFile; }
    public void setBackupControllFile(boolean backupControlFile) { this.backupControlFile = backupControlFile; }
    public int getBackupDevice() { return backupDevice; }
    public void setBackupDevice(int backupDevice) { this.backupDevice = backupDevice; }
    public boolean isUseRmanForTapeMovement() { return useRmanForTapeMovement; }
    public void setUseRmanForTapeMovement(boolean useRmanForTapeMovement) { this.useRmanForTapeMovement = useRmanForTapeMovement; }
    public IdNameItem getSnapProxyIdName() { return snapProxyIdName; }
    public void setSnapProxyIdName(IdNameItem snapProxyIdName) { this.snapProxyIdName = snapProxyIdName; }
    public boolean isSnapOptionEnabled() { return snapOptionEnabled; }
    public void setSnapOptionEnabled(boolean snapOptionEnabled) { this.snapOptionEnabled = snapOptionEnabled; }
    public boolean isEnableTableBrowse() { return enableTableBrowse; }
    public void setEnableTableBrowse(boolean enableTableBrowse) { this.enableTableBrowse = enableTableBrowse; }
}
