package telnerex.treenode;

/**
 * The agent node of the Documentum agent (application type 128). Its browse starts at the
 * Documentum subclient chosen in the browse options.
 */
public class NewApplicationNode extends ApplicationNode {

    private int documentumSubclientId;

    public NewApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    public int getDocumentumSubclientId() {
        return documentumSubclientId;
    }

    public void setDocumentumSubclientId(int subclientId) {
        documentumSubclientId = subclientId;
    }
}
