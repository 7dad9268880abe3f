package telnerex.ida.xChange.db;

import telnerex.treenode.SubClientNode;

/**
 * Subclient of the Exchange database agent (storage groups); it sits directly under the
 * XdbApplicationNode and remembers whether its backups use a snapshot.
 */
public class XdbSubClientNode extends SubClientNode {

    private boolean usingSnapShot;

    public XdbSubClientNode(int subClientId, String subClientName) {
        super(subClientName, subClientId);
    }

    public String getName() {
        return toString();
    }

    public boolean isUsingSnapShot() {
        return usingSnapShot;
    }

    public void setUsingSnapShot(boolean usingSnapShot) {
        this.usingSnapShot = usingSnapShot;
    }
}
