/*
 * Shows one job's details in a non-modal dialog with five tabs (general, attempts, events, log,
 * media). The constructor builds the tabs and then calls load, which sends five separate server
 * requests; each reply reaches its own Observer. Replies are parsed on the thread that delivers
 * them. Attempt, log, media and detail rows are added to the Swing models through invokeLater. The
 * first detail reply records its sequence number in liveSqn under liveLock and registers the
 * dialog for real-time messages on it, and closing the window removes that registration.
 */
package telnerex.jobmanager;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.EventTableModel;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * The details of one job: its fields (getJobDetail, kept current while the job runs by the job
 * update messages of subtype 1150 on the sequence number of that request), its attempts (getJobAttempts: attempt header 2034 {number,
 * start, phase} and phase item 2035 {end, status}), its events (getJobEvents), its log
 * (getLogsByJobId) and the media it was written to (getMediaForJob), one tab each.
 */
public class JobDetailsDialog extends JDialog implements Observer {

    private static final long serialVersionUID = 1L;

    /**
     * May be null; load then sends commcell id 0 in the media request.
     */
    private final IContext context;
    private final long jobId;
    private final DefaultTableModel general = new DefaultTableModel(new Object[] {
            CVResourceBundle.getStringBank("S", "NAME"), CVResourceBundle.getStringBank("S", "VALUE")}, 0);
    private final DefaultTableModel attempts = new DefaultTableModel(new Object[] {
            CVResourceBundle.getStringBank("S", "ATTEMPT"), CVResourceBundle.getStringBank("S", "PHASE"),
            CVResourceBundle.getStringBank("S", "STATUS"), CVResourceBundle.getStringBank("S", "START_TIME"),
            CVResourceBundle.getStringBank("S", "END_TIME")}, 0);
    private final EventTableModel events = new EventTableModel();
    private final DefaultListModel logs = new DefaultListModel();
    private final DefaultListModel media = new DefaultListModel();
    /**
     * 0 means no real-time listener is registered. It is set at most once, by update, and read by
     * windowClosed; both access it only while holding liveLock.
     */
    private int liveSqn;
    private final Object liveLock = new Object();

