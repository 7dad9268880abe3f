package telnerex.srm.costing;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.srm.utils.AbstractSrmContextNode;
import telnerex.srm.utils.SrmResourceBundle;

/**
 * The SRM cost analysis node of the CommCell root, shown when SRM is licensed.
 */
@Singleton
public class SRMCostAnalysisMgrNode extends AbstractSrmContextNode {

    public static SRMCostAnalysisMgrNode getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(SRMCostAnalysisMgrNode.class);
    }

    private SRMCostAnalysisMgrNode(IContext context) {
        super(SrmResourceBundle.getString("srm.cost.analysis.root.title"), false, context);
    }
}
