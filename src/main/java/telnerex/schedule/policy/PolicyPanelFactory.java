package telnerex.schedule.policy;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.Task;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * The dialog of a schedule policy: its general tab (name and description; the task dialog puts
 * the schedule pattern before it) and its alert. A policy has no job initiation and cannot be
 * saved as a script.
 */
public class PolicyPanelFactory extends TaskPanelFactory {
    private GeneralPanel generalPanel;

    public PolicyPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public JComponent createPanel(Enum tab) {
        if (tab == GENERAL) {
            generalPanel = new GeneralPanel(task.getTask());
            return generalPanel;
        }
        return super.createPanel(tab);
    }

    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(GENERAL);
        tabs.add(ALERT);
        return tabs;
    }

    public List<Enum> getAdvancedTabs() {
        return new ArrayList<Enum>();
    }

    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(task.getTask().getTaskType());
    }

    /** A policy needs a name, besides a valid pattern; the task dialog shows why one is refused. */
    @Override
    public boolean isUserInputValid() {
        if (generalPanel != null && !generalPanel.isUserInputValid()) {
            createValidationResultModel().addValidationMessages(generalPanel);
            return false;
        }
        return super.isUserInputValid();
    }

    /** The alert tab is buffered by the factory's trigger; accepting the dialog commits it. */
    @Override
    public void updateCVTaskWithUserInput() {
        trigger.triggerCommit();
    }

    @Override
    public boolean isJobInitiationSupported() {
        return false;
    }

    @Override
    public boolean isSaveAsScriptSupported() {
        return false;
    }

    private static class GeneralPanel extends BindingPanel implements Task.Fields {
        private final JTextField name;

        GeneralPanel(Task policy) {
            super(policy);
            // Committed as typed: OK may be pressed without the field losing its focus first.
            name = createTextField(TASK_NAME, false);
            LayoutUtils.addRow(this, new JSLabel(getLabel(TASK_NAME)), name);
            LayoutUtils.addRow(this, new JSLabel(getLabel(DESCRIPTION)), createTextField(DESCRIPTION, false));
            LayoutUtils.fillRemaining(this);
        }

        @Override
        public boolean isUserInputValid() {
            createValidationResult();
            if (name.getText().trim().length() == 0)
                addError(CVResourceBundle.getStringBank("S", "PLEASE_ENTER_A_NAME"));
            return getValidationResult().isEmpty();
        }
    }
}
