/*
 * Adds the Policies node to the CommCell tree, with a storage policy branch (the shared
 * DevicesNode) and a schedule policies node that this node keeps itself. loadChildren adds both
 * children, and refresh reloads only the storage policy branch.
 */
package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.sys.image.ImageManager;

/**
 * The "Policies" node under the CommCell root; it holds the storage policies and the schedule
 * policies.
 */
@Singleton
public class PoliciesNode extends CommNetTreeNode {

    public static PoliciesNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(PoliciesNode.class);
    }

    private PoliciesNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "POLICIES"), true);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        setTreeIcon(ImageManager.getInstance().getIcon("policiesNodeIcon"));
    }

    private SchedulePoliciesNode schedulePolicies;

    @Override
    public void loadChildren() {
        addUnsorted(DevicesNode.instance(getContext()));
        // The field keeps the node, so a reload adds the same schedule policies node again instead
        // of building a new one each time.
        if (schedulePolicies == null)
            schedulePolicies = new SchedulePoliciesNode(getContext());
        addUnsorted(schedulePolicies);
        releaseLock();
        notifyAllExplorers(-1);
    }

    /**
     * Reloads the storage policies.
     */
    @Override
    public void refresh(Object params) {
        DevicesNode.instance(getContext()).refresh(params);
    }

    @Override
    public String[] getPopupStrings() {
        return new String[] { Utilities.EXPLORE };
    }
}
