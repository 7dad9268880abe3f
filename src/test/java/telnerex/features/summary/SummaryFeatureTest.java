package telnerex.features.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.junit.Test;

import telnerex.TestConsole;
import telnerex.components.CNBrowser;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.table.ExplorerTable;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SoftwareInstallation;
import telnerex.treenode.StorageAdminsNode;

/** The main window's right-hand list: its rows reach their nodes' menus and default actions. */
public class SummaryFeatureTest {

    private static CommNetTreeNode child(CommNetTreeNode node, String name, Class<?> type) {
        node.populate();
        for (int i = 0; i < node.getTotalChildCount(); i++) {
            CommNetTreeNode child = node.getTotalChildAt(i);
            if (name != null ? child.toString().equals(name) : type.isInstance(child))
                return child;
        }
        return null;
    }

    private static int row(CommNetTreeNode parent, CommNetTreeNode child) {
        for (int i = 0; i < parent.getLogicalChildCount(); i++)
            if (parent.getLogicalChildAt(i) == child)
                return i;
        return -1;
    }

    @Test
    public void rowsGiveTheirNodesActions() throws Exception {
        // reached as in the navigator: CommCell, storage resources, libraries
        CommNetTreeNode storage = child(CommNetBrowserRootNode.instance(TestConsole.context()), null, StorageAdminsNode.class);
        CommNetTreeNode libraries = child(storage, null, LibrariesNode.class);
        final CommNetTreeNode tape = child(libraries, "tape1", null);
        final CommNetTreeNode media = child(tape, null, MediaInLibraryGroupNode.class);
        media.populate();
        final CommNetTreeNode disk = child(libraries, "disk1", null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // several media rows chosen: the menu of the media together
                ExplorerTable list = (ExplorerTable) new SummaryFeature(media).getComponent(0);
                list.getTable().setRowSelectionInterval(0, 1);
                assertTrue(list.getExplorer().getSelectedNode() instanceof MultiSelectActionNode);
                list.getTable().setRowSelectionInterval(1, 1);
                assertSame(media.getLogicalChildAt(list.getUnsortedRow(1)), list.getExplorer().getSelectedNode());

                // a double click on a library's media row explores it: the navigator opens it
                ExplorerTable rows = (ExplorerTable) new SummaryFeature(tape).getComponent(0);
                int view = rows.getTable().convertRowIndexToView(row(tape, media));
                rows.getTable().setRowSelectionInterval(view, view);
                rows.getTable().dispatchEvent(new java.awt.event.MouseEvent(rows.getTable(),
                        java.awt.event.MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 2, false, java.awt.event.MouseEvent.BUTTON1));
                assertSame(media, CNBrowser.instance().getCurrentNode());

                // closing the list of a node without columns saves no preference and throws nothing
                new SummaryFeature(disk).featureClosed();
            }
        });
    }

    /** The CommCell's summary lists its children by name. */
    @Test
    public void rootListsItsChildren() {
        CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(TestConsole.context());
        assertEquals(1, root.getColumnCount());
        assertEquals(root.getLogicalChildAt(0).toString(), root.getValueAt(0, 0));
    }

    /** The Tasks pane groups a node's popup as the popup nests it: a submenu under its label, no markers left. */
    @Test
    public void tasksFollowThePopupsSubmenus() {
        Map<String, Action[]> groups = new SummaryFeature(TestConsole.client(2)).getActionGroups();
        assertTrue(groups.keySet().toString(), groups.containsKey(SoftwareInstallation.DEFAULT_MENU));
        assertEquals(SoftwareInstallation.VIEW_SOFTWARE, groups.get(SoftwareInstallation.DEFAULT_MENU)[3].getValue(Action.NAME));
        for (Action[] actions : groups.values())
            for (Action action : actions)
                assertFalse(String.valueOf(action.getValue(Action.NAME)).matches(".*(->|<-)$|"));
    }
}
