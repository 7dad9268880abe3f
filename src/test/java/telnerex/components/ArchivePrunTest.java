/*
 * Tests for erasing archived backup-set data, image level browsing and the CommServe popup, run
 * against TestConsole's server. erase sends an erase task through the GUI server and blocks until
 * the first reply item of type 2051 comes back. That item is either the id and name of the job
 * that was started, or an id of 0 with a message. The tests then check the server data directly
 * under its lock.
 */
package telnerex.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.BrowseTest;
import telnerex.databrowse.ClientRootNode2;
import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

/**
 * Erasing the archived data of a backup set (ArchivePrunAction's task) becomes a job that
 * drops its backed-up files; a task without a backup set is refused. Image level data is browsed.
 */
public class ArchivePrunTest {

    /**
     * The lock on response is held from before the request until wait, so the callback's
     * notifyAll, which needs the same lock, cannot be missed. Reply items of any other type are
     * discarded. If nothing arrives within 10 seconds, response.get(0) throws.
     */
    private static IdNameItem erase(CvEntity entity) throws Exception {
        final List<IdNameItem> response = new ArrayList<IdNameItem>();
        synchronized (response) {
            TestConsole.guiServer().prunExchangeArchiveData(new ArchivePrunAction.ExArchivePrunTask(entity), (queue, message) -> {
                try {
                    GUIMessageIterator reply = (GUIMessageIterator) message;
                    while (reply.next()) {
                        if (reply.getItemType() == 2051) {
                            synchronized (response) {
                                response.add(reply.getIdNameItem());
                                response.notifyAll();
                            }
                        } else {
                            reply.discard();
                        }
                    }
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            response.wait(10000);
        }
        return response.get(0);
    }

    @Test
    public void eraseArchivedData() throws Exception {
        // The entity names client 30, application 13 and backup set 30, so the erase covers
        // subclient 30's files.
        CvEntity backupSet = new CvEntity(TestConsole.context());
        backupSet.setClientId(30);
        backupSet.setApplicationId(13);
        backupSet.setBackupsetId(30);
        IdNameItem job = erase(backupSet);
        assertTrue(job.getId() > 0);
        synchronized (TestConsole.server().data()) {
            // After the job, subclient 30 has no file elements left, and the job records its
            // filesErased attribute as "2".
            assertEquals(0, TestConsole.server().data().find("subclient", 30).getElementsByTagName("file").getLength());
            assertEquals("2", CommCell.attr(TestConsole.server().data().find("job", job.getId()), "filesErased"));
        }
        CvEntity client = new CvEntity(TestConsole.context());
        client.setClientId(30);
        // An entity with only a client id, and no backup set, yields an id of 0 with a message
        // naming the missing backup set.
        IdNameItem refused = erase(client);
        assertEquals(0, refused.getId());
        assertTrue(refused.getName().contains("no backup set"));
    }

    /** A backed-up image level volume is browsed from its backup set down to its files. */
    @Test
    public void imageLevelBrowse() throws Exception {
        // Called only for its side effect, before the server data is touched.
        TestConsole.context();
        synchronized (TestConsole.server().data()) {
            // Runs a Full backup of subclient 18 under the data lock. The wait then polls until
            // that subclient holds 2 file elements.
            commserve.area.AgentArea.backup(TestConsole.server(), TestConsole.server().data().find("subclient", 18), "Full");
        }
        TestConsole.await(() -> TestConsole.server().data().find("subclient", 18).getElementsByTagName("file").getLength() == 2);
        ClientRootNode2 root = new ClientRootNode2(TestConsole.client(10), 0, 0, true, false);
        root.populateClientRootNode2();
        // The image node is child 65 of client 10's root. Asking it for child 18 returns the image
        // node itself, as the next assertion requires.
        CommNetTreeNode image = root.getChildOfId(65);
        assertEquals(image, image.getChildOfId(18));
        CommNetTreeNode data = BrowseTest.child(BrowseTest.child(image, "D:"), "data");
        assertEquals("orders.db", BrowseTest.child(data, "orders.db").toString());
        assertEquals("readme.txt", BrowseTest.child(data, "readme.txt").toString());
        // its popup's restore of the folder itself restores the folder's path
        assertEquals(data.getSourcePath(), ((AbstractBrowseNode) data).restoreAction().getSrcPaths().get(0));
    }

    /** The CommServe's DR settings (ArchivePruningDialog) are offered in its popup. */
    @Test
    public void drSettingsInPopup() {
        // The popup strings are compared with the localized CommServe_Disaster_Recovery text, so
        // the test follows the resource bundle rather than a fixed label.
        assertTrue(java.util.Arrays.asList(CommNetBrowserRootNode.instance(TestConsole.context()).getPopupStrings())
                .contains(CVResourceBundle.getStringBank("TreenodeS", "CommServe_Disaster_Recovery")));
    }
}
