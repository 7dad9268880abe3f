package telnerex.wizard;

import telnerex.cte.component.dock.IContext;

/**
 * Registers a new client computer with the CommServe, in the given wizard window.
 */
public class RegisterNewClientWizard implements WizardController {

    private final IContext context;
    private final Wizard3 wizard;

    public RegisterNewClientWizard(IContext context, Wizard3 wizard) {
        this.context = context;
        this.wizard = wizard;
        wizard.setWizardController(this);
    }
}
