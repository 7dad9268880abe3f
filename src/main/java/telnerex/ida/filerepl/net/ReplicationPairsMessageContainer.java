/*
 * Holds the replication pairs read from a pairs reply, in a public list that callers fill
 * directly, together with the console context the container was built with.
 */
package telnerex.ida.filerepl.net;

import java.util.ArrayList;
import java.util.List;

import telnerex.cte.component.dock.IContext;

/**
 * Collects the replication pairs (ReplicationPairMessageData) of a pairs reply.
 */
public class ReplicationPairsMessageContainer {

    /**
     * The list is final but mutable: pairs are added to it in place, and the reference itself
     * cannot be replaced.
     */
    public final List<ReplicationPairMessageData> pairs = new ArrayList<ReplicationPairMessageData>();
    private final IContext context;

    public ReplicationPairsMessageContainer(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }
}
