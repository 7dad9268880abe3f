package telnerex.cte.alert;

import java.awt.LayoutManager;

import javax.swing.JPanel;

import telnerex.cte.alert.model.Alert;

/**
 * The criteria part of the alert wizard's criteria page: the generic criteria check boxes, or a
 * report-specific panel the alert server object supplies.
 */
public abstract class AbstractAlertCritPanel extends JPanel
{
    protected AlertNotifCriteriaPage alertNotifCriteriaPage;

    public AbstractAlertCritPanel( LayoutManager layout )
    {
        super( layout );
    }

    public void setAlertNotifCriteriaPage( AlertNotifCriteriaPage page )
    {
        this.alertNotifCriteriaPage = page;
    }

    /**
     * @return whether the entries allow the wizard to go on
     */
    public abstract boolean checkValid();

    /**
     * Writes the entries into the alert.
     */
    public abstract void fillRequestObject( Alert alert );

    /**
     * Tells the panel which report the alert is for.
     */
    public abstract void setReport( Integer reportId );
}
