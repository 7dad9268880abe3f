package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.FlowLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Registers a new client computer with the CommServe, in the given wizard window: its one page
 * takes the host name (the client is named after it); Finish adds the client (operation 1), and
 * the client list is reloaded when the server accepts it.
 */
public class RegisterNewClientWizard implements WizardController, Observer {

    private final IContext context;
    private final Wizard3 wizard;
    private final JTextField hostNameField = new JTextField(30);

    public RegisterNewClientWizard(IContext context, Wizard3 wizard) {
        this.context = context;
        this.wizard = wizard;
        wizard.setWizardController(this);
        wizard.setTitle(CVResourceBundle.getStringBank("TreenodeS", "Register_Client"));
        JPanel page = new JPanel(new FlowLayout(FlowLayout.LEFT));
        page.add(new JLabel(CVResourceBundle.getStringBank("ClientS", "HostName")));
        page.add(hostNameField);
        wizard.setWizardPage(page, false, false, true);
    }

    public void goNext() {
    }

    public void goBack() {
    }

    public boolean finish() {
        String hostName = hostNameField.getText().trim();
        if (hostName.length() == 0) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("ClientS", "HostName"));
            return false;
        }
        CommCellRuntimeContext.instance(context).getGUIServer().clientControl(new IdNameItem(0, hostName), 1, this);
        return true;
    }

    /** The reply: a response item (2051) with a positive id is the new client, else its text is the error. */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                if (iterator.getItemType() != GUIMessageConstants.RESPONSE_ITEM) {
                    iterator.discard();
                    continue;
                }
                final IdNameItem response = iterator.getIdNameItem();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (response.getId() > 0)
                            ClientsNode.instance(context).refresh(null);
                        else
                            Utilities.showErrorMessage(response.getName());
                    }
                });
            }
        } catch (Exception e) {
            Logger.instance().println(new Object[] { e });
        }
    }
}
