package telnerex.oldschedule.ida.common.restore;

import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.net.IdIdNameItem;
import telnerex.dialog.ProgressDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.wizard.RestoreTaskItem;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The legacy restore options dialog of file systems: restore in place, or to another client and
 * path; OK runs the restore (a RestoreTaskItem) now with a progress dialog following the job, or
 * schedules it (Job Initiation: schedule).
 */
public class FSRestoreOptionDialog extends RestoreOptionDialog {

	protected boolean isEz;
	private boolean immediateDispose = true;
	private final JCheckBox inPlaceChk = new JCheckBox(CVResourceBundle.getStringBank("RestoreS", "Recover_to_Same_Paths"), true);
	private final JComboBox destClientCb = new JComboBox();
	private final JTextField destPathTf = new JTextField(30);

	/**
	 * Delegates to the two-argument constructor with isEz set to false.
	 */
	public FSRestoreOptionDialog(RestoreOptionsArgument arg) {
		this(arg, false);
	}

	/**
	 * The destination clients are those the server offers for the agent of the restore.
	 */
	public FSRestoreOptionDialog(RestoreOptionsArgument arg, boolean isEz) {
		super(arg.getContext());
		this.arg = arg;
		this.isEz = isEz;
		setTitle(CVResourceBundle.getStringBank("S", "RESTORE_OPTIONS"));
		for (Object client : GetRestoreClients.instance(getContext()).getRestoreClients(0, arg.getAppTypeId(), "", 0)) {
			if (client instanceof IdIdNameItem)
				destClientCb.addItem(client);
		}
		restorePanel = new AbstractRestoreOptionsPanel() {
		};
		restorePanel.setLayout(new GridLayout(0, 1));
		restorePanel.add(inPlaceChk);
		restorePanel.add(new JLabel(CVResourceBundle.getStringBank("S", "DESTINATION_CLIENT")));
		restorePanel.add(destClientCb);
		restorePanel.add(new JLabel(CVResourceBundle.getStringBank("S", "DESTINATION_FOLDER")));
		restorePanel.add(destPathTf);
		inPlaceChk.addItemListener(e -> selectionChanged(e.getStateChange()));
		selectionChanged(ItemEvent.SELECTED);
		jobInitPanel = new JobInitiationPanel();
		tabbedPane.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), restorePanel);
		tabbedPane.addTab(CVResourceBundle.getStringBank("S", "JOB_INITIATION"), jobInitPanel);
		pack();
	}

	public String getDialogClassName() {
		return null;
	}

	public void showAdvancedDialog() {
	}

	public void OkAction(ActionEvent ae) {
		okButtonActionPerformed(ae);
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	/**
	 * The dialog closes only when the restore was sent.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		if (sendToServer() && immediateDispose)
			super.okButtonActionPerformed(e);
	}

	/**
	 * Sends the restore of the argument's paths: in place, or to the chosen client and path (which
	 * must not be empty). Returns false, after showing why, when nothing was sent.
	 */
	public boolean sendToServer() {
		boolean inPlace = inPlaceChk.isSelected();
		String destPath = inPlace ? "" : destPathTf.getText().trim();
		if (!inPlace && (destPath.length() == 0 || destClientCb.getSelectedItem() == null)) {
			Utilities.showErrorMessage(CVResourceBundle.getStringBank("RestoreS", "Destination_field_should_not_be_empty"));
			return false;
		}
		int destClient = inPlace ? arg.getSrcClientID() : ((IdIdNameItem) destClientCb.getSelectedItem()).getSecondId();
		if (jobInitPanel.getSchedule().isSelected()) {
			// Scheduled: the restore task goes to the server with the pattern the schedule dialog takes.
			ScheduleDetailDialog schedule = new ScheduleDetailDialog(new RestoreTaskItem(arg, destClient, destPath, null));
			schedule.setVisible(true);
			return schedule.isOkButtonClicked();
		}
		ProgressDialog progress = new ProgressDialog(getContext(), CVResourceBundle.getStringBank("S", "RESTORE_PROGRESS"),
				CVResourceBundle.getStringBank("S", "SEARCHING_FOR_FILES"), false, destClient);
		return new RestoreTaskItem(arg, destClient, destPath, progress).submit();
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
		super.cancelButtonActionPerformed(e);
	}

	public void dispose() {
		super.dispose();
	}

	/**
	 * Restoring in place leaves no destination to choose.
	 */
	public void selectionChanged(int selection) {
		boolean elsewhere = !inPlaceChk.isSelected();
		destClientCb.setEnabled(elsewhere);
		destPathTf.setEnabled(elsewhere);
	}

	/**
	 * Returns null for every Type value.
	 */
	public static ImageIcon getIcon(int Type) {
		return null;
	}

	public IdNameItem getMapFileItem() {
		return null;
	}

	public AbstractRestoreOptionsPanel getRestorePanel() {
		return restorePanel;
	}

	public JPanel getJobInitiationPanel() {
		return jobInitPanel;
	}

	public CVTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	public boolean isImmediateDispose() {
		return immediateDispose;
	}

	public void setImmediateDispose(boolean immediateDispose) {
		this.immediateDispose = immediateDispose;
	}
}
