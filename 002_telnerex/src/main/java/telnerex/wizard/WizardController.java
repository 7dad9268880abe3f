package telnerex.wizard;

/* SKELETON-core */
public class WizardController {
}
