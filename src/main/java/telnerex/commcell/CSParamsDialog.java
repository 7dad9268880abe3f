/*
 * Lays out name and value rows for the CommCell name, install folder, version and crypto library
 * version in a two-column grid, with the visibility check box as the only input; the box is
 * enabled only when the dialog was opened editable. OK sends the box's state to the server only if
 * it changed, then hands on to the base OK handling.
 */
package telnerex.commcell;

import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The properties of the CommCell: its CommServe's name, install folder and versions, and whether
 * users see only the entities they have rights on (visibility checking). Editable only while the
 * caller holds the lock of the CommCell properties; OK then saves them (setCSParams).
 */
public class CSParamsDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final CommNetBrowserRootNode node;
    private final boolean editable;
    private final JCheckBox visibility = new JCheckBox(CVResourceBundle.getStringBank("S", "VISIBILITY_CHECKING"));

    public CSParamsDialog(CommNetBrowserRootNode node, boolean editable) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "COMMCELL_PROPERTIES"), true);
        this.node = node;
        this.editable = editable;
        JPanel panel = getCenterPanel();
        // Zero rows and two columns make each label pair from addRow fill exactly one row.
        panel.setLayout(new GridLayout(0, 2, 5, 5));
        addRow(panel, CVResourceBundle.getStringBank("S", "COMMCELL_NAME"),
                CommCellRuntimeContext.instance(node.getContext()).getCommCellName());
        addRow(panel, CVResourceBundle.getStringBank("S", "INSTALL_DIRECTORY"), node.getCSInstallDir());
        addRow(panel, CVResourceBundle.getStringBank("S", "VERSION"), node.getQNetVersion());
        addRow(panel, CVResourceBundle.getStringBank("S", "CRYPTO_LIBRARY_VERSION"), node.getCryptoLibVersion());
        visibility.setSelected(node.getVisibilityChecking());
        visibility.setEnabled(editable);
        panel.add(visibility);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    private static void addRow(JPanel panel, String name, String value) {
        panel.add(new JLabel(name));
        // A missing value shows as a blank label.
        panel.add(new JLabel(value == null ? "" : value));
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // Sends 1 when the box is checked and 0 when not; nothing is sent when the dialog is
        // read-only or the state matches the node's current value.
        if (editable && visibility.isSelected() != node.getVisibilityChecking()) {
            CommCellRuntimeContext.instance(node.getContext()).getGUIServer()
                    .setCSParams(visibility.isSelected() ? 1 : 0, "", node, null);
        }
        // Runs whether or not anything was sent.
        super.okButtonActionPerformed(e);
    }
}
