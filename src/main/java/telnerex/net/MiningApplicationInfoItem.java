package telnerex.net;

/**
 * The ids of the subclient whose data a mining (archive) application reads.
 */
public class MiningApplicationInfoItem {

    public int subClientId;
    public int backupSetId;
    public int clientId;
    public int instanceId;
    public int appTypeId;
}
