package telnerex.snrconfig;

import telnerex.databrowse.CommNetBrowseTreeNode;

/**
 * A replicated volume in a quick recovery browse: the source volume, the array volume holding
 * its snapshot (the restore's source), and the replication volume with its policy. OSSV
 * (open-systems snapshot) volumes are recovered differently from array snapshots.
 */
public class QrBrowseNasVolumeNode extends CommNetBrowseTreeNode {

    private final SNRVolume sourceVolume;
    private final SNRVolume destinationVolume;
    private final SNRVolume replicationVolume;
    private final boolean ossv;

    public QrBrowseNasVolumeNode(String name, SNRVolume sourceVolume, SNRVolume destinationVolume,
            SNRVolume replicationVolume, boolean ossv) {
        super(name, true);
        this.sourceVolume = sourceVolume;
        this.destinationVolume = destinationVolume;
        this.replicationVolume = replicationVolume;
        this.ossv = ossv;
    }

    public SNRVolume getSourceVolume() {
        return sourceVolume;
    }

    public SNRVolume getDestinationVolume() {
        return destinationVolume;
    }

    public SNRVolume getReplicationVolume() {
        return replicationVolume;
    }

    public boolean isOssv() {
        return ossv;
    }
}
