/*
 * Builds and launches a task that erases archived data for a tree node. performAction shows a
 * dialog with a general tab and a job-retry tab, then reads which of three modes was picked. It
 * then builds an ExArchivePrunTask from the node and copies into it the alert id and retry options
 * from the panels the dialog showed. Finally it sends the task to the GUI server at once, opens a
 * schedule dialog, or saves the task as a script. The alert panel is created in the constructor,
 * but jobRetryPanel is only set by showOptionDialog, so getJobRetryPanel returns null before the
 * first dialog.
 */
package telnerex.components;

import telnerex.alert.AlertJobPanel;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ArchivePrunAction implements CommCellAware
{
	/**
	 * Starts as CommCellAware.ASSIGNED and is replaced by the constructor argument before any
	 * panel is built.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	public IContext getContext()
	{
		return context;
	}

	public ArchivePrunAction(IContext _context_)
	{
		context=_context_;
		// Must come after context is set, because the alert panel is built from getContext().
		initCommCellAwareFields();
	}

	public void initCommCellAwareFields()
	{
		alert = new AlertJobPanel(getContext(),22);
	}

	/**
	 * Looked up once, when the class is initialised, and used as the dialog title for every
	 * source.
	 */
	private static final String ERASE_STUBS_SELECTED = CVResourceBundle.getStringBank("ComponentsS",
																			"Erase_Stubs_selected_for_deletion");
	/**
	 * The three values below are what showOptionDialog returns; -1 means the dialog was not closed
	 * with OK.
	 */
	public static final int RUN_IMMEDIATELY = 1;
	public static final int SCHEDULE = 2;
	public static final int SAVE_AS_SCRIPT = 3;


	AlertJobPanel alert = null;
	JobDurationPanel jobRetryPanel;

	/**
	 * Builds a new jobRetryPanel on each call, so the panel that performAction reads afterwards is
	 * the one the user just edited. The result is read right after setVisible(true), from the
	 * dialog's last action.
	 */
	public int showOptionDialog(String title, Component c)
	{

		// Schedule starts selected, and the ButtonGroup keeps exactly one of the three choices on.
		final JRadioButton schedule = new JRadioButton(
						CVResourceBundle.getStringBank("S", "SCHEDULE"), true);
		final JRadioButton runImmediately = new JRadioButton(
						CVResourceBundle.getStringBank("S", "RUN_IMMIDIATE"));
		final JRadioButton saveAsScript = new JRadioButton(
						CVResourceBundle.getStringBank("S", "SAVE_AS_SCRIPT"));

		ButtonGroup group = new ButtonGroup();
		group.add(schedule);
		group.add(runImmediately);
		group.add(saveAsScript);

		final JTabbedPane tabbedPane = new JTabbedPane();

		final JPanel panel = new JPanel(new GridBagLayout());
		final int extension = 511111;
		String moduleName= Utilities.getHelpModuleTitle(extension);

		jobRetryPanel = new JobDurationPanel(new JobDurationPanel.JobDurationObject());

		LayoutUtils.addRow(panel, runImmediately, schedule);

		// In end-user mode the alert panel is not shown, but it still exists, and performAction
		// still reads its alert id.
		if (RuntimeContext.instance().isEndUserEnabled())
		{
			LayoutUtils.fillRemaining(panel);
		}
		else
		{
			LayoutUtils.fillRemaining(panel, alert);
		}

		tabbedPane.add(CVResourceBundle.getStringBank("S", "GENERAL"), panel);

		tabbedPane.add(CVResourceBundle.getStringBank("S", "JOB_RETRY_1"), jobRetryPanel);
		final JPanel contentPanel = new JPanel(new BorderLayout());

		final PropertyDialog dialog = PropertyDialog.createDialog(c, contentPanel, title, null, null);
		final String extensionString = Utilities.getHelpModuleExtension(extension);
		// The first tab is shown first, so its help page is set up front; the listener below only
		// updates it when the tab changes.
		String helpID = "english-"+"en-us-"+extensionString+"-"+"NO_TOCHEADINGS.txt-"+"EraseMigradedDataDialog";

		dialog.initHelp(moduleName,helpID);
		// Keeps the help page in step with the selected tab: index 1 gives the job-retry page, and
		// any other index gives the general page.
		tabbedPane.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				String helpId = "";
				int extension = 511111;
				int i = tabbedPane.getSelectedIndex();

				switch (i)
				{
					case 0:
						helpId = "english-"+"en-us-"+extensionString+"-"+"NO_TOCHEADINGS.txt-"+"EraseMigradedDataDialog";
						break;
					case 1:
						helpId = "english-"+"en-us-"+extensionString+"-"+"NO_TOCHEADINGS.txt-"+"AdvancedRestoreOptions(JobRetry)";
						break;
					default:
						helpId = "english-"+"en-us-"+extensionString+"-"+"NO_TOCHEADINGS.txt-"+"EraseMigradedDataDialog";
						break;
				}
				dialog.setHelpId(helpId);
			}
		});

		contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
		contentPanel.add(tabbedPane, BorderLayout.CENTER);
		dialog.pack();
		dialog.setVisible(true);

		int opt = -1;
		// For example, OK with the script button on gives 3, OK with schedule on gives 2, and any
		// other way of closing leaves -1.
		if (dialog.getLastAction() == PropertyDialog.OK)
		{
			if (runImmediately.isSelected())
				opt = RUN_IMMEDIATELY;
			else
				opt = (schedule.isSelected() ? SCHEDULE : SAVE_AS_SCRIPT);
		}

		return opt;

	}


 	public AlertJobPanel getAlert()
	{
		return alert;
	}

	public JobDurationPanel getJobRetryPanel()
	{
		return jobRetryPanel;
	}
	/**
	 * Steps run in a fixed order: choose the mode, build the task, copy the alert and retry
	 * settings, then dispatch. A cancelled dialog stops before any task is created.
	 */
	public void performAction(Object source)
	{

		String title = ERASE_STUBS_SELECTED;
		if (source instanceof XmbBackupSetNode)
			title = ERASE_STUBS_SELECTED;

		int action = showOptionDialog(title, null);
		if (action < 0)
			return;

		long alertId = alert.getAlertId();
		ExArchivePrunTask task = createTask(source);
		task.setAlertId(alertId);
		// Read after the dialog has closed, so the task carries whatever the user set on the
		// job-retry tab.
		task.setJobRetryOptions(jobRetryPanel.getJobDurationObject());

		if (action == RUN_IMMEDIATELY)
		{
			runImmediately(source, task);
		}
		else
		{
			// Both the schedule and the script paths go through a ScheduleDetailDialog, but only
			// SCHEDULE makes it visible.
			ScheduleViewItem scheduleView = new ScheduleViewItem(task);
			ScheduleDetailDialog scheduleDialog = new ScheduleDetailDialog(scheduleView);

			if (action == SCHEDULE)
			{
				scheduleDialog.setVisible(true);
			}
			else
			{
				scheduleDialog.saveAsScript();
			}
		}
	}

	/**
	 * The source is cast to CommNetTreeNode, so a source of any other type throws
	 * ClassCastException here.
	 */
	protected ExArchivePrunTask createTask(Object source)
	{
		ExArchivePrunTask task = new ExArchivePrunTask(
						CvEntity.getAppIdItem((CommNetTreeNode) source));
		return task;
	}

	/**
	 * Sends the task right away, with a ResponseReceiver that carries this context and the
	 * localized erase-error title.
	 */
	protected void runImmediately(Object source, ExArchivePrunTask task)
	{
		String title = CVResourceBundle.getStringBank("ComponentsS","Error_while_Erase_Archived_Data");
		CommCellRuntimeContext.instance(getContext()).getGUIServer().prunExchangeArchiveData(
						task,
						new ResponseReceiver(getContext(),title, true));
	}

	/**
	 * Describes one erase-archived-data job for scheduling and display. Every id getter and setter
	 * reads or writes the CvEntity given to the constructor, which is stored without a copy, so
	 * the setters change that same object.
	 */
	public static class ExArchivePrunTask extends TaskItem
	{
		CvEntity app = null;

		public ExArchivePrunTask(CvEntity anApp)
		{
			app = anApp;
		}

		public int getSubClientId()
		{
			return (app.getSubclientId());
		}

		public int getBackupSetId()
		{
			return (app.getBackupsetId());
		}

		public int getClientId()
		{
			return (app.getClientId());
		}

		public int getAppId()
		{
			return (app.getApplicationId());
		}

		public int getTaskType()
		{
			return 7301;
		}

		public String getTaskTypeName()
		{
			return CVResourceBundle.getStringBank("S","ERASE_MIGRATED_DATA");
		}

		public String toString()
		{

			return CVResourceBundle.getStringBank("ComponentsS","Admin7_Erase_Archived_Data");
		}

		public String getJobDetails()
		{
			String retStr = CVResourceBundle.getStringBank("S", "JOB_TYPE_1")+ "    : " + CVResourceBundle.getStringBank("S", "ERASE_MIGRATED_DATA");

			return retStr;
		}

		/**
		 * Lists the job details first, then one labelled row for each client, agent, backup set
		 * and subclient name item that is not null, so missing parts are left out of the panel.
		 */
		public JPanel getDisplayComponent()
		{
			JPanel displayComp = new JPanel(new GridBagLayout());

			Utils.addRow(displayComp, null, new JSLabel(getJobDetails()));
			if (app.getClientIdNameItem() != null)
			{
				Utils.addRow(displayComp, new JSLabel(
										CVResourceBundle.getStringBank("S", "CLIENT_COMPUTER2")),
										new JSLabel(app.getClientIdNameItem().getName()));
			}

			if (app.getAppTypeIdNameItem() != null)
			{
				Utils.addRow(displayComp, new JSLabel(
										CVResourceBundle.getStringBank("S", "IDATAAGENT2")),new JSLabel(app.getAppTypeIdNameItem().getName()));
			}

			if (app.getBackupSetIdNameItem() != null)
			{
				Utils.addRow(displayComp, new JSLabel(
										CVResourceBundle.getStringBank("S", "BACKUP_SET2")),new JSLabel(app.getBackupSetIdNameItem().getName()));
			}

			if (app.getSubclientIdNameItem() != null)
			{
				Utils.addRow(displayComp, new JSLabel(
										CVResourceBundle.getStringBank("S", "SUBCLIENT2")),new JSLabel(app.getSubclientIdNameItem().getName()));
			}

			Utils.fillRemaining(displayComp);
			displayComp.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "TASK_DETAILS") ));
			return displayComp;
		}

		/**
		 * Copies both the id and the name, so the entity's id and display name stay matched.
		 */
		public void setClient(IdNameItem client)
		{
			app.setClientId(client.getId());
			app.setClientName(client.getName());
		}

		public void setAppId(IdNameItem appType)
		{
			app.setApplicationId(appType.getId());
			app.setAppName(appType.getName());
		}


		public void setSubClient(IdNameItem idNameItem)
		{
			app.setSubclientId(idNameItem.getId());
			app.setSubclientName(idNameItem.getName());
		}

		public void setBackupSet(IdNameItem idNameItem)
		{
			app.setBackupsetId(idNameItem.getId());
			app.setBackupsetName(idNameItem.getName());
		}

		/**
		 * Built from a fixed module name, not from the extension string used for the option
		 * dialog's help pages.
		 */
		public String getHelpIdForJobSummaryTab()
		{
			String helpId ="english-"+"en-us-"+"main-nt-"+"NO_TOCHEADINGS.txt-"+"SummaryforEraseData";

			return helpId;
		}

	}

}
