/*
 * Keeps a file replication agent's tree children and its cache in step: loadFromServer replaces
 * both with the replication sets the server returns, and each ReplicationSetData object is shared
 * by the cache and its ReplicationSetNode.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.List;

import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.net.MsgGetReplicationSets;
import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the file replication (CDR) agent. Its children are its replication sets,
 * loaded with MsgGetReplicationSets and kept in its cache.
 */
public class FileReplicationApplicationNode extends ApplicationNode {

    /**
     * Final and cleared in place on reload, so a list obtained through getCache stays the live
     * one.
     */
    private final FileReplicationCache cache = new FileReplicationCache();

    public FileReplicationApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    public FileReplicationCache getCache() {
        return cache;
    }

    public void loadFromServer() {
        // Old children go first, so a reload never duplicates set nodes.
        removeAllChildren();
        List sets = new ArrayList();
        List errors = new ArrayList();
        MsgGetReplicationSets.send(getContext(), getClientID(), getId(), sets, errors);
        Utilities.showErrorMessage(BaseFrame.instance(), errors);
        cache.getReplicationSets().clear();
        for (Object set : sets) {
            cache.getReplicationSets().add((ReplicationSetData) set);
            add(new ReplicationSetNode((ReplicationSetData) set));
        }
        // Sorting reorders only the tree; the cache keeps the order of the reply.
        sortChildren();
        releaseLock();
        notifyAllExplorers(-1);
    }
}
