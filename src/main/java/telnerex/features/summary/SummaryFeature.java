package telnerex.features.summary;

import telnerex.components.CNBrowser;
import telnerex.components.JExplorer;
import telnerex.components.ObserverParams;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

/**
 * The summary of a CommCell tree node: the node's summary page when it has one, else the list of
 * its children (the node is their table model) in an explorer's table, whose rows give their
 * nodes' popup menus and default actions. The node's popup commands are its tasks.
 */
public class SummaryFeature extends AbstractFeature {

    private static final String TASKS = "Tasks";

    private CommNetTreeNode node;
    private Object[] paths = new Object[0];
    private JExplorer explorer;

    public SummaryFeature(CommNetTreeNode node) {
        super(Feature.FeatureType.COMMCELL_SUMMARY, String.valueOf(node), node.getTreeIcon());
        setLayout(new BorderLayout());
        updatePath(node);
    }

    /** The summary of a node, to be loaded by the caller. */
    public static Feature createFeature(CommNetTreeNode node) {
        return new SummaryFeature(node);
    }

    public CommNetTreeNode getNode() {
        return node;
    }

    /** The tree path of the node shown, from the root. */
    public Object[] getPaths() {
        return paths;
    }

    /** Shows another node in this summary. */
    public void updatePath(CommNetTreeNode node) {
        this.node = node;
        this.paths = node.getPath();
        putValue(Feature.NAME, String.valueOf(node));
        putValue(Feature.TITLE, String.valueOf(node));
        putValue(Feature.ICON, node.getTreeIcon());
        removeAll();
        closeExplorer();
        SrmSummaryPanel summaryPanel = node.getSummaryPanel();
        if (summaryPanel != null) {
            add(summaryPanel, BorderLayout.CENTER);
        } else {
            explorer = new JExplorer(node) {
                /** A row explored (double click) opens in the navigator, and so in this summary. */
                public void update(Observable o, Object arg) {
                    CommNetTreeNode explored = ((ObserverParams) arg).treeNode;
                    if (((ObserverParams) arg).updateRow == NOTIFY_EXPLORE && explored.getParent() == getRootNode())
                        CNBrowser.instance().expandNode(explored, true);
                }
            };
            explorer.setSelectionModeFor(node);
            add(explorer.getTable(), BorderLayout.CENTER);
        }
        revalidate();
        repaint();
    }

    /** Loads the node's children from the server (once) and redraws the list. */
    @Override
    public void load() {
        final CommNetTreeNode shown = node;
        shown.populate();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                shown.fireTableChanged(new TableModelEvent(shown, TableModelEvent.HEADER_ROW));
            }
        });
    }

    /** A summary opened without its rows (the default windows) loads them in the background. */
    @Override
    public void featureAdded() {
        super.featureAdded();
        if (node.isVirgin()) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    load();
                }
            });
        }
    }

    @Override
    public void featureClosed() {
        super.featureClosed();
        closeExplorer();
    }

    private void closeExplorer() {
        if (explorer != null) {
            explorer.exit();
            explorer.clearup();
            explorer = null;
        }
    }

    /**
     * F5 and the auto refresh: the node's children anew from the server (the root's own refresh
     * keeps its fixed children), then the list is drawn again.
     */
    @Override
    public void refresh() {
        if (node.getParent() == null)
            node.refresh(null);
        else
            node.reloadChildren();
        super.refresh();
    }

    @Override
    public boolean supportsAutoRefresh() {
        return true;
    }

    /**
     * The node's popup commands as its popup menu nests them: the top level under Tasks, the
     * entries of a submenu under the submenu's label. Separators are left out; a disabled entry,
     * or one in a disabled submenu, gives a disabled action.
     */
    public Map<String, Action[]> getActionGroups() {
        Map<String, List<Action>> groups = new LinkedHashMap<String, List<Action>>();
        groups.put(TASKS, new ArrayList<Action>());
        JPopupMenu popup = node.createPopupMenu();
        if (popup != null) {
            addActions(groups, TASKS, popup.getComponents(), true);
        }
        Map<String, Action[]> actionGroups = new LinkedHashMap<String, Action[]>();
        for (Map.Entry<String, List<Action>> group : groups.entrySet()) {
            actionGroups.put(group.getKey(), group.getValue().toArray(new Action[0]));
        }
        return actionGroups;
    }

    /** Adds a menu's entries to the group of its title, a submenu's to the group of its label. */
    private void addActions(Map<String, List<Action>> groups, String title, Component[] items, boolean enabled) {
        for (Component item : items) {
            if (item instanceof JMenu) {
                JMenu menu = (JMenu) item;
                if (!groups.containsKey(menu.getText())) {
                    groups.put(menu.getText(), new ArrayList<Action>());
                }
                addActions(groups, menu.getText(), menu.getMenuComponents(), enabled && menu.isEnabled());
            } else if (item instanceof JMenuItem) {
                final String command = ((JMenuItem) item).getActionCommand();
                Action action = new AbstractAction(command) {
                    public void actionPerformed(ActionEvent e) {
                        node.menuAction(command);
                    }
                };
                action.setEnabled(enabled && item.isEnabled());
                groups.get(title).add(action);
            }
        }
    }
}
