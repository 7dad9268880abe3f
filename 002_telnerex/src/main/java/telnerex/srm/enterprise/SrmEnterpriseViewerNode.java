package telnerex.srm.enterprise;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * The SRM enterprise view node of the CommCell root, shown when SRM is licensed.
 */
@Singleton
public class SrmEnterpriseViewerNode extends AbstractSrmTreeNode {

    private final IContext context;

    public static SrmEnterpriseViewerNode getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(SrmEnterpriseViewerNode.class);
    }

    private SrmEnterpriseViewerNode(IContext context) {
        super(SrmResourceBundle.getString("srm.enterprise.root.title"), false);
        this.context = context;
    }

    @Override
    public IContext getContext() {
        return context;
    }

    @Override
    protected SrmSummaryPanel createSummaryPanel() {
        return null;
    }
}
