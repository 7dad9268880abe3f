package telnerex.ida.timerfinder;

import telnerex.ida.common.SubClientTypeApplicationNode;
import telnerex.treenode.SubClientNode;

/**
 * Agent node of the TimeFinder (snapshot) iDataAgents. It behaves as the generic application node; its backup sets hold TimeFinderW2KSubClientNode subclients.
 */
public class TimeFinderW2KApplicationNode extends SubClientTypeApplicationNode {

    public TimeFinderW2KApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    protected SubClientNode newAgentSubClientNode(String subClientName, int subClientId) {
        return new TimeFinderW2KSubClientNode(subClientName, subClientId);
    }
}
