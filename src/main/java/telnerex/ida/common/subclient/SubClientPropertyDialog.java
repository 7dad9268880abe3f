/*
 * Builds a tabbed form from a subclient tree node and writes the edits back on OK. Every subclient
 * gets the name and description tab. Only a SubClientNode also gets content, filter, storage
 * policy and pre/post command tabs. Those tabs are filled from children 2, 4 and 0 of the node's
 * content tree. save edits that same tree in place, wraps it in a SetSubClientNode, sends it to
 * the GUI server as a begin, set, end sequence, then repopulates the parent node. With editable
 * false, every field and button is disabled and OK only closes the dialog.
 */
package telnerex.ida.common.subclient;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.IdNameItem;
import telnerex.net.IGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;

/**
 * Properties of a subclient, and the dialog that creates one (a subclient with id -1): its name
 * and description, and for a generic subclient the content (paths) it backs up. OK on an
 * editable dialog sends the subclient (setSubClientBegin, setSubClient, setSubClientEnd) and
 * reloads the backup set.
 */
public class SubClientPropertyDialog extends FormPropertyDialog {

    /**
     * The node being shown. save rewrites its content tree, commands and description.
     */
    protected final CommNetTreeNode subClient;
    protected final boolean editable;
    protected final JTabbedPane tabs = new JTabbedPane();
    protected final JTextField name = new JTextField(24);
    protected final JTextArea description = new JTextArea(3, 24);
    /**
     * The content and exclude paths as shown and edited. save copies them back into the content
     * tree.
     */
    private final DefaultListModel content = new DefaultListModel();
    private final DefaultListModel exclude = new DefaultListModel();
    private final JComboBox storagePolicy = new JComboBox();
    private final JTextField preBackup = new JTextField(24);
    private final JTextField postBackup = new JTextField(24);
    /**
     * True for an id of 0 or less, so 0 and -1 both count as new. Only a new subclient may be
     * renamed.
     */
    private boolean newSubClient;

    public SubClientPropertyDialog(CommNetTreeNode subClient) {
        this(subClient, true);
    }

    public SubClientPropertyDialog(CommNetTreeNode subClient, boolean editable) {
        super(subClient.getContext(), CVResourceBundle.getStringBank("S", "SUBCLIENT_PROPERTIES"));
        this.subClient = subClient;
        this.editable = editable;
        this.newSubClient = subClient.getId() <= 0;

        JPanel general = new JPanel(new GridBagLayout());
        name.setText(subClient.toString());
        // The name can be typed only on an editable dialog for a new subclient.
        name.setEditable(editable && newSubClient);
        // A null description is shown as empty text.
        description.setText(subClient.getDescription() == null ? "" : subClient.getDescription());
        description.setEditable(editable);
        addRow(general, 0, CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME"), name);
        addRow(general, 1, CVResourceBundle.getStringBank("S", "DESCRIPTION_1"), new JScrollPane(description));
        tabs.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), general);
        // Other node types keep only the General tab, and save then sends just the name and
        // description.
        if (subClient instanceof SubClientNode) {
            SubClientNode node = (SubClientNode) subClient;
            tabs.addTab(CVResourceBundle.getStringBank("S", "CONTENT"), createPathsPanel(content, node.getContent(), 2));
            tabs.addTab(CVResourceBundle.getStringBank("S", "FILTERS"), createPathsPanel(exclude, node.getContent(), 4));
            tabs.addTab(CVResourceBundle.getStringBank("S", "STORAGE_DEVICE"), createStoragePanel(node));
            JPanel commands = new JPanel(new GridBagLayout());
            preBackup.setText(node.getPreBackup() == null ? "" : node.getPreBackup());
            postBackup.setText(node.getPostBackup() == null ? "" : node.getPostBackup());
            preBackup.setEditable(editable);
            postBackup.setEditable(editable);
            addRow(commands, 0, CVResourceBundle.getStringBank("S", "PRE_BACKUP_PROCESS"), preBackup);
            addRow(commands, 1, CVResourceBundle.getStringBank("S", "POST_BACKUP_PROCESS"), postBackup);
            tabs.addTab(CVResourceBundle.getStringBank("S", "PRE_POST_PROCESS"), commands);
        }

