package telnerex.treenode;

/**
 * The agent node of the online content indexing agent (application type 93).
 */
public class OnlineContIndApplicationNode extends ApplicationNode {

    public OnlineContIndApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }
}
