package telnerex.jobmanager;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The job controller: the live list of running jobs of a CommServe. The list is asked for once
 * (getJobs) and kept current by the job summary messages (subtype 1014, JOB_SUMMARY_RETURN) the
 * server sends as jobs start, progress and end. Each job is a header item (2022) followed by its
 * operation (2023), status (2024), client (2025) and agent (2026); a job complete item (2027)
 * removes it and a no-jobs item (2059) empties the list. Selected jobs can be suspended, resumed
 * and killed.
 */
public class JobControllerFrame extends CommInternalFrame implements Observer {

    private static final long serialVersionUID = 1L;

    private final JobTableModel model = new JobTableModel();
    private final JTable table = new JTable(model);
    private final CommNetTreeNode filter;
    private Feature feature;

    /**
     * @param context the CommServe of the jobs; null for the one logged in to first
     * @param filter  the tree node whose jobs are shown; null for all jobs
     */
    public JobControllerFrame(IContext context, CommNetTreeNode filter) {
        super(context == null ? RuntimeContext.instance().getMasterCSContext() : context);
        this.filter = filter;
        setTitle(CVResourceBundle.getStringBank("S", "JOB_CONTROLLER_1"));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        table.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showPopup(e);
            }

            public void mouseReleased(MouseEvent e) {
                showPopup(e);
            }
        });
        if (!AbstractGUIServer.debug) {
            CommCellRuntimeContext.instance(getContext()).getNetworkThread()
                    .addRealTimeMessageListener(GUIMessageConstants.JOB_SUMMARY_RETURN, this);
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .getJobs(true, filter == null ? "" : filter.toString(), this);
        }
    }

    public Feature createFeature() {
        feature = new JobControllerFeature();
        return feature;
    }

    private void showPopup(MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        addControl(menu, CVResourceBundle.getStringBank("S", "SUSPEND"), GUIMessageConstants.OPERATION_SUSPEND);
        addControl(menu, CVResourceBundle.getStringBank("S", "RESUME"), GUIMessageConstants.OPERATION_RESUME);
        addControl(menu, CVResourceBundle.getStringBank("S", "KILL"), GUIMessageConstants.OPERATION_KILL);
        menu.show((Component) e.getSource(), e.getX(), e.getY());
    }

    private void addControl(JPopupMenu menu, String text, final int operation) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controlSelectedJobs(operation);
            }
        });
        item.setEnabled(table.getSelectedRowCount() > 0);
        menu.add(item);
    }

    /** Suspends, resumes or kills the selected jobs. */
    void controlSelectedJobs(int operation) {
        int[] rows = table.getSelectedRows();
        long[] jobIds = new long[rows.length];
        for (int i = 0; i < rows.length; i++) {
            jobIds[i] = model.getJob(table.convertRowIndexToModel(rows[i])).header.jobId;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .multiJobControl(operation, false, jobIds, 0, 0, 0, null);
    }

    public void update(Observable o, Object message) {
        if (message instanceof GUIMessageIterator) {
            model.apply((GUIMessageIterator) message);
        }
    }

    public void cleanup() {
        CommCellRuntimeContext.instance(getContext()).getNetworkThread()
                .removeRealTimeMessageListener(GUIMessageConstants.JOB_SUMMARY_RETURN, this);
        super.cleanup();
    }

    /** One running job. */
    static class Job {
        JobControllerHeaderItems.JobSummaryHeaderNewItem header;
        IdNameItem operation = new IdNameItem(0, "");
        IdNameItem status = new IdNameItem(0, "");
        IdNameItem client = new IdNameItem(0, "");
        IdNameItem agent = new IdNameItem(0, "");
    }

    /** The running jobs, one row each, in the order they were first reported. */
    static class JobTableModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        private final String[] columns = {
                CVResourceBundle.getStringBank("S", "JOB_ID"),
                CVResourceBundle.getStringBank("S", "OPERATION"),
                CVResourceBundle.getStringBank("S", "CLIENT_COMPUTER"),
                CVResourceBundle.getStringBank("S", "AGENT_TYPE"),
                CVResourceBundle.getStringBank("S", "STATUS"),
                CVResourceBundle.getStringBank("S", "PRIORITY"),
                CVResourceBundle.getStringBank("S", "START_TIME"),
                CVResourceBundle.getStringBank("S", "ELAPSED_TIME")};

        private final List<Job> jobs = new ArrayList<Job>();
        private final Map<Long, Job> byId = new HashMap<Long, Job>();

        Job getJob(int row) {
            return jobs.get(row);
        }

        /**
         * Reads the jobs of a job summary message (type 9) and applies them on the event thread:
         * new and changed jobs are put, completed ones removed, and a no-jobs item empties the
         * list first.
         */
        void apply(GUIMessageIterator iterator) {
            if (iterator.getType() != 9) {
                return;
            }
            final List<Job> received = new ArrayList<Job>();
            final List<Long> completed = new ArrayList<Long>();
            boolean noJobs = false;
            Job job = null;
            try {
                while (iterator.next()) {
                    switch (iterator.getItemType()) {
                        case GUIMessageConstants.JOB_SUMMARY_HEADER_ITEM:
                            job = new Job();
                            job.header = iterator.getJobSummaryHeaderNewItem();
                            received.add(job);
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_OPERATION_ITEM:
                            if (job != null) job.operation = iterator.getIdNameItem();
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_STATUS_ITEM:
                            if (job != null) job.status = iterator.getIdNameItem();
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_CLIENT_ITEM:
                            if (job != null) job.client = iterator.getIdNameItem();
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_APP_TYPE_ITEM:
                            if (job != null) job.agent = iterator.getIdNameItem();
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_JOB_COMPLETE_ITEM:
                            completed.add(Long.valueOf(iterator.readLong()));
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_NO_JOBS_ITEM:
                            noJobs = true;
                            iterator.discard();
                            break;
                        default:
                            iterator.discard();
                            break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final boolean clear = noJobs;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (clear) {
                        clear();
                    }
                    for (Job j : received) {
                        put(j);
                    }
                    for (Long jobId : completed) {
                        remove(jobId.longValue());
                    }
                }
            });
        }

        void put(Job job) {
            Job old = byId.put(Long.valueOf(job.header.jobId), job);
            if (old == null) {
                jobs.add(job);
                fireTableRowsInserted(jobs.size() - 1, jobs.size() - 1);
            } else {
                int row = jobs.indexOf(old);
                jobs.set(row, job);
                fireTableRowsUpdated(row, row);
            }
        }

        void remove(long jobId) {
            Job old = byId.remove(Long.valueOf(jobId));
            if (old != null) {
                int row = jobs.indexOf(old);
                jobs.remove(row);
                fireTableRowsDeleted(row, row);
            }
        }

        void clear() {
            jobs.clear();
            byId.clear();
            fireTableDataChanged();
        }

        public int getRowCount() {
            return jobs.size();
        }

        public int getColumnCount() {
            return columns.length;
        }

        public String getColumnName(int column) {
            return columns[column];
        }

        public Object getValueAt(int row, int column) {
            Job job = jobs.get(row);
            switch (column) {
                case 0: return Long.valueOf(job.header.jobId);
                case 1: return job.operation.getName();
                case 2: return job.client.getName();
                case 3: return job.agent.getName();
                case 4: return job.status.getName();
                case 5: return Integer.valueOf(job.header.priority);
                case 6: return new Date(job.header.startTime * 1000L);
                case 7: return job.header.elapsedTime;
                default: return "";
            }
        }
    }

    /** The job controller as a docked pane of the main window. */
    class JobControllerFeature extends AbstractFeature {

        private static final long serialVersionUID = 1L;

        JobControllerFeature() {
            super(Feature.FeatureType.JOBCONTROLLER, JobControllerFrame.this.getTitle(),
                    JobControllerFrame.this.getFrameIcon());
        }

        public Component createFeatureUI() {
            return JobControllerFrame.this.getContentPane();
        }

        public void featureClosed() {
            super.featureClosed();
            cleanup();
        }

        public Map<String, Action[]> getActionGroups() {
            return new HashMap<String, Action[]>();
        }
    }
}
