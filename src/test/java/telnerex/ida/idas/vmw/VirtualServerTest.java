/*
 * Exercises a virtual server agent on client 31 against the test console's server. Instances are
 * saved and read back through VMWIDAContext, a template refresh is requested, and a Full backup of
 * subclient 31 is run and polled to completion. Another test deletes two instances through
 * guiServer().instanceControl and waits for the tree to drop each. A third starts the refresh
 * action for client 2, answers the refusal dialog and waits for the refresh dialog to close. The
 * last checks the server's refusals for a blank host name and for a refresh without instances, and
 * the id copy done by createSubclientEntity.
 */
package telnerex.ida.idas.vmw;

import static telnerex.TestConsole.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.rmi.RemoteException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.components.CNBrowser;
import telnerex.components.ResponseReceiver;
import telnerex.dialog.RefreshDatacentersDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.RefreshTemplateInformationReq;
import telnerex.msgs.EVGui.RefreshTemplateInformationResp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.RestoreVMOptionsPanel;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.DefaultInstanceNode;
import telnerex.treenode.TTApplicationNode;

/**
 * Virtual server instances are created and read through VMWIDAContext, datacenters
 * refreshed, and the subclient's virtual machines backed up; the refusals they rest on.
 */
public class VirtualServerTest {

    /**
     * Every AppId here names client 31 and application type 106; only the instance id varies, and
     * 0 is passed when creating a new instance.
     */
    private static AppId appId(int instanceId) {
        AppId appId = new AppId();
        appId.setClientId(31);
        appId.setApptypeId(106);
        appId.setInstanceId(instanceId);
        return appId;
    }

    /** New instance, its properties, a datacenter refresh and a backup of two VMs. */
    @Test
    public void instanceRefreshAndBackup() throws Exception {
        VSApplicationNode agent = TestConsole.child(TestConsole.client(31), VSApplicationNode.class, "Virtual Server");
        agent.repopulate();
        assertEquals("vcenter1", agent.getValueAt(0, 0));
        VirtaulServerInstanceInfo info = new VirtaulServerInstanceInfo();
        info.setAppId(appId(0));
        info.setHostName("esx2.local");
        // save returns the created AppId, whose instance name is the host name and whose instance
        // id is then used to build the CvEntity for the property read.
        AppId created = VMWIDAContext.save(TestConsole.context(), info);
        assertEquals("esx2.local", created.getInstanceName());
        CvEntity instance = new CvEntity(TestConsole.context());
        instance.setClientId(31);
        instance.setApplicationId(106);
        instance.setInstanceId(created.getInstanceId());
        assertEquals("esx2.local", VMWIDAContext.getInstanceProperty(instance).getHostName());

        RefreshTemplateInformationReq refresh = new RefreshTemplateInformationReq();
        refresh.setClientId(31);
        // Client 31 has instances, so the refresh is answered with a response instead of the
        // RemoteException that client 2 gets in refusals.
        assertTrue(XMLServerObject.getInstance(TestConsole.context()).requestServer(refresh) instanceof RefreshTemplateInformationResp);

        Element job;
        synchronized (TestConsole.server().data()) {
            // backup runs under the data lock and returns the job element; the loop below then
            // reads its status attribute without taking the lock.
            job = commserve.area.AgentArea.backup(TestConsole.server(), TestConsole.server().data().find("subclient", 31), "Full");
        }
        // Polls up to 100 times, 200 ms apart (about 20 s); the file count is checked after the
        // loop whether or not the status reached "Completed".
        for (int i = 0; i < 100 && !"Completed".equals(CommCell.attr(job, "status")); i++) {
            Thread.sleep(200);
        }
        synchronized (TestConsole.server().data()) {
            Element subClient = TestConsole.server().data().find("subclient", 31);
            assertEquals(3, subClient.getElementsByTagName("file").getLength());
        }
    }

