package telnerex.wizard;

/**
 * Drives the pages of a Wizard: its buttons call these, and the controller shows each page with
 * Wizard.setWizardPage.
 */
public interface WizardController {

    /** Next: shows the page that follows the current one. */
    void goNext();

    /** Back: shows the page before the current one. */
    void goBack();

    /** Finish: does the wizard's work; true when it is done and the wizard may close. */
    boolean finish();
}
