package telnerex.ida.timerfinder;

import telnerex.treenode.SubClientNode;

/**
 * Subclient of a TimeFinder agent. It behaves as the generic subclient.
 */
public class TimeFinderW2KSubClientNode extends SubClientNode {

    public TimeFinderW2KSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }
}
