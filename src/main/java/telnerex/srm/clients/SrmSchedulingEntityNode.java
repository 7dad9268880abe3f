/*
 * Declares a leaf tree node for a scheduling entity, titled with the name of its subclient item;
 * it has no summary panel and an empty popup menu.
 */
package telnerex.srm.clients;

import telnerex.net.CvEntity;
import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmSummaryPanel;

public class SrmSchedulingEntityNode extends AbstractSrmTreeNode {

    // This node has no context-menu.
    private static final String[] __popupMenu = null;

    public static final String[] getStaticPopupMenuStrings() {
        return new String[0];
    }

    public SrmSchedulingEntityNode(CvEntity item) {
        // Dereferences item and its subclient item, so neither may be null.
        super(item.getSubclientIdNameItem().getName(), false);

    }

    @Override
    protected SrmSummaryPanel createSummaryPanel() {
        return null;
    }

    @Override
    public String[] getPopupStrings() {
        return new String[0];
    }

}
