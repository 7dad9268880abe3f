/*
 * Shows the host-or-cluster text field of the disk-level VM restore option. The field is bound
 * through BindingPanel to that record inside the restore's virtual server option, and the editable
 * flag decides whether the user can change it.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreOption;

import javax.swing.JTextField;

/**
 * Disk-level options of a virtual machine restore: the host or cluster the disks are restored to
 * on the destination client.
 */
public class RestoreVMDiskLevelOptionsPanel extends BindingPanel implements DiskLevelVMRestoreOption.Fields {
    public RestoreVMDiskLevelOptionsPanel(IContext context, RestoreOption restoreOptions,
            VirtaulServerInstanceInfo instanceInfo, int destClientId, boolean editable, IGroupContext appGroupContext) {
        super(restoreOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption());
        JTextField hostOrCluster = createTextField(HOST_OR_CLUSTER);
        // A field that isn't editable still shows the bound value; it just can't be typed into.
        hostOrCluster.setEditable(editable);
        LayoutUtils.addRow(this, new JSLabel(getLabel(HOST_OR_CLUSTER)), hostOrCluster);
    }
}
