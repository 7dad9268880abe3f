package telnerex.features.vmProvisioning;

import telnerex.msgs.Ida.GetDataCenterListResp;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * The page of the VM provisioning wizard where the virtual center is chosen. Refreshing the
 * datacenters (ApplicationNode.discoverVMTemplatesAction) stores the datacenter list here and
 * refills the virtual center choices.
 */
public class VMProvisioningWizardPage extends JPanel {

    public JComboBox vCenterComboBox = new JComboBox();
    public GetDataCenterListResp dataCenterResp;

    public VMProvisioningWizardPage() {
        super(new BorderLayout());
        add(vCenterComboBox, BorderLayout.NORTH);
    }
}
