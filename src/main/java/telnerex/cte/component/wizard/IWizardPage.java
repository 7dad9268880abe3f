package telnerex.cte.component.wizard;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * A page of a WizardDialog. The dialog activates a page when it is shown and deactivates it when
 * it is left; change listeners are told when the page's state changes so that the buttons can be
 * updated.
 */
public interface IWizardPage {

	public String getTitle();

	public JComponent getPanel();

	public void activated();

	/** Called when the page is left; it may throw IllegalStateException to stay on the page. */
	public void deactivated();

	/** True when the page's input is complete and valid. */
	public boolean checkValid();

	/** True when the page may be passed over without input. */
	public boolean canSkip();

	/** True when Finish may be pressed on this page. */
	public boolean isFinishAllowed();

	/** The help topic of the page. */
	public String getHelpLink();

	public void addChangeListener(ChangeListener listener);

	public void removeChangeListener(ChangeListener listener);
}
