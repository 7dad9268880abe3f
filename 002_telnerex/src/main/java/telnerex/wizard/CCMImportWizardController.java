package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;

/**
 * The CommCell migration import wizard of a CCM import task; shows the wizard for the task.
 */
public class CCMImportWizardController implements WizardController {

    private final CVTask task;
    private final boolean roboJob;
    private final Wizard3 wizard;

    public CCMImportWizardController(CVTask task, boolean roboJob) {
        this.task = task;
        this.roboJob = roboJob;
        IContext context = task.getContext();
        this.wizard = new Wizard3(context, false, true);
        wizard.setWizardController(this);
        wizard.setVisible(true);
    }
}
