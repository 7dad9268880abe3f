/*
 * Edits the caller's Hashtable in place. Boxes are created in the order of the clients list, so on
 * OK box i always pairs with client i. Each checked client is removed from the table and each
 * unchecked one is stored as Boolean.TRUE.
 */
package telnerex.client;

import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Marks clients disabled or enabled in bulk: one check box per client, checked when enabled. The
 * table of disabled clients (client id to Boolean.TRUE) is updated on OK.
 */
public class ClientInformationDialog extends PDialog {

    private final Hashtable disabledClients;
    private final List<JCheckBox> boxes = new ArrayList<JCheckBox>();
    private final List<IdNameItem> clients;

    public ClientInformationDialog(Hashtable disabledClients, ClientsNode clientsNode) {
        super(clientsNode.getContext());
        this.disabledClients = disabledClients;
        setTitle(CVResourceBundle.getStringBank("TreenodeS", "Modify_Client_Information"));
        clients = clientsNode.getAllClients();
        JPanel panel = new JPanel(new GridLayout(0, 1));
        for (IdNameItem client : clients) {
            // Only Boolean.TRUE counts as disabled; a missing entry or any other value leaves the
            // box checked.
            JCheckBox box = new JCheckBox(client.getName(), !Boolean.TRUE.equals(disabledClients.get(client.getId())));
            boxes.add(box);
            panel.add(box);
        }
        tabbedPane.add(CVResourceBundle.getStringBank("S", "GENERAL"), new JScrollPane(panel));
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        for (int i = 0; i < boxes.size(); i++) {
            Integer id = clients.get(i).getId();
            if (boxes.get(i).isSelected())
                disabledClients.remove(id);
            else
                disabledClients.put(id, Boolean.TRUE);
        }
        // The parent's OK handling runs only after the table has been updated.
        super.okButtonActionPerformed(e);
    }
}
