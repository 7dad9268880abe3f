package telnerex.client;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Adds a client computer to the CommCell by its host name (a client is named after its host).
 * The client list is reloaded when the server accepts it.
 */
public class AddNewClientDialog extends PDialog implements ObserverEx {

    private final ClientsNode clientsNode;
    final JTextField hostNameField = new JTextField(30);

    public AddNewClientDialog(ClientsNode clientsNode) {
        super(clientsNode.getContext());
        this.clientsNode = clientsNode;
        setTitle(CVResourceBundle.getStringBank("ClientS", "Add_New_Client"));
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(new JLabel(CVResourceBundle.getStringBank("ClientS", "HostName")));
        panel.add(hostNameField);
        tabbedPane.add(CVResourceBundle.getStringBank("S", "GENERAL"), panel);
        pack();
    }

    /**
     * Sends the new client (operation 1) to the server. The dialog stays open until the reply,
     * since closing it drops the requests it observes.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        String hostName = hostNameField.getText().trim();
        if (hostName.length() == 0) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("ClientS", "HostName"));
            return;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().clientControl(new IdNameItem(0, hostName), 1, this);
    }

    /**
     * The reply: a response item (2051) with a positive id is the new client, which closes the
     * dialog; otherwise its text is the error and the dialog stays open.
     */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() != 9)
            return;
        try {
            while (iterator.next()) {
                if (iterator.getItemType() == 2051) {
                    final IdNameItem response = iterator.getIdNameItem();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (response.getId() > 0) {
                                AddNewClientDialog.super.okButtonActionPerformed(null);
                                clientsNode.refresh(null);
                            } else
                                Utilities.showErrorMessage(response.getName());
                        }
                    });
                } else {
                    iterator.skip(iterator.getItemSize());
                }
            }
        } catch (Exception ex) {
            Object[] value = { ex };
            Logger.instance().println(value);
        }
    }
}
