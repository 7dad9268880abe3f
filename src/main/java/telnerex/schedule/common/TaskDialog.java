/*
 * Builds and runs a modal dialog for editing a CVTask, driven by a TaskPanelFactory that supplies
 * the titles, the main and advanced tab panels, the validation and the commit of user input back
 * into the task. Each constructor ends in init, which links factory and dialog, lays out tabs and
 * buttons in initUI, sets the help app type and packs. OK and Save as Script both pass through
 * validateInput, which checks the job-initiation panel and then the factory, writes input into the
 * task and lets SelfBinder tabs populate their data. The Advanced button opens a second PDialog
 * whose OK commits a Trigger and whose Cancel flushes it and resets the advanced values. Static
 * showDialog helpers pick the owner window, show the dialog and return its action command.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.policy.SelfBinder;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.srm.DataCollectionTaskPanel;
import telnerex.schedule.srm.DataCollectionTaskPanelFactory;
import telnerex.schedule.srm.SrmStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class TaskDialog extends PDialog {
	/**
	 * Supplies panels, titles and validation; set by init(TaskPanelFactory) before initUI, which
	 * reads it throughout.
	 */
	private TaskPanelFactory factory = null;
	
	/**
	 * Taken from the factory in init, so it is always the factory's own task.
	 */
	private CVTask task;	

	/**
	 * Created only when the factory supports advanced options; otherwise it stays null, and
	 * getAdvancedButton returns that null.
	 */
	private JButton advancedButton = null;
	private JButton saveAsScriptButton;
	/**
	 * Image key passed to ImageManager for the Save as Script button icon.
	 */
	private static final String saveAsScriptIcon = "saveAsScript";
	
	/**
	 * Static, so one value is shared by every dialog; this class only ever sets it to true, on an
	 * Advanced click for a NAS app type under OEM mini type 105.
	 */
	public static boolean isAdvancedClicked=false;
	
	/**
	 * The task-based constructors build a factory through TaskPanelFactory.createFactory and then
	 * follow the same path as the factory-based ones.
	 */
	public TaskDialog(JFrame frame, CVTask task) {
		super(task.getContext(),frame, true);
		init(task);
	}
	public TaskDialog(JDialog dialog, CVTask task) {
		super(task.getContext(),dialog, true);
		init(task);
	}
	
	/**
	 * The context comes from the factory's task, so the factory must already hold a task when it
	 * is passed in.
	 */
	public TaskDialog(JDialog dialog, TaskPanelFactory factory) {
		super(factory.getTask().getContext(),dialog, true);
		init(factory);
	}
	
	public TaskDialog(JFrame dialog, TaskPanelFactory factory) {
		super(factory.getTask().getContext(),dialog, true);
		init(factory);
	}
	
	/**
	 * Order matters: both fields are set and the factory is given this dialog before initUI reads
	 * them, and pack runs last so the size includes every added tab.
	 */
	private void init(TaskPanelFactory factory) {
		this.factory = factory;
		this.task = factory.getTask();
		factory.setTaskDialog(this);
		setTitle(factory.getMainTitle());
		initUI();
		setAppTypeIdForHelp(isValidAppId()?511111:-1);
		pack();
	}
	
	/**
	 * True only when the entity exists and its application id is non-null and above zero; a null
	 * entity, a null id or an id of 0 all give false.
	 */
	private boolean isValidAppId() {
		if (task.getEntity() != null && task.getEntity().getApplicationId(false) != null && task.getEntity().getApplicationId(false).intValue() > 0) {
			return true;
		}
		return false;
	}
	
	private void init(CVTask task) {
		init(TaskPanelFactory.createFactory(task));
	}

	/**
	 * Lays out the buttons and tabs; the help button is removed first so that, outside end-user
	 * mode, it can be added back as the last button in the row.
	 */
	private void initUI() {
        // The button container is found through the help button's parent and switched to
        // FlowLayout, so buttons added below line up in the order they are added.
        JComponent container = (JComponent) helpButton.getParent();
        container.setLayout(new FlowLayout());
		container.remove(helpButton);
		// Schedule policies keep the OK button's existing icon; every other type gets the icon
		// chosen by getIcon.
		if(task.getTask().getTaskType() !=  TaskType.SCHEDULE_POLICY){
			okButton.setIcon(ImageManager.getInstance().getIcon(getIcon(task.getTask().getTaskType())));
		}

		if (factory.isAdvancedSupported()) {
			advancedButton = new JButton(new CTEAction(CVResourceBundle.getStringBank("S", "ADVANCED"), this));
            container.add(advancedButton);
        }
        // End-user mode shows only the restore options panel, in the center, and moves OK and
        // Cancel into a new bottom panel; no tabs are built and help is not added back.
        if (RuntimeContext.instance().isEndUserEnabled()) {
        	getContentPane().setLayout(new BorderLayout());
        	for(Enum tab : factory.getMainTabs()){
        		if(tab==RestoreTaskPanelFactory.RESTORE_OPTIONS)
        			getContentPane().add(factory.createPanel(tab),BorderLayout.CENTER);
        	}
        	container.remove(okButton);
        	container.remove(cancelButton);
        	JPanel bottomPanel = new JPanel(new FlowLayout());
        	bottomPanel.add(okButton);
        	bottomPanel.add(cancelButton);
        	getContentPane().add(bottomPanel,BorderLayout.SOUTH);
        } else {
        	// These flags decide whether the schedule pattern tab comes first: it is shown for
        	// saved tasks (id above 0) or policies, but never for saved reports, workflow subtasks
        	// or SRM report policies.
        	boolean policy = task.getTask().getTaskType()==TaskType.SCHEDULE_POLICY;
        	boolean savedReport = task.getTask().getTaskType()== TaskType.SAVED_REPORT;
        	boolean workflowSubTask = task.getTask().getTaskType()==TaskType.WORKFLOW;
        	boolean srmReport	= task.getTask().getPolicyType()==PolicyType.SRM_REPORT;
        	if((task.getTask().getTaskId() > 0 || policy) && !savedReport && !workflowSubTask && !srmReport){
        		tabbedPane.addTab(TaskPanelFactory.SCHEDULE_PATTERN, factory.createPanel(TaskPanelFactory.SCHEDULE_PATTERN));
        	}

        	Iterator tabsIterator = factory.getMainTabs().iterator();
        	while(tabsIterator.hasNext()){
        		Enum tab = (Enum) tabsIterator.next();
        		JComponent panel = factory.createPanel(tab);
        		// The panel is still built from SCHEDULE_TYPE, but its tab is keyed as
        		// JOB_INITIATION.
        		if(tab == TaskPanelFactory.SCHEDULE_TYPE)
        			tab = TaskPanelFactory.JOB_INITIATION;

        		// Panels taller than 500 are wrapped in a scroll pane unless isScrollPaneRequired
        		// says no; the preferred height is set from the panel's width, so a panel 450 wide
        		// gets a pane 580 by 480.
        		if(panel.getPreferredSize().height>500 && isScrollPaneRequired()){
        			JScrollPane component = new JScrollPane(panel);
        			component.setPreferredSize(new Dimension(580, panel.getPreferredSize().width+30));
        			tabbedPane.addTab(tab,component);
        		}
        		else
        			tabbedPane.addTab(tab,panel);
        	}
        	// For uninstall-client jobs invoked at any level other than InvokedFrom.COMMCELL, the
        	// first tab is removed.
        	InvokedFrom invokedFrom = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
        	if(task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT && invokedFrom != InvokedFrom.COMMCELL )
        		tabbedPane.removeTabAt(0);
        	// A new schedulable task that is not a policy, workflow subtask or saved report gets
        	// the schedule-type panel: backup factories place it beside the backup or replication
        	// options tab, data-collection factories hand it to their DataCollectionTaskPanel, and
        	// other factories give it its own job-initiation tab if supported.
        	if(task.getTask().getTaskId()==0 && !policy && !task.isSubTaskFromWorkflow() && !savedReport && factory.isSchedulable()){
        		Vector subPanels = new Vector();
        		JComponent jobPanel = factory.createPanel(TaskPanelFactory.SCHEDULE_TYPE);
        		subPanels.add(jobPanel);
        		int index = -1;
        		// Tabs are matched by localized title, backup options first and then replication
        		// options; the assignment inside the condition leaves index on whichever tab
        		// matched.
        		if(factory instanceof BackupTaskPanelFactory && ((index = tabbedPane.indexOfTab(CVResourceBundle.getStringBank("BackupS","backupOptions"))) != -1 || (index = tabbedPane.indexOfTab(CVResourceBundle.getStringBank("BackupS","REPLICATION_OPTIONS"))) != -1)){
        			Enum titleEnum = null;
        			// The title enum is recovered from the matched title so that addSubPanel adds
        			// the rebuilt tab back under the same key.
        			if(tabbedPane.getTitleAt(index).equals(CVResourceBundle.getStringBank("BackupS","backupOptions")))
        				titleEnum = BackupStringBank.backupOptions;
        			else if(tabbedPane.getTitleAt(index).equals(CVResourceBundle.getStringBank("BackupS","REPLICATION_OPTIONS")))
        				titleEnum = BackupStringBank.REPLICATION_OPTIONS;
        			JPanel optionsPanel = null;
        			if(tabbedPane.getComponentAt(index) instanceof JScrollPane)
        				optionsPanel = (JPanel)((JScrollPane)tabbedPane.getComponentAt(index)).getViewport().getView();
        			else
        				optionsPanel = (JPanel)tabbedPane.getComponentAt(index);
        			addSubPanel(index,subPanels,titleEnum);
               	}else if(factory instanceof DataCollectionTaskPanelFactory && ((index = tabbedPane.indexOfTab(CVResourceBundle.getStringBank("SrmS","ScheduleDataCollectionJob"))) != -1)){
               		JPanel optionsPanel = null;
        			if(tabbedPane.getComponentAt(index) instanceof JScrollPane)
        				optionsPanel = (JPanel)((JScrollPane)tabbedPane.getComponentAt(index)).getViewport().getView();
        			else
        				optionsPanel = (JPanel)tabbedPane.getComponentAt(index);
        			if((Object)optionsPanel instanceof DataCollectionTaskPanel){
               			DataCollectionTaskPanel backupPanel = (DataCollectionTaskPanel)(Object)optionsPanel;
	               		backupPanel.addSubPanel(subPanels);
            		}
               	}
               	else if (factory.isJobInitiationSupported()) {
        				tabbedPane.addTab(TaskPanelFactory.JOB_INITIATION, jobPanel);
        		}
            }
            // Runs once now and again from the listener on each taskType change, so the
            // notification tab and OK icon follow switches between immediate and scheduled.
            enableOrDisableTabForReport();
			task.getTask().addPropertyChangeListener("taskType",new PropertyChangeListener(){
				public void propertyChange(PropertyChangeEvent evt) {
					okButton.setIcon(ImageManager.getInstance().getIcon(getIcon(task.getTask().getTaskType())));
					enableOrDisableTabForReport();
				}});

			// Save as Script is offered only if the factory supports it, the restore browse option
			// does not ask to list media, the task is not a policy, it is new, edited with a
			// pattern or a saved report, and at least one of the listed tabs exists.
			if (factory.isSaveAsScriptSupported() && !(task.getJob().getOptions(false) != null && task.getJob().getOptions(false).getRestoreOptions(false) != null && task.getJob().getOptions(false).getRestoreOptions(false).getBrowseOption(false) != null && task.getRestoreOptions().getBrowseOption().getListMedia()) && 
					!task.isPolicy() && 
					(!task.isEditing() || (task.isEditing() && task.getJob().getPattern(false)!=null) || savedReport) && 
					(tabbedPane.indexOfTab(EnumUtil.getI18n(BackupTaskPanelFactory.BACKUP_OPTIONS))!=-1 || tabbedPane.indexOfTab(EnumUtil.getI18n(TaskPanelFactory.JOB_INITIATION))!=-1 || tabbedPane.indexOfTab(EnumUtil.getI18n(SrmStringBank.ScheduleDataCollectionJob))!=-1 || tabbedPane.indexOfTab(EnumUtil.getI18n(BackupTaskPanelFactory.REPLICATION_OPTIONS))!=-1 || tabbedPane.indexOfTab(EnumUtil.getI18n(ScheduleStringBank.ReportDetails))!=-1))
				createSASButton(container);
			// Added back last so the help button ends the row after Advanced and Save as Script.
			container.add(helpButton);
		}
		okButton.setDefaultOn(true);
	}
	
