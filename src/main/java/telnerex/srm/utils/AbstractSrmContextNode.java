package telnerex.srm.utils;

import telnerex.cte.component.dock.IContext;

/**
 * An SRM node that knows its CommCell context itself and has no summary page.
 */
public abstract class AbstractSrmContextNode extends AbstractSrmTreeNode {

    private final IContext context;

    protected AbstractSrmContextNode(String nodeName, boolean allowsChildren, IContext context) {
        super(nodeName, allowsChildren);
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
