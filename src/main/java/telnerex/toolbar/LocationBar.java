package telnerex.toolbar;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Shows the path of the node selected in the active browser's tree; the active browser sets its
 * tree when it is activated and clears it when it closes.
 */
public final class LocationBar extends JPanel implements TreeSelectionListener {

    private static final long serialVersionUID = 1L;

    private static LocationBar instance;

    private final JTextField location = new JTextField();
    private JTree tree;

    private LocationBar() {
        super(new BorderLayout(4, 0));
        location.setEditable(false);
        add(new JLabel(ToolbarStringBank.Navigation.getI18n()), BorderLayout.WEST);
        add(location, BorderLayout.CENTER);
    }

    public static synchronized LocationBar instance() {
        if (instance == null) {
            instance = new LocationBar();
        }
        return instance;
    }

    public void setTree(JTree tree) {
        setTree(tree, true);
    }

    /**
     * @param tree    the tree whose selection is shown, or null for none
     * @param refresh true to show its selection now
     */
    public void setTree(JTree tree, boolean refresh) {
        if (this.tree != null) {
            this.tree.removeTreeSelectionListener(this);
        }
        this.tree = tree;
        if (tree != null) {
            tree.addTreeSelectionListener(this);
        }
        if (refresh || tree == null) {
            refresh();
        }
    }

    /** Shows the selection of the tree again. */
    public void refresh() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                location.setText(tree == null ? "" : toText(tree.getSelectionPath()));
            }
        });
    }

    /** Follows a change of the tree's model. */
    public void updateModel() {
        refresh();
    }

    public void valueChanged(TreeSelectionEvent e) {
        location.setText(toText(e.getNewLeadSelectionPath()));
    }

    private static String toText(TreePath path) {
        if (path == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (Object node : path.getPath()) {
            if (text.length() > 0) {
                text.append(" > ");
            }
            text.append(node);
        }
        return text.toString();
    }
}
