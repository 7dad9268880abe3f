/*
 * Keeps a table of a CommServe's running jobs in step with server messages. refresh sends getJobs
 * with this frame as observer; update takes the first reply, moves the frame's real-time listener
 * onto that reply's sequence number through listen, and passes every message to
 * JobTableModel.read, which parses it on the calling thread and returns a Runnable that applies it
 * on the event thread. The model holds every known job and derives the visible rows from the
 * chosen filter, so table rows must be mapped through ntable's unsorted indexes before getJob.
 * Popup commands send control, priority and filter requests whose replies go to ControlReply, and
 * cleanup drops the listener.
 */
package telnerex.jobmanager;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.i18n.CVResourceBundle;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkThread;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The job controller: the live list of running jobs of a CommServe. The list is asked for once
 * (getJobs) and kept current by the job controller messages (subtype 1148, JOB_CONTROLLER_RETURN,
 * on the sequence number of that request, which NetworkThread routes to the real-time queue of
 * that number) the server sends as jobs start, progress and end. Each job is a header item (2022) followed by its
 * operation (2023), status (2024), client (2025), agent (2026), backup set (2030), subclient
 * (2031), phase (2038), percent done (2036), backup level (8533) and end time (4202), read into a
 * CXJob; a job complete item (2027) removes it and a no-jobs item (2059) empties the list.
 * Selected jobs (or all) can be suspended, resumed and killed, their priority changed and their
 * details shown; a saved job filter narrows the list to its operations, clients and agents.
 */
public class JobControllerFrame extends CommInternalFrame implements Observer {

    private static final long serialVersionUID = 1L;

