package telnerex.features.complience;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

/**
 * Compliance helpers of the CommCell tree.
 */
public final class ComplianceUtils {

    private ComplianceUtils() {
    }

    /**
     * The "Compliance Policies" node under the CommCell root. The console lists no policies under
     * it: it has no children and offers Explore only.
     */
    public static CommNetTreeNode createCompliancePolicyNode(IContext context) {
        CommNetTreeNode node = new CommNetTreeNode(context, CVResourceBundle.getStringBank("S", "COMPLIANCE_POLICIES"), false) {
            @Override
            public void loadChildren() {
                releaseLock();
            }

            @Override
            public String[] getPopupStrings() {
                return new String[] { Utilities.EXPLORE };
            }
        };
        node.getColumnNames().addElement(CVResourceBundle.getStringBank("S", "NAME"));
        node.setTreeIcon(ImageManager.getInstance().getIcon("compliancePolicyNodeIcon"));
        return node;
    }
}
