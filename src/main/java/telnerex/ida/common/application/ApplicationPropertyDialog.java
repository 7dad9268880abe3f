package telnerex.ida.common.application;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Properties of an agent (iDataAgent): its General tab shows the client and the agent and lets
 * the description be edited. OK on an editable dialog saves the description with
 * setDefaultApplicationProperty and updates the node.
 */
public class ApplicationPropertyDialog extends FormPropertyDialog {

    protected final ClientApplicationTypeNode app;
    protected final boolean editable;
    protected final JTabbedPane tabs = new JTabbedPane();
    private final JTextArea description = new JTextArea(4, 30);
    private final JPanel general = new JPanel(new GridBagLayout());
    private int generalRows = 3;

    public ApplicationPropertyDialog(ClientApplicationTypeNode app, boolean editable) {
        super(app.getContext(), app.toString() + " " + CVResourceBundle.getStringBank("S", "PROPERTIES"));
        this.app = app;
        this.editable = editable;

        CommNetTreeNode client = app.getParent() instanceof CommNetTreeNode ? (CommNetTreeNode) app.getParent() : null;
        addRow(general, 0, CVResourceBundle.getStringBank("S", "CLIENT_NAME"), new JLabel(client == null ? "" : client.toString()));
        addRow(general, 1, CVResourceBundle.getStringBank("S", "IDATAAGENT"), new JLabel(app.toString()));
        description.setText(app.getDescription() == null ? "" : app.getDescription());
        description.setEditable(editable);
        description.setLineWrap(true);
        addRow(general, 2, CVResourceBundle.getStringBank("S", "DESCRIPTION_1"), new JScrollPane(description));
        tabs.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), general);

        setForm(tabs);
        okButton.setEnabled(editable);
        pack();
    }

    /** Adds a row that shows a setting of the agent to the General tab. */
    public void addGeneralRow(String label, String value) {
        addRow(general, generalRows++, label, new JLabel(value == null ? "" : value));
        pack();
    }

    /**
     * Disables every tab but General, for an agent that is no longer installed: only what was
     * backed up can still be looked at.
     */
    public void disableTabsifUninstalled() {
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.setEnabledAt(i, false);
        }
    }

    public void okButtonActionPerformed(ActionEvent e) {
        if (editable && !description.getText().equals(app.getDescription())) {
            ApplicationNode.FSPropertyData data = new ApplicationNode.FSPropertyData();
            data.clientId = app.getClientID();
            data.appTypeId = app.getId();
            data.description = description.getText();
            CommCellRuntimeContext.instance(app.getContext()).getGUIServer().setDefaultApplicationProperty(data, null);
            app.setDescription(data.description);
        }
        super.okButtonActionPerformed(e);
    }
}
