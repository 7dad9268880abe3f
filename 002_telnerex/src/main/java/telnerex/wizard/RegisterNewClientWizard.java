package telnerex.wizard;

/* SKELETON-core */
public class RegisterNewClientWizard {
}
