package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIServer;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Collects the log files of the CommServe, or of a client computer, and sends them to a folder
 * or an e-mail address: OK sends the request (generic request "sendLogFiles" with the client id,
 * 0 for the CommServe, the folder and the address).
 */
public class SendLogFilesDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final IdNameItem client;

    private final JTextField folder = new JTextField(30);
    private final JTextField email = new JTextField(30);

    public SendLogFilesDialog(IContext context) {
        this(context, new IdNameItem(0, ""));
    }

    public SendLogFilesDialog(IContext context, IdNameItem client) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "SEND_LOG_FILES"));
        this.client = client;
        getCenterPanel().setLayout(new GridLayout(2, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "FOLDER")));
        getCenterPanel().add(folder);
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "EMAIL")));
        getCenterPanel().add(email);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("sendLogFiles", null, client.getId(), folder.getText().trim(), email.getText().trim());
        }
        super.okButtonActionPerformed(e);
    }
}
