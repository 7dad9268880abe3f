package telnerex.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import telnerex.components.JBrowseBExplorer;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TriStateNodeInterface;

/**
 * The list pane of a browse of backed-up data: the files and folders of the selected folder. A
 * click on a row's check (the column of browse or tri-state nodes) toggles it, and the other
 * selected rows with it.
 */
public class BExplorerTable extends ExplorerTable {

    private static final long serialVersionUID = 1L;

    public BExplorerTable(CommNetTreeNode rootNode, final JBrowseBExplorer explorer) {
        super(rootNode, explorer);
        addJTableMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int row = getTable().rowAtPoint(e.getPoint());
                int column = getTable().columnAtPoint(e.getPoint());
                Class<?> type = column < 0 ? null : getTable().getColumnClass(column);
                if (row >= 0 && e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(e)
                        && (type == CommNetBrowseTreeNode.class || type == TriStateNodeInterface.class)) {
                    // the first click's row selection clears the tree's, and the explorer then gives the
                    // table a new column model: the clicked column is selected again for the toggle
                    getTable().setColumnSelectionInterval(column, column);
                    explorer.changeTriStateOnTable(getUnsortedRow(row));
                }
            }
        });
    }
}
