/*
 * Wraps the DC host tree in a scrolling panel. Its model is rooted at the DCRootNode of the same
 * context, and reload lets changes to that root's children appear.
 */
package telnerex.features.dc;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * The DC console's host tree.
 */
@Singleton
public class DCTree extends JPanel {

    private final DefaultTreeModel model;
    private final JTree tree;

    public static DCTree getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(DCTree.class);
    }

    private DCTree(IContext context) {
        super(new BorderLayout());
        model = new DefaultTreeModel(DCRootNode.getInstance(context));
        tree = new JTree(model);
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    public JTree getTree() {
        return tree;
    }

    /** Redraws the tree after hosts were added or removed. */
    public void reload() {
        // Tells the JTree that the structure below the root changed, so it rereads the root's
        // children after hosts are added or removed.
        model.reload();
    }
}
