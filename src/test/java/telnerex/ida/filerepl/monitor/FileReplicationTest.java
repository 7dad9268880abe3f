/*
 * Drives a file replication agent end to end against the test console's server. It populates the
 * client list and opens client 40's agent, node id 84. It checks that the first replication set is
 * both the cache's default set and the agent's default backup set, then starts a backup of that
 * set and reads the recorded job. It browses recovery points, submits the same copyback twice,
 * polls the replication monitor until its rows fill, and checks the server holds one Copyback job
 * for the chosen point. Every read of the server's data is done while holding that data object's
 * monitor.
 */
package telnerex.ida.filerepl.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.appbrowse.FLRBrowseAppTypeNode;
import telnerex.ida.filerepl.appbrowse.RecoveryPointAppBrowseNode;
import telnerex.ida.filerepl.browse.CopybackAction;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.treenode.ClientsNode;

/**
 * The replication sets of a file replication agent, the default one browsed and backed up as
 * the agent's default backup set, a recovery point's snapshots with their pairs, a copyback job of
 * the point (a second one of the same set is refused) followed by the replication monitor.
 */
public class FileReplicationTest {

    @Test
    public void replicationCopybackAndMonitor() throws Exception {
        // The client list is populated before getClientForId, and the client and agent are
        // repopulated before their children are looked up by id or index.
        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.populate();
        ClientNode source = clients.getClientForId(40);
        source.repopulate();
        FileReplicationApplicationNode agent = (FileReplicationApplicationNode) source.getChildOfId(84);
        agent.repopulate();
        assertEquals(40, agent.getInstanceId());
        ReplicationSetNode set = (ReplicationSetNode) agent.getChildAt(0);
        assertEquals("repldst1", set.getReplicationSetData().getDestinationHost().getName());
        assertEquals(set.getReplicationSetData(), agent.getCache().getDefaultReplicationSet());

        // the default set is the agent's default backup set: its browse opens at the set's points,
        // its backup is a job of the set
        assertEquals(set, agent.getDefaultBackupSet());
        // A browse scoped to the set's id holds a node for that set with two children.
        assertEquals(2, new FLRBrowseAppTypeNode(agent, null, false, set.getId()).getChildOfId(set.getId()).getChildCount());
        CreateTaskReq backup = new CreateTaskReq();
        backup.setTaskInfo(BackupTaskUtil.createTask(set).getTaskInfo());
        // The response's first job id string is parsed to find the job element, whose backupset
        // attribute must equal the set's id.
        CreateTaskResp started = (CreateTaskResp) XMLServerObject.getInstance(TestConsole.context()).requestServer(backup);
        synchronized (TestConsole.server().data()) {
            assertEquals(set.getId(), CommCell.intAttr(TestConsole.server().data().find("job",
                    Integer.parseInt(started.getJobIds().get(0))), "backupset"));
        }

        // Passing 0 instead of a set id gives the unscoped browse of two rows; row 1 is the point
        // that is opened below.
        FLRBrowseAppTypeNode browse = new FLRBrowseAppTypeNode(agent, null, false, 0);
        assertEquals(2, browse.getChildCount());
        RecoveryPointAppBrowseNode point = (RecoveryPointAppBrowseNode) browse.getChildAt(1);
        // The NAME column is found by looking up the localized title in getColumnNames, and its
        // cell in row 1 must match the point node's text.
        assertEquals(point.toString(), browse.getValueAt(1, browse.getColumnNames().indexOf(CVResourceBundle.getStringBank("S", "NAME"))));
        // selected() is called before the child checks, which expect two children, each with a
        // path node as its first child.
        point.selected();
        assertEquals(2, point.getChildCount());
        assertEquals("D:\\data", point.getChildAt(0).getChildAt(0).toString());
        assertEquals("D:\\users", point.getChildAt(1).getChildAt(0).toString());

        // The action is built with agent id 84 and needs client, set and consistency point set
        // before copyback runs; point index 1 is the one checked against the job at the end.
        CopybackAction copyback = new CopybackAction(TestConsole.context(), 84);
        copyback.setClient(source.getIdNameItem());
        copyback.setReplicationSet(set.getIdNameItem());
        copyback.setConsistencyPoint(set.getReplicationSetData().getConsistencyPoints().get(1));
        // An empty list means the first copyback was accepted; the second call for the same set
        // returns a message, which also serves as the assertion text.
        assertTrue(copyback.copyback().isEmpty());
        List<String> refused = copyback.copyback();
        assertTrue(refused.get(0), refused.get(0).contains("already running"));

        // Monitor is an inner class, so it is created through a ShowMonitorAction instance, here
        // one built with a ShowAllFilter.
        ShowMonitorAction.Monitor monitor = new ShowMonitorAction(TestConsole.context(), new ShowAllFilter()).new Monitor();
        monitor.start();
        try {
            for (int i = 0; i < 100 && (monitor.getRowCount() < 2 || !"D:\\users".equals(monitor.getValueAt(1, 1))
                    || "".equals(monitor.getValueAt(1, 4))); i++) {
                Thread.sleep(100);
            }
            assertEquals("ReplicationSet1", monitor.getValueAt(0, 0));
            assertEquals("D:\\users", monitor.getValueAt(1, 1));
            assertTrue(!"".equals(monitor.getValueAt(1, 4)));
        } finally {
            // Stopping in finally ends the monitor even when an assertion above fails.
            monitor.stop();
        }
        synchronized (TestConsole.server().data()) {
            // Exactly one Copyback job shows that the refused second request created none, and its
            // recoveryPoint attribute must equal the id of the point chosen for the action.
            List<Element> copybacks = TestConsole.server().data().all("job").stream()
                    .filter(job -> "Copyback".equals(CommCell.attr(job, "type"))).collect(Collectors.toList());
            assertEquals(1, copybacks.size());
            assertEquals(set.getReplicationSetData().getConsistencyPoints().get(1).getId(), CommCell.intAttr(copybacks.get(0), "recoveryPoint"));
        }
    }
}
