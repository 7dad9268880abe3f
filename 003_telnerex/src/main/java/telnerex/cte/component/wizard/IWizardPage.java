package telnerex.cte.component.wizard;

public interface IWizardPage {
}
