/*
 * Exercises SRM data collection from the client side: collect builds a data-collection task for a
 * client and agent type and sends it as a CreateTaskReq. The tests then check the client tree's
 * storage devices, the SRM summary frames and ExecuteReportReq reports built from the collected
 * data. Requests the server refuses surface as RemoteException, whose message the tests check.
 * Server-side job levels and task associations are read from the shared CommCell data under its
 * lock.
 */
package telnerex.srm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.SRMReports.ExecuteReportReq;
import telnerex.msgs.SRMReports.ExecuteReportResp;
import telnerex.msgs.SRMReports.ReportOBCellNode;
import telnerex.msgs.SRMReports.ReportWhereClauseLineNode;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.reports.reportFrames.SRMSummaryBaseFrame;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.srm.clients.actions.ConfigGxDcOptionsActions;
import telnerex.srm.clients.devices.StorageDevicesRootNode;
import telnerex.srm.jobs.action.ScheduleDataCollectionJob;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.treenode.ClientsNode;

/**
 * An SRM agent's data collection job; the client's storage devices then list the volumes it
 * collected. A client without an SRM agent is refused.
 */
public class SrmTest {

    /**
     * Builds the task through the same data-collection action the UI uses, then sends only its
     * task info; a refusal comes back as RemoteException.
     */
    private static CreateTaskResp collect(int clientId, int appType) throws RemoteException {
        CVTask task = new ScheduleDataCollectionJob(new SrmAgentInstance(TestConsole.context(), new IdNameItem(clientId, ""), appType), false).createTask();
        CreateTaskReq request = new CreateTaskReq();
        request.setTaskInfo(task.getTaskInfo());
        // The reply is cast to CreateTaskResp; the tests read the ids of the jobs it started.
        return (CreateTaskResp) XMLServerObject.getInstance(TestConsole.context()).requestServer(request);
    }

    @Test
    public void dataCollectionAndDevices() throws Exception {
        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.populate();
        // Client 42 is repopulated so its children include the storage devices node.
        ClientNode client = clients.getClientForId(42);
        client.repopulate();
        StorageDevicesRootNode devices = null;
        // The loop keeps the last StorageDevicesRootNode child; if there is none, devices stays
        // null and the repopulate below throws.
        for (int i = 0; i < client.getChildCount(); i++) {
            if (client.getChildAt(i) instanceof StorageDevicesRootNode) {
                devices = (StorageDevicesRootNode) client.getChildAt(i);
            }
        }
        devices.repopulate();
        // Before any collection the node lists no devices.
        assertEquals(0, devices.getChildCount());

        // One collection of client 42 starts exactly one job.
        assertEquals(1, collect(42, 600).getJobIds().size());
        collect(43, 605);
        // Collection jobs finish asynchronously; the fixed six-second wait gives both time before
        // the devices are reread.
        Thread.sleep(6000);
        devices.repopulate();
        // Two volumes are listed after collection; the second is D:, whose fifth property holds
        // 30.
        assertEquals(2, devices.getChildCount());
        assertEquals("D:", devices.getChildAt(1).toString());
        assertEquals("30", ((telnerex.treenode.CommNetTreeNode) devices.getChildAt(1)).getProperties().get(4));

        try {
            // Client 2 has no SRM agent, so the task is refused.
            collect(2, 600);
            fail();
        } catch (RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("no SRM agent"));
        }