/**
 * The button's own listener opens the Save as Script flow directly.
 */
private void createSASButton(JComponent container){
		saveAsScriptButton = new JButton(CVResourceBundle.getStringBank("CommonS", "SAVE_AS_SCRIPT"));
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon(saveAsScriptIcon));
		saveAsScriptButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {					
				showSASDialog();
			}
		});		
		container.add(saveAsScriptButton);
	}
	/**
	 * Only report operations are affected: the notification tab, found by localized title, is
	 * enabled for SCHEDULE tasks and disabled for every other type.
	 */
	protected void enableOrDisableTabForReport(){
	if(task.getJob().getSubTask().getOperationType()==TaskOperationType.REPORT){
			TaskType type = task.getTask().getTaskType();
			boolean enable=type==TaskType.SCHEDULE;
			if(tabbedPane!=null){
				for(int tabIndex=0;tabIndex<tabbedPane.getTabCount();tabIndex++){
					if(tabbedPane.getTitleAt(tabIndex).equals(CVResourceBundle.getStringBank("ScheduleS","notification")))
						tabbedPane.setEnabledAt(tabIndex, enable);
				}
			}
		}
	}
	/**
	 * Maps a task type to an ImageManager icon key; any type other than IMMEDIATE or SCHEDULE uses
	 * the localized "unknown" string as the key.
	 */
	public static final String getIcon(TaskType type) {
		if (type == TaskType.IMMEDIATE)
			return "backupIcon12";
		else
		if (type == TaskType.SCHEDULE)
			return "backupTemplateIcon12";
		else
			return CVResourceBundle.getStringBank("CommonS","unknown");
	}
	
	/**
	 * Returns false without committing anything on the first failure: job-initiation input is
	 * pushed and checked first, then the factory's overall check runs, and only after both pass is
	 * input written into the task.
	 */
	private boolean validateInput() {
		if(factory.getJobInitationPanel()!=null){
			factory.getJobInitationPanel().updateCVTaskWithUserInput();
			if (!factory.getJobInitationPanel().isUserInputValid()) {
        			// The job-initiation panel's messages are added to the model before the error
        			// dialog lists them; this failure always shows the dialog.
        			factory.createValidationResultModel().addValidationMessages(factory.getJobInitationPanel());
					showErrorDialog();
					return false;
			}
		}
		if (!factory.isUserInputValid()) {
			// For the factory check, the factory decides whether an error dialog appears at all.
			if(factory.isShowErrorDialog()){
				showErrorDialog();
			}
			return false;
		}
		factory.updateCVTaskWithUserInput();
		// Runs after the factory commit, so each SelfBinder tab populates its data from the
		// updated task.
		for(int i=0; i<getTabbedPane().getTabCount(); i++){
			Component c = getTabbedPane().getComponent(i);
			if(c instanceof SelfBinder)
				((SelfBinder)c).populateData();
		}
		
		return true;
	}
	/**
	 * The dialog stays open on invalid input; PDialog's OK handling runs only after validation
	 * passes.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		if (!validateInput())
			return;
		super.okButtonActionPerformed(e);
	}
	
	

	/**
	 * Advanced is recognized by an action command equal to the same localized ADVANCED string that
	 * labels its CTEAction; every event is then also passed to PDialog.
	 */
	public void actionPerformed(ActionEvent e) {
		task.getAppGroupContext();
		
		if (e.getActionCommand() == CVResourceBundle.getStringBank("S", "ADVANCED")){
			if(GUIMessage.isNasAppType(task.getEntity().getApplicationId())&&OEMType.getOemMiniType()==105)
				isAdvancedClicked=true;
			factory.doPreAdvancedInitialization();
        	// Held as final so the anonymous dialog's OK and Cancel can commit or flush the same
        	// trigger.
        	final Trigger trigger = factory.getTrigger();
        	PDialog dialog = new PDialog(getContext(), this) {
        		public void okButtonActionPerformed(ActionEvent e) {
        			// Commits buffered values first so the advanced validation sees them; on
        			// failure the advanced dialog stays open and the main dialog shows the errors.
        			trigger.triggerCommit();
        			if (TaskDialog.this.factory.isUserInputValidInAdvancedDialog()) {
        				TaskDialog.this.factory.updateCVTaskWithUserInputInAdvancedDialog();
        				super.okButtonActionPerformed(e);
                    } else
                    	TaskDialog.this.showErrorDialog();                    
				}
				
				// Flushing drops the buffered edits, and the advanced tab values are then reset
				// through AdvancedTabComponentsValueResetUtil before the dialog closes.
				public void cancelButtonActionPerformed(ActionEvent e) {
        			if (trigger != null)
            			trigger.triggerFlush();
            		AdvancedTabComponentsValueResetUtil.resetValues(getTabbedPane(), TaskDialog.this.factory);
        			super.cancelButtonActionPerformed(e);
				}
				
				public List<String> getHelpIds() {
					List<String> list = new ArrayList();
		        	list = HelpUtil.getHelpIds(getContext(),getTabbedPane().getEnumValueForSelectedTab(), TaskDialog.this.task.getEntity(), TaskDialog.this.task.getJob().getSubTask().getOperationType());
		        	return list;
				}
			};
			// Tracks whether an encryption tab was added so it can be enabled or disabled
			// afterwards from the client's RSA key.
			boolean existsEncryption = false;
            CVTabbedPane pane = dialog.getTabbedPane();
            factory.setAdvancedTabbedPane(pane);
            Iterator advancedTabIterator = factory.getAdvancedTabs().iterator();
            while (advancedTabIterator.hasNext()) {
                Enum tab = (Enum) advancedTabIterator.next();
                JComponent p = factory.createPanel(tab);
                // Empty panels get no tab; panels taller than 500 are scrolled at width 600, with
                // the height again taken from the panel's width plus 30.
                if (Utilities.isEmpty(p))
                	continue;
                if(p.getPreferredSize().height>500){
        			JScrollPane component = new JScrollPane(p);
                    component.setPreferredSize(new Dimension(600, p.getPreferredSize().width+30));
                    pane.addTab(tab,component);
        		}
        		else
        			pane.addTab(tab,p);
                if(tab == StringBank.ENCRYPTION_1)
                	existsEncryption=true;
                // When RestoreTaskUtil.isNotRestoreSearchResults(task) holds, every added tab
                // except startup, job retry and alert is disabled.
                if(RestoreTaskUtil.isNotRestoreSearchResults(task))
                	enableTabsForSearchTask(pane, tab);
            }
            if(existsEncryption)
            	enableEncryptionTab(pane);
            // Same help rule as isValidAppId: 511111 for an entity with a positive application id,
            // otherwise -1.
            dialog.setAppTypeIdForHelp(task.getEntity() != null && task.getEntity().getApplicationId() > 0 ? 511111 : -1);
            dialog.setTitle(factory.getAdvancedTitle());
            dialog.getContentPane().add(pane);
            dialog.pack();

            dialog.setVisible(true);			
        } else if (e.getActionCommand() == CVResourceBundle.getStringBank("CommonS", "SAVE_AS_SCRIPT")){
			showSASDialog();			
		}
		super.actionPerformed(e);
	}
	/**
	 * Disables the tab by its localized title; startup, job retry and alert tabs stay enabled.
	 */
	private void enableTabsForSearchTask(CVTabbedPane pane, Enum tab) {
		if(tab!=StringBank.STARTUP_1 && tab!=RestoreStringBank.JobRetryTabTitle && tab!=ScheduleStringBank.Alert)
			enableorDisableTab(pane, EnumUtil.getI18n(tab), false);		
	}
	
	/**
	 * Input is validated and committed before the script dialog opens; if that dialog is confirmed
	 * this dialog closes, otherwise the task's script is cleared to null.
	 */
	private void showSASDialog(){
		if (!validateInput())
			return;
		SaveAsScriptDialog d = new SaveAsScriptDialog(factory.getTask(),CVResourceBundle.getStringBank("CommonS", "SAVE_AS_SCRIPT"));
		d.setVisible(true);
		if(d.isOkClicked())
			dispose();
		else
			factory.getTask().getTask().setScript(null);
	}
	/**
	 * The active window decides the owner: a JDialog is used as is and anything else is cast to
	 * JFrame; the action command is read once setVisible returns.
	 */
	public static String showDialog(TaskPanelFactory factory) {
		Window win = Utilities.getActiveWindow();
		TaskDialog d = null;
		if (win instanceof JDialog) {			
			JDialog owner = (JDialog) win;
			d = new TaskDialog(owner, factory);
		}
		else
			d = new TaskDialog((JFrame) win, factory);
		d.setVisible(true);
		return d.actionCommand;
	}
	
	/**
	 * Same as above, but with a caller-supplied owner window.
	 */
	public static String showDialog(TaskPanelFactory factory,Window win) {		
		TaskDialog d = null;
		if (win instanceof JDialog) {			
			JDialog owner = (JDialog) win;
			d = new TaskDialog(owner, factory);
		}
		else
			d = new TaskDialog((JFrame) win, factory);
		d.setVisible(true);
		return d.actionCommand;
	}
	
	/**
	 * Task-based form; the factory is created inside the constructor.
	 */
	public static String showDialog(CVTask task) {
		Window win = Utilities.getActiveWindow();
		TaskDialog d = null;
		if (win instanceof JDialog) {			
			JDialog owner = (JDialog) win;
			d = new TaskDialog(owner, task);
		}
		else
			d = new TaskDialog((JFrame) win, task);
		d.setVisible(true);
		return d.actionCommand;
	}
	
	/**
	 * Task-based form with a caller-supplied owner window.
	 */
	public static String showDialog(CVTask task,Window win) {		
		TaskDialog d = null;
		if (win instanceof JDialog) {			
			JDialog owner = (JDialog) win;
			d = new TaskDialog(owner, task);
		}
		else
			d = new TaskDialog((JFrame) win, task);
		d.setVisible(true);
		return d.actionCommand;
	}
	/**
	 * The encryption tab is enabled only when an RSA public key is stored for the task's source
	 * client; a missing tab is ignored.
	 */
	private void enableEncryptionTab(JTabbedPane pane) {
		boolean enable = ClientsNode.instance(getContext()).isRSAPublicKeyPresentInDBForClientWithID(this.task.getSourceAppId().getClientId());
		int index = getTabIndex(pane,CVResourceBundle.getStringBank("S", "ENCRYPTION_1"));
		if (index >= 0)
				pane.setEnabledAt(index, enable);
	}
	/**
	 * Linear, case-insensitive search by title; returns the first match, or -1 when no tab
	 * matches.
	 */
	private int getTabIndex(JTabbedPane pane, String tabName){
        for (int i = 0; i < pane.getTabCount(); ++i) {
        		if(pane.getTitleAt(i).equalsIgnoreCase(tabName))
        			return i;
        	}
       return -1;
	}
	private void enableorDisableTab(JTabbedPane pane, String tabName, boolean enable){
		int index = getTabIndex(pane, tabName);
		if (index >= 0)
				pane.setEnabledAt(index, enable);
	}
	/**
	 * Does nothing when the validation model has no messages.
	 */
	private void showErrorDialog() {
        if (factory.getValidationResultModel().hasMessages()) {
            JOptionPane.showMessageDialog(this,getMessagesComponent(),CVResourceBundle.getStringBank("S","MESSAGE_1"),JOptionPane.PLAIN_MESSAGE);
        }
	}
	/**
	 * One left-aligned row per validation message, in the order the result lists them.
	 */
	private JPanel getMessagesComponent() {
        JPanel panel = new JPanel(new GridBagLayout());
        ValidationResult result = factory.getValidationResultModel().getResult();
        List<ValidationMessage> messages = result.getMessages();
        for (ValidationMessage msg : messages) {
            LayoutUtils.addRowLeftAlign(panel,null,getMessageLabel(msg),GridBagConstraints.WEST,false,0,3);
        }
        return panel;
	}
	/**
	 * The formatted text goes through Utilities.tokenize and is wrapped in HTML; the icon follows
	 * the message severity.
	 */
	private JSLabel getMessageLabel(ValidationMessage msg) {
		String str = Utilities.tokenize(msg.formattedText());
        return new JSLabel(Utilities.wrapStringInHtml(str, true),ValidationResultViewFactory.getIcon(msg.severity()), SwingConstants.LEFT);
	}

	public JButton getAdvancedButton() {
		return advancedButton;
	}
	
    public IContext getContext() {
    	return task.getContext();
    }
	public JPanel getButtonPane() {
		return buttonPane;
	}
	
	/**
	 * Presses OK for 30 ms and fires the same action as a user click, so validation still runs.
	 */
	public void doOK() {
		okButton.doClick(30);
	}

	/**
	 * For application id 84 the CDR recovery point type replaces the operation type whenever it is
	 * set and not NONE.
	 */
	public List<String> getHelpIds() {
		List<String> list = new ArrayList();
		TaskOperationType opType = task.getJob().getSubTask().getOperationType();
		if(task.getEntity().getApplicationId() == 84){
			TaskOperationType temp = task.getJob().getOptions().getBackupOpts().getCdrOptions().getCdrRecoveryPointType();
			if( temp != null && temp != TaskOperationType.NONE)
				opType = temp;
		}
		list = HelpUtil.getHelpIds(getContext(),tabbedPane.getEnumValueForSelectedTab(), task.getEntity(), opType);
	        	return list;
		    }

	/**
	 * Rebuilds the options tab as two columns: the existing options panel, unwrapped from its
	 * scroll pane if needed, on the left, and the given sub-panels stacked on the right, in a new
	 * tab keyed by tabEnum.
	 */
	private void addSubPanel(int index, Vector subPanels,Enum tabEnum) {
		JPanel optionsPanel = null;
		if(tabbedPane.getComponentAt(index) instanceof JScrollPane)
			optionsPanel = (JPanel)((JScrollPane)tabbedPane.getComponentAt(index)).getViewport().getView();
		else
			optionsPanel = (JPanel)tabbedPane.getComponentAt(index);
		JPanel mainPanel = new JPanel(new GridBagLayout());
		JPanel subPanel = new JPanel(new GridBagLayout());
		tabbedPane.addTab(tabEnum,mainPanel);
		GridBagConstraints constraints = new GridBagConstraints();
		// Adding optionsPanel here takes it out of its previous parent, since a Swing component
		// has only one parent.
		mainPanel.add(optionsPanel, Utilities.getConstraints(constraints, 0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));	     	
		mainPanel.add(subPanel, Utilities.getConstraints(constraints, 1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));	     	
		// Each sub-panel takes its own full-width row; fillRemaining then pads the space below
		// them.
		for(int i=0; i<subPanels.size(); i++)
			subPanel.add((JPanel)subPanels.elementAt(i), Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		LayoutUtils.fillRemaining(subPanel);
		// The tab set changed after layout, so the tabbed pane is revalidated and repainted.
		tabbedPane.revalidate();
		tabbedPane.repaint();
	}
	/**
	 * Scrolling is turned off for application ids 106 and 3 and for SRM report policies; in every
	 * other case it is allowed.
	 */
	private boolean isScrollPaneRequired() {
		int applicationId = task.getEntity().getApplicationId();
		if(applicationId == 106)
			return false;
		if(applicationId == 3)
			return false;
		if(task.getTask().getPolicyType()==PolicyType.SRM_REPORT)
			return false;
		return true;
	}
}
