/*
 * Builds the wizard page where the user picks which alert criteria raise an alert and how
 * notifications for them are reported, then writes those choices back into the Alert object held
 * as the wizard's data. activated() rebuilds the content whenever the alert category or type in
 * the Alert differs from the last build. The content is either a server-supplied criteria panel
 * (for SRM_CATEGORY) or the local checkbox grid of AlertCriteriaPanel, plus a regular
 * ReportingCriteriaPanel and an escalation one, which are shown only when the Alert offers
 * reporting choices. When the page is left, deactivated() has each panel fill the Alert and sets
 * or clears the one-alert-per-message status bit. Ticking a criterion makes both reporting panels
 * recompute which options are enabled, so the panels depend on each other through the page's
 * fields.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertCriteria.CriteriaInput;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.ReportingCriteria;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.component.wizard.WizardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;


/**
 * Wizard page whose panels are rebuilt by activated() and read back by deactivated() and
 * checkValid(). The fields below hold whichever panels were built last.
 */
public class AlertNotifCriteriaPage extends AbstractWizardPage 
{
    /**
     * Title of the border placed around whichever criteria panel is built.
     */
    private static final String ALERT_CRITERIA =  CteStringBank.Alert_Criteria3s4_7.getI18n();

    private final static String prefix = "telnerex.cte.component.AlertNotifCriteriaPage";

    /**
     * Label of the escalation toggle checkbox. The same string is the action command that
     * ReportingCriteriaPanel.actionPerformed uses to recognise events from that toggle.
     */
    private static final String ESCALATE_NOTIFICATION_CRITERIA =  CteStringBank.Escalate_Notification_Criteria.getI18n();
    boolean jobFailedAndSucceeded;
    boolean regularNotifSelected;

	/**
	 * Passed to the server-supplied criteria panel through setReport when the alert category is
	 * SRM_CATEGORY.
	 */
	private Integer reportId;

	
    public static final String NOTIF_CRITERIA =  CteStringBank.Notification_Criteria.getI18n();

	protected boolean isGalaxyGUI = true;
    
	/**
	 * Alert category and type ids the current panels were built for; -1 means nothing has been
	 * built yet. activated() compares these with the Alert to decide whether to rebuild.
	 */
	int category = -1;	
	int type = -1;
    /**
     * Replaced on every rebuild. deactivated() dereferences alertCriteriaPanel and
     * reportingCriteriaPanel, so activated() must have run at least once before it.
     */
    ReportingCriteriaPanel reportingCriteriaPanel = null;
    ReportingCriteriaPanel escalationCriteriaPanel = null;
    AbstractAlertCritPanel alertCriteriaPanel = null;
    
    @SuppressWarnings("serial")
	public AlertNotifCriteriaPage(WizardDialog owner)
    {
        super(owner);

        // Threshold & Notification Criteria Selection
        setTitle( CteStringBank.Threshold_and_Notification__Criteria_Selection.getI18n());

        createHelpLink();
    }
    
    /**
	 * Send individual messages checkbox.
	 */
	JCheckBox indvidualMessagesCh = new JCheckBox(CteStringBank.Send_individual_notification_for_this_alert.getI18n());

