package telnerex.ida.recdir;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the Recovery Director. It behaves as the generic application node.
 */
public class RecoveryDirectorApplicationNode extends ApplicationNode {

    public RecoveryDirectorApplicationNode(IContext context, String appName, int appTypeId) {
        super(appName, appTypeId);
    }
}
