package telnerex.treenode;

/**
 * A subclient whose properties are being sent to the server.
 */
public class SetSubClientNode extends SubClientNode {

    public SetSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }
}
