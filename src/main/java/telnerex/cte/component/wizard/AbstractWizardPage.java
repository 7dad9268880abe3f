/*
 * Base Swing panel for one wizard page. It holds the owning WizardDialog, a title label and
 * header, component and footer panels, and lays them out in a GridBagLayout when addComponents is
 * called; the constructor does not build the layout. Listeners are kept in a lazily created set
 * and told of edits through fireStateChanged, which WizardListeners connects to document,
 * selection and item events. The page also stores activation and finish flags and builds a default
 * help link from the wizard and page class names.
 */
package telnerex.cte.component.wizard;

import telnerex.cte.component.Utilities;

import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements the <code>IWizardPage</code>
 */
public abstract class AbstractWizardPage extends JPanel implements IWizardPage {

    // Members
    // All the listeners registered for this step
    Collection changeListeners = null;

    public final static Font TITLE_FONT = new Font(Font.DIALOG, Font.BOLD | Font.ITALIC, 16);

    protected WizardDialog wizard;

    protected JLabel titleLabel = new JLabel();

    protected JPanel headerPanel = new JPanel();

    protected JPanel componentPanel = new JPanel();

    // To check whether the activated() method b/n display page is called or
    // not.
    private boolean isActivatedAlreadyCalled = false;

    protected JPanel footerPanel = new JPanel();

    private String helpLink;
    
    private boolean isFinishAllowed = false;
    

    /**
     * Only stores the wizard; getWizardController and getHelpLink read it, so it must not be null
     * when they run.
     */
    public AbstractWizardPage(WizardDialog wizard) {
    	this.wizard = wizard;
    }

    /**
     * Get Title for the wizard page
     */
    public String getTitle() {
        return titleLabel.getText();
    }

    /**
     * Set Title for the wizard page
     */
    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    
    /**
     * Return the panel for the wizard page
     */
    public JComponent getPanel() {
        return this;
    }
   

    /**
     * Returns the Wizard Controller
     */
    public IWizardController getWizardController() {

        // Delegates to the owning dialog, so the controller seen by every page of one wizard is
        // the same one.
        return this.wizard.getWizardController();
    }

    
    /**
     * Function which allows the listeners to listen on each step of wizards
     */
    public void addChangeListener(ChangeListener listener) {
        // The set is created on the first add. Because it is a HashSet, adding the same listener
        // twice registers it once, and notification order is not defined.
        if (changeListeners == null) {
            changeListeners = new HashSet();
        }

        changeListeners.add(listener);
    }

    
    /**
     * Remove an event listener
     */
    public void removeChangeListener(ChangeListener listener) {
        if (changeListeners != null) {
            changeListeners.remove(listener);
        }
    }

    
    /**
     * All listeners get notified
     */
    protected void fireStateChanged() {
        // Does nothing until a listener is registered; otherwise one event, with this page as
        // source, is shared by all listeners.
        if ((changeListeners != null) && (changeListeners.size() != 0)) {
            ChangeEvent event = new ChangeEvent(this);

            Iterator iLst = changeListeners.iterator();

            while (iLst.hasNext()) {
                ((ChangeListener) iLst.next()).stateChanged(event);
            }
        }
    }

    
    /**
     * Display help for this wizard page
     */
    public void help() {
    	throw new UnsupportedOperationException("not implemented");
    }

    /**
     * The helpers run in this order: title, header, components, footer. Changing the order changes
     * the order in which the parts are added.
     */
    protected void addComponents() {
        this.setLayout(new GridBagLayout());
        addTitle();
        addHeaderPanel();
        addComponentsPanel();
        addFooterPanel();
    }

    protected void addTitle() {
        // Bolds the label's current font and draws a one-pixel line under it in the label's own
        // foreground colour.
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        titleLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, titleLabel.getForeground()));

        Utilities.getRightConstraints(18, true, 0);
        Utilities.addRow(this, null, titleLabel, true);
    }

    protected void addHeaderPanel() {
        Utilities.addRow(this, null, headerPanel, true);
    }

    protected void addFooterPanel() {
        Utilities.fillRemaining(footerPanel);

    }

    protected void addComponentsPanel() {
        Utilities.fillRemaining(this, componentPanel);
    }

    public boolean canSkip() {
        return false;
    }
    public String getHelpLink() {
    	// Built once and cached. For a wizard class FooWizard and page class a.b.Page, the link
    	// ends in "-FooWizard-a_b_Page", because dots are replaced by underscores. Passing null to
    	// setHelpLink makes the next call rebuild it.
    	if (helpLink == null) {
    		helpLink = "english-en-us-main-nt-NO_TOCHEADINGS.txt-"+wizard.getClass().getSimpleName()+"-"+getClass().getName().replaceAll("\\.", "_");
    	}
		return helpLink;
	}
    public void setHelpLink(String helpLink) {
		this.helpLink = helpLink;
	}

 // Getter And Setter function For checking activated() method
	public boolean isActivatedAlreadyCalled() {
		return isActivatedAlreadyCalled;
	}
	/**
	 * Only stores the flag; the code that calls activated must set and check it.
	 */
	public void setActivatedAlreadyCalled(boolean isActivatedAlreadyCalled) {
		this.isActivatedAlreadyCalled = isActivatedAlreadyCalled;
	}
	/**
	 * False until setIsFinishAllowed changes it.
	 */
	public boolean isFinishAllowed() {
		return isFinishAllowed;
	}
	public void setIsFinishAllowed(boolean isFinishAllowed)
	{
		this.isFinishAllowed = isFinishAllowed;
	}
    
}
