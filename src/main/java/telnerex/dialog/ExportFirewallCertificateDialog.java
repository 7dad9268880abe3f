/*
 * Modal dialog that asks for a path. On OK it sends the exportFirewallCertificate request with the
 * trimmed path through the GUI server of the given context, then hands over to the base OK
 * handling.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Exports the CommServe's firewall certificate to a file on the CommServe: OK sends the request
 * (generic request "exportFirewallCertificate" with the path).
 */
public class ExportFirewallCertificateDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final JTextField path = new JTextField(30);

    /**
     * The context picks the CommCell whose GUI server receives the request.
     */
    public ExportFirewallCertificateDialog(IContext context) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "EXPORT_FIREWALL_CERTIFICATE"));
        getCenterPanel().setLayout(new GridLayout(1, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "PATH")));
        getCenterPanel().add(path);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
        // The request goes out only when the server is a GUIServer and the trimmed path is not
        // empty, so "  " sends nothing. In either skipped case the base OK handling still runs,
        // and no message is shown.
        if (server instanceof GUIServer && path.getText().trim().length() > 0) {
            ((GUIServer) server).request("exportFirewallCertificate", null, path.getText().trim());
        }
        super.okButtonActionPerformed(e);
    }
}
