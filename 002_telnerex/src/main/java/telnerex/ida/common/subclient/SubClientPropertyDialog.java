package telnerex.ida.common.subclient;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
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

    protected final CommNetTreeNode subClient;
    protected final boolean editable;
    protected final JTabbedPane tabs = new JTabbedPane();
    protected final JTextField name = new JTextField(24);
    protected final JTextArea description = new JTextArea(3, 24);
    private final DefaultListModel content = new DefaultListModel();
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
        name.setEditable(editable && newSubClient);
        description.setText(subClient.getDescription() == null ? "" : subClient.getDescription());
        description.setEditable(editable);
        addRow(general, 0, CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME"), name);
        addRow(general, 1, CVResourceBundle.getStringBank("S", "DESCRIPTION_1"), new JScrollPane(description));
        tabs.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), general);
        if (subClient instanceof SubClientNode) {
            tabs.addTab(CVResourceBundle.getStringBank("S", "CONTENT"), createContentPanel((SubClientNode) subClient));
        }

        setForm(tabs);
        okButton.setEnabled(editable);
        pack();
    }

    /** The content paths are the third child of the subclient's content tree. */
    private static DefaultMutableTreeNode contentPaths(DefaultMutableTreeNode tree) {
        return tree != null && tree.getChildCount() > 2 ? (DefaultMutableTreeNode) tree.getChildAt(2) : null;
    }

    private JPanel createContentPanel(SubClientNode node) {
        DefaultMutableTreeNode paths = contentPaths(node.getContent());
        for (int i = 0; paths != null && i < paths.getChildCount(); i++) {
            content.addElement(paths.getChildAt(i).toString());
        }
        final JList list = new JList(content);
        JButton add = new JButton(CVResourceBundle.getStringBank("S", "ADD"));
        JButton remove = new JButton(CVResourceBundle.getStringBank("S", "DELETE"));
        add.setEnabled(editable);
        remove.setEnabled(editable);
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String path = JOptionPane.showInputDialog(SubClientPropertyDialog.this,
                        CVResourceBundle.getStringBank("S", "PLEASE_PROVIDE_STARTING_PATH_1"));
                if (path != null && path.trim().length() > 0) {
                    content.addElement(path.trim());
                }
            }
        });
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object[] selected = list.getSelectedValues();
                for (int i = 0; i < selected.length; i++) {
                    content.removeElement(selected[i]);
                }
            }
        });
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(add);
        buttons.add(remove);
        panel.add(buttons, BorderLayout.SOUTH);
        return panel;
    }

    public void setNewSubClient(boolean newSubClient) {
        this.newSubClient = newSubClient;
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
        return StringPath.hasWildCard(string) || separator == null || string.indexOf(separator) < 0;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        if (editable) {
            String newName = name.getText().trim();
            if (newName.length() == 0) {
                Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME"));
                return;
            }
            save(newName);
        }
        super.okButtonActionPerformed(e);
    }

    /** Sends the edited subclient and reloads its backup set. */
    protected void save(String newName) {
        SetSubClientNode edited = new SetSubClientNode(newName, subClient.getId());
        edited.setDescription(description.getText());
        if (subClient instanceof SubClientNode) {
            DefaultMutableTreeNode tree = ((SubClientNode) subClient).getContent();
            DefaultMutableTreeNode paths = contentPaths(tree);
            if (paths != null) {
                paths.removeAllChildren();
                for (int i = 0; i < content.size(); i++) {
                    paths.add(new DefaultMutableTreeNode(content.get(i)));
                }
            }
            edited.setContent(tree);
        }
        IGUIServer server = CommCellRuntimeContext.instance(subClient.getContext()).getGUIServer();
        server.setSubClientBegin(subClient, null);
        server.setSubClient(0, edited);
        server.setSubClientEnd(subClient);
        subClient.setDescription(description.getText());
        if (subClient.getParent() instanceof CommNetTreeNode) {
            ((CommNetTreeNode) subClient.getParent()).repopulate();
        }
    }
}
