/*
 * Modal property dialog for advanced browse options: a lower time limit on browsed data, a
 * synchronous copy precedence and, for index-based application types, a file-system browse
 * checkbox mirrored into includeMetadata. The owning BrowseOptionInterface seeds it through
 * setTime and setCopyPrecedence, then shows it. On OK the dialog checks its input and pushes the
 * chosen from-time back to the parent, using setFromTime2 when the parent is a BrowseOptionDialog.
 * isCancelled is set on every show and cleared only by an OK that passes validation, so callers
 * read it, getCopyPrecedence and isIncludeMetadata after the dialog closes.
 */
package telnerex.databrowse;

import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class BrowseOptionAdvancedDialog2
    extends PropertyDialog implements ActionListener, ItemListener
{
    BrowseOptionInterface parentDialog;
    int appTypeId;
    /**
     * Replaces the blank placeholder checkbox with a labelled one whose initial state comes from
     * CommNetBrowserRootNode; the constructor calls this before the checkbox is added to the
     * layout or given a listener, so those steps act on the new instance.
     */
    public void initCommCellAwareFields(){
    	subBrowseAsFilesystem = new JCheckBox(CVResourceBundle.getStringBank("telnerex.databrowse.DatabrowseS", "Browse_FileSystem"),
    			CommNetBrowserRootNode.instance(getContext()).isUseExactIdex());
    }
    /**
     * -1 means the parent never supplied a to-time, and OK then skips the from-before-to check; 0
     * is treated by setTime as "now".
     */
    int toTime = -1;
    /**
     * Starts true and is set back to true on every show; only a validated OK sets it false.
     */
    boolean isCancelled = true;
    boolean sparseCopyEnable = true;
    private JPanel mainPanel;

    private boolean isEzRestore = false;
    private JCheckBox limitBrowseForRestoringCb = null;

    public JCheckBox subBrowseAsFilesystem = new JCheckBox();
    public boolean includeMetadata = false;
    /**
     * Wraps the time chooser and time zone labels so showTimeRange can hide them together.
     */
    final JPanel browseTimePanel;

    public BrowseOptionAdvancedDialog2(IContext context, JDialog owner, int p_apptype,
        int p_copyPrecedence, BrowseOptionInterface parent) {
        super(context, owner, DatabrowseStringBank.Advanced_Browse_Options, true);
        initCommCellAwareFields();
        parentDialog = parent;
        // The EZ restore flag is only available from a BrowseOptionDialog parent; when it is set,
        // the copy precedence section below is left out.
        if(parentDialog instanceof BrowseOptionDialog){
        	isEzRestore = ((BrowseOptionDialog)parentDialog).isEZRestore();
        }
        appTypeId = p_apptype;

        mainPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constr = new GridBagConstraints();

        JPanel contentPane = new JPanel(new GridBagLayout());
        Utils.addRowNoFillLeftAligned(contentPane, null, mainPanel);
        setContentPane(contentPane);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        Utils.addRowNoFillLeftAligned(contentPane, null, buttonPanel);
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        browseCopyPrecedenceOption.addActionListener(selfActionListener);
        int smallIndent = 20;
        
        if(GUIMessage.isIndexBasedIDA(p_apptype))
        mainPanel.add(subBrowseAsFilesystem,     Utilities.getConstraints(
            constr, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(10, 20, 5, 5)));
        // Forced off before this dialog is registered as its item listener, so no item event fires
        // and includeMetadata stays false whatever the root node reported.
        subBrowseAsFilesystem.setSelected(false);
        subBrowseAsFilesystem.addItemListener(this);
        
        mainPanel.add(browseFromOption,
            Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(10, 20, 5, 5)));

        browseTimePanel = new JPanel(new GridBagLayout());
        browseTimePanel.setBorder(new TitledBorder(UTF8String.emptyString));
        browseTimePanel.add(timeChooser,
            Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 5, 5)));
        // Time zone labels are shown only when end-user mode is off.
        if (!RuntimeContext.instance().isEndUserEnabled()) {
            browseTimePanel.add(timeZoneLabel,
                Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
            browseTimePanel.add(timeZoneStringLabel, Utilities.getConstraints(constr, -1, -1, 0, 0, 1.0,
                1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
        }
        mainPanel.add(browseTimePanel,
            Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 37, 15, 15)));

        // For EZ restore or end-user mode the precedence controls are never added, though
        // checkList and getCopyPrecedence still read and change their state.
        if (!isEzRestore && !RuntimeContext.instance().isEndUserEnabled()) {
            mainPanel.add(browseCopyPrecedenceOption, Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 5, 5)));

            JPanel browsePrecedencePanel = new JPanel(new GridBagLayout());
            browsePrecedencePanel.setBorder(new TitledBorder(UTF8String.emptyString));
            browsePrecedencePanel.add(browseSyncCopyOption,
                Utilities.getConstraints(constr, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 10, 5, 5)));
            browsePrecedencePanel.add(syncCopyPrecedence, Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            mainPanel.add(browsePrecedencePanel, Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 37, 0, 15)));
        }

        // Blank spacer panel between the option rows and the buttons.
        mainPanel
            .add(new JPanel(),
                Utilities.getConstraints(constr, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(7, 1, 7, 0)));
        // Swing takes a component out of its old parent when it is added to another, so the button
        // panel ends up inside mainPanel rather than directly in contentPane.
        mainPanel.add(buttonPanel,
            Utilities.getConstraints(constr, -1, -1, 0, 0, 1.0, 0.0, GridBagConstraints.SOUTH,
            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));

        Dimension prefSize = new Dimension(50, 24);
        syncCopyPrecedence.setPreferredSize(prefSize);
        syncCopyPrecedence.setMinimumSize(prefSize);
        browseFromEarliestOption.setMnemonic('B');
        // Browsing from the earliest backup is the default until setTime says otherwise.
        browseFromEarliestOption.setSelected(true);
        browseFromEarliestOption.addActionListener(this);
        browseFromOption.setText(CVResourceBundle.getStringBank("DatabrowseS", "Exclude_Data_Before7"));
        browseFromOption.setMnemonic('E');
        browseFromOption.addActionListener(this);

        // The time chooser stays disabled until the from option is ticked, whatever the
        // application supports.
        setFromDialogEnabled(false);
        if (!Utilities.isBrowseFromSupported(appTypeId)) {
            browseFromEarliestOption.setEnabled(false);
            browseFromOption.setEnabled(false);
           setFromDialogEnabled(false);
        }
        // Also runs checkList, so the enabled state of the precedence controls matches the value
        // passed in.
        setCopyPrecedence(p_copyPrecedence);

        pack();
    }

    /**
     * Sets the chooser to the panel's current zone and registers it as a zone listener, so later
     * zone changes reach it; the explicit zone text is cleared.
     */
    public void setTimeZonePanel(TimeZonePanel timeZonePanel)
    {
        timeChooser.setTimeZone(timeZonePanel.getSelectedTimeZone());
        timeZonePanel.addTimZoneListener(timeChooser);
        timeZoneStringLabel.setText("");
    }

    public void setTimeZoneString(String p_timeZone)
    {
        timeZoneStringLabel.setText("  "+p_timeZone);
        timeZoneStringLabel.setToolTipText(p_timeZone);
    }

   /**
    * True selects the fixed list-media help topic; false builds the topic from the parent's
    * application type.
    */
   public void updateHelp(boolean btemp) {
        if(btemp){
          createHelpBroker2( Utilities.getHelpModuleTitle(511111) );
          setCurrentID2("english-en-us-universl-NO_TOCHEADINGS.txt-AdvancedListMedia");
        }else{
          createHelpBroker2( Utilities.getHelpModuleTitle(parentDialog.getAppType()) );
          setCurrentID2("english-en-us-"
          + Utilities.getHelpModuleExtension(parentDialog.getAppType())
          + "-NO_TOCHEADINGS.txt-AdvancedBrowseOptionsDialog");
        }

   }



    void setFromDialogEnabled(boolean state)
    {
        timeChooser.setEnabled(state);
        timeZoneLabel.setEnabled(state);
        timeZoneStringLabel.setEnabled(state);
    }

    /**
     * Example: setTime(2000, 1000) ticks the from option and enables the chooser at 1000, while
     * setTime(0, 1000) still loads 1000 into the chooser but forces the earliest option and
     * disables the from controls because a to-time of 0 means now. When browse-from is
     * unsupported, only toTime and a positive from-time are stored.
     */
    public void setTime(int p_toTime, int p_fromTime)
    {
        toTime = p_toTime;

        if(p_fromTime > 0)
           timeChooser.setTime(p_fromTime);

        if (Utilities.isBrowseFromSupported(appTypeId) ) {
        // Both buttons are set in each branch, so the earliest option and the from option are
        // never left ticked together.
        if (p_fromTime == 0)
        {
            browseFromEarliestOption.setSelected(true);
            browseFromOption.setSelected(false);
        }
        else
        {
            browseFromOption.setSelected(true);
            // Runs for any non-zero from-time, including negative ones that the guard above skips.
            timeChooser.setTime(p_fromTime);
        }

        // if toTime is 0 (Now) disable the FROM selection

        boolean allowFromSelection = true;
        if (toTime == 0)
        {
            allowFromSelection = false;
        }
        // fall back to the earliest available option when FROM cannot be selected
        if (! allowFromSelection)
        {
           browseFromEarliestOption.setSelected(true);
           browseFromOption.setSelected(false);
        }

        browseFromEarliestOption.setEnabled(allowFromSelection);
        browseFromOption.setEnabled(allowFromSelection);

        // The chooser is enabled only if from selection is allowed and the from option is ticked.
        setFromDialogEnabled( allowFromSelection
            ? browseFromOption.isSelected() : false);
        }
    }


    /////////////////////////
    // ActionListener
    /////////////////////////
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Precedence is checked first; any failed check returns with the dialog still open and
        // isCancelled still true.
        if(syncCopyPrecedence.isEnabled() && syncCopyPrecedence.isInvalidValue())
        {
	        Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "PLEASE_GIVE_VALID_SYNCHRONOUS_COPY_1"));
	        return;
        }

        if(browseFromOption.isSelected())
        {
            int fromTime = timeChooser.getUnixTime();
            // Example: from 5000 with to 4000 is rejected; with toTime at -1 any from-time is
            // accepted.
            if (toTime != -1)
            {
                if (fromTime > toTime)
                {
                	Utilities.showErrorMessage(CVResourceBundle.getStringBank("S",
       				"THE_FROM_TIME_MUST_BE_EARLIER_THAN_THE_TO_TIME"));
                	return;
                }
            }
            if(parentDialog instanceof BrowseOptionDialog){
            	((BrowseOptionDialog)parentDialog).setFromTime2(fromTime, 0, timeChooser.getTime());
            }else{
	            parentDialog.setFromTime(fromTime, 0, timeChooser.getTime());
            }
        }else{
        	// With the from option off, 0 is sent as the from-time while the chooser's time object
        	// is still passed along.
        	if(parentDialog instanceof BrowseOptionDialog){
        		((BrowseOptionDialog)parentDialog).setFromTime2(0, 0, timeChooser.getTime());
            }else{
                parentDialog.setFromTime(0, 0, timeChooser.getTime());
            }
        }
        // Cleared before the inherited OK handling runs, so callers see an accepted result once
        // the dialog closes.
        isCancelled = false;
        super.okButtonActionPerformed(e);
	}

    /**
     * The sync precedence label and field are enabled only when the application type supports copy
     * precedence and its checkbox is ticked; unsupported types also disable the checkbox itself.
     */
    public void checkList(){
        if(Utilities.isCopyPrecedenceSupported(appTypeId))
        {
            if(browseCopyPrecedenceOption.isSelected())
        {
                browseSyncCopyOption.setEnabled(true);
                syncCopyPrecedence.setEnabled(true);
        }
        else
        {
                browseSyncCopyOption.setEnabled(false);
                syncCopyPrecedence.setEnabled(false);
        }
        }else{
            browseCopyPrecedenceOption.setEnabled(false);
            browseSyncCopyOption.setEnabled(false);
            syncCopyPrecedence.setEnabled(false);
        }
    }

    // events are handled on the calling thread; new events are ignored while one is pending
    private ActionEvent eventt = null;
    @Override
    public void actionPerformed(ActionEvent event){
        // Any event arriving while one is being handled, for example one raised by a handler's own
        // setSelected or setEnabled calls, is dropped.
        if(eventt != null) return;

		eventt = event;
	    actionPerformed2();
	    eventt = null;
    }

    /**
     * Reads the event from the field rather than a parameter, so it only works when called from
     * actionPerformed.
     */
    private void actionPerformed2(){
        Object source = eventt.getSource();
        // Both from-time buttons settle the chooser state from the from checkbox alone.
        if (source == browseFromEarliestOption)
        {
            setFromDialogEnabled(browseFromOption.isSelected());
        }
        else if (source == browseFromOption)
        {
            setFromDialogEnabled(browseFromOption.isSelected());
        }
        else if (source == browseCopyPrecedenceOption)
        {
            checkList();
        }else{
            // Other sources go to the inherited PropertyDialog handling.
            super.actionPerformed(eventt);
        }
    }

    public void setCopyPrecedence(int p_precedence)
    {
        // 0 means precedence is off; the numeric field keeps its earlier text, which starts as
        // "1".
        if (p_precedence == 0)
        {
            browseCopyPrecedenceOption.setSelected(false);
        }
        else
        {
            browseCopyPrecedenceOption.setSelected(true);
            syncCopyPrecedence.setInt(p_precedence);
        }
        checkList();
    }

    /**
     * Mirrors setCopyPrecedence: setCopyPrecedence(3) gives 3 back unless the user unticks the
     * box, which gives 0.
     */
    public int getCopyPrecedence()
    {
        if (browseCopyPrecedenceOption.isSelected())
        {
            return syncCopyPrecedence.getInt();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public void setVisible(boolean p_visible) {
	    // Each showing starts as cancelled, so closing by any path other than a validated OK
	    // reports a cancel.
	    if (p_visible) {
		isCancelled = true;
	    }
            super.setVisible(p_visible);
	}

    public boolean isCancelled() {
	return isCancelled;
	}

    public void SetEnableSparceCopy(boolean enable){
	    sparseCopyEnable = enable;
    }

    /**
     * Field initializers run before the constructor body, so these controls exist when the
     * constructor lays them out and wires them.
     */
    JRadioButton browseFromEarliestOption = new JRadioButton(
	CVResourceBundle.getStringBank("DatabrowseS", "Browse_From_the_Earliest_Possible_Full_Backup"));
    JCheckBox browseFromOption = new JCheckBox();
    JCheckBox browseCopyPrecedenceOption = new JCheckBox(
	CVResourceBundle.getStringBank("DatabrowseS", "Browse_from_copy_precedence7"));
    JSLabel browseSyncCopyOption = new JSLabel(CVResourceBundle.getStringBank("S", "SYNCHRONOUS_COPY_PRECEDENCE_1"));
    JNumericTextField syncCopyPrecedence = new JNumericTextField("1",
	new NumericDocument(1L, (long)Integer.MAX_VALUE), 2);
    TimeChooser timeChooser = new TimeChooser();

    JSLabel timeZoneLabel = new JSLabel(CVResourceBundle.getStringBank("S", "TIME_ZONE_COLON_1"));
    JSLabel timeZoneStringLabel = new JSLabel();
    public boolean isUseExactIndex() {  
  	  return false;
    }
    

    public JPanel getMainPanel(){
    	return mainPanel;
    }

    @Override
    public String getDialogClassName() {
         String dlgTitle =  super.getDialogClassName();
        // The localized list-media title is compared with the same bundle key, so a title set from
        // that key maps to the fixed name AdvancedListMediaDialog.
        if(getTitle().equals(CVResourceBundle.getStringBank("DatabrowseS", "Advanced_List_Media_Options"))){
         return "AdvancedListMediaDialog";
       }
         return dlgTitle ;
     }
    
    public boolean isLimitBrowseForRestoring()
    {
	// Reports false whenever the checkbox was never created.
	return limitBrowseForRestoringCb != null && limitBrowseForRestoringCb.isSelected();
    }

	public void itemStateChanged(ItemEvent e) { 
        // Only changes to the checkbox update the flag; setIncludeMetadata does not touch the
        // checkbox, so the two can differ until its next change.
        includeMetadata = subBrowseAsFilesystem.isSelected();
	}
	public boolean isIncludeMetadata() {
		return includeMetadata;
	}
	public void setIncludeMetadata(boolean includeMetadata) {
		this.includeMetadata = includeMetadata;
	}
	@Override
	public CvEntity getCvEntity(){
		// A BrowseOptionDialog parent supplies the entity; other parents fall back to the
		// inherited one.
		if(parentDialog instanceof BrowseOptionDialog){
			return ((BrowseOptionDialog)parentDialog).getCvEntity();
		}
		return super.getCvEntity();
	}

	@Override
	public boolean isAppIdBasedDialog() {
		return true;
	}
    /**
     * Hides the from checkbox and the time panel together; the earliest-backup option is left
     * alone.
     */
    public void showTimeRange(boolean state) {
    	browseFromOption.setVisible(state);
    	browseTimePanel.setVisible(state);
    }
}
