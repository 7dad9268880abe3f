package telnerex.table;

import telnerex.components.JBrowseBExplorer;
import telnerex.treenode.CommNetTreeNode;

/**
 * The list pane of a browse of backed-up data: the files and folders of the selected folder.
 */
public class BExplorerTable extends ExplorerTable {

    private static final long serialVersionUID = 1L;

    public BExplorerTable(CommNetTreeNode rootNode, JBrowseBExplorer explorer) {
        super(rootNode, explorer);
    }
}
