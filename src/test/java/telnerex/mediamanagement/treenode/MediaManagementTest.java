/*
 * Drives the media management tree nodes (libraries, drive pools, media groups and media agents)
 * against the CommServe from TestConsole, and checks what they show once reloaded. Helpers find a
 * child by its display text or by its class, and reload waits for a load under way before
 * repopulating. Most tests act through a node or a MultiSelectActionNode, then read the node again
 * to confirm the change. Direct GUIServer and GUIMMServer calls pass a MediaOperationReply, whose
 * await returns whether the operation succeeded and keeps the server's text for the checks. The
 * lock test uses reflection to add a second session to CommServe, so the lock appears held by
 * another console.
 */
package telnerex.mediamanagement.treenode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

import commserve.CommCell;
import commserve.CommServe;
import commserve.Session;
import telnerex.TestConsole;
import telnerex.components.Utilities;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.ReleaseLicenseForMAReq;
import telnerex.net.XMLServerObject;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIServer;
import telnerex.treenode.CommNetTreeNode;

/** Libraries, drives, media agents and media against the stand-in CommServe. */
public class MediaManagementTest {

    /**
     * Populates the node first, then compares each child's toString with the name across
     * getTotalChildCount, where childOf uses getChildCount. Returns the first match, or null.
     */
    private static CommNetTreeNode child(CommNetTreeNode node, String name) {
        node.populate();
        for (int i = 0; i < node.getTotalChildCount(); i++) {
            if (node.getTotalChildAt(i).toString().equals(name)) {
                return node.getTotalChildAt(i);
            }
        }
        return null;
    }