        // The summary of a client whose file system agent collects SRM data: its collected volumes.
        ClientNode unix = clients.getClientForId(43);
        unix.repopulate();
        // Both clients report SRM enabled on a file system agent, which the summary checks below
        // rely on.
        assertTrue(client.isSrmEnabledOnWinFsOrUnixFs() && unix.isSrmEnabledOnWinFsOrUnixFs());
        for (ClientNode node : new ClientNode[] {client, unix}) {
            SRMSummaryBaseFrame summary = (SRMSummaryBaseFrame) node.getSummaryPanel();
            summary.populateReportTree();
            // An empty task run with invokeAndWait returns only after the Swing event queue has
            // handled everything queued before it, so any tree work populateReportTree posted
            // there has run.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            assertEquals(2, summary.getGeneralTreeRootNode().getChildCount());
            // Its statistics tab: the processes the collection found, then (Windows only) the services.
            JPanel stats = (JPanel) ((JScrollPane) summary.getTabbedPane().getComponentAt(1)).getViewport().getView();
            // The processes table is reached as the second component of the statistics view's
            // first panel, inside a scroll pane.
            JTable processes = (JTable) ((JScrollPane) ((JPanel) ((JPanel) stats.getComponent(0)).getComponent(1)).getComponent(0)).getViewport().getView();
            // The Windows client's statistics view has a second panel for services; the UNIX one
            // has only processes.
            assertEquals(node == client ? 2 : 1, stats.getComponentCount());
            // Cell 0 of row 0 holds the client's name and cell 1 the process; the table has 14
            // columns on Windows and 7 on UNIX.
            assertEquals(node.getName() + (node == client ? " explorer.exe 14" : " sshd 7"),
                    processes.getValueAt(0, 0) + " " + processes.getValueAt(0, 1) + " " + processes.getColumnCount());
        }
        assertEquals("/home", ((SRMSummaryBaseFrame) unix.getSummaryPanel()).getGeneralTreeRootNode().getChildAt(1).toString());

        // The report's rules: collected in the last day, where File System = ext3, by volume descending.
        ExecuteReportReq request = new ExecuteReportReq();
        // Client 43's report, limited to data collected in the last day.
        request.setClientId(43);
        request.setLastNDays(1);
        // Column 1 must equal ext3 and rows are sorted by column 0 descending, which puts /home
        // first.
        request.getWhereClause().add(new ReportWhereClauseLineNode(1, "ext3"));
        request.getOrderBy().add(new ReportOBCellNode(0, "DESC"));
        ExecuteReportResp report = (ExecuteReportResp) XMLServerObject.getInstance(TestConsole.context()).requestServer(request);
        assertEquals("/home", report.getRows().get(0).getCells().get(0).getValue());
        assertEquals(2, report.getRows().size());
        // Adding a second clause on column 0 to the same request narrows the two rows to one.
        request.getWhereClause().add(new ReportWhereClauseLineNode(0, "/"));
        assertEquals(1, ((ExecuteReportResp) XMLServerObject.getInstance(TestConsole.context()).requestServer(request)).getRows().size());
    }

    /** The agent's data collection options are kept and apply to a collection; one is scheduled. */
    @Test
    public void dataCollectionOptionsAndSchedule() throws Exception {
        SrmAgentInstance agent = new SrmAgentInstance(TestConsole.context(), new IdNameItem(43, "srmunix1"), 605);
        // The level set through one actions object is read back through a new one, so it is kept
        // beyond that object.
        new ConfigGxDcOptionsActions(agent).setLevel(BackupLevel.INCREMENTAL);
        assertEquals(BackupLevel.INCREMENTAL, new ConfigGxDcOptionsActions(agent).getLevel());
        // The collection started after the level was set is the job whose level is checked below.
        String job = collect(43, 605).getJobIds().get(0);
        CVTask task = new ScheduleDataCollectionJob(agent, true).createTask();
        // The schedule pattern is created and attached first; the frequency is then set to daily
        // on the pattern getPattern returns.
        task.getJob().setPattern(CommonTaskUtil.createPattern(task));
        task.getJob().getPattern().setFreq_type(FreqType.Daily);
        CreateTaskReq request = new CreateTaskReq();
        request.setTaskInfo(task.getTaskInfo());
        // The reply's task id is the schedule's key in the server data.
        int schedule = ((CreateTaskResp) XMLServerObject.getInstance(TestConsole.context()).requestServer(request)).getTaskId();
        synchronized (TestConsole.server().data()) {
            assertEquals("INCREMENTAL", CommCell.attr(TestConsole.server().data().find("job", Integer.parseInt(job)), "level"));
            // The schedule is associated with client 43 and agent type 605, followed by three zero
            // ids.
            assertEquals("43:605:0:0:0", CommCell.attr(TestConsole.server().data().find("task", schedule), "associations"));
        }
    }

    @Test
    public void reportRules() throws Exception {
        ExecuteReportReq request = new ExecuteReportReq();
        // Client 2 has never run a data collection, so the report request is refused.
        request.setClientId(2);
        try {
            XMLServerObject.getInstance(TestConsole.context()).requestServer(request);
            fail();
        } catch (RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("no SRM data collection"));
        }
    }
}
