/*
 * Runs a one-page wizard for a CommCell migration import task. The constructor builds the window
 * from the task's context, adds one page with a label, and shows it. Next and Back do nothing, and
 * Finish hands the task to the admin task action and returns whether it was submitted.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The CommCell migration import wizard of a CCM import task; shows the wizard for the task, whose
 * Finish submits it.
 */
public class CCMImportWizardController implements WizardController {

    private final CVTask task;
    private final boolean roboJob;
    private final Wizard3 wizard;

    public CCMImportWizardController(CVTask task, boolean roboJob) {
        this.task = task;
        this.roboJob = roboJob;
        IContext context = task.getContext();
        // The wizard takes its context from the task, so the task must not be null.
        this.wizard = new Wizard3(context, false, true);
        wizard.setWizardController(this);
        wizard.setTitle(CVResourceBundle.getStringBank("S", "CCM_Import_From_Folder"));
        JPanel page = new JPanel();
        page.add(new JLabel(CVResourceBundle.getStringBank("S", "CCM_Migration")));
        wizard.setWizardPage(page, false, false, true);
        // The page is set before the window is shown, so it opens with content.
        wizard.setVisible(true);
    }

    /**
     * Left empty because the wizard has only one page.
     */
    public void goNext() {
    }

    public void goBack() {
    }

    public boolean finish() {
        return AdminTaskAction.submitTask(task);
    }
}