    /**
     * All job state lives here; its row indexes are model indexes, not the sorted view's.
     */
    private final JobTableModel model = new JobTableModel();
    /**
     * Multiple selection lets suspend, resume, kill, priority and save filter act on several jobs
     * at once.
     */
    private final NTable ntable = new NTable(model, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    private final JTable table = ntable.getTable();
    /**
     * First item is the localized All string, the rest FilterOptions; the instanceof checks below
     * tell them apart.
     */
    private final JComboBox filters = new JComboBox();
    /**
     * Its name scopes the getJobs request; null sends an empty string.
     */
    private final CommNetTreeNode filter;
    private Feature feature;
    /** The sequence number of the list's request, on which the job controller messages come. */
    private int liveSqn;

    /**
     * @param context the CommServe of the jobs; null for the one logged in to first
     * @param filter  the tree node whose jobs are shown; null for all jobs
     */
    public JobControllerFrame(IContext context, CommNetTreeNode filter) {
        // Every later server call goes through getContext, so a null context is resolved to the
        // master CommServe here first.
        super(context == null ? RuntimeContext.instance().getMasterCSContext() : context);
        this.filter = filter;
        // Set before refresh so that jobs read from the first reply carry this CommCell.
        model.setCommcell(getContext());
        setTitle(CVResourceBundle.getStringBank("S", "JOB_CONTROLLER_1"));
        getContentPane().setLayout(new BorderLayout());
        ntable.setActions(new ActionType[] {ActionType.Save, ActionType.Email, ActionType.Print, ActionType.Separator,
                ActionType.Find, ActionType.Filter});
        ntable.setActionBarVisible(true);
        getContentPane().add(ntable, BorderLayout.CENTER);
        getContentPane().add(filters, BorderLayout.NORTH);
        filters.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Choosing All passes null, which shows every job.
                model.setFilter(filters.getSelectedItem() instanceof FilterOptions ? (FilterOptions) filters.getSelectedItem() : null);
            }
        });
        table.addMouseListener(new MouseAdapter() {
            // The popup is tried on both press and release because Swing reports isPopupTrigger on
            // press on some platforms and on release on others.
            public void mousePressed(MouseEvent e) {
                showPopup(e);
            }

            public void mouseReleased(MouseEvent e) {
                showPopup(e);
            }

            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && table.getSelectedRow() >= 0) {
                    // Double click opens the details of the job under the selection, mapped from
                    // view row to model row.
                    new JobDetailsDialog(getContext(), model.getJob(ntable.getUnsortedSelectedRow())).setVisible(true);
                }
            }
        });
        // In debug mode nothing is requested and the table stays empty.
        if (!AbstractGUIServer.debug) {
            refresh();
        }
    }

    public Feature createFeature() {
        feature = new JobControllerFeature();
        return feature;
    }

    public JobTableModel getModel() {
        return model;
    }

    public JTable getTable() {
        return table;
    }

    /** Asks for the running jobs and the saved filters again. */
    public void refresh() {
        // This frame observes the reply; update then switches its real-time listener to that
        // reply's sequence number.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getJobs(true, filter == null ? "" : filter.toString(), this);
        // Filters are reloaded with every refresh, rebuilding the combo box.
        loadFilters();
    }

    private void loadFilters() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getFilters(new Observer() {
            public void update(Observable o, Object arg) {
                // Only type 9 replies carry filters; anything else leaves the combo box as it is.
                if (!(arg instanceof GUIMessageIterator) || ((GUIMessageIterator) arg).getType() != 9) {
                    return;
                }
                // Parsing runs on the calling thread; only the combo box change is queued to the
                // event thread.
                final List<FilterOptions> list = readFilters(arg);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // On the emptied combo the first item added, All, becomes the selection,
                        // so the action listener sets the model's filter back to null.
                        filters.removeAllItems();
                        filters.addItem(CVResourceBundle.getStringBank("S", "ALL"));
                        for (FilterOptions f : list) {
                            filters.addItem(f);
                        }
                    }
                });
            }
        });
    }

    /** The filters of a getFilters reply: a filter item, then its operation, client and agent ids. */
    static List<FilterOptions> readFilters(Object message) {
        List<FilterOptions> list = new ArrayList<FilterOptions>();
        // Anything but a type 9 message yields an empty list.
        if (!(message instanceof GUIMessageIterator) || ((GUIMessageIterator) message).getType() != 9) {
            return list;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        // Operation, client and agent ids go to the filter item read most recently, so item order
        // decides ownership. Example: filter {5, Backups}, op 4, client 12, client 13 gives filter
        // 5 named Backups with operations [4], clients [12, 13] and no agents.
        FilterOptions options = null;
        try {
            while (iterator.next()) {
                switch (iterator.getItemType()) {
                    case GUIMessageConstants.JOB_CONTROLLER_FILTER_ITEM:
                        IdNameItem item = iterator.getIdNameItem();
                        options = new FilterOptions();
                        options.setFilterId(item.getId());
                        options.setFilterName(item.getName());
                        list.add(options);
                        break;
                    case GUIMessageConstants.JOB_CONTROLLER_FILTER_OP_ITEM:
                        options.getOperations().add(Integer.valueOf(iterator.readInt()));
                        break;
                    case GUIMessageConstants.JOB_CONTROLLER_FILTER_CLIENT_ITEM:
                        options.getClients().add(Integer.valueOf(iterator.readInt()));
                        break;
                    case GUIMessageConstants.JOB_CONTROLLER_FILTER_IDA_ITEM:
                        options.getAgents().add(Integer.valueOf(iterator.readInt()));
                        break;
                    default:
                        // Unknown items are skipped with discard so the next item can be read.
                        iterator.discard();
                }
            }
        } catch (IOException e) {
            // On a read error the filters parsed so far are still returned.
            e.printStackTrace();
        }
        return list;
    }

    private void showPopup(MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        // Per-job items are enabled only with a selection; the all items below only need visible
        // rows.
        boolean selected = table.getSelectedRowCount() > 0;
        addItem(menu, "DETAILS", selected, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                new JobDetailsDialog(getContext(), model.getJob(ntable.getUnsortedSelectedRow())).setVisible(true);
            }
        });
        addControl(menu, "SUSPEND", GUIMessageConstants.OPERATION_SUSPEND, false, selected);
        addControl(menu, "RESUME", GUIMessageConstants.OPERATION_RESUME, false, selected);
        addControl(menu, "KILL", GUIMessageConstants.OPERATION_KILL, false, selected);
        addItem(menu, "CHANGE_PRIORITY", selected, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The prompt starts from the priority of the job at the selected row.
                String priority = JOptionPane.showInputDialog(JobControllerFrame.this,
                        CVResourceBundle.getStringBank("S", "PRIORITY"), model.getJob(ntable.getUnsortedSelectedRow()).getPriority());
                // Cancel, blank or non-digit input changes nothing.
                if (priority != null && priority.trim().matches("\\d+")) {
                    changePriority(Integer.parseInt(priority.trim()));
                }
            }
        });
        menu.addSeparator();
        // These act on all jobs even with nothing selected, enabled while any row is visible.
        addControl(menu, "SUSPEND_ALL", GUIMessageConstants.OPERATION_SUSPEND, true, model.getRowCount() > 0);
        addControl(menu, "RESUME_ALL", GUIMessageConstants.OPERATION_RESUME, true, model.getRowCount() > 0);
        addControl(menu, "KILL_ALL", GUIMessageConstants.OPERATION_KILL, true, model.getRowCount() > 0);
        menu.addSeparator();
        addItem(menu, "SAVE_FILTER", selected, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The filter is built from the selection before the name prompt, so it reflects
                // the rows selected when the item was chosen.
                FilterOptions options = selectionFilter();
                String name = JOptionPane.showInputDialog(JobControllerFrame.this, CVResourceBundle.getStringBank("S", "FILTER_NAME"));
                if (name != null && name.trim().length() > 0) {
                    saveFilter(options, name.trim());
                }
            }
        });
        // Enabled only while a saved filter, not All, is chosen in the combo box.
        addItem(menu, "DELETE_FILTER", filters.getSelectedItem() instanceof FilterOptions, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CommCellRuntimeContext.instance(getContext()).getGUIServer()
                        .deleteFilter((FilterOptions) filters.getSelectedItem(), new ControlReply(true));
            }
        });
        addItem(menu, "JOB_MANAGEMENT", true, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                new JobManagementDialog(getContext()).setVisible(true);
            }
        });
        // The menu opens at the mouse position on the component that got the event.
        menu.show((Component) e.getSource(), e.getX(), e.getY());
    }

    private void addItem(JPopupMenu menu, String key, boolean enabled, ActionListener listener) {
        JMenuItem item = new JMenuItem(CVResourceBundle.getStringBank("S", key));
        item.addActionListener(listener);
        item.setEnabled(enabled);
        menu.add(item);
    }

    private void addControl(JPopupMenu menu, String key, final int operation, final boolean all, boolean enabled) {
        addItem(menu, key, enabled, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controlJobs(operation, all);
            }
        });
    }

    private long[] selectedJobIds() {
        // View rows are mapped to model rows so each id comes from the right job even when the
        // table is sorted.
        int[] rows = ntable.getUnsortedSelectedRows();
        long[] jobIds = new long[rows.length];
        for (int i = 0; i < rows.length; i++) {
            jobIds[i] = model.getJob(rows[i]).getJobId();
        }
        return jobIds;
    }

    /** Selects the rows of these jobs (the list's changes clear the table's selection). */
    void select(long... jobIds) {
        // Clears first, then re-adds each view row whose job id is in the list; ids no longer
        // listed select nothing. Example: ids {7, 9} with job 9 gone selects only job 7's row.
        table.clearSelection();
        for (int view = 0; view < table.getRowCount(); view++) {
            // Each view row is mapped to its model row to read the job id.
            long jobId = model.getJob(ntable.getUnsortedRow(view)).getJobId();
            for (long id : jobIds) {
                if (id == jobId) {
                    table.addRowSelectionInterval(view, view);
                }
            }
        }
    }

    /** Suspends, resumes or kills the selected jobs, or all jobs; nothing where none is selected. */
    void controlJobs(int operation, boolean all) {
        long[] jobIds = selectedJobIds();
        // Without the all flag and with no selection, no request is sent.
        if (!all && jobIds.length == 0) {
            return;
        }
        // With all set, an empty id array goes with the all flag instead of the selected ids.
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .multiJobControl(operation, all, all ? new long[0] : jobIds, 0, 0, 0, new ControlReply(false));
    }

    /** Gives the selected jobs a new priority. */
    void changePriority(int priority) {
        long[] jobIds = selectedJobIds();
        // No request is sent when nothing is selected.
        if (jobIds.length > 0) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .changeCurrentPriority(priority, false, jobIds, 0, 0, 0, new ControlReply(false));
        }
    }

    /** A filter of the selected jobs' operations, clients and agents. */
    FilterOptions selectionFilter() {
        FilterOptions options = new FilterOptions();
        // Collects the distinct operation, client and agent ids of the selected jobs. Example: two
        // backups on clients 7 and 9 give one operation id and clients [7, 9].
        for (int row : ntable.getUnsortedSelectedRows()) {
            CXJob job = model.getJob(row);
            add(options.getOperations(), job.getJobTypeName());
            add(options.getClients(), job.getClient());
            add(options.getAgents(), job.getAppType());
        }
        return options;
    }

    /** Saves the filter under the name. */
    void saveFilter(FilterOptions options, String name) {
        // The filter id stays 0 for a filter built by selectionFilter.
        options.setFilterName(name);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().saveFilter(options, new ControlReply(true));
    }

    private static void add(List<Integer> ids, IdNameItem item) {
        // Null items and ids already present are skipped, so each id appears once.
        if (item != null && !ids.contains(Integer.valueOf(item.getId()))) {
            ids.add(Integer.valueOf(item.getId()));
        }
    }

    /** The list's reply (whose queue's number the job controller messages then come on) and those messages. */
    public void update(Observable o, Object message) {
        // Anything other than a GUIMessageIterator is ignored.
        if (message instanceof GUIMessageIterator) {
            GUIMessageIterator iterator = (GUIMessageIterator) message;
            // A message that is neither a job controller message (1148) nor on the current live
            // number is taken as the getJobs reply, and its sequence number becomes the live one.
            // Example: a reply on 42 moves the listener to 42; later 1148 messages on 42 never
            // move it.
            if (iterator.getSubType() != 1148 && iterator.getSqn() != liveSqn) {
                listen(iterator.getSqn());
            }
            // Parsing happens here, on the thread that delivered the message; only the returned
            // change runs on the event thread.
            final Runnable change = model.read(iterator);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Selected job ids are taken before the change because changed() fires a data
                    // change that clears the selection; select restores it by id afterwards.
                    long[] selected = selectedJobIds();
                    change.run();
                    select(selected);
                }
            });
        }
    }

    /**
     * Synchronized so the swap of liveSqn and its listener happens as one step.
     */
    private synchronized void listen(int sqn) {
        NetworkThread networkThread = CommCellRuntimeContext.instance(getContext()).getNetworkThread();
        // The old queue's listener is removed first, so the frame listens on at most one sequence
        // number.
        if (liveSqn != 0) {
            networkThread.removeRealTimeMessageListener(liveSqn, this);
        }
        liveSqn = sqn;
        // A number of 0 leaves no listener registered.
        if (sqn != 0) {
            networkThread.addRealTimeMessageListener(sqn, this);
        }
    }

    public void cleanup() {
        // Passing 0 removes the real-time listener and clears liveSqn.
        listen(0);
        super.cleanup();
    }

    /** Shows the server's refusal of a job operation (9/1024 with 2051 {code, text}); a done filter change lists the filters again. */
    class ControlReply implements Observer {
        /**
         * True for filter save and delete, whose success reloads the filter list.
         */
        private final boolean filterChange;

        ControlReply(boolean filterChange) {
            this.filterChange = filterChange;
        }

        public void update(Observable o, Object message) {
            if (!(message instanceof GUIMessageIterator)) {
                return;
            }
            final GUIMessageIterator iterator = (GUIMessageIterator) message;
            // A type 8 reply counts as done; for a filter change the filters are listed again, and
            // nothing is shown.
            if (iterator.getType() == 8) {
                if (filterChange) {
                    loadFilters();
                }
                return;
            }
            try {
                // Reads items only while the message is a response return; each response item's
                // name is shown as an error.
                while (iterator.getSubType() == GUIMessageConstants.RESPONSE_RETURN && iterator.next()) {
                    if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
                        // The text is read here, off the event thread, and captured for the
                        // dialog.
                        final String text = iterator.getIdNameItem().getName();
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                // One error dialog is shown per response item.
                                JOptionPane.showMessageDialog(JobControllerFrame.this, text,
                                        CVResourceBundle.getStringBank("S", "JOB_CONTROLLER_1"), JOptionPane.ERROR_MESSAGE);
                            }
                        });
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The jobs, one row each, in the order they were first reported. */
    public static class JobTableModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        /**
         * Column order must match the switch in getValueAt.
         */
        private final String[] columns = {
                CVResourceBundle.getStringBank("S", "JOB_ID"),
                CVResourceBundle.getStringBank("S", "OPERATION"),
                CVResourceBundle.getStringBank("S", "CLIENT_COMPUTER"),
                CVResourceBundle.getStringBank("S", "AGENT_TYPE"),
                CVResourceBundle.getStringBank("S", "SUBCLIENT"),
                CVResourceBundle.getStringBank("S", "PHASE"),
                CVResourceBundle.getStringBank("S", "STATUS"),
                CVResourceBundle.getStringBank("S", "PROGRESS"),
                CVResourceBundle.getStringBank("S", "PRIORITY"),
                CVResourceBundle.getStringBank("S", "START_TIME"),
                CVResourceBundle.getStringBank("S", "END_TIME"),
                CVResourceBundle.getStringBank("S", "ELAPSED_TIME")};

        /**
         * Every known job, in first-report order; byId indexes the same objects by id, and put,
         * remove and clear keep the two in step.
         */
        private final List<CXJob> jobs = new ArrayList<CXJob>();
        private final Map<Long, CXJob> byId = new HashMap<Long, CXJob>();
        /** The rows: the jobs the filter lets through. */
        private final List<CXJob> rows = new ArrayList<CXJob>();
        /**
         * Null shows every job.
         */
        private FilterOptions filter;
        /**
         * Id 0 and an empty name until setCommcell gets a context.
         */
        private IdNameItem commcell = new IdNameItem(0, "");

        void setCommcell(IContext context) {
            // A null context keeps the current value.
            if (context != null) {
                commcell = new IdNameItem(context.getCommCellId(), context.toString());
            }
        }

        public CXJob getJob(int row) {
            // The row is an index into the filtered rows, in model order.
            return rows.get(row);
        }

        /** Shows only the jobs of the filter's operations, clients and agents (each where given); null for all. */
        public void setFilter(FilterOptions filter) {
            this.filter = filter;
            // Rebuilds the rows at once so the new filter shows without waiting for a message.
            changed();
        }

        private void changed() {
            // Rows are rebuilt from all jobs each time, keeping first-report order.
            rows.clear();
            for (CXJob job : jobs) {
                // && binds tighter than ||, so a job shows when there is no filter or when all
                // three lists match.
                if (filter == null || matches(filter.getOperations(), job.getJobTypeName())
                        && matches(filter.getClients(), job.getClient()) && matches(filter.getAgents(), job.getAppType())) {
                    rows.add(job);
                }
            }
            fireTableDataChanged();
        }

        private static boolean matches(List<Integer> ids, IdNameItem item) {
            // An empty list matches anything, even a null item; a non-empty one needs a non-null
            // item whose id is listed. Example: clients [7] and a job with no client excludes that
            // job.
            return ids.isEmpty() || item != null && ids.contains(Integer.valueOf(item.getId()));
        }

        /** The job of this id, or null where it is not listed. */
        public CXJob findJob(long jobId) {
            // Looks in byId, so jobs hidden by the filter are found too.
            return byId.get(Long.valueOf(jobId));
        }

        /** The jobs of a job summary message (type 9), read into CXJobs. */
        static List<CXJob> read(GUIMessageIterator iterator, IdNameItem commcell, List<Long> completed, boolean[] noJobs) {
            List<CXJob> received = new ArrayList<CXJob>();
            CXJob job = null;
            try {
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    // Items before the first header, other than job complete and no-jobs, have no
                    // job to fill and are skipped.
                    if (job == null && type != GUIMessageConstants.JOB_SUMMARY_HEADER_ITEM
                            && type != GUIMessageConstants.JOB_SUMMARY_JOB_COMPLETE_ITEM
                            && type != GUIMessageConstants.JOB_SUMMARY_NO_JOBS_ITEM) {
                        iterator.discard();
                        continue;
                    }
                    switch (type) {
                        case GUIMessageConstants.JOB_SUMMARY_HEADER_ITEM:
                            JobControllerHeaderItems.JobSummaryHeaderNewItem header = iterator.getJobSummaryHeaderNewItem();
                            // Each header starts a new CXJob; the items that follow fill it until
                            // the next header.
                            job = new CXJob(null);
                            job.setJobId(header.jobId);
                            job.setCommcell(commcell);
                            job.setAttemptStartTime(header.attemptStartTime);
                            job.setPriority(header.priority);
                            job.setStartTimeAsInt(header.startTime);
                            // NUL characters in the elapsed time text become spaces and the ends
                            // are trimmed.
                            job.setDuration(header.elapsedTime.replace('\0', ' ').trim());
                            received.add(job);
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_OPERATION_ITEM:
                            job.setJobTypeName(iterator.getIdNameItem());
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_STATUS_ITEM:
                            job.setJobStatus(iterator.getIdNameItem());
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_CLIENT_ITEM:
                            job.setClient(iterator.getIdNameItem());
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_APP_TYPE_ITEM:
                            job.setAppType(iterator.getIdNameItem());
                            break;
                        case GUIMessageConstants.JOB_DETAIL_BACKUP_SET_ITEM:
                            job.setBackupSet(iterator.getIdNameItem());
                            break;
                        case GUIMessageConstants.JOB_DETAIL_SUB_CLIENT_ITEM:
                            job.setSubClient(iterator.getIdNameItem());
                            break;
                        case GUIMessageConstants.JOB_DETAIL_CURRENT_PHASE_ITEM:
                            job.setCurrentPhase(iterator.getIdNameItem().getName());
                            break;
                        case GUIMessageConstants.PERCENT_DONE_ITEM:
                            job.setPercentDone(iterator.readInt());
                            break;
                        case GUIMessageConstants.BACKUP_LEVEL_ITEM:
                            job.setBackupLevel(iterator.getIdNameItem().getName());
                            break;
                        case GUIMessageConstants.END_TIME_ITEM:
                            job.setEndTime(new IdNameItem(iterator.readInt(), ""));
                            // A non-zero end time marks the job completed; 0 means it is still
                            // running.
                            job.setJobCompleted(job.getEndTimeAsInt() != 0);
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_JOB_COMPLETE_ITEM:
                            // Completed ids are only collected here; the returned Runnable removes
                            // them.
                            completed.add(Long.valueOf(iterator.readLong()));
                            break;
                        case GUIMessageConstants.JOB_SUMMARY_NO_JOBS_ITEM:
                            // Single-element arrays carry the no-jobs flag and the completed ids
                            // back to the caller.
                            noJobs[0] = true;
                            iterator.discard();
                            break;
                        default:
                            iterator.discard();
                            break;
                    }
                }
            } catch (IOException e) {
                // On a read error the jobs parsed so far are still returned.
                e.printStackTrace();
            }
            return received;
        }

        /**
         * Reads the jobs of a job summary message (type 9) and applies them on the event thread:
         * new and changed jobs are put, completed ones removed, and a no-jobs item empties the
         * list first.
         */
        public void apply(GUIMessageIterator iterator) {
            // Unlike update, this does not keep the table's selection.
            SwingUtilities.invokeLater(read(iterator));
        }

        /** Reads a job summary message; the change it makes, to run on the event thread. */
        Runnable read(GUIMessageIterator iterator) {
            final List<Long> completed = new ArrayList<Long>();
            final boolean[] noJobs = {false};
            // A message that is not type 9 yields no jobs, but the Runnable still rebuilds the
            // rows.
            final List<CXJob> received = iterator.getType() != 9 ? new ArrayList<CXJob>() : read(iterator, commcell, completed, noJobs);
            return new Runnable() {
                public void run() {
                    // Order is clear, put, then remove, so a job both reported and completed in
                    // the same message ends up removed.
                    if (noJobs[0]) {
                        clear();
                    }
                    for (CXJob j : received) {
                        put(j);
                    }
                    for (Long jobId : completed) {
                        remove(jobId.longValue());
                    }
                    // Rebuilds the filtered rows and tells the table.
                    changed();
                }
            };
        }

        void put(CXJob job) {
            // A known id updates the existing object through copyFrom, keeping its place in jobs;
            // a new id is appended.
            CXJob old = byId.get(Long.valueOf(job.getJobId()));
            if (old == null) {
                byId.put(Long.valueOf(job.getJobId()), job);
                jobs.add(job);
            } else {
                old.copyFrom(job);
            }
        }

        void remove(long jobId) {
            // byId.remove gives null for an unknown id, and removing null from jobs changes
            // nothing.
            jobs.remove(byId.remove(Long.valueOf(jobId)));
        }

        void clear() {
            // Rows are left as they are until changed() rebuilds them.
            jobs.clear();
            byId.clear();
        }

        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            return columns.length;
        }

        public String getColumnName(int column) {
            return columns[column];
        }

        public Object getValueAt(int row, int column) {
            CXJob job = rows.get(row);
            switch (column) {
                case 0: return Long.valueOf(job.getJobId());
                case 1: return name(job.getJobTypeName());
                case 2: return name(job.getClient());
                case 3: return name(job.getAppType());
                case 4: return name(job.getSubClient());
                case 5: return job.getCurrentPhase();
                case 6: return name(job.getJobStatus());
                // Shown as text, for example 45 gives 45%.
                case 7: return job.getPercentDone() + "%";
                case 8: return Integer.valueOf(job.getPriority());
                case 9: return job.getStartedTimeAsDate();
                case 10: return job.getEndTime();
                case 11: return job.getDuration();
                default: return "";
            }
        }

        private static String name(IdNameItem item) {
            // A missing item shows as an empty cell.
            return item == null ? "" : item.getName();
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
            // The docked pane reuses this frame's content pane, so the same table and model are
            // shown.
            return JobControllerFrame.this.getContentPane();
        }

        public void featureClosed() {
            super.featureClosed();
            // Closing the docked pane also drops the real-time listener through cleanup.
            cleanup();
        }

        public Map<String, Action[]> getActionGroups() {
            return new HashMap<String, Action[]>();
        }
    }
}
