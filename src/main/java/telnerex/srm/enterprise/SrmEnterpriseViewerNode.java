package telnerex.srm.enterprise;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.srm.utils.AbstractSrmContextNode;
import telnerex.srm.utils.SrmResourceBundle;

/**
 * The SRM enterprise view node of the CommCell root, shown when SRM is licensed.
 */
@Singleton
public class SrmEnterpriseViewerNode extends AbstractSrmContextNode {

    public static SrmEnterpriseViewerNode getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(SrmEnterpriseViewerNode.class);
    }

    private SrmEnterpriseViewerNode(IContext context) {
        super(SrmResourceBundle.getString("srm.enterprise.root.title"), false, context);
    }
}
