package telnerex.ida.filerepl.appbrowse;

import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the file replication agent: its recovery points, one
 * RecoveryPointAppBrowseNode per consistency point of the replication set being browsed (every
 * set when the backup set id is 0).
 */
public class FLRBrowseAppTypeNode extends CommNetTreeNode {

    private final RemoteBrowse remoteBrowse;
    private final boolean rpArchiveBrowse;
    private final int backupSetId;

    public FLRBrowseAppTypeNode(CommNetTreeNode appTypeNode, RemoteBrowse remoteBrowse, boolean rpArchiveBrowse, int backupSetId) {
        super(appTypeNode.toString(), true);
        Id = appTypeNode.getId();
        this.remoteBrowse = remoteBrowse;
        this.rpArchiveBrowse = rpArchiveBrowse;
        this.backupSetId = backupSetId;
        properties.addElement(appTypeNode.toString());
        // the rows (recovery points) are browse nodes: a selection cell, then the name
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        appTypeNode.populate();
        if (appTypeNode instanceof FileReplicationApplicationNode) {
            FileReplicationApplicationNode app = (FileReplicationApplicationNode) appTypeNode;
            for (int i = 0; i < app.getChildCount(); i++) {
                if (!(app.getChildAt(i) instanceof ReplicationSetNode)) {
                    continue;
                }
                ReplicationSetNode set = (ReplicationSetNode) app.getChildAt(i);
                if (backupSetId != 0 && set.getId() != backupSetId) {
                    continue;
                }
                for (ConsistencyPoint point : set.getReplicationSetData().getConsistencyPoints()) {
                    add(new RecoveryPointAppBrowseNode(point, app));
                }
            }
        }
        isVirgin = false;
    }

    /**
     * A browse of one replication set opens at the set's level (its id); this node, holding only
     * that set's points, stands for it.
     */
    public CommNetTreeNode getChildOfId(int id) {
        return backupSetId != 0 && id == backupSetId ? this : super.getChildOfId(id);
    }

    public RemoteBrowse getRemoteBrowse() { return remoteBrowse; }
    public int getBackupSetId() { return backupSetId; }
}
