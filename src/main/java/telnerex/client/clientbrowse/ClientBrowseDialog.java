package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.components.JExplorer;
import telnerex.components.StringPath;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

/**
 * Lets the user pick a folder (or a file) on a client, or on a network path, from the client's
 * file system tree. The picked path is handed to the caller's BrowsePath when OK is pressed. In
 * write mode the path can also be typed, to name a folder that does not exist yet.
 */
public class ClientBrowseDialog extends PDialog {

    private final JExplorer explorer;
    private final JTextField pathField = new JTextField(40);
    private final BrowsePath browsePath;
    private final NetBrowsePath netBrowsePath;
    private final boolean folderOnly;
    private final int appType;

    /**
     * Browses a client; option and browseType select what the client's browse returns.
     */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath browsePath, ClientNode client, int instanceId,
            int option, int backupSetId, String title, boolean folderOnly, int browseType) {
        this(multiSelect, browsePath, client, instanceId, option, backupSetId, 0, title, folderOnly, browseType);
    }

    public ClientBrowseDialog(boolean multiSelect, BrowsePath browsePath, ClientNode client, int instanceId,
            int option, int backupSetId, int refTime, String title, boolean folderOnly, int browseType) {
        this(multiSelect, browsePath, client, instanceId, option, backupSetId, refTime, title, folderOnly, browseType,
                false, null);
    }

    public ClientBrowseDialog(boolean multiSelect, BrowsePath browsePath, ClientNode client, int instanceId,
            int option, int backupSetId, int refTime, String title, boolean folderOnly, int browseType,
            boolean drivesOnly, JDialog owner) {
        this(client.getContext(), owner, title, browsePath, null,
                clientRoot(client, browseType, option, instanceId, backupSetId, refTime, folderOnly, drivesOnly),
                folderOnly);
    }

    /**
     * Browses the clients under a root built by the caller, such as a ClientsRootNode.
     */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath browsePath, CommNetTreeNode root, int instanceId,
            int option, String title, boolean folderOnly, int browseType, boolean drivesOnly) {
        this(root.getContext(), null, title, browsePath, null, root, folderOnly);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ClientRootNode)
                ((ClientRootNode) root.getChildAt(i)).setOptions(option, instanceId, 0, 0, folderOnly, drivesOnly, true);
        }
    }

    /**
     * Browses a network path (\\computer\share) under the given name.
     */
    public ClientBrowseDialog(IContext context, boolean multiSelect, int instanceId, int option, String title,
            boolean folderOnly, NetBrowsePath netBrowsePath, String networkPath, int browseType) {
        this(context, null, title, null, netBrowsePath, new ClientRootNode(context, new IdNameItem(0, networkPath)),
                folderOnly);
    }

    private ClientBrowseDialog(IContext context, JDialog owner, String title, BrowsePath browsePath,
            NetBrowsePath netBrowsePath, CommNetTreeNode root, boolean folderOnly) {
        super(context, owner, title, true);
        this.browsePath = browsePath;
        this.netBrowsePath = netBrowsePath;
        this.folderOnly = folderOnly;
        this.appType = root instanceof ClientRootNode ? ((ClientRootNode) root).getAppTypeId() : 0;
        explorer = new JExplorer(root);
        explorer.setDividerLocation(200);
        // The tree shows its root expanded from the start, so no expansion would ask for its children.
        root.expand();
        pathField.setEditable(false);
        explorer.getTree().getTree().addTreeSelectionListener(e -> showSelectedPath(e.getNewLeadSelectionPath()));

        JPanel panel = new JPanel(new BorderLayout(4, 4));
        panel.add(explorer, BorderLayout.CENTER);
        JPanel pathPanel = new JPanel(new BorderLayout(4, 4));
        pathPanel.add(new JLabel(CVResourceBundle.getStringBank("S", "PATH")), BorderLayout.WEST);
        pathPanel.add(pathField, BorderLayout.CENTER);
        panel.add(pathPanel, BorderLayout.SOUTH);
        tabbedPane.add(title, panel);
        setSize(new Dimension(500, 450));
    }

    private static CommNetTreeNode clientRoot(ClientNode client, int browseType, int option, int instanceId,
            int backupSetId, int refTime, boolean folderOnly, boolean drivesOnly) {
        ClientRootNode root = new ClientRootNode(client, browseType, false);
        root.setOptions(option, instanceId, backupSetId, refTime, folderOnly, drivesOnly, true);
        return root;
    }

    private void showSelectedPath(TreePath path) {
        if (path != null && path.getLastPathComponent() instanceof CommNetTreeNode) {
            String source = ((CommNetTreeNode) path.getLastPathComponent()).getSourcePath();
            pathField.setText(source == null ? "" : source);
        }
    }

    public JExplorer getExplorer() {
        return explorer;
    }

    /**
     * Lets the user type the path, so that a new folder can be named.
     */
    public void enableWriteMode() {
        pathField.setEditable(true);
    }

    public boolean isFolderOnly() {
        return folderOnly;
    }

    /**
     * Hands the picked path to the caller, as the StringPath of the browsed app type (its text is
     * the path).
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        String path = pathField.getText().trim();
        if (path.length() > 0) {
            StringPath picked = StringPath.getStringPath(appType, path, true);
            if (browsePath != null)
                browsePath.setSrcPath(picked);
            if (netBrowsePath != null)
                netBrowsePath.setSrcPath(picked);
        }
        super.okButtonActionPerformed(e);
    }
}
