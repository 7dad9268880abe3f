/*
 * Exercises the agent nodes of client 10, dbclient1, in the tree, and the agent lifecycle calls,
 * checking results in the XML data of the CommServe running in the test JVM. client(id)
 * repopulates the ClientNode on each call, so every lookup sees data changed since the last one,
 * and agentLifecycle relies on this after each server change. agentLifecycle adds its own agent
 * record with app type 10 and walks it through registration, licence release, reconfiguration and
 * deletion. deleteReply turns the callback answer of appTypeControl into a string.
 */
package telnerex.treenode;

import static telnerex.TestConsole.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.dialog.CompleteAgentRegistration;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.activeDirectory.ADApplicationNode;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.sharepoint.SharePointApplicationNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.W2KSqlApplicationNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.LicInfo;
import telnerex.msgs.TMMsg.ReleaseLicenseReq;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

/**
 * The other agents' nodes of the data file's dbclient1 expand through their own classes and
 * offer the generic entries; an agent's licence is released, it is reconfigured, deleted
 * once de-configured, and its registration completed.
 */
public class OtherAgentsTest {

    private static ClientNode client(int id) {
        ClientNode client = TestConsole.client(id);
        // Repopulating on each lookup makes agent nodes reflect the current data rather than a
        // cached expansion.
        client.repopulate();
        return client;
    }

    /** Every agent of dbclient1 expands to its instances, backup sets or subclients. */
    @Test
    public void otherAgentsExpand() {
        ClientNode client = client(10);
        // Each agent under the client must have children after repopulate and must offer the
        // Properties entry in its popup.
        for (int i = 0; i < client.getChildCount(); i++) {
            CommNetTreeNode agent = (CommNetTreeNode) client.getChildAt(i);
            agent.repopulate();
            assertTrue(agent + " has no children", agent.getTotalChildCount() > 0);
            assertTrue(agent + " offers no properties", Arrays.asList(agent.getPopupStrings()).contains(CVResourceBundle.getStringBank("S", "PROPERTIES")));
        }
        // Instances of the database agents hold the agent's own backup set nodes.
        W2KSqlApplicationNode sql = child(client, W2KSqlApplicationNode.class, "SQL Server");
        assertNotNull(child(child(sql, DefaultInstanceNode.class, "DBCLIENT1\\SQL1"), SqlBackupSetNode.class, "defaultBackupSet"));
        DefaultInstanceNode db2 = child(child(client, ClientApplicationTypeNode.class, "DB2"), DefaultInstanceNode.class, "DB2INST1");
        assertNotNull(child(db2, DB2BackupSetNode.class, "SAMPLE"));
        DefaultInstanceNode informix = child(child(client, InfApplicationNode.class, "Informix"), DefaultInstanceNode.class, "ol_server1");
        assertTrue(Arrays.asList(informix.getPopupStrings()).contains(CVResourceBundle.getStringBank("S", "DELETE")));
        assertNotNull(child(child(informix, BackupSetNode.class, "defaultBackupSet"), SubClientNode.class, "default"));
        // The nodes built from the agent's name alone carry their own application type.
        assertEquals(41, child(client, ADApplicationNode.class, "Active Directory").getId());
        assertEquals(32, child(client, SharePointApplicationNode.class, "SharePoint Portal").getId());
    }

    /** Release licence, reconfigure, delete once de-configured (refused before), complete registration. */
    @Test
    public void agentLifecycle() throws Exception {
        Element element;
        synchronized (TestConsole.server().data()) {
            CommCell data = TestConsole.server().data();
            // The added agent has one instance with a default backup set, so its node has
            // children. needMoreConfig in the data is the flag that registration must clear, and
            // the node's own flag is set by hand below.
            element = data.add(data.find("client", 10), "agent", "name", "Lifecycle NDS", "appType", "10", "needMoreConfig", "true");
            Element instance = data.add(element, "instance", "name", "DefaultInstanceName");
            data.add(instance, "backupset", "name", "defaultBackupSet", "default", "true");
        }
        ClientNode client = client(10);
        ApplicationNode agent = child(client, ApplicationNode.class, "Lifecycle NDS");
        // The agent node's id is the app type given in the data, 10.
        assertEquals(10, agent.getId());

        agent.setNeedMoreConfig(true);
        assertTrue(Arrays.asList(agent.getPopupStrings()).contains(CVResourceBundle.getStringBank("S", "REGISTER")));
        new CompleteAgentRegistration(agent).okButtonActionPerformed(null);
        // Registration changes the data asynchronously, so waitFor polls for the attribute to
        // disappear.
        waitFor(() -> !element.hasAttribute("needMoreConfig"));

        ReleaseLicenseReq release = new ReleaseLicenseReq();
        release.setClientEntity(new ClientEntity(10, "dbclient1", "", EntityType.CLIENT_ENTITY));
        // The request releases licence type 10 for client 10, the type matching the agent's app
        // type. deconfigured is checked right after sendRequest, without polling.
        release.setLicenseTypes(new Vector<LicInfo>(Arrays.asList(new LicInfo(10, 0, ""))));
        agent.sendRequest(release);
        assertEquals("true", CommCell.attr(element, "deconfigured"));
        // A fresh node from a repopulated client is needed to see the marked-for-delete state.
        agent = child(client(10), ApplicationNode.class, "Lifecycle NDS");
        assertTrue(agent.isMarkedForDelete());

        agent.reconfigureIDAAgent();
        assertEquals("false", CommCell.attr(element, "deconfigured"));
        agent = child(client(10), ApplicationNode.class, "Lifecycle NDS");
        assertFalse(agent.isMarkedForDelete());
        // A configured agent's delete is refused with this text.
        assertEquals("Only a de-configured agent can be deleted.", deleteReply(agent));

        agent.sendRequest(release);
        // After a second release the delete answers "", and the agent is gone from a fresh lookup.
        assertEquals("", deleteReply(agent));
        assertNull(child(client(10), ApplicationNode.class, "Lifecycle NDS"));
    }

    /** Deletes the agent (appTypeControl 2) and answers the refusal text, "" when it is done. */
    private static String deleteReply(ApplicationNode agent) throws InterruptedException {
        final String[] reply = {null};
        // The lock is taken before the request is sent, so the callback cannot notify before wait
        // is reached.
        synchronized (reply) {
            TestConsole.guiServer().appTypeControl(new IdNameItem(10, "dbclient1"), agent.getIdNameItem(), 2, (queue, message) -> {
                try {
                    GUIMessageIterator iterator = (GUIMessageIterator) message;
                    // Only a message of type 9 whose first item has item type 2051 is used. Id 0
                    // on that item means a refusal carried in its name, and any other id means the
                    // delete was done.
                    if (iterator.getType() == 9 && iterator.next() && iterator.getItemType() == 2051) {
                        IdNameItem response = iterator.getIdNameItem();
                        synchronized (reply) {
                            reply[0] = response.getId() == 0 ? response.getName() : "";
                            reply.notifyAll();
                        }
                    }
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            // The wait lasts at most 10 s. If no matching reply arrives, the method returns null.
            reply.wait(10000);
        }
        return reply[0];
    }

    /**
     * Checks up to 50 times at 100 ms, about 5 s, then asserts the condition once more, so a
     * timeout fails here.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
