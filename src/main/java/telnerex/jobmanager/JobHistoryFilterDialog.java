/*
 * Collects a status, a number of days and a job limit for one entity, whose ids are fixed at
 * construction, then on OK asks the GUI server for its job history. The history type picks which
 * of the backup, restore and admin requests are sent, and every reply goes through an observer
 * into one shared JobTableModel. That model is then shown in a separate table window, opened right
 * after the requests are sent without waiting on the observers. When showDialogForRestore set
 * forRestore beforehand, the window also gets a Restore button that turns the selected rows into
 * jobs and hands them to restore, which falls back to the first job's ids for any entity id that
 * is 0.
 */
package telnerex.jobmanager;

import telnerex.components.Utilities;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IGUIServer;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

/**
 * The job history of an entity (CommCell, client group, client, agent, instance, backup set or
 * subclient): the user picks the jobs' status, how many days back and how many jobs at most; OK
 * asks the server for the history and lists the jobs in a window. The replies carry the jobs in
 * the items of the job controller (header 2022, operation, status, client, agent, ...).
 */
public class JobHistoryFilterDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    /** History types: backup jobs, restore jobs, admin jobs, or all of them. */
    public static final int BACKUP = 0, RESTORE = 1, ALL = 2, ADMIN = 3;

    /**
     * Seconds in a day (24 * 60 * 60 = 86400), used to turn the days spinner into a start time in
     * seconds.
     */
    private static final int DAY = 24 * 60 * 60;

    protected final CommNetTreeNode node;
    protected int historyType;
    protected final int clientGroupId;
    protected final int clientId;
    protected final int appTypeId;
    protected final int instanceId;
    protected final int backupSetId;
    protected final int subclientId;
    /**
     * Stored by setAvailableOptions.
     */
    protected int availableOptions;
    /**
     * Read by showJobs when OK is pressed, to decide whether the job list gets a Restore button.
     */
    protected boolean forRestore;

    /**
     * The selected index, not the text, is sent as the job status, so the order ALL, COMPLETED,
     * FAILED, KILLED gives 0 to 3 and must stay as it is.
     */
    private final JComboBox status = new JComboBox(new String[] {
            CVResourceBundle.getStringBank("S", "ALL"),
            CVResourceBundle.getStringBank("S", "COMPLETED"),
            CVResourceBundle.getStringBank("S", "FAILED"),
            CVResourceBundle.getStringBank("S", "KILLED")});
    /**
     * Default 7 days, from 1 up to 3650, stepping by 1.
     */
    private final JSpinner days = new JSpinner(new SpinnerNumberModel(7, 1, 3650, 1));
    /**
     * Default 100 jobs, from 1 up to 10000, stepping by 10.
     */
    private final JSpinner maxJobs = new JSpinner(new SpinnerNumberModel(100, 1, 10000, 10));

    /** The history of a CommCell or client group of the given history type. */
    public JobHistoryFilterDialog(CommNetTreeNode node, int historyType, int clientGroupId, int clientId,
            int appTypeId, int instanceId, int backupSetId, int subclientId) {
        this(node, historyType, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subclientId,
                CVResourceBundle.getStringBank("S", "JOB_HISTORY"));
    }

    /** All jobs of a client group. */
    public JobHistoryFilterDialog(CommNetTreeNode node, int clientGroupId, int clientId, int appTypeId,
            int instanceId, int backupSetId, int subclientId) {
        this(node, ALL, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subclientId);
    }

    /** All jobs of a client (or of its agent, instance, backup set or subclient). */
    public JobHistoryFilterDialog(CommNetTreeNode node, long clientId, int appTypeId, int instanceId,
            int backupSetId, int subclientId) {
        // The long client id is narrowed to int, with client group 0.
        this(node, ALL, 0, (int) clientId, appTypeId, instanceId, backupSetId, subclientId);
    }

    /**
     * Every public constructor ends here. It keeps the ids unchanged, where 0 leaves a level
     * unset, and lays out three label and control rows in a 3 by 2 grid.
     */
    protected JobHistoryFilterDialog(CommNetTreeNode node, int historyType, int clientGroupId, int clientId,
            int appTypeId, int instanceId, int backupSetId, int subclientId, String title) {
        super(node.getContext(), BaseFrame.instance(), title, true);
        this.node = node;
        this.historyType = historyType;
        this.clientGroupId = clientGroupId;
        this.clientId = clientId;
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
        this.subclientId = subclientId;
        JPanel panel = getCenterPanel();
        panel.setLayout(new GridLayout(3, 2, 5, 5));
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "JOB_STATUS")));
        panel.add(status);
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "DAYS")));
        panel.add(days);
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "MAXIMUM_NUMBER_OF_JOBS")));
        panel.add(maxJobs);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /** Sets the options (bit mask) the history offers. */
    public void setAvailableOptions(int availableOptions) {
        this.availableOptions = availableOptions;
    }

    /** Shows the dialog to pick the job whose data is to be restored (restore by job). */
    public void showDialogForRestore() {
        // Must be set before setVisible, since okButtonActionPerformed, and through it showJobs,
        // reads it when OK is pressed.
        forRestore = true;
        setTitle(CVResourceBundle.getStringBank("S", "RESTORE_BY_JOBS"));
        setVisible(true);
    }

    public void okButtonActionPerformed(ActionEvent e) {
        super.okButtonActionPerformed(e);
        final JobControllerFrame.JobTableModel model = new JobControllerFrame.JobTableModel();
        model.setCommcell(node.getContext());
        Observer observer = new Observer() {
            public void update(Observable o, Object arg) {
                if (arg instanceof GUIMessageIterator) {
                    model.apply((GUIMessageIterator) arg);
                }
            }
        };
        // The window ends now, in whole seconds since the epoch. For example, 7 days gives
        // startTime = endTime - 7 * 86400 = endTime - 604800.
        int endTime = (int) (System.currentTimeMillis() / 1000);
        int startTime = endTime - ((Integer) days.getValue()).intValue() * DAY;
        int max = ((Integer) maxJobs.getValue()).intValue();
        int jobStatus = status.getSelectedIndex();
        IContext context = node.getContext();
        IGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        // With no context the requests carry CommCell id 0.
        int commcellId = context == null ? 0 : context.getCommCellId();
        // ALL passes all three tests below, so backup, restore and admin jobs all fill the same
        // model through their observers.
        if (historyType == BACKUP || historyType == ALL) {
            server.getBackupHistory(0L, commcellId, clientGroupId, clientId, appTypeId, instanceId, backupSetId,
                    subclientId, max, 0, jobStatus, startTime, endTime, false, 0, 0, 0, observer);
        }
        if (historyType == RESTORE || historyType == ALL) {
            server.getRestoreHistory(0L, commcellId, clientGroupId, clientId, appTypeId, instanceId, backupSetId,
                    max, jobStatus, startTime, endTime, 0, 0, 0, observer);
        }
        if (historyType == ADMIN || historyType == ALL) {
            // The admin history request names no client: at a client's level only its jobs are kept.
            Observer admin = clientId == 0 ? observer : new Observer() {
                public void update(Observable o, Object arg) {
                    // Only messages of type 9 carry jobs here, and any other message is ignored.
                    if (arg instanceof GUIMessageIterator && ((GUIMessageIterator) arg).getType() == 9) {
                        // Parses the jobs, tagging them with the CommCell's id and name (empty
                        // when there is no context). The list and flag array are fresh arguments
                        // whose contents are not read afterwards.
                        final List<CXJob> jobs = JobControllerFrame.JobTableModel.read((GUIMessageIterator) arg,
                                new IdNameItem(commcellId, context == null ? "" : context.toString()), new ArrayList<Long>(), new boolean[1]);
                        // The model is changed on the Swing event thread, because this observer
                        // may be called off it.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                for (CXJob job : jobs) {
                                    // id gives 0 for a job with no client, and clientId is never 0
                                    // in this branch, so such jobs are dropped.
                                    if (id(job.getClient()) == clientId) {
                                        model.put(job);
                                    }
                                }
                                model.setFilter(null);
                            }
                        });
                    }
                }
            };
            server.getAdminJobHistory(0, jobStatus, max, startTime, endTime, false, backupSetId, 0, 0, admin);
        }
        showJobs(model);
    }

    /**
     * Restore by job: restores the data of the jobs picked through the restore task dialog, for
     * this dialog's entity, else for the first job's client, agent, instance and backup set.
     */
    public void restore(CXJob[] jobs) {
        // An empty selection restores nothing.
        if (jobs.length == 0) {
            return;
        }
        CXJob first = jobs[0];
        // Each id comes from this dialog unless it is 0, in which case it is taken from the first
        // job. For example, a dialog for client 5 with agent 0 restores client 5 with the first
        // job's agent, instance and backup set.
        RestoreOptionsItem item = new RestoreOptionsItem(node.getContext(), clientId != 0 ? clientId : id(first.getClient()),
                appTypeId != 0 ? appTypeId : id(first.getAppType()), instanceId != 0 ? instanceId : id(first.getInstance()),
                backupSetId != 0 ? backupSetId : id(first.getBackupSet()));
        // The restore action is run directly, with no event.
        new RestoreAction(item, jobs).actionPerformed(null);
    }

    /**
     * Turns a missing item into id 0, which callers treat as unset.
     */
    private static int id(telnerex.net.IdNameItem item) {
        return item == null ? 0 : item.getId();
    }

    /** Lists the jobs with the table tools; a double click shows a job's details. */
    private void showJobs(final JobControllerFrame.JobTableModel model) {
        // The window's title is this dialog's title and the node's name. The window is not modal
        // and is disposed when closed.
        JDialog list = new JDialog(BaseFrame.instance(), getTitle() + " - " + node.toString(), false);
        list.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        list.getContentPane().setLayout(new BorderLayout());
        final NTable table = new NTable(model);
        table.setActions(new ActionType[] {ActionType.Save, ActionType.Email, ActionType.Print, ActionType.Separator,
                ActionType.Find, ActionType.Filter});
        table.setActionBarVisible(true);
        table.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Acts only on a double click while a row is selected. The unsorted row index is
                // used because model.getJob is indexed in the model's own order, not in the sorted
                // view.
                if (e.getClickCount() == 2 && table.getSelectedRow() >= 0) {
                    new JobDetailsDialog(node.getContext(), model.getJob(table.getUnsortedSelectedRow())).setVisible(true);
                }
            }
        });
        table.setPreferredSize(new Dimension(800, 400));
        list.getContentPane().add(table, BorderLayout.CENTER);
        if (forRestore) {
            JButton restore = new JButton(CVResourceBundle.getStringBank("S", "RESTORE"));
            restore.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Rows are mapped back to model order, as for the double click. With nothing
                    // selected the array is empty and restore returns at once.
                    int[] rows = table.getUnsortedSelectedRows();
                    CXJob[] jobs = new CXJob[rows.length];
                    for (int i = 0; i < rows.length; i++) {
                        jobs[i] = model.getJob(rows[i]);
                    }
                    restore(jobs);
                }
            });
            list.getContentPane().add(restore, BorderLayout.SOUTH);
        }
        list.pack();
        list.setLocationRelativeTo(BaseFrame.instance());
        list.setVisible(true);
    }
}
