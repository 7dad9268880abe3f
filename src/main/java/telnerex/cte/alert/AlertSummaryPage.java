/*
 * Final wizard page that shows a summary of the alert being built or edited. Each activation
 * discards the page's contents and rebuilds them from the current wizard data through
 * SummaryWriter, so edits made on earlier pages appear.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

  public  class AlertSummaryPage extends AbstractWizardPage
{
    private static final String prefix = "telnerex.cte.alert.AlertSummaryPage";
    
    private boolean fromPolicies = false;
    
    
 
    /**
     * Shared by both constructors to set the title and help link and to keep the fromPolicies flag
     * passed on to SummaryWriter.
     */
    public void init(WizardDialog wizard, boolean fromPolicies){
        setTitle(CteStringBank.Summary.getI18n());
        createHelpLink();
        this.fromPolicies = fromPolicies;
        
    }
    public AlertSummaryPage(WizardDialog wizard, Boolean fromPolicies)
    {
        super(wizard);
        init(wizard, fromPolicies);
    }
    public AlertSummaryPage(WizardDialog wizard)
    {
        super(wizard);
        init(wizard, false);
    }

    private void initComponents()
    {
        componentPanel = new JPanel(new BorderLayout());
        componentPanel.add(SummaryWriter.getSummary(getAlertDetails(),fromPolicies));
    }
    private Alert getAlertDetails()
    {
    	
        return (Alert)getWizardController().getData();
    }
    /**
     * Always valid, since the page takes no input.
     */
    public boolean checkValid()
    {       
    	
    	return true;
    }

    public void activated()
    {
    	// Removing everything first, title and header included, lets each visit re-add them once
    	// without duplicates.
    	super.removeAll();        
            initComponents();
            setLayout(new GridBagLayout());  
            addTitle();
            addHeaderPanel();
            Utilities.fillRemaining(this, componentPanel);
        
    }
    
    
    /**
     * Nothing to store, since the page only displays data.
     */
    public void deactivated()
    {           
    }
    
    private void createHelpLink()
    {
    	setHelpLink(new StringBuilder().append("english-en-us-").append("main-nt")
    	        .append("-NO_TOCHEADINGS.txt-AlertWizard(Summary)").toString());
    }
   
}