    public JobDetailsDialog(IContext context, CXJob job) {
        super(BaseFrame.instance(), CVResourceBundle.getStringBank("S", "JOB_DETAILS") + " " + job.getJobId(), false);
        this.context = context;
        this.jobId = job.getJobId();
        // Fills the General tab from the job passed in, so it shows the known fields until the
        // detail reply arrives and replaces them.
        show(job);
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), new JScrollPane(new JTable(general)));
        tabs.addTab(CVResourceBundle.getStringBank("S", "ATTEMPTS"), new JScrollPane(new JTable(attempts)));
        tabs.addTab(CVResourceBundle.getStringBank("S", "EVENTS"), new JScrollPane(new JTable(events)));
        tabs.addTab(CVResourceBundle.getStringBank("S", "LOGS"), new JScrollPane(new JList(logs)));
        tabs.addTab(CVResourceBundle.getStringBank("S", "MEDIA"), new JScrollPane(new JList(media)));
        tabs.setPreferredSize(new Dimension(700, 400));
        getContentPane().add(tabs);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        // windowClosed runs after dispose, which DISPOSE_ON_CLOSE triggers. The dialog is then no
        // longer displayable, so update cannot register a listener after this removal has run.
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                synchronized (liveLock) {
                    if (liveSqn != 0) {
                        CommCellRuntimeContext.instance(JobDetailsDialog.this.context).getNetworkThread()
                                .removeRealTimeMessageListener(liveSqn, JobDetailsDialog.this);
                    }
                }
            }
        });
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Called last, so replies only arrive once every model and tab exists.
        load();
    }

    /** Asks for the job's details, attempts, events, log and media. */
    void load() {
        IGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        // The dialog itself observes this reply, so its update method handles both this reply and
        // the later real-time detail messages.
        server.getJobDetail(true, jobId, this);
        server.getJobAttempts(jobId, new Observer() {
            public void update(Observable o, Object arg) {
                readAttempts(arg);
            }
        });
        server.getJobEvents(jobId, new Observer() {
            public void update(Observable o, Object arg) {
                events.update(o, arg);
            }
        });
        server.getLogsByJobId(jobId, 0, 1000, lines(logs));
        // The job id is sent as a one-element array.
        server.getMediaForJob(0, context == null ? 0 : context.getCommCellId(), new long[] {jobId}, 0, 0, "", 0, lines(media));
    }

    public DefaultTableModel getGeneral() {
        return general;
    }

    public DefaultTableModel getAttempts() {
        return attempts;
    }

    public EventTableModel getEvents() {
        return events;
    }

    public DefaultListModel getLogs() {
        return logs;
    }

    /** The job's details, from the reply or a job detail message of this job. */
    public void update(Observable o, Object arg) {
        synchronized (liveLock) {
            // Registers only once, only for an iterator reply, and only while the dialog is
            // displayable. A reply that arrives after close therefore leaves no listener behind.
            if (liveSqn == 0 && arg instanceof GUIMessageIterator && isDisplayable()) {
                liveSqn = ((GUIMessageIterator) arg).getSqn();
                CommCellRuntimeContext.instance(context).getNetworkThread().addRealTimeMessageListener(liveSqn, this);
            }
        }
        // This check comes after registration, so an iterator of another type can still set
        // liveSqn, but only replies of type 9 are parsed.
        if (!(arg instanceof GUIMessageIterator) || ((GUIMessageIterator) arg).getType() != 9) {
            return;
        }
        // Reuses the job list's parser on a throwaway list and flag array; only the returned jobs
        // are used here.
        List<CXJob> jobs = JobControllerFrame.JobTableModel.read((GUIMessageIterator) arg, null, new ArrayList<Long>(), new boolean[1]);
        for (final CXJob job : jobs) {
            // A message may carry several jobs; only the one matching this dialog's job id is
            // redrawn.
            if (job.getJobId() == jobId) {
                // The table model is changed on the event thread; job is final so the runnable can
                // capture it.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        show(job);
                    }
                });
            }
        }
    }

    private void show(CXJob job) {
        // Clears all rows and re-adds the fourteen, so each update replaces the tab rather than
        // appending to it. Null name objects give empty strings.
        general.setRowCount(0);
        add("JOB_ID", String.valueOf(job.getJobId()));
        add("OPERATION", job.getJobTypeName() == null ? "" : job.getJobTypeName().getName());
        add("CLIENT_COMPUTER", job.getClient() == null ? "" : job.getClient().getName());
        add("AGENT_TYPE", job.getAppType() == null ? "" : job.getAppType().getName());
        add("BACKUP_SET", job.getBackupSet() == null ? "" : job.getBackupSet().getName());
        add("SUBCLIENT", job.getSubClient() == null ? "" : job.getSubClient().getName());
        add("BACKUP_LEVEL", job.getBackupLevel());
        add("PHASE", job.getCurrentPhase());
        add("STATUS", job.getJobStatus() == null ? "" : job.getJobStatus().getName());
        add("PROGRESS", job.getPercentDone() + "%");
        add("PRIORITY", String.valueOf(job.getPriority()));
        // A start time of 0 is shown blank instead of as a formatted time.
        add("START_TIME", job.getStartTimeAsInt() == 0 ? "" : job.getStartedTime());
        add("END_TIME", job.getEndTime());
        add("ELAPSED_TIME", job.getDuration());
    }

    private void add(String key, String value) {
        // The key is resolved through string bank "S" into the row's label.
        general.addRow(new Object[] {CVResourceBundle.getStringBank("S", key), value});
    }

    private void readAttempts(Object arg) {
        if (!(arg instanceof GUIMessageIterator) || ((GUIMessageIterator) arg).getType() != 9) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        final List<Object[]> rows = new ArrayList<Object[]>();
        try {
            while (iterator.next()) {
                // A header item reads the attempt number, then the start time in seconds, then the
                // phase. It starts a row with a blank status and end; for example, start 60
                // becomes new Date(60000), one minute after the epoch.
                if (iterator.getItemType() == GUIMessageConstants.JOB_DETAIL_ATTEMPT_HEADER_ITEM) {
                    int number = iterator.readInt();
                    int start = iterator.readInt();
                    rows.add(new Object[] {number, iterator.getUTFString().trim(), "", new Date(start * 1000L), ""});
                } else if (iterator.getItemType() == GUIMessageConstants.JOB_DETAIL_ATTEMPT_PHASE_ITEM && !rows.isEmpty()) {
                    int end = iterator.readInt();
                    rows.get(rows.size() - 1)[2] = iterator.getUTFString().trim();
                    // An end time of 0 stays blank, while the attempt is still running.
                    rows.get(rows.size() - 1)[4] = end == 0 ? "" : new Date(end * 1000L);
                } else {
                    // Unread items must still be skipped so that next moves on to the following
                    // item.
                    iterator.discard();
                }
            }
        } catch (IOException e) {
            // After a read error, the rows parsed so far are still shown.
            e.printStackTrace();
        }
        // Rows are appended and the table is never cleared, so a second reply would add duplicate
        // attempts.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (Object[] row : rows) {
                    attempts.addRow(row);
                }
            }
        });
    }

    /** Lists the names of the reply's id-name items. */
    private static Observer lines(final DefaultListModel list) {
        return new Observer() {
            public void update(Observable o, Object arg) {
                if (!(arg instanceof GUIMessageIterator) || ((GUIMessageIterator) arg).getType() != 9) {
                    return;
                }
                GUIMessageIterator iterator = (GUIMessageIterator) arg;
                final List<String> names = new ArrayList<String>();
                try {
                    while (iterator.next()) {
                        // Each item is read as an id-name item, and names are kept in reply order.
                        names.add(iterator.getIdNameItem().getName());
                    }
                } catch (IOException e) {
                    // As with attempts, the names read before the error are still added.
                    e.printStackTrace();
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        for (String name : names) {
                            list.addElement(name);
                        }
                    }
                });
            }
        };
    }
}
