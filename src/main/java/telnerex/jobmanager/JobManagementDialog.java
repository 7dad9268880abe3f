/*
 * Edits the job manager's settings for one CommCell context. The constructor makes the root node
 * reload its properties and fills two spinners and four check boxes from them. On OK,
 * setJobManagerParams is sent with the full parameter set: the six values from the controls, and
 * every other value read back from the root node's current fields, so those settings keep what was
 * last loaded.
 */
package telnerex.jobmanager;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ContextPropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The job manager's settings: how often running jobs are checked and how many times a job that
 * does not answer is retried, whether jobs queue when they cannot run and may run past an
 * operation window or a disabled activity, and multiplexing. OK sends them (setJobManagerParams).
 */
public class JobManagementDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    /**
     * Default 5, from 1 up to 1440.
     */
    private final JSpinner aliveCheckInterval = new JSpinner(new SpinnerNumberModel(5, 1, 1440, 1));
    /**
     * The range starts at 0, so no retries is a valid setting.
     */
    private final JSpinner aliveRetryCount = new JSpinner(new SpinnerNumberModel(3, 0, 100, 1));
    private final JCheckBox queueJobs = new JCheckBox(CVResourceBundle.getStringBank("S", "QUEUE_JOBS"));
    private final JCheckBox pastOperationWindow = new JCheckBox(CVResourceBundle.getStringBank("S", "ALLOW_JOBS_PAST_OPERATION_WINDOW"));
    private final JCheckBox pastDisabledActivity = new JCheckBox(CVResourceBundle.getStringBank("S", "ALLOW_JOBS_PAST_DISABLED_ACTIVITY"));
    private final JCheckBox multiplexing = new JCheckBox(CVResourceBundle.getStringBank("S", "ENABLE_MULTIPLEXING"));

    public JobManagementDialog(IContext context) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "JOB_MANAGEMENT"));
        // Six rows in two columns: two label and spinner rows, then one row for each of the four
        // check boxes.
        getCenterPanel().setLayout(new GridLayout(6, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "JOB_ALIVE_CHECK_INTERVAL")));
        getCenterPanel().add(aliveCheckInterval);
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "JOB_ALIVE_RETRY_COUNT")));
        getCenterPanel().add(aliveRetryCount);
        for (JCheckBox box : new JCheckBox[] {queueJobs, pastOperationWindow, pastDisabledActivity, multiplexing}) {
            getCenterPanel().add(box);
            // An empty label fills the second column so that each check box takes a row of its
            // own.
            getCenterPanel().add(new JLabel());
        }
        CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(context);
        // Loaded before the controls are filled, so they show the values now on the server side
        // and not whatever the root node held before.
        root.loadProperties();
        aliveCheckInterval.setValue(root.jobAliveCheckInterval);
        aliveRetryCount.setValue(root.jobAliveRetryCount);
        queueJobs.setSelected(root.isQueueJobs());
        pastOperationWindow.setSelected(root.isAllowJobPastOperationWindow());
        pastDisabledActivity.setSelected(root.isAllowJobPastDisabledActivity());
        multiplexing.setSelected(root.isEnableMutiplexing());
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        super.okButtonActionPerformed(e);
        // the settings the dialog does not show go back as the server last sent them
        CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(getContext());
        // The three preemption flags and three other flags go as 1 or 0. The multiplexing box is
        // the last value, followed by null.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setJobManagerParams(root.priorities,
                ((Integer) aliveCheckInterval.getValue()).intValue(), root.getStateUpdateIntervalForFileReplication(),
                ((Integer) aliveRetryCount.getValue()).intValue(),
                queueJobs.isSelected(), pastOperationWindow.isSelected(), pastDisabledActivity.isSelected(), root.clientPriority,
                root.backupsPreEmption ? 1 : 0, root.restorePreEmption ? 1 : 0, root.otherPreEmption ? 1 : 0,
                root.isQueueScheduledJobs() ? 1 : 0, root.isBackupDisabledClients() ? 1 : 0, root.isAgedData() ? 1 : 0,
                root.getDCEUpdateInterval(), root.getHighWatermarkLevel(), multiplexing.isSelected(), null);
    }
}