    /**
     * First direct child that is an instance of the given class, or null.
     */
    private static CommNetTreeNode childOf(CommNetTreeNode node, Class<?> type) {
        node.populate();
        for (int i = 0; i < node.getChildCount(); i++) {
            if (type.isInstance(node.getChildAt(i))) {
                return (CommNetTreeNode) node.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Repopulates the libraries root so each call reads the server's current state, then populates
     * tape1 so its groups exist for the caller. If tape1 is missing, child returns null and the
     * populate call throws a NullPointerException.
     */
    private static LibraryNode tape() {
        LibrariesNode libraries = LibrariesNode.instance(TestConsole.context());
        libraries.repopulate();
        LibraryNode tape = (LibraryNode) child(libraries, "tape1");
        tape.populate();
        return tape;
    }

    /** Reloads the node once a load under way has ended. */
    private static CommNetTreeNode reload(CommNetTreeNode node, String name) {
        // Waits at most 100 × 50 ms, about 5 s, for a load under way to end, so the repopulate
        // starts from a finished load; an interrupt ends the wait early and the reload goes ahead.
        for (int i = 0; i < 100 && node.isLoading(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        node.repopulate();
        return child(node, name);
    }

    private static MediaNode reload(MediaGroupNode group, String barcode) {
        // The cast selects the CommNetTreeNode overload; without it the call would resolve to this
        // method again.
        return (MediaNode) reload((CommNetTreeNode) group, barcode);
    }

    /**
     * Wraps one node in the Vector that MultiSelectActionNode takes as its selection.
     */
    private static Vector list(Object node) {
        Vector list = new Vector();
        list.addElement(node);
        return list;
    }

    @Test
    public void librariesDrivesAndMediaAgentsAreListed() {
        LibraryNode tape = tape();
        assertNotNull(tape);
        assertEquals("MSL2024", tape.getModel());
        assertEquals("tape1", tape.getProperties().firstElement());
        CommNetTreeNode disk = child(LibrariesNode.instance(TestConsole.context()), "disk1");
        assertTrue(disk instanceof MagneticLibraryNode);
        // Index 1 of the magnetic library's property row holds its online state.
        assertEquals(Utilities.ONLINE, disk.getProperties().elementAt(1));
        MasterDrivePoolNode pool = (MasterDrivePoolNode) childOf(tape, MasterDrivePoolNode.class);
        LDriveNode drive1 = (LDriveNode) child(pool, "drive1");
        // The drive reports the medium loaded in it by name.
        assertEquals("000001L3", drive1.getMedia().getName());
        MediaAgentsNode agents = MediaAgentsNode.instance(TestConsole.context());
        agents.repopulate();
        MediaAgentNode ma = (MediaAgentNode) child(agents, "ma1");
        assertEquals("ma1.local", ma.getHostName());
        assertEquals(2, ma.getAllLibraries().size());
        // the media agent's pane lists its libraries with the Libraries pane's columns
        assertEquals(5, ma.getColumnCount());
        // Column 3 of a library row under the media agent holds the model, the same value tape1's
        // getModel gave above.
        assertEquals("MSL2024", child(ma, "tape1").getProperties().elementAt(3));
    }

    /** Release Licence of a media agent: shown when the agents are listed again; a second one is refused. */
    @Test
    public void mediaAgentLicenceIsReleased() throws Exception {
        MediaAgentsNode agents = MediaAgentsNode.instance(TestConsole.context());
        agents.repopulate();
        ((MediaAgentNode) child(agents, "ma1")).releaseLicenseForMediaAgent();
        MediaAgentNode ma = (MediaAgentNode) child(agents, "ma1");
        assertTrue(ma.isDeleted());
        assertEquals("Licence released", ma.getProperties().elementAt(3));
        // The second release is sent straight through XMLServerObject, not the node, so the
        // refusal comes from the server and surfaces as a RemoteException.
        ReleaseLicenseForMAReq again = new ReleaseLicenseForMAReq();
        again.setClientEntity(new ClientEntity(ma.getHostId(), ma.getHostName(), "", EntityType.CLIENT_ENTITY));
        try {
            XMLServerObject.getInstance(TestConsole.context()).requestServer(again);
            fail("released twice");
        } catch (RemoteException e) {
            assertTrue(e.getMessage().contains("released already"));
        }
    }

    @Test
    public void drivePropertiesAreKept() {
        MasterDrivePoolNode pool = (MasterDrivePoolNode) childOf(tape(), MasterDrivePoolNode.class);
        LDriveNode drive = (LDriveNode) child(pool, "drive2");
        // One call renames the drive, takes it offline and sets its description; the reload finds
        // it under the new name.
        assertTrue(drive.setProperties("drive2b", false, "waiting for service"));
        LDriveNode kept = (LDriveNode) reload(pool, "drive2b");
        assertFalse(kept.isOnline());
        assertEquals("waiting for service", kept.getDescription());
        // Puts back the original name and online state, so drive2 is found as before.
        assertTrue(kept.setProperties("drive2", true, ""));
    }

    @Test
    public void mediaMarkedFullAndExportedShowAfterRefresh() throws Exception {
        LibraryNode tape = tape();
        // The group is matched by the text it displays, which here is the key string.
        AssignedMediaNode assigned = (AssignedMediaNode) child((CommNetTreeNode) tape.getMediaByGroupsNode(), "TreenodeS.Assigned_Media");
        MediaNode media = reload(assigned, "000003L3");
        // A new MultiSelectActionNode is built for each operation, with a null second argument;
        // control returns whether the server accepted the operation.
        assertTrue(new MultiSelectActionNode(list(media), null).control(MultiSelectActionNode.OPERATION_MARK_FULL, ""));
        assertEquals("Full", reload(assigned, "000003L3").getStatus());
        // Read again after marking full, so the export acts on a node holding the current state.
        media = reload(assigned, "000003L3");
        assertTrue(new MultiSelectActionNode(list(media), null).control(MultiSelectActionNode.OPERATION_EXPORT, "Offsite Vault"));
        ExportViewNode exports = (ExportViewNode) childOf(tape, ExportViewNode.class);
        // The export view lists the medium straight away, while Exported Media is polled below for
        // up to 15 s.
        assertNotNull(reload(exports, "000003L3"));
        ExportedMediaNode exported = tape.getExportedMediaNode();
        long end = System.currentTimeMillis() + 15000;
        // Each pass reloads, and a reload can itself wait up to 5 s for a load under way.
        while (reload(exported, "000003L3") == null && System.currentTimeMillis() < end) {
            Thread.sleep(500);
        }
        assertEquals("Offsite Vault", reload(exported, "000003L3").getLocation());
    }

    /** Media found out of their slots are listed in the library; marked exported, they go to Exported Media at the location. */
    @Test
    public void mediaOutOfTheirSlotsAreMarkedExported() {
        LibraryNode tape = tape();
        MediaInLibraryGroupNode inLibrary = tape.getMediaInLibraryGroupNode();
        assertEquals("Not in a slot", reload(inLibrary, "000006L3").getLocation());
        final GUIServer server = TestConsole.guiServer();
        final MediaOperationReply reply = new MediaOperationReply();
        // The reply is read only after await returns; its text reports how many media were marked,
        // two here.
        assertTrue(reply.await(() -> server.markMediaExported(0, 1, 1, 87, "Shelf A", null, reply)));
        assertEquals("2 media marked exported.", reply.getText());
        assertEquals("Shelf A", reload(tape.getExportedMediaNode(), "000006L3").getLocation());
        assertEquals("Shelf A", reload(tape.getExportedMediaNode(), "000007L3").getLocation());
        // Once exported, 000007L3 is no longer among the media in the library.
        assertNull(reload(inLibrary, "000007L3"));
    }

    @Test
    public void spareMediaGroupIsCreatedAndTakesAMedium() {
        LibraryNode tape = tape();
        assertTrue(tape.createSpareMediaGroup("Vault returns", 0, 0));
        // The library is read again so the new group appears among its scratch pools.
        tape = tape();
        SpareMediaGroupNode target = tape.getScratchPoolOfName("Vault returns");
        SpareMediaGroupNode scratch = tape.getScratchPoolOfName("Default Scratch");
        // 000005L3 starts in Default Scratch.
        MediaNode media = reload(scratch, "000005L3");
        assertTrue(new MultiSelectActionNode(list(media), null).moveTo(target));
        assertNotNull(reload(target, "000005L3"));
        // The group's settings can still be changed once it holds a medium.
        assertTrue(target.setProperties("Vault returns", 2, 4));
    }

    /** The rules the media jobs rest on: the server's refusals, read by the console's reply. */
    @Test
    public void refusals() {
        final GUIServer server = TestConsole.guiServer();
        final MediaOperationReply reply = new MediaOperationReply();
        // A name of a single space is refused as no name: await returns false and the text asks
        // for one.
        assertFalse(reply.await(() -> server.createSpareMediaGroup(0, 1, 1, 0, 0, " ", new Vector(), 2, 0, null, 1, reply)));
        assertEquals("Enter a name for the spare media group.", reply.getText());
        // medium 1 is in use in drive1: it can't be exported or erased, but can be marked full
        assertFalse(reply.await(() -> server.simpleMediaControl(1, 0, 1, MultiSelectActionNode.OPERATION_EXPORT, "Shelf A", reply)));
        assertTrue(reply.getText().contains("in use"));
        assertFalse(reply.await(() -> server.simpleMediaControl(1, 0, 1, MultiSelectActionNode.OPERATION_INITIALIZE, "", reply)));
        // The list is untyped, as moveMedia takes it; this call, like the two before it, must be
        // refused.
        ArrayList spare = new ArrayList();
        spare.add(Integer.valueOf(2));
        assertFalse(reply.await(() -> server.moveMedia(1, spare, 0, 1, reply)));
    }

    /** The configuration lock: granted, refused while another console holds it, given back. */
    @SuppressWarnings("unchecked")
    @Test
    public void configurationLockIsRefusedWhileHeld() throws Exception {
        final GUIMMServer mm = GUIMMServer.instance(TestConsole.context());
        final MediaOperationReply reply = new MediaOperationReply();
        // 1 takes the lock and 0 gives it back, so the test starts with the lock free.
        assertTrue(reply.await(() -> mm.lockMMConfiguration(1, reply)));
        assertTrue(reply.await(() -> mm.lockMMConfiguration(0, reply)));
        CommServe server = TestConsole.server();
        // Session's constructor is not accessible, so reflection builds one on a real loopback
        // socket to the server, with 98 as its int argument.
        Constructor<Session> constructor = Session.class.getDeclaredConstructor(CommServe.class, Socket.class, int.class);
        constructor.setAccessible(true);
        Session other = constructor.newInstance(server, new Socket(InetAddress.getLoopbackAddress(), server.getPort()), 98);
        // The user field and the server's session list are set by reflection, so the server counts
        // a second logged-in session.
        Field user = Session.class.getDeclaredField("user");
        user.setAccessible(true);
        Field sessions = CommServe.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        synchronized (server.data()) {
            user.set(other, server.data().findByName("user", "operator"));
            ((List<Session>) sessions.get(server)).add(other);
            // The lock is marked as held by that session, by its identity hash, and by the
            // operator user, whose name the refusal must contain.
            CommCell.set(server.data().root(), "configLockSession", System.identityHashCode(other));
            CommCell.set(server.data().root(), "configLockUser", "operator");
        }
        // The session is removed in finally, and the last two calls check that the lock can then
        // be taken and given back again.
        try {
            assertFalse(reply.await(() -> mm.lockMMConfiguration(1, reply)));
            assertTrue(reply.getText().contains("operator"));
        } finally {
            ((List<Session>) sessions.get(server)).remove(other);
        }
        assertTrue(reply.await(() -> mm.lockMMConfiguration(1, reply)));
        assertTrue(reply.await(() -> mm.lockMMConfiguration(0, reply)));
    }
}
