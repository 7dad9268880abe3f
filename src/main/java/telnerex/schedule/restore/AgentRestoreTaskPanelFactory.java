package telnerex.schedule.restore;

import com.jgoodies.validation.ValidationResult;

import telnerex.schedule.CVTask;

import javax.swing.JComponent;

/**
 * Common base of the restore factories of the database and other agents that have no general
 * panel of their own in RestoreTaskPanelFactory: their general tab is the generic
 * RestoreOptionPanel (options, destination), validated and applied with the advanced tabs.
 */
public abstract class AgentRestoreTaskPanelFactory extends RestoreTaskPanelFactory {
    private RestoreOptionPanel agentGeneralPanel;

    protected AgentRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public JComponent createPanel(Enum tab) {
        if (tab == RESTORE_OPTIONS) {
            agentGeneralPanel = new RestoreOptionPanel(task);
            return agentGeneralPanel;
        }
        return super.createPanel(tab);
    }

    @Override
    public boolean isUserInputValid() {
        if (agentGeneralPanel != null) {
            ValidationResult result = new ValidationResult();
            agentGeneralPanel.setValidationResult(result);
            agentGeneralPanel.validateUserInput();
            if (result.size() > 0) {
                setShowErrorDialog(agentGeneralPanel.isShowErrorMessage());
                validationResultModel.setResult(result);
                return false;
            }
            if (!agentGeneralPanel.isUserInputValid())
                return false;
        }
        return super.isUserInputValid();
    }

    @Override
    public void updateCVTaskWithUserInput() {
        if (agentGeneralPanel != null)
            agentGeneralPanel.updateCVTask();
        super.updateCVTaskWithUserInput();
    }
}
