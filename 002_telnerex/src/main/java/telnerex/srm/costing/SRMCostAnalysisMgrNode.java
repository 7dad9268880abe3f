package telnerex.srm.costing;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * The SRM cost analysis node of the CommCell root, shown when SRM is licensed.
 */
@Singleton
public class SRMCostAnalysisMgrNode extends AbstractSrmTreeNode {

    private final IContext context;

    public static SRMCostAnalysisMgrNode getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(SRMCostAnalysisMgrNode.class);
    }

    private SRMCostAnalysisMgrNode(IContext context) {
        super(SrmResourceBundle.getString("srm.cost.analysis.root.title"), false);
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
