package telnerex.table;

import telnerex.components.JExplorer;
import telnerex.cte.component.table.NTable;
import telnerex.treenode.CommNetTreeNode;

/**
 * The list pane of an explorer: the children of the node selected in the explorer's tree, one
 * row each, in the columns the node gives (the node is the table model).
 */
public class ExplorerTable extends NTable {

    private static final long serialVersionUID = 1L;

    private final JExplorer explorer;

    public ExplorerTable(CommNetTreeNode rootNode, JExplorer explorer) {
        super(rootNode);
        this.explorer = explorer;
    }

    public JExplorer getExplorer() {
        return explorer;
    }

    /** Lists the children of the node. */
    public void setModel(CommNetTreeNode node) {
        super.setModel(node);
    }

    /** Fits the column widths to their contents again. */
    public void recalculateColSizes() {
        fitToData();
    }
}
