package telnerex.treenode;

/**
 * A subclient of the Documentum agent; its properties arrive as an XML object.
 */
public class DocumentumSubClientNode extends SubClientNode {

    public DocumentumSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }
}
