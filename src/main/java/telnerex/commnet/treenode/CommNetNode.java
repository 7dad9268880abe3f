package telnerex.commnet.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

/**
 * The CommNet node of the CommCell root, shown when a CommNet server is installed. It has no
 * children of its own.
 */
@Singleton
public class CommNetNode extends CommNetTreeNode {

    public static CommNetNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(CommNetNode.class);
    }

    private CommNetNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "COMMNET"), false);
        setTreeIcon(ImageManager.getInstance().getIcon("commNetNodeIcon"));
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
