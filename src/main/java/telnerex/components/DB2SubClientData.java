package telnerex.components;

/**
 * The DB2 specific properties of a subclient: backup mode and type, the log backup choice and
 * the buffers of the backup.
 */
public class DB2SubClientData {

    public int backupMode;
    public int backupType;
    public boolean backupLogs;
    public int numberOfBuffers;
    public int bufferSize;
}
