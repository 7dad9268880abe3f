package telnerex.ida.SDM;

import telnerex.treenode.SubClientNode;

/**
 * Subclient of the serverless data manager agent; it remembers whether backups use a hot spot.
 */
public class ServerlessSubClientNode extends SubClientNode {

    public ServerlessSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    private boolean useHotSpot;

    public void setUseHotSpot(boolean useHotSpot) {
        this.useHotSpot = useHotSpot;
    }
}
