package telnerex.wizard;

/**
 * Drives the pages of a Wizard.
 */
public interface WizardController {
}
