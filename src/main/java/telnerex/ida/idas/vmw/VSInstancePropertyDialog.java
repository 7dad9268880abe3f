/*
 * Shows and edits the host name and virtual center flag of a virtual server instance. The
 * constructor fetches the instance's info from the server when the node id is positive, or starts
 * a fresh info with a newly built app id otherwise, and fills a two-column form. On OK in an
 * editable dialog the form values go into that same info object, which is saved, and the parent
 * node is repopulated before the base OK handling runs.
 */
package telnerex.ida.idas.vmw;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import telnerex.components.Utilities;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VSInstanceNode;

/**
 * Properties of a virtual server instance, and the dialog that creates one (an instance node
 * with id 0): the host (virtual center or ESX server) it reaches. OK on an editable dialog saves
 * the instance (VMWIDAContext.save) and reloads the agent.
 */
public class VSInstancePropertyDialog extends FormPropertyDialog {

    private final VSInstanceNode instance;
    private final boolean editable;
    private final VirtaulServerInstanceInfo info;
    private final JTextField hostName = new JTextField(30);
    private final JCheckBox virtualCenter = new JCheckBox(CVResourceBundle.getStringBank("S", "VIRTUAL_CENTER"));

    public VSInstancePropertyDialog(VSInstanceNode instance, boolean editable) throws RemoteException {
        super(instance.getContext(), CVResourceBundle.getStringBank("S", "INSTANCE_PROPERTIES"));
        this.instance = instance;
        this.editable = editable;
        // An id of 0 or less means the instance has not been saved yet, so there is nothing to
        // fetch; a RemoteException from the fetch escapes the constructor.
        if (instance.getId() > 0) {
            info = VMWIDAContext.getInstanceProperty(instance.getEntity());
        } else {
            info = new VirtaulServerInstanceInfo();
            info.setAppId(instance.getEntity().createAppId());
        }
        // A null host name is shown as an empty field.
        hostName.setText(info.getHostName() == null ? "" : info.getHostName());
        hostName.setEditable(editable);
        virtualCenter.setSelected(info.getVirtualCenter());
        virtualCenter.setEnabled(editable);
        JPanel form = new JPanel(new GridLayout(0, 2, 8, 4));
        form.add(new JLabel(CVResourceBundle.getStringBank("S", "HOST_NAME")));
        form.add(hostName);
        form.add(virtualCenter);
        setForm(form);
        // A read-only dialog disables OK as well as the fields.
        okButton.setEnabled(editable);
        pack();
    }

    public void okButtonActionPerformed(ActionEvent e) {
        if (editable) {
            // The host name is trimmed, so leading and trailing spaces are not saved.
            info.setHostName(hostName.getText().trim());
            info.setVirtualCenter(virtualCenter.isSelected());
            try {
                VMWIDAContext.save(instance.getContext(), info);
            } catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
                // A failed save shows the error and returns before the base handler, leaving the
                // dialog open with the user's input.
                return;
            }
            // Repopulating the parent reloads the agent, so a new or changed instance shows up in
            // the tree.
            if (instance.getParent() instanceof CommNetTreeNode) {
                ((CommNetTreeNode) instance.getParent()).repopulate();
            }
        }
        // Reached after a successful save, or at once when the dialog is not editable.
        super.okButtonActionPerformed(e);
    }
}
