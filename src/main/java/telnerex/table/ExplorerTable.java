package telnerex.table;

import telnerex.components.JExplorer;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.MouseEvent;

/**
 * The list pane of an explorer: the children of the node selected in the explorer's tree, one
 * row each, in the columns the node gives (the node is the table model). A right click shows the
 * explorer's menu of the selected rows, a double click runs the row's default entry.
 */
public class ExplorerTable extends NTable {

    private static final long serialVersionUID = 1L;

    private final JExplorer explorer;

    public ExplorerTable(CommNetTreeNode rootNode, JExplorer explorer) {
        super(rootNode);
        this.explorer = explorer;
        setShowPopupInterface(new ShowPopupInterface() {
            public void popupAction(MouseEvent e) {
                ExplorerTable.this.explorer.showPopupMenu(e);
            }

            public void defaultPopupAction() {
                ExplorerTable.this.explorer.performDefaultAction();
            }

            public void tableRowSelect() {
            }
        });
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
