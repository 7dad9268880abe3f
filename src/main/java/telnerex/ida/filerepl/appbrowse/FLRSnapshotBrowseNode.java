/*
 * Turns one Snapshot into a browse row whose properties are its name, mounted yes/no, mount point,
 * shared yes/no and share name, in that order, with one child per replication pair the snapshot
 * holds.
 */
package telnerex.ida.filerepl.appbrowse;

import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.ida.filerepl.browse.Snapshot;

/**
 * A snapshot of a consistency point in the browse tree: whether and where it is mounted and
 * shared. Its children are the replicated source paths it holds.
 */
public class FLRSnapshotBrowseNode extends CommNetBrowseTreeNode {

    private final Snapshot snapshot;
    private final int appTypeId;
    private final ReplicationSetNode replicationSet;
    private final ConsistencyPoint consistencyPoint;

    public FLRSnapshotBrowseNode(Snapshot snapshot, int appTypeId, ReplicationSetNode replicationSet,
            ConsistencyPoint consistencyPoint) {
        super(snapshot.toString(), false, true);
        this.snapshot = snapshot;
        this.appTypeId = appTypeId;
        this.replicationSet = replicationSet;
        this.consistencyPoint = consistencyPoint;
        // The first property repeats the node's label.
        properties.addElement(snapshot.toString());
        properties.addElement(CVResourceBundle.getStringBank("S", snapshot.isMounted() ? "YES" : "NO"));
        properties.addElement(snapshot.getMountPoint());
        properties.addElement(CVResourceBundle.getStringBank("S", snapshot.isShared() ? "YES" : "NO"));
        properties.addElement(snapshot.getShareName());
        // getPairs is filled only by Snapshot.initCpPaths, so that must run before this
        // constructor or the node gets no children; each child is a plain browse node labelled
        // with the pair's source path.
        for (ReplicationPairData pair : snapshot.getPairs()) {
            add(new CommNetBrowseTreeNode(pair.getSourcePath(), false, true));
        }
    }

    public int getAppTypeId() { return appTypeId; }
}
