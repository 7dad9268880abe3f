/*
 * Drives a backup wizard of two pages. On the client page the user chooses a client. The agent
 * page lists that client's agent nodes with full, incremental and differential buttons. Finish
 * builds a BackupTaskItem from these choices and submits it. The constructor opens on the agent
 * page when clientId is positive and on the client page otherwise, then shows the window it was
 * given. showAgentPage sets the client field, which carries the chosen client to finish.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * The EZ backup wizard: backs up an agent of a client chosen on its first page (skipped when the
 * client is given), at the backup type chosen with it, in the given wizard window, which it shows.
 */
public class EZBackupWizard implements WizardController {

    /**
     * LEVELS and LEVEL_KEYS match by index: button i shows the text for LEVEL_KEYS[i], and finish
     * sends LEVELS[i].
     */
    private static final int[] LEVELS = { BackupTypeOptionDialog.FULL, BackupTypeOptionDialog.INCREMENTAL,
            BackupTypeOptionDialog.DIFFERENTIAL };
    private static final String[] LEVEL_KEYS = { "FULL", "INCREMENTAL", "DIFFERENTIAL" };

    private final IContext context;
    private final int clientId;
    private final String clientName;
    private final Wizard3 wizard;
    private EZClientSelectionWP clientPage;
    private IdNameItem client;
    private final JList agentList = new JList();
    private final JRadioButton[] levelButtons = new JRadioButton[LEVELS.length];

    public EZBackupWizard(IContext context, int clientId, String clientName, Wizard3 wizard) {
        this.context = context;
        this.clientId = clientId;
        this.clientName = clientName;
        this.wizard = wizard;
        wizard.setWizardController(this);
        wizard.setTitle(CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1"));
        if (clientId > 0)
            showAgentPage(new IdNameItem(clientId, clientName));
        else
            goBack();
        wizard.setVisible(true);
    }

    /** The agent and backup type page of the client. */
    private void showAgentPage(IdNameItem client) {
        this.client = client;
        agentList.setListData(EZClientSelectionWP.getAgents(context, client.getId()));
        // Selects the first agent. If the list is empty, JList ignores the index and nothing is
        // selected, so finish shows the no-agent error.
        agentList.setSelectedIndex(0);
        JPanel levels = new JPanel(new GridLayout(0, 1));
        ButtonGroup group = new ButtonGroup();
        // The buttons are rebuilt on each visit to this page, so the choice goes back to the first
        // button, full.
        for (int i = 0; i < LEVELS.length; i++) {
            levelButtons[i] = new JRadioButton(CVResourceBundle.getStringBank("S", LEVEL_KEYS[i]), i == 0);
            group.add(levelButtons[i]);
            levels.add(levelButtons[i]);
        }
        JPanel page = new JPanel(new BorderLayout());
        page.add(new JScrollPane(agentList), BorderLayout.CENTER);
        page.add(levels, BorderLayout.SOUTH);
        wizard.setWizardPage(page, clientId <= 0, false, true);
    }

    public void goNext() {
        // If no client is chosen, Next leaves the client page showing.
        if (clientPage.getSelectedClient() != null)
            showAgentPage(clientPage.getSelectedClient());
    }

    /** Back to the client page. */
    public void goBack() {
        // The client page is built once and then reused, so going back keeps the earlier
        // selection.
        if (clientPage == null)
            clientPage = new EZClientSelectionWP(context);
        wizard.setWizardPage(clientPage, false, true, false);
    }

    /** Runs the backup of the agent chosen now (a BackupTaskItem). */
    public boolean finish() {
        ClientApplicationTypeNode agent = (ClientApplicationTypeNode) agentList.getSelectedValue();
        if (agent == null) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "NO_AGENT_SELECTED"));
            return false;
        }
        BackupTaskItem task = new BackupTaskItem();
        task.setComputer(client.getName());
        task.setApplication(agent.getIdNameItem());
        // The ButtonGroup keeps one button selected at a time. For example, choosing Incremental
        // selects levelButtons[1], and LEVELS[1] is sent.
        for (int i = 0; i < LEVELS.length; i++) {
            if (levelButtons[i].isSelected())
                task.setBackupLevel(LEVELS[i]);
        }
        // No schedule is set here, so when getSchedule gives null, submit runs the backup now and
        // returns true.
        return task.submit();
    }
}
