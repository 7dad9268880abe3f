package telnerex.wizard;

import telnerex.cte.component.dock.IContext;

/**
 * The EZ backup wizard: backs up the data of a client chosen on its first page, in the given
 * wizard window, which it shows.
 */
public class EZBackupWizard implements WizardController {

    private final IContext context;
    private final int clientId;
    private final String clientName;
    private final Wizard3 wizard;

    public EZBackupWizard(IContext context, int clientId, String clientName, Wizard3 wizard) {
        this.context = context;
        this.clientId = clientId;
        this.clientName = clientName;
        this.wizard = wizard;
        wizard.setWizardController(this);
        wizard.setVisible(true);
    }
}