    /** Two instances selected in the navigator and deleted one after the other leave the tree; the console goes on answering. */
    @Test(timeout = 60000)
    public void deletedInstancesLeaveTheTree() throws Exception {
        VSApplicationNode agent = TestConsole.child(TestConsole.client(31), VSApplicationNode.class, "Virtual Server");
        // Each pass creates one instance and deletes it before the next is created, so the second
        // save and lookup can overlap the agent's reload from the first delete.
        for (String host : new String[] {"esx3.local", "esx4.local"}) {
            VirtaulServerInstanceInfo info = new VirtaulServerInstanceInfo();
            info.setAppId(appId(0));
            info.setHostName(host);
            VMWIDAContext.save(TestConsole.context(), info);
            // the agent's reload after the previous delete may still be running on the event thread
            DefaultInstanceNode found = null;
            // Looks the new instance up by host name up to 100 times, 100 ms apart; found stays
            // null if it never appears.
            for (int i = 0; i < 100 && (found = TestConsole.child(agent, DefaultInstanceNode.class, host)) == null; i++)
                Thread.sleep(100);
            // The lambda below needs an effectively final variable, so the loop's result is copied
            // here.
            DefaultInstanceNode instance = found;
            // Expanding the node on the event thread stands for selecting it in the navigator
            // before the delete request.
            SwingUtilities.invokeAndWait(() -> CNBrowser.instance().expandNode(instance, false));
            // The delete is sent with the client, agent and instance items, and its response goes
            // to a ResponseReceiver bound to the instance node.
            TestConsole.guiServer().instanceControl(new IdNameItem(31, "vsproxy1"), new IdNameItem(106, "Virtual Server"),
                    instance.getIdNameItem(), 2, new ResponseReceiver(instance, "Error"));
            // The wait ends only when the deleted host is gone while vcenter1 is still a child, so
            // a reload that dropped every instance would not pass.
            await(() -> agent.getChildOfName(host) == null && agent.getChildOfName("vcenter1") != null);
        }
        // A lookup on another client after both deletes shows the console still answers requests.
        assertNotNull(TestConsole.child(TestConsole.client(2), TTApplicationNode.class, "Windows File System"));
    }

    /** Refresh Datacenters of a client with no instance shows the refusal and closes its progress dialog. */
    @Test(timeout = 60000)
    public void aRefusedRefreshClosesItsProgressDialog() throws Exception {
        // The action runs on its own thread so the test thread can keep scanning windows for the
        // dialogs it opens.
        new Thread(() -> ApplicationNode.discoverVMTemplatesAction("winclient1", 2, TestConsole.context(), null)).start();
        JOptionPane refusal = null;
        // Up to 100 scans, 100 ms apart, of every showing JDialog whose first content component is
        // a JOptionPane with a message containing "no virtual server instance".
        for (int i = 0; i < 100 && refusal == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                java.awt.Container content = window instanceof JDialog && window.isShowing() ? ((JDialog) window).getContentPane() : null;
                Object pane = content != null && content.getComponentCount() > 0 ? content.getComponent(0) : null;
                if (pane instanceof JOptionPane && String.valueOf(((JOptionPane) pane).getMessage()).contains("no virtual server instance"))
                    refusal = (JOptionPane) pane;
            }
        }
        final JOptionPane shown = refusal;
        // Setting the pane's value to OK on the event thread answers the refusal; shown is a final
        // copy of refusal for the lambda.
        SwingUtilities.invokeAndWait(() -> shown.setValue(JOptionPane.OK_OPTION));
        boolean waiting = true;
        // Up to 50 checks, 100 ms apart; waiting is reset on each pass and stays true only if a
        // RefreshDatacentersDialog is still showing at the last check.
        for (int i = 0; i < 50 && waiting; i++) {
            Thread.sleep(100);
            waiting = false;
            for (Window window : Window.getWindows())
                waiting |= window instanceof RefreshDatacentersDialog && window.isShowing();
        }
        assertFalse(waiting);
    }

    /** Rules: an instance needs a host name; only a client with instances refreshes; restore entities keep their ids. */
    @Test
    public void refusals() throws Exception {
        VirtaulServerInstanceInfo info = new VirtaulServerInstanceInfo();
        info.setAppId(appId(0));
        // A host name of a single space must be refused, with a RemoteException whose message
        // mentions "host name".
        info.setHostName(" ");
        try {
            VMWIDAContext.save(TestConsole.context(), info);
            fail("instance without host");
        } catch (RemoteException e) {
            assertTrue(e.getMessage().contains("host name"));
        }
        RefreshTemplateInformationReq refresh = new RefreshTemplateInformationReq();
        // Client 2 has no virtual server instance, so the refresh request must throw rather than
        // return.
        refresh.setClientId(2);
        try {
            XMLServerObject.getInstance(TestConsole.context()).requestServer(refresh);
            fail("refresh without instances");
        } catch (RemoteException e) {
            assertTrue(e.getMessage().contains("no virtual server instance"));
        }
        GenericEntity entity = new GenericEntity();
        entity.setClientId(31);
        entity.setBackupsetId(31);
        entity.setSubclientId(31);
        // All three ids are 31 in the generic entity, and the subclient entity must carry over the
        // subclient and backup set ids.
        SubClientEntity subClient = RestoreVMOptionsPanel.createSubclientEntity(entity);
        assertEquals(31, subClient.getSubclientId());
        assertEquals(31, subClient.getBackupsetId());
    }
}
