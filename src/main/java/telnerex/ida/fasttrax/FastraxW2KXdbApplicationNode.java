package telnerex.ida.fasttrax;

import telnerex.ida.xChange.db.W2KXdbApplicationNode;

/**
 * Agent node of the Fastrax Exchange 2000 database agent; it behaves as the Exchange 2000
 * database node.
 */
public class FastraxW2KXdbApplicationNode extends W2KXdbApplicationNode {

    public FastraxW2KXdbApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }
}
