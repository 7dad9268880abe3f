package telnerex.ida.NDS;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the NetWare Directory Services iDataAgent. It behaves as the generic application node.
 */
public class NDSApplicationNode extends ApplicationNode {

    public NDSApplicationNode(String appName) {
        super(appName);
    }

    public NDSApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }
}
