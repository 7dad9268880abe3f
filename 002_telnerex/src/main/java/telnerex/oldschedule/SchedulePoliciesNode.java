package telnerex.oldschedule;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * Tree node of the legacy scheduler's schedule policies; several selected policies can only be
 * deleted together.
 */
public class SchedulePoliciesNode extends CommNetTreeNode {

    public SchedulePoliciesNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "SCHEDULE_POLICIES"));
    }

    public String[] getMultiSelectPopupString() {
        return new String[] { CVResourceBundle.getStringBank("S", "DELETE") };
    }
}
