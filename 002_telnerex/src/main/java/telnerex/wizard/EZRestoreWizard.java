package telnerex.wizard;

import telnerex.cte.component.dock.IContext;

/**
 * The EZ restore wizard: restores the data of a client chosen on its first page.
 */
public class EZRestoreWizard implements WizardController {

    private final IContext context;
    private final int clientId;
    private final String clientName;
    private final Wizard3 wizard;

    public EZRestoreWizard(IContext context, int clientId, String clientName) {
        this.context = context;
        this.clientId = clientId;
        this.clientName = clientName;
        this.wizard = new Wizard3(context, false, true);
        wizard.setWizardController(this);
        wizard.setVisible(true);
    }
}
