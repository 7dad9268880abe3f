package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientApplicationTypeNode;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The EZ restore wizard: restores the data of an agent of a client chosen on its first page
 * (skipped when the client is given); Finish opens the browse of the agent's backed-up data, from
 * which the items are restored.
 */
public class EZRestoreWizard implements WizardController {

    private final IContext context;
    private final int clientId;
    private final String clientName;
    private final Wizard3 wizard;
    private EZClientSelectionWP clientPage;
    private final JList agentList = new JList();

    public EZRestoreWizard(IContext context, int clientId, String clientName) {
        this.context = context;
        this.clientId = clientId;
        this.clientName = clientName;
        this.wizard = new Wizard3(context, false, true);
        wizard.setWizardController(this);
        wizard.setTitle(CVResourceBundle.getStringBank("S", "EZ_RESTORE_1"));
        if (clientId > 0)
            showAgentPage(new IdNameItem(clientId, clientName));
        else
            goBack();
        wizard.setVisible(true);
    }

    private void showAgentPage(IdNameItem client) {
        agentList.setListData(EZClientSelectionWP.getAgents(context, client.getId()));
        agentList.setSelectedIndex(0);
        wizard.setWizardPage(new javax.swing.JPanel(new java.awt.BorderLayout()) {
            {
                add(new JScrollPane(agentList));
            }
        }, clientId <= 0, false, true);
    }

    public void goNext() {
        if (clientPage.getSelectedClient() != null)
            showAgentPage(clientPage.getSelectedClient());
    }

    public void goBack() {
        if (clientPage == null)
            clientPage = new EZClientSelectionWP(context);
        wizard.setWizardPage(clientPage, false, true, false);
    }

    /** Opens the browse of the agent chosen once the wizard has closed. */
    public boolean finish() {
        final ClientApplicationTypeNode agent = (ClientApplicationTypeNode) agentList.getSelectedValue();
        if (agent == null) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "NO_AGENT_SELECTED"));
            return false;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                agent.browseDataAction();
            }
        });
        return true;
    }
}