    /**
     * Rebuilds componentPanel from scratch for the current category and type. activated() removes
     * the old panel before calling this and adds the new one afterwards. Both reporting panels are
     * always constructed, even when they are not shown, because deactivated() and each criterion
     * checkbox call them without null checks.
     */
    private void initComponents()
    {
        componentPanel = new JPanel();
            
        componentPanel.setLayout( new GridBagLayout() );
        
    	System.err.println(category+", "+ type);
        
        // The reporting panels are built before the criteria panel because CriteriaPanel's
        // checkbox listener calls checkAvailableOptions on both of them.
        reportingCriteriaPanel = new ReportingCriteriaPanel(AlertConstants.REGULAR_CRITERIA);
        reportingCriteriaPanel.initComponents();
        escalationCriteriaPanel = new ReportingCriteriaPanel(AlertConstants.ESCALATION_CRITERIA);
        escalationCriteriaPanel.initComponents();
        
        // Bitmask of reporting options the Alert allows for regular criteria. The reporting rows
        // are shown only when this mask offers more than nothing or immediate reporting alone. For
        // example, a mask equal to NT_REPORT_IMMEDIATE hides them, while NT_REPORT_IMMEDIATE
        // combined with NT_REPORT_DELAYED shows them.
        int reportingSupported = getAlertDetails().getAllPossibleReporingOption(AlertConstants.REGULAR_CRITERIA);        
        boolean hasReportingCriteria = reportingSupported != 0 && reportingSupported != AlertConstants.NT_REPORT_IMMEDIATE;
			
        
        // For SRM_CATEGORY the panel comes from the alert server object, keyed by the page's type,
        // the first criterion's report id and that criterion's alert value. The local variable
        // type shadows the field, which is why this.type is used. The criteria list must not be
        // empty.
        if(category == AlertConstants.SRM_CATEGORY) {
        	
        	AlertCriteria c = (AlertCriteria)getAlertDetails().getCriteria().get(0);
         	String type = c.getAlertValue();
        	alertCriteriaPanel = getAlertDetails().getAlertServerObject().getSrmRepPanel(this.type, c.getReportId(), type); 
        	alertCriteriaPanel.setReport(reportId);
        	
        } else {
                
        	// Any other category gets the local grid built from the Alert's available criteria.
        	alertCriteriaPanel = new AlertCriteriaPanel();
        	
        }
        	
        // Gives the criteria panel a reference back to this page.
        alertCriteriaPanel.setAlertNotifCriteriaPage(this);
        
        
		GridBagConstraints constr = Utilities.fillRemainingConstr();
		// A one-pixel bottom inset separates the criteria panel from the reporting rows added
		// below it.
		constr.insets.bottom = 1; 
		
        componentPanel.add( alertCriteriaPanel, constr );

        alertCriteriaPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), ALERT_CRITERIA));
 
        // The escalation row is added only when the regular reporting row is shown and the Alert
        // supports escalation.
        if(hasReportingCriteria) {
        	
            Utilities.addRow( componentPanel, null, reportingCriteriaPanel, true );        	
            
            if(getAlertDetails().isEscalationSupported())
            	Utilities.addRow( componentPanel, null, escalationCriteriaPanel, true );        	
        }
    }

    // this method should be implemented by classes extending this class to
    // update their wizardbutton state
    public void updateWizardButtonState()
    {
        // Tells the page's listeners that its state changed. Criterion checkboxes call
        // fireStateChanged directly for the same purpose.
        fireStateChanged();
    }
    
    /**
     * Returns the alert data of the wizard.
     * @return Alert the alert data
     */
    private Alert getAlertDetails(){
        // Every panel on this page reads and writes this single Alert object, obtained from the
        // wizard controller.
        return (Alert)getWizardController().getData();
    }
    
    /**
     * Rebuilds only when the category or type changed. Returning to the page with the same alert
     * keeps the existing panels and their edits, while changing the alert type on an earlier page
     * discards this page's unsaved selections and rebuilds.
     */
    public void activated()
    {

    	AlertListItem alert = getAlertDetails().getAlertDetails();
    	
    	int category = alert.getAlertCategory().getId();
    	int type = alert.getAlertType().getId();
    	
    	if(this.category == -1 || this.type == -1 || this.category != category || this.type != type) {
    		
    		this.category = category;
    		this.type  = type;
        	// The old component panel is detached before a new one replaces the field, so two
        	// panels are never shown at once.
        	remove(componentPanel);
    		initComponents();
    		addComponents();    		
    		// Applies the current look and feel to the freshly created components.
    		SwingUtilities.updateComponentTreeUI(this);
		}
    	

    }
    
    /**
     * Order of writes: criteria values first, then regular reporting, then escalation reporting,
     * which is written only when the Alert supports escalation.
     */
    public void deactivated()
    {
        alertCriteriaPanel.fillRequestObject(getAlertDetails());
    	reportingCriteriaPanel.fillRequestObject(getAlertDetails());

        if(escalationCriteriaPanel != null && getAlertDetails().isEscalationSupported()) {
        	escalationCriteriaPanel.fillRequestObject(getAlertDetails());
        }
        
        // 0x10: send individual notification flag
        int status = getAlertDetails().getAlertDetails().getStatus() |  AlertConstants.NT_STATUS_ONE_ALERT_PER_MSG;
        
        // The OR forces the bit on and the XOR then clears it when the box is unticked. For
        // example, with the 0x10 bit and a status of 0x03: OR gives 0x13, and an unticked box XORs
        // it back to 0x03, while a ticked box leaves 0x13.
        if(!indvidualMessagesCh.isSelected())
        	status ^= AlertConstants.NT_STATUS_ONE_ALERT_PER_MSG;
        
        getAlertDetails().getAlertDetails().setStatus(status);

    }
    
    /**
     * Page validity depends only on the criteria panel; the reporting panels always answer true.
     * With the local grid, at least one criterion must be ticked.
     */
    public boolean checkValid()
    {
        boolean isValid = alertCriteriaPanel != null ? alertCriteriaPanel.checkValid() : true;

        return isValid;
    }
    
    /**
     * Builds a fixed help topic key from constant pieces, so the link is the same on every call.
     */
    private void createHelpLink()
    {
        StringBuilder helpStr = new StringBuilder();
        helpStr.append( "english-en-us-" ).append( "main-nt" )
                .append( "-NO_TOCHEADINGS.txt-AlertWizard(ThresholdandNotificationCriteriaSelection)" );
        setHelpLink( helpStr.toString() );
    }
    
    /**
     * @return the jobFailedAndSucceeded
     */
    public boolean isJobFailedAndSucceeded() {
        return jobFailedAndSucceeded;
    }

    /**
     * @param jobFailedAndSucceeded the jobFailedAndSucceeded to set
     */
    public void setJobFailedAndSucceeded(boolean jobFailedAndSucceeded) {
        this.jobFailedAndSucceeded = jobFailedAndSucceeded;
    }

    /**
     * @return the regularNotifSelected
     */
    public boolean isRegularNotifSelected() {
        return regularNotifSelected;
    }

    /**
     * @param regularNotifSelected the regularNotifSelected to set
     */
    public void setRegularNotifSelected(boolean regularNotifSelected) {
        this.regularNotifSelected = regularNotifSelected;
    }

	public AbstractAlertCritPanel getAlertCriteriaPanel() {
		return alertCriteriaPanel;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}
    
	
	/**
	 * One instance per criteria kind, REGULAR_CRITERIA or ESCALATION_CRITERIA. Rows are added only
	 * for options the Alert lists as possible for that kind, and controls are enabled only for
	 * options currently available. Selections are converted to and from the ReportingCriteria
	 * bitmask and its delay and persist times. The escalation instance sits in a TogglePanel whose
	 * checkbox switches all of its options on or off.
	 */
	class ReportingCriteriaPanel extends JPanel implements ActionListener
	{
        private JRadioButton immediateNotifButton = new JRadioButton( CteStringBank.Immediate_Notification.getI18n(), true);
        private JCheckBox extRetentionNotifButton = new JCheckBox( CteStringBank.Notify_if_job_has_extended_retention.getI18n());
        private JCheckBox failedFilesNotifButton = new JCheckBox( CteStringBank.Notify_only_when_job_contains_failed_objects.getI18n());
        private JRadioButton laterNotifButton = new JRadioButton( CteStringBank.If_the_condition_persists_for.getI18n());
        private JCheckBox recurNotifCheckBox = new JCheckBox( CteStringBank.Repeat_notification_every.getI18n());
        private JCheckBox persistNotifCheckBox = new JCheckBox( CteStringBank.Notify_only_if_Condition_persists_for.getI18n());
        private JCheckBox clearNotifCheckBox = new JCheckBox( CteStringBank.Notify_when_the_condition_clears.getI18n());
        /**
         * Each time picker is created only when its option is possible and stays null otherwise,
         * which is why later code checks them for null.
         */
        HourMinComponent initNotifHourPeriod = null;
        HourMinComponent recurNotifHourPeriod = null;
        HourMinComponent persistNotifHourPeriod  = null;
        
        /**
         * Holds the criteria kind passed to the constructor, not the alert category. It shadows
         * the page's own category field inside this class.
         */
        private int category = 1;

		/**
		 * Set only for the escalation instance. The regular instance leaves it null, and later
		 * checks use that to tell the two apart.
		 */
		private JCheckBox reportingCh;
        
		/**
		 * Creates a panel for the given reporting criteria category
		 * (1 for notification, otherwise escalation).
		 */
		public ReportingCriteriaPanel(int category){
			
			setLayout(new GridBagLayout());
			
			this.category = category;
			
		}
        
        

		/**
		 * Rows must exist before checkAvailableOptions and initialiseSelection adjust their
		 * enabled and selected state, so those two calls come last.
		 */
		public void initComponents()
		{
			JComponent panel = new JPanel(new GridBagLayout());
			
			if(category == AlertConstants.REGULAR_CRITERIA)
				panel.setBorder(BorderFactory.createTitledBorder( CteStringBank.Notification_Criteria.getI18n()));
			else{
				// The toggle's CTEAction routes its events to this panel's actionPerformed with
				// ESCALATE_NOTIFICATION_CRITERIA as the command.
				panel = new TogglePanel(reportingCh = new JCheckBox(new CTEAction(ESCALATE_NOTIFICATION_CRITERIA, this)));
				// Gives the toggle variant a GridBagLayout like the titled variant, so the rows
				// added below are placed the same way in both.
				panel.setLayout(new GridBagLayout());
			}
			
			Utilities.fillRemaining(this, panel);

			// Grouping makes immediate and later notification mutually exclusive.
			ButtonGroup immedeateLaterGroup = new ButtonGroup();
	        immedeateLaterGroup.add( immediateNotifButton );
	        immedeateLaterGroup.add( laterNotifButton );
	        
	        recurNotifCheckBox.addActionListener( this );
	        persistNotifCheckBox.addActionListener( this );
	        clearNotifCheckBox.addActionListener( this );
	        immediateNotifButton.addActionListener( this );
	        laterNotifButton.addActionListener( this );
	        
	        // The possible options decide which rows exist; the available options checked in
	        // checkAvailableOptions decide which of them are enabled.
	        int allPossibleReportingOptions = getAlertDetails().getAllPossibleReporingOption(category);
	        
	        // option bits: 1 immediate, 2 repeat, 4 when cleared, 8 later,
	        // 16 extended retention, 32 failed objects, 256 persist
	        if(isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_REPORT_IMMEDIATE) && isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_REPORT_DELAYED)) {
	        	// When both immediate and delayed are possible, both radio buttons are shown, and
	        	// the later button carries a time picker.
	        	initNotifHourPeriod = new HourMinComponent(false, 15);
	        	Utilities.addRow(panel, null, immediateNotifButton, true);
	        	Utilities.addRow(panel, laterNotifButton, initNotifHourPeriod, true);
	        	
	        }
	        else if(isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_REPORT_DELAYED))
	        {
	            // When only delayed is possible, a plain label replaces the radio button, and the
	            // hidden later button is selected so fillRequestObject still reports delayed
	            // notification.
	            initNotifHourPeriod = new HourMinComponent( false, 15 );
	        	laterNotifButton.setSelected(true);
	            Utilities.addRow( panel, new JLabel( CteStringBank.If_the_condition_persists_for.getI18n() ), initNotifHourPeriod, true );
	        }
	        else 	{
	        	// When delayed is not possible, no row is added, but immediate stays selected so
	        	// fillRequestObject still sets the immediate bit. For example, a possible mask of
	        	// 1 produces no immediate row at all.
	        	immediateNotifButton.setSelected(true);
	        }
	        if( isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_REPORT_EXTENDED_RETENTION_JOB )) {
	        	Utilities.addRow(panel, null, extRetentionNotifButton, true);
	        }
	        
	        
	        if( isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_NOTIFY_WHEN_JOB_CONTAIN_FAILED_OBJECTS )) {
	        	Utilities.addRow(panel, null, failedFilesNotifButton, true);
	        }
	        
	        
	        if( isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_REPORT_DELAYED_NOTIFY ))
	        {
	            persistNotifHourPeriod  = new HourMinComponent( false, 15 );
	            Utilities.addRow( panel, persistNotifCheckBox, persistNotifHourPeriod, true );
	        }

	        if( isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_REPORT_REPEATED ) ){
	            recurNotifHourPeriod  = new HourMinComponent( false, 15 );
	            Utilities.addRow( panel, recurNotifCheckBox, recurNotifHourPeriod, true );
	        }

	        if( isOptionSelected(allPossibleReportingOptions, AlertConstants.NT_REPORT_NOTIFY_CONDITION_CLEAR ) )
	            Utilities.addRow( panel, null, clearNotifCheckBox, true );
	        
	        
	        checkAvailableOptions();
            initialiseSelection();
		}

        /**
         * Reads the options currently available for this kind. An available mask of 0 unticks and
         * disables the escalation toggle, and an unticked toggle makes every option count as
         * unavailable. Each control is then enabled only when its bit is available and is
         * deselected when it is not. Criterion checkboxes call this again, so enabling follows the
         * Alert's current answer.
         */
        private void checkAvailableOptions()
        {
        	int availableReporingOptions = getAlertDetails().getAvailableReportingOption(category);
            
            if(availableReporingOptions == 0 && reportingCh != null ){
            	reportingCh.setSelected(false);
            	reportingCh.setEnabled(false);
            } else if (reportingCh != null)
            	reportingCh.setEnabled(true);;

            // For example, with an available mask of 15 but the toggle unticked, the mask becomes
            // 0 and every escalation control is disabled.
            if(reportingCh != null && !reportingCh.isSelected()){
            	availableReporingOptions = 0;
            }
            
            immediateNotifButton.setEnabled(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_IMMEDIATE));
            laterNotifButton.setEnabled(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_DELAYED));
            // The setSelected argument here is always false, so an unavailable delayed option
            // clears the later radio button, while the immediate button keeps its state.
            if(!isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_DELAYED))
                laterNotifButton.setSelected(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_DELAYED));

            persistNotifCheckBox.setEnabled(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_DELAYED_NOTIFY));
            if(!isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_DELAYED_NOTIFY))
                persistNotifCheckBox.setSelected(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_DELAYED_NOTIFY));
            // Time pickers are enabled only while their checkbox is ticked.
            if(persistNotifHourPeriod  != null )
                persistNotifHourPeriod .setEnabled(persistNotifCheckBox.isSelected());

            recurNotifCheckBox.setEnabled(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_REPEATED));
            if(!isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_REPEATED))
                recurNotifCheckBox.setSelected(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_REPEATED));
            if(recurNotifHourPeriod != null )
                recurNotifHourPeriod.setEnabled(recurNotifCheckBox.isSelected());
            clearNotifCheckBox.setEnabled(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_NOTIFY_CONDITION_CLEAR));

            if(!isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_NOTIFY_CONDITION_CLEAR))
                clearNotifCheckBox.setSelected(isOptionSelected(availableReporingOptions, AlertConstants.NT_REPORT_NOTIFY_CONDITION_CLEAR));
        }

	    /**
	     * Bit test used for every option mask. For example, options 9 with check 8 gives 8, which
	     * is true; options 9 with check 2 gives 0, which is false.
	     */
	    private boolean isOptionSelected(int options, int optionCheck)
	    {
	        return ( options & optionCheck ) > 0;
	    }

        /**
         * Loads a saved ReportingCriteria into the controls only when the wizard is in MODIFY
         * mode. The delay time is shared by the later and persist pickers, and the persist time
         * feeds the repeat picker.
         */
        private void initialiseSelection()
        {
            // only in edit mode
            if( getWizardController().getMode() != IWizardController.MODIFY )
                return;

            ReportingCriteria reportingCriteria = null;
                        
            int index = 0;
            
            reportingCriteria = getAlertDetails().getReportingCriteria(category);
            
            if (reportingCriteria != null)
            {
                int options = reportingCriteria.getReportingOptions();

               // Only the escalation instance has a toggle, and it follows the Alert's
               // escalation-selected flag.
               if(reportingCh != null)
            	   reportingCh.setSelected(getAlertDetails().isEscalationSelected());
                
                    immediateNotifButton.setSelected( isOptionSelected( options, AlertConstants.NT_REPORT_IMMEDIATE ) );
                    laterNotifButton.setSelected( isOptionSelected( options, AlertConstants.NT_REPORT_DELAYED ) );

                    // The later picker gets the saved delay only when delayed reporting was saved.
                    if( initNotifHourPeriod != null && laterNotifButton.isSelected() )
                    {
                        initNotifHourPeriod.setTime( reportingCriteria.getDelayTimeSeconds() );
                        initNotifHourPeriod.setEnabled( laterNotifButton.isSelected() );
                    }

                    recurNotifCheckBox.setSelected( isOptionSelected( options, AlertConstants.NT_REPORT_REPEATED ) );
                    persistNotifCheckBox.setSelected( isOptionSelected( options, AlertConstants.NT_REPORT_DELAYED_NOTIFY ) );
                    
                    extRetentionNotifButton.setSelected(isOptionSelected(options, AlertConstants.NT_REPORT_EXTENDED_RETENTION_JOB));
                    failedFilesNotifButton.setSelected(isOptionSelected(options, AlertConstants.NT_NOTIFY_WHEN_JOB_CONTAIN_FAILED_OBJECTS));
                    if( persistNotifHourPeriod  != null ){
                    	
                        if (persistNotifCheckBox.isSelected())
                        	persistNotifHourPeriod.setTime( reportingCriteria.getDelayTimeSeconds() );
                        	
                        persistNotifHourPeriod .setEnabled( persistNotifCheckBox.isSelected() );
                    }
                    if( recurNotifHourPeriod != null )
                    {
                        if (recurNotifCheckBox.isSelected())
                            recurNotifHourPeriod.setTime( reportingCriteria.getPersistTimeSeconds() );
                        
                        recurNotifHourPeriod.setEnabled( recurNotifCheckBox.isSelected() );

                    }
                    clearNotifCheckBox.setSelected( isOptionSelected( options, AlertConstants.NT_REPORT_NOTIFY_CONDITION_CLEAR ) );
            }
        }

        /**
         * Reporting choices never block the wizard.
         */
        public boolean checkValid()
        {
            return true;
        }

        
	    /**
	     * Compares the controls with the saved criteria. The immediate and clear options are
	     * compared both ways. Delayed, persist and repeat are checked only when the saved mask has
	     * their bit, so newly ticked ones are caught instead by the mask comparison in
	     * fillRequestObject. For example, a saved mask of immediate only with clear now ticked
	     * returns true.
	     */
	    private boolean hasChanged(ReportingCriteria qaData)
	    {
	        int qaOptions = qaData.getReportingOptions();
	        if( immediateNotifButton.isSelected() != ( (qaOptions & AlertConstants.NT_REPORT_IMMEDIATE) > 0 ) )
	            return true;
	        
	        if( (qaOptions & AlertConstants.NT_REPORT_DELAYED) > 0 )
	        {
                if (!laterNotifButton.isSelected())
                    return true;
                if( initNotifHourPeriod.getTime() != qaData.getDelayTimeSeconds() )
                    return true;
	        }
	        
	        if( (qaOptions & AlertConstants.NT_REPORT_DELAYED_NOTIFY) > 0 )
	        {
                if (!persistNotifCheckBox.isSelected())
                    return true;
                if( persistNotifHourPeriod.getTime() != qaData.getDelayTimeSeconds() )
                    return true;
	        }
	        if( (qaOptions & AlertConstants.NT_REPORT_REPEATED) > 0 )
	        {
                if (!recurNotifCheckBox.isSelected())
                    return true;
                if( recurNotifHourPeriod.getTime() != qaData.getPersistTimeSeconds() )
                    return true;
	        }
	        
	        if( clearNotifCheckBox.isSelected() != ( (qaOptions & AlertConstants.NT_REPORT_NOTIFY_CONDITION_CLEAR) > 0 ) )
	            return true;

	        return false;
	    }
	    
        /**
         * Builds the options mask from scratch, so anything unticked is dropped. Delay and persist
         * times are written only for ticked options. When both later and persist are ticked, the
         * persist picker's value wins, because both write the delay time.
         */
        private void fillRequestObject( Alert alertData )
        {
            int options = 0;
            
            ReportingCriteria qaData = alertData.getReportingCriteria(category);
           
            
            // If the Alert has no saved criteria for this kind, nothing is written and no
            // modification bit is set.
            if(qaData  == null)
            	return;
            
            if(hasChanged(qaData))
            	getAlertDetails().setModificationBit(AlertConstants.NT_REPORTCRITERIA_MODBIT);
            
                // && binds tighter than ||, so the regular kind is always filled, while escalation
                // is filled only with its toggle ticked. With the toggle unticked the mask stays
                // 0, clearing every escalation option.
                if( category == AlertConstants.REGULAR_CRITERIA || reportingCh!=null && reportingCh.isSelected()){
                    if( immediateNotifButton.isSelected() )
                        options |= AlertConstants.NT_REPORT_IMMEDIATE;

                    if( extRetentionNotifButton.isSelected() )
                        options |= AlertConstants.NT_REPORT_EXTENDED_RETENTION_JOB;

                    if( failedFilesNotifButton.isSelected() )
                        options |= AlertConstants.NT_NOTIFY_WHEN_JOB_CONTAIN_FAILED_OBJECTS;


                    if( laterNotifButton.isSelected() ){
                        options |= AlertConstants.NT_REPORT_DELAYED;
                        qaData.setDelayTimeSeconds( initNotifHourPeriod.getTime() );
                    }

                    if( persistNotifCheckBox.isSelected() ){
                        options |= AlertConstants.NT_REPORT_DELAYED_NOTIFY;
                        qaData.setDelayTimeSeconds( persistNotifHourPeriod .getTime() );
                    }

                    if( recurNotifCheckBox.isSelected() ){
                        options |= AlertConstants.NT_REPORT_REPEATED;
                        qaData.setPersistTimeSeconds( recurNotifHourPeriod.getTime() );
                    }
                    
                    if( clearNotifCheckBox.isSelected() )
                        options |= AlertConstants.NT_REPORT_NOTIFY_CONDITION_CLEAR;

                }
                
                // Also catches additions that hasChanged skips. For example, a saved mask of 1
                // with clear now ticked gives 1|4=5, which differs, so the bit is set.
                if( options != qaData.getReportingOptions() )
                {
                	getAlertDetails().setModificationBit(AlertConstants.NT_REPORTCRITERIA_MODBIT);
                }

                qaData.setReportingOptions( options );
        }
        


		/**
		 * Keeps each time picker's enabled state in step with the control it belongs to. Selecting
		 * immediate deselects later through the button group, so the later picker is turned off.
		 * Unticking the escalation toggle returns early and leaves the pickers as they are, while
		 * ticking it re-enables the later and repeat pickers according to their controls.
		 */
		public void actionPerformed( ActionEvent e )
		{
            if( e.getSource() == laterNotifButton && initNotifHourPeriod != null )
            {
                initNotifHourPeriod.setEnabled( laterNotifButton.isSelected() );
            }
            else if(e.getSource() == immediateNotifButton){
            	initNotifHourPeriod.setEnabled( laterNotifButton.isSelected() );
            }
            else if( e.getSource() == persistNotifCheckBox  )
            {
                persistNotifHourPeriod .setEnabled( persistNotifCheckBox.isSelected() );
            }
            else if( e.getSource() == recurNotifCheckBox )
            {
                recurNotifHourPeriod.setEnabled( recurNotifCheckBox.isSelected() );
            }
            else if (e.getActionCommand() == ESCALATE_NOTIFICATION_CRITERIA) {
            	if(!((JCheckBox)e.getSource()).isSelected())
            		return;
            	
            	if( initNotifHourPeriod != null )
                {
                    initNotifHourPeriod.setEnabled( laterNotifButton.isSelected() );
                }

                if( recurNotifHourPeriod != null )
                    recurNotifHourPeriod.setEnabled( recurNotifCheckBox.isSelected() );
            	
            }
		}
	}
	
	/**
	 * Grid of every available criterion, each shown as a checkbox with inline labels and numeric
	 * fields. Composite criteria come first and the rest are sorted by name. A separator and the
	 * individual-messages checkbox follow, all inside a scroll pane. Validity and written values
	 * come only from ticked criteria.
	 */
	private class AlertCriteriaPanel extends AbstractAlertCritPanel
	{
		CriteriaPanel[] panels;
		JScrollPane pane;

		@SuppressWarnings("serial")
		public AlertCriteriaPanel() 
		{
			super(new BorderLayout(0, 0));

			// Collections.sort reorders this list object itself, and the panels array below
			// follows the sorted order.
			List criteriaList = getAlertDetails().getAvailableAlertCriterias();
			
			// composite criteria first, the rest by name
			Collections.sort(criteriaList, new Comparator() {
				// Composite criteria sort before all others, and two composites compare equal; the
				// rest compare by criterion name. For example, composite X, "Disk" and "CPU" sort
				// as X, CPU, Disk.
				public int compare(Object o1, Object o2) {
					if(o1 == o2)
						return 0;
					  AlertCriteria p1 =  (AlertCriteria) o1;
					  AlertCriteria p2 =  (AlertCriteria) o2;
					  
					  if(p1.isCompositeCriteria())
						  return p2.isCompositeCriteria() ? 0 : -1;
					  if(p2.isCompositeCriteria())
						  return 1;
					  return p1.getCriteria().getCriterta().getName().compareTo(p2.getCriteria().getCriterta().getName());
				}
			}
			);
			
			panels = new CriteriaPanel[ criteriaList.size() ];
			JPanel panel = new JPanel( new GridBagLayout());
			
			// Replaces the GridBagLayout set just above. FlowLayout is not a LayoutManager2, so
			// GridBagConstraints passed to panel.add have no effect on this panel; placement comes
			// only from layoutContainer.
			panel.setLayout(new FlowLayout(){
	
				// wraps components into rows no wider than 500 pixels
				 @Override
				 public void layoutContainer(Container theContainer) {
			        Component[] children = theContainer.getComponents();
			        int cWidth = 0;
			        int cHeight = 0;
			        int x = 0;
			        int rowy = 0;

			        final Rectangle bounds = theContainer.getBounds();

			        for (int i = 0; i < children.length; i++) {
			            Component component = children[i];
			            if(component instanceof  JSeparator)
			            	component.setPreferredSize(new Dimension(bounds.width+100, 35));
			            	
			            Dimension dim = component.getPreferredSize();
			            cWidth = dim.width;
			            cHeight = dim.height;
			            
			            if (x != 0 && x + cWidth > 500) {
			                x = 0;
			                // The row advances by the height of the child that wraps, not the
			                // tallest child in the finished row.
			                rowy = rowy + cHeight;
			            }

			            component.setBounds(x, rowy, cWidth, cHeight);
			            x += cWidth + 10;
			        }
			    }

			});
			
			// Walks the criteria two at a time using index i*2+j. When the index reaches the
			// count, a filler panel is added and the row ends, so a filler always comes last. For
			// example, 3 criteria give indexes 0, 1, 2 and then a filler; 4 criteria give 0 to 3
			// and then a filler at i=2.
			for( int i = 0; i <= panels.length / 2; i++ ){
				
				
				for( int j = 0; j < 2; j++ )
				{
					
					if( (i * 2 + j) == panels.length ){
						panel.add( new JPanel(), Utilities.getRightConstraints() );
						break;
					}

					AlertCriteria criteria = (AlertCriteria) criteriaList.get( i * 2 + j);
					
						panels[ i * 2 + j ] = new CriteriaPanel(criteria );
						GridBagConstraints namePanelConstraints;
						   
					    namePanelConstraints = j == 1 ? Utilities.getRightConstraints() : Utilities.getLeftConstraints();	
					    
					    // A composite criterion gets its own constraints. If it would start a pair
					    // after the first pass, a filler is added before it.
					    if(criteria.isCompositeCriteria())
					    {
					    	
					    	if(j == 0 && i != 0)
					    		panel.add( new JPanel(), Utilities.getRightConstraints() );
					    	
					    	namePanelConstraints = Utilities.getRightConstraints(17, true, 0);
					    }
					    
					    	panel.add( panels[ i * 2 + j ], namePanelConstraints );
				
		        }
				
			}
			
			Utilities.addRow(panel, null, new JSeparator(), true);
			Utilities.addRow(panel, null, indvidualMessagesCh, true);
			
			// The checkbox starts from the Alert's current one-alert-per-message bit;
			// deactivated() writes it back.
			indvidualMessagesCh.setSelected((getAlertDetails().getAlertDetails().getStatus() & AlertConstants.NT_STATUS_ONE_ALERT_PER_MSG) > 0);
	        

			// Alert type id 3 gets a larger preferred size and a horizontal scrollbar as needed.
			// Other types get 300 by 350 with no horizontal scrolling.
			if(getAlertDetails().getAlertDetails().getAlertType().getId() == 3){
				pane = new JScrollPane( panel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				panel.setPreferredSize(new Dimension(500,550));
			} else {
			
				pane = new JScrollPane( panel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
				panel.setPreferredSize(new Dimension(300,350));
			}
			
			add( pane );

		
		}
		
		/**
		 * True as soon as any criterion is ticked. An empty list yields false, leaving the page
		 * invalid.
		 */
		public boolean checkValid()
		{
			for( int i = 0; i < panels.length; i++ ){
				if( panels[ i ].selectCB.isSelected() )
					return true;
			}
			return false;
		}
		
		/**
		 * Only ticked criteria copy their input values into the Alert.
		 */
		public void fillRequestObject(Alert alert)
		{
			for( int i = 0; i < panels.length; i++ )
				if( panels[ i ].selectCB.isSelected() )
					panels[ i ].fillRequestObject(alert);
		}

		/**
		 * The local grid has no report, so the id is ignored.
		 */
		public void setReport(Integer reportId) {
		}
		
		/**
		 * Numeric field for one CriteriaInput, accepting 1 up to the input's maximum; a maximum of
		 * zero or less means Integer.MAX_VALUE.
		 */
		class InputControl extends JPanel {
			
			AlertCriteria.CriteriaInput input = null;
			JNumericTextField sField = null;
			
			public InputControl(AlertCriteria.CriteriaInput i, boolean e){
				
				input = i;

				int max = (i.getMaxValue() > 0) ? i.getMaxValue() : Integer.MAX_VALUE;

				sField = new JNumericTextField("" + i.getDefaulValue(), 
						new NumericDocument( 1L, max)
				);
				 
				 // The column count is the digit count of the maximum. For example, a maximum of
				 // 60 gives 2 columns, and an unbounded field gives 10 ("2147483647").
				 sField.setColumns(("" + max).length());
				// Starts from the default. In MODIFY mode an enabled field then shows the saved
				// value, while a disabled field keeps showing the default.
				sField.setText(i.getDefaulValue()+"");
				
				
				if( e && getWizardController().getMode() == IWizardController.MODIFY){
					sField.setText(i.getValue() +"");
				}
				
				sField.addActionListener( new ActionListener() {
		            public void actionPerformed( ActionEvent e )
		            {
			        	// An action event on the field sets modification bit 8 on the Alert, the
			        	// same bit a criterion checkbox sets.
			        	getAlertDetails().setModificationBit(8);
		            }
		        } );

				add(sField);
				
				sField.setEnabled(e);
				
			}
			
			public int getValue(){
				// An empty field falls back to the input's default value.
				String text = sField.getText().trim();
				if( text.length() == 0 )
					text = "" + input.getDefaulValue();
				// Surrounding spaces are trimmed, so " 12 " gives 12. Non-numeric text would make
				// parseInt throw NumberFormatException.
				return Integer.parseInt(text);	
			}
			

			/**
			 * Overridden so that a criterion checkbox enabling or disabling this control reaches
			 * the text field.
			 */
			public void setEnabled(boolean enabled) {
				sField.setEnabled(enabled);
			}
		}
		
		
		 
	    /**
	     * One criterion row built from criteria.getParsedName(). If the first parsed element is
	     * text, it becomes the checkbox's label. If it is an input, the checkbox stays unlabelled,
	     * one extra control slot is added, and j is reset so element 0 is processed again as
	     * control 1.
	     */
	    class CriteriaPanel extends JPanel
	    {
	    	private AlertCriteria criteria;
	    	private JComponent[] controls;
	    	private JCheckBox selectCB = new JCheckBox();
	    	
			public CriteriaPanel(AlertCriteria ac) {
				super(new FlowLayout(FlowLayout.LEFT));
				
				criteria = ac;
				
				selectCB.setSelected(criteria.isSelected());
				
				// For example, ["Disk above", input, "%"] gives 3 controls: a checkbox labelled
				// "Disk above", an InputControl and a "%" label. [input, "jobs failed"] also gives
				// 3: a blank checkbox, an InputControl for element 0 and a label.
				if( criteria.getParsedName().size() > 0 && criteria.getParsedName().get( 0 ) instanceof CriteriaInput )
					controls = new JComponent[ criteria.getParsedName().size() + 1];
				else
					controls = new JComponent[ criteria.getParsedName().size() ];
		
				for( int j = 0, i = 0; i < controls.length; i++ )
				{
					Object o = criteria.getParsedName().get( j++ );
		            if( i == 0 )
		            {
		                controls[ i ] = selectCB;
		                if( !(o instanceof CriteriaInput) )
		                    selectCB.setText( o.toString() );
		                else
		                    j = 0;
		            }
		            else
		            {
		                controls[ i ] = createControl( o );
		            }
		            add( controls[ i ] );
		        }
		        
		        // On toggle, the selection is stored in the criterion and its inputs are enabled
		        // to match. Both reporting panels then recompute availability, modification bit 8
		        // is set, and the page fires a state change so its validity is re-checked.
		        selectCB.addActionListener( new ActionListener() {
		            public void actionPerformed( ActionEvent e )
		            {
		            	criteria.setSelected(selectCB.isSelected());

		            	for( int i = 0; i < controls.length; i++ ) {
		                    if( controls[ i ] instanceof InputControl )
		                        controls[ i ].setEnabled( selectCB.isSelected() );
		                }
		            
		                // Both reporting panels already exist here, because initComponents creates
		                // them before the criteria panel.
		                reportingCriteriaPanel.checkAvailableOptions();
		                escalationCriteriaPanel.checkAvailableOptions();
		        	
		            	getAlertDetails().setModificationBit(8);
		        		fireStateChanged();
		            }
		        } );
			}
			
			/**
			 * Plain text and inputs of type 0 become labels. Other inputs become numeric fields,
			 * enabled according to the checkbox state at construction time.
			 */
			private JComponent createControl( Object o )
			{

				if( !(o instanceof CriteriaInput)  || ((CriteriaInput)o).getType()==0)
					return new JLabel(o.toString());
			    
				return new InputControl((CriteriaInput)o, selectCB.isSelected());
			}

	        /**
	         * Walks the same index scheme as the constructor, so controls[i] lines up with the
	         * parsed element. Labels and type-0 inputs are skipped, and an input whose control is
	         * not an InputControl is given 0.
	         */
	        public void fillRequestObject( Alert alertData )
	        {
	        
	        	for( int j = 0, i = 0; i < controls.length; i++ )
	            {
	                Object o = criteria.getParsedName().get( j++ );

	                // When the first element is an input, it is visited at i=0 paired with the
	                // checkbox and set to 0. It is visited again at i=1 with its InputControl, and
	                // that second visit overwrites the 0 with the real value.
	                if( i == 0 && o instanceof CriteriaInput ){
	                    j = 0;
	                }
	                
	                if( !(o instanceof CriteriaInput) || ((CriteriaInput)o).getType()==0)
	                    continue;

	                int value = 0;
	                CriteriaInput ci = (CriteriaInput)o; 
	                if( controls[i] instanceof InputControl )
	                    value = ((InputControl)controls[i]).getValue();
	                ci.setValue(value);
	            }
	        }
			
			
	    }
	}
}
