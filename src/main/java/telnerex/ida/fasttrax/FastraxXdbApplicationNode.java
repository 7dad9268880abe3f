package telnerex.ida.fasttrax;

import telnerex.ida.xChange.db.XdbApplicationNode;

/**
 * Agent node of the Fastrax Exchange database agent; it behaves as the Exchange database node.
 */
public class FastraxXdbApplicationNode extends XdbApplicationNode {

    public FastraxXdbApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }
}
