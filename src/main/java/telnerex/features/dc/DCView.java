package telnerex.features.dc;

import telnerex.cte.component.dock.IContext;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableModel;

/**
 * The DC console's view: the host tree, and the list of the selected node's rows beside it.
 * isFromGalaxy is set when the console runs inside the CommCell console, which then keeps running
 * when the DC console closes.
 */
public class DCView extends JPanel {

    public static boolean isFromGalaxy = false;

    private final JTable details = new JTable();

    public DCView(IContext context) {
        super(new BorderLayout());
        final DCTree tree = DCTree.getInstance(context);
        details.setModel(DCRootNode.getInstance(context));
        tree.getTree().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                Object node = tree.getTree().getLastSelectedPathComponent();
                if (node instanceof TableModel)
                    details.setModel((TableModel) node);
            }
        });
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tree, new JScrollPane(details)), BorderLayout.CENTER);
    }
}
