package telnerex.ida.xChange.db;

/**
 * Agent node of the Exchange 2000 and later database agent (and, with app type 53, its
 * variants); the generic Exchange database node with app type 9 unless given.
 */
public class W2KXdbApplicationNode extends XdbApplicationNode {

    private String dagName = "";

    public W2KXdbApplicationNode(String appName) {
        super(appName);
    }

    public W2KXdbApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    public void setDagName(String dagName) {
        this.dagName = dagName;
    }
}
