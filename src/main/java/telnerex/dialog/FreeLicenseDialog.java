package telnerex.dialog;

import telnerex.bizdata.impl.Client;
import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

/**
 * Releases the licenses a client computer uses: OK sends the request (generic request
 * "releaseLicense" with the client id). The CommServe's own licenses cannot be released: then
 * the user is told so and doNotDisplay is set.
 */
public class FreeLicenseDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    /** True when there is nothing to release and the dialog is not to be shown. */
    public boolean doNotDisplay;

    private final Client client;

    public FreeLicenseDialog(Client client) {
        super(client.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "RELEASE_LICENSE"), true);
        this.client = client;
        if (client.isCommServer()) {
            doNotDisplay = true;
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "CANNOT_RELEASE_COMMSERVE_LICENSE"));
            return;
        }
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "RELEASE_LICENSE") + ": " + client.getName()),
                BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(client.getContext()).getGUIServer();
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("releaseLicense", null, client.getId());
        }
        super.okButtonActionPerformed(e);
    }
}