        setForm(tabs);
        // On a read-only dialog, OK is disabled.
        okButton.setEnabled(editable);
        pack();
    }

    /** A child of the subclient's content tree: 0 data policy, 2 content, 4 exclude filters. */
    private static DefaultMutableTreeNode contentPaths(DefaultMutableTreeNode tree, int child) {
        // Gives null when the tree is null or too short. For example, a tree with 3 children asked
        // for child 4 yields null.
        return tree != null && tree.getChildCount() > child ? (DefaultMutableTreeNode) tree.getChildAt(child) : null;
    }

    /** The storage policies of the CommCell, the subclient's selected (the first for a new one). */
    private JPanel createStoragePanel(SubClientNode node) {
        IdNameItem current = node.getDataArchiveGroup();
        for (ICVSecuredObject policy : DataServiceFactory.getInstance(getContext()).getDataService().getStoragePolicies()) {
            IdNameItem item = new IdNameItem(policy.getId(), policy.getName());
            storagePolicy.addItem(item);
            // Matched by id. If no policy matches, the combo box keeps its first added item
            // selected, as Swing does for the first element.
            if (policy.getId() == current.getId()) {
                storagePolicy.setSelectedItem(item);
            }
        }
        storagePolicy.setEnabled(editable);
        JPanel panel = new JPanel(new GridBagLayout());
        addRow(panel, 0, CVResourceBundle.getStringBank("S", "STORAGE_POLICY"), storagePolicy);
        return panel;
    }

    private JPanel createPathsPanel(final DefaultListModel model, DefaultMutableTreeNode tree, int child) {
        // A missing branch leaves the list empty. Otherwise each child's toString becomes one
        // entry.
        DefaultMutableTreeNode paths = contentPaths(tree, child);
        for (int i = 0; paths != null && i < paths.getChildCount(); i++) {
            model.addElement(paths.getChildAt(i).toString());
        }
        final JList list = new JList(model);
        JButton add = new JButton(CVResourceBundle.getStringBank("S", "ADD"));
        JButton remove = new JButton(CVResourceBundle.getStringBank("S", "DELETE"));
        add.setEnabled(editable);
        remove.setEnabled(editable);
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String path = JOptionPane.showInputDialog(SubClientPropertyDialog.this,
                        CVResourceBundle.getStringBank("S", "PLEASE_PROVIDE_STARTING_PATH_1"));
                // Cancel (null) and blank input add nothing. Accepted text is stored trimmed.
                if (path != null && path.trim().length() > 0) {
                    model.addElement(path.trim());
                }
            }
        });
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Each selected value is removed by equality, so with duplicate paths only the
                // first equal entry goes per selection.
                Object[] selected = list.getSelectedValues();
                for (int i = 0; i < selected.length; i++) {
                    model.removeElement(selected[i]);
                }
            }
        });
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(add);
        // The Browse button is added only when an ancestor ClientNode exists.
        final telnerex.client.ClientNode client = clientNode();
        if (client != null) {
            JButton browse = new JButton(CVResourceBundle.getStringBank("S", "BROWSE"));
            browse.setEnabled(editable);
            browse.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    client.clientBrowse(CVResourceBundle.getStringBank("S", "BROWSE"), new telnerex.cte.common.ui.BrowsePath() {
                        public void setSrcPath(Object path) {
                            // Each picked path is appended as its toString, untrimmed and
                            // unchecked.
                            model.addElement(path.toString());
                        }
                    }, false, false);
                }
            });
            buttons.add(browse);
        }
        buttons.add(remove);
        panel.add(buttons, BorderLayout.SOUTH);
        return panel;
    }

    /** The client the subclient belongs to, whose file system the content is picked from. */
    private telnerex.client.ClientNode clientNode() {
        // Starts at the subclient itself and climbs through getParent until a ClientNode or the
        // root.
        for (javax.swing.tree.TreeNode node = subClient; node != null; node = node.getParent()) {
            if (node instanceof telnerex.client.ClientNode) {
                return (telnerex.client.ClientNode) node;
            }
        }
        return null;
    }

    public void setNewSubClient(boolean newSubClient) {
        this.newSubClient = newSubClient;
        // Keeps the name field's editability in step with the flag.
        name.setEditable(editable && newSubClient);
    }

    public boolean isNewSubClient() {
        return newSubClient;
    }

    /**
     * A wildcard in a path, or a name without the separator (which matches anywhere), makes the
     * string a pattern rather than a path.
     */
    public static boolean isPattern(String string, String separator) {
        if (string == null) {
            return false;
        }
        // A null separator makes every non-null string a pattern. With separator "/", "/home/a" is
        // a path unless it has a wildcard, while "report.txt" has no "/" and so is a pattern.
        return StringPath.hasWildCard(string) || separator == null || string.indexOf(separator) < 0;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // A read-only dialog skips saving and just closes.
        if (editable) {
            String newName = name.getText().trim();
            if (newName.length() == 0) {
                // An empty name shows an error and returns before the super call, so the dialog
                // stays open.
                Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME"));
                return;
            }
            save(newName);
        }
        super.okButtonActionPerformed(e);
    }

    private static void setPaths(DefaultMutableTreeNode paths, DefaultListModel model) {
        // When the branch is missing, the edited list for it is silently dropped.
        if (paths != null) {
            paths.removeAllChildren();
            for (int i = 0; i < model.size(); i++) {
                // Replaces the branch's children with the list entries, in list order, as plain
                // string nodes.
                paths.add(new DefaultMutableTreeNode(model.get(i)));
            }
        }
    }

    /** Sends the edited subclient and reloads its backup set. */
    protected void save(String newName) {
        // Carries the new name and the existing id, so a new subclient is sent with its id of 0 or
        // less.
        SetSubClientNode edited = new SetSubClientNode(newName, subClient.getId());
        edited.setParent(subClient.getParent());
        edited.setDescription(description.getText());
        if (subClient instanceof SubClientNode) {
            // Edits the node's own content tree, so the shown node changes even before the server
            // answers.
            DefaultMutableTreeNode tree = ((SubClientNode) subClient).getContent();
            setPaths(contentPaths(tree, 2), content);
            setPaths(contentPaths(tree, 4), exclude);
            DefaultMutableTreeNode policy = contentPaths(tree, 0);
            // The data policy branch is replaced by a single DeviceNode for the chosen policy. It
            // is left untouched when the branch or a selection is missing.
            if (policy != null && storagePolicy.getSelectedItem() != null) {
                policy.removeAllChildren();
                policy.add(new DeviceNode((IdNameItem) storagePolicy.getSelectedItem()));
            }
            edited.setContent(tree);
            edited.setPreBackup(preBackup.getText());
            edited.setPostBackup(postBackup.getText());
            ((SubClientNode) subClient).setPreBackup(preBackup.getText());
            ((SubClientNode) subClient).setPostBackup(postBackup.getText());
        }
        IGUIServer server = CommCellRuntimeContext.instance(subClient.getContext()).getGUIServer();
        // The three calls must come in this order: begin and end bracket the one subclient set at
        // index 0.
        server.setSubClientBegin(subClient, null);
        server.setSubClient(0, edited);
        server.setSubClientEnd(subClient);
        // The local node's description is updated only after the server calls.
        subClient.setDescription(description.getText());
        // The parent is repopulated so that it shows the saved subclient.
        if (subClient.getParent() instanceof CommNetTreeNode) {
            ((CommNetTreeNode) subClient.getParent()).repopulate();
        }
    }
}
