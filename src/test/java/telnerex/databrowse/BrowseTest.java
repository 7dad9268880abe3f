package telnerex.databrowse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;

import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.postgresql.PostgresBrowseBackupSetNode;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.net.CvEntity;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Browse the backed-up data of a backup set through the browse nodes (backup set, drive,
 * folder, files), as of the latest time and as of a point in time.
 */
public class BrowseTest {

    /** The browse node of winclient1's default backup set, under a browse root as of refTime. */
    public static FsBrowseBackupSetNode backupSet(int refTime) {
        ClientRootNode2 root = new ClientRootNode2(new ClientNode(TestConsole.context(), "winclient1", 2), refTime, 0, true, false);
        root.setActualRefTime(refTime);
        FsBrowseBackupSetNode node = new FsBrowseBackupSetNode(new CommNetTreeNode(1, "defaultBackupSet", true) {
            public CvEntity getEntity() {
                return new CvEntity(TestConsole.context(), 2, 33, 1, 1, 0);
            }
        });
        root.add(node);
        return node;
    }

    /** The row of the populated node with this name, or null. */
    public static CommNetTreeNode child(CommNetTreeNode node, String name) {
        node.populate();
        for (int i = 0; i < node.getRowCount(); i++) {
            if (node.getLogicalChildAt(i).toString().equals(name))
                return node.getLogicalChildAt(i);
        }
        return null;
    }

    static CommNetTreeNode docs(int refTime) {
        CommNetTreeNode docs = child(child(backupSet(refTime), "C:"), "docs");
        docs.populate();
        return docs;
    }

    @Test
    public void browsesFoldersAndFiles() {
        CommNetTreeNode docs = docs(0);
        assertEquals(3, docs.getRowCount());
        assertNotNull(child(docs, "notes.txt"));
        assertEquals("\\C:\\docs\\plan.doc".substring(1), ((CommNetBrowseTreeNode) child(docs, "plan.doc")).getSourcePath());
    }

    /** Tools > Browse and Recover opens its options; a folder selected in the browse window loads its rows. */
    @Test
    public void browseOptionsOpenAndASelectedFolderLoadsItsRows() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> new BrowseOptionDialog(TestConsole.context()).dispose());
        CommNetTreeNode docs = child(child(backupSet(0), "C:"), "docs");
        docs.selected();
        for (int i = 0; i < 50 && docs.getRowCount() < 3; i++)
            Thread.sleep(100);
        assertEquals(3, docs.getRowCount());
    }

    /** New Browse in a browse window opens again the options dialog that the browse came from. */
    @Test
    public void aNewBrowseReopensTheBrowsesOwnOptions() throws Exception {
        ClientRootNode2 root = backupSet(0).getClientRootNode2();
        final BrowseOptionDialog[] options = new BrowseOptionDialog[1];
        javax.swing.SwingUtilities.invokeAndWait(() -> options[0] = new BrowseOptionDialog(TestConsole.context()));
        root.setBrowseDialog(options[0]);
        javax.swing.SwingUtilities.invokeLater(root::changeTimeAction);
        java.awt.Window shown = TestConsole.showing(BrowseOptionDialog.class);
        javax.swing.SwingUtilities.invokeAndWait(shown::dispose);
        assertSame(options[0], shown);
    }

    /** A file's View All Versions lists its versions, the latest first. */
    @Test
    public void aFileListsItsVersionsLatestFirst() throws Exception {
        final CommNetTreeNode plan = child(docs(0), "plan.doc");
        javax.swing.SwingUtilities.invokeAndWait(() -> plan.menuAction(CVResourceBundle.getStringBank("S", "VIEW_ALL_VERSIONS")));
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getTitle().endsWith("plan.doc")) {
                JTable table = (JTable) ((JScrollPane) ((JDialog) window).getContentPane().getComponent(0)).getViewport().getView();
                for (int i = 0; i < 50 && table.getRowCount() < 2; i++)
                    Thread.sleep(100);
                window.dispose();
                assertEquals(2, table.getRowCount());
                assertEquals(2, table.getValueAt(0, 0));
                assertEquals(1, table.getValueAt(1, 0));
                return;
            }
        }
        fail("no versions window");
    }

    /** Quick List Media lists the media of the backups in the range; a range with no job lists none. */
    @Test
    public void quickListMediaListsTheMediaOfTheRange() throws Exception {
        assertEquals("000001L3", quickListMedia(0, 0));
        // the first job of winclient1 ended at 1765000300
        assertNull(quickListMedia(1764000000, 1764900000));
    }

    /** Quick List Media of winclient1's backup set, run now: the first medium listed, or null. */
    private static Object quickListMedia(int fromTime, int toTime) throws Exception {
        Thread list = new Thread(() -> MediaPredictionRequest.getRawMedia(fromTime, toTime, 0,
                new CvEntity(TestConsole.context(), 2, 33, 1, 1, 0), 0, null));
        list.start();
        Object medium = null;
        for (int i = 0; i < 100 && list.isAlive(); i++) {
            Thread.sleep(100);
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                JTable table = window.isShowing() ? table(window) : null;
                if (window instanceof TaskDialog && window.isShowing())
                    javax.swing.SwingUtilities.invokeAndWait(((TaskDialog) window)::doOK);
                else if (window instanceof JDialog && table != null && table.getRowCount() > 0) {
                    medium = table.getValueAt(0, 0);
                    javax.swing.SwingUtilities.invokeAndWait(window::dispose);
                }
            }
        }
        list.join(5000);
        return medium;
    }

    private static JTable table(java.awt.Container container) {
        for (java.awt.Component component : container.getComponents()) {
            JTable found = component instanceof JTable ? (JTable) component
                    : component instanceof java.awt.Container ? table((java.awt.Container) component) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** From behind the licence check: the browse of a dump file on the client lists what the dump holds. */
    @Test
    public void aDumpFileBrowseListsTheDumpsData() {
        telnerex.features.remotebrowse.RemoteBrowse dump = new telnerex.features.remotebrowse.RemoteBrowse(TestConsole.context(), 10, 41, 20, 20, true);
        dump.setDumpFile("C:\\dumps\\ntds.dit");
        assertTrue(dump.sendInitRequest(null));
        ClientRootNode2 root = new ClientRootNode2(new ClientNode(TestConsole.context(), "dbclient1", 10), 0, 0, true, false);
        root.setRemoteBrowse(dump);
        FsBrowseBackupSetNode set = new FsBrowseBackupSetNode(new CommNetTreeNode(20, "defaultBackupSet", true) {
            public CvEntity getEntity() {
                return new CvEntity(TestConsole.context(), 10, 41, 20, 20, 0);
            }
        });
        root.add(set);
        CommNetTreeNode users = child(child(set, "corp.local"), "Users");
        users.populate();
        assertNotNull(child(users, "alice"));
        assertEquals(2, users.getRowCount());
        dump.sendDeInitRequest(null);
    }

    /** The browse of dbclient1's PostgreSQL agent lists its backup set, not the set's subclient, and asks for that set's id. */
    @Test
    public void aPostgresAgentBrowseListsItsBackupSets() {
        ClientRootNode2 root = new ClientRootNode2(new ClientNode(TestConsole.context(), "dbclient1", 10), 0, 0, true, false);
        root.populateClientRootNode2();
        CommNetTreeNode set = child(child(root, "PostgreSQL"), "defaultBackupSet");
        assertTrue(set instanceof PostgresBrowseBackupSetNode);
        assertEquals(15, ((PostgresBrowseBackupSetNode) set).getBackupSetId());
    }

    /** Clicks on the Selected cells of two files in the browse window's table tick them for restore, the first one too. */
    @Test
    public void clicksOnSelectedCellsTickTheirFiles() throws Exception {
        final FsBrowseBackupSetNode set = backupSet(0);
        final CommNetTreeNode docs = child(child(set, "C:"), "docs");
        docs.populate();
        final javax.swing.JFrame frame = new javax.swing.JFrame();
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            telnerex.components.JBrowseBExplorer explorer = new telnerex.components.JBrowseBExplorer(set, null);
            frame.add(explorer);
            frame.setSize(900, 400);
            frame.setVisible(true);
            explorer.getTree().getTree().setSelectionPath(new javax.swing.tree.TreePath(docs.getPath()));
            JTable table = explorer.getTable().getTable();
            for (int row : new int[] { 0, 2 }) { // budget.xls and plan.doc
                java.awt.Rectangle cell = table.getCellRect(row, 0, true);
                for (int id : new int[] { java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED })
                    table.dispatchEvent(new java.awt.event.MouseEvent(table, id, System.currentTimeMillis(), 0,
                            cell.x + 5, cell.y + cell.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
        javax.swing.SwingUtilities.invokeAndWait(frame::dispose);
        java.util.List<String> ticked = new java.util.ArrayList<String>();
        for (Object node : set.getBrowseNodes(new java.util.Vector()))
            ticked.add(((CommNetBrowseTreeNode) node).getSourcePath());
        assertEquals(java.util.Arrays.asList("C:\\docs\\budget.xls", "C:\\docs\\plan.doc"), ticked);
    }

    /** A full load (all pages at once, as a Notes document view loads) of a folder smaller than a page returns with its rows. */
    @Test
    public void aFullLoadOfAFolderSmallerThanAPageReturns() throws Exception {
        PagedBrowseNode docs = (PagedBrowseNode) child(child(backupSet(0), "C:"), "docs");
        Thread load = new Thread(docs::loadAllRemainingElements);
        load.setDaemon(true);
        load.start();
        load.join(10000);
        assertFalse("the full load still waits", load.isAlive());
        assertEquals(3, docs.getRowCount());
    }

    /** A backup set browsed under a client's own browse root, not a browse window's, lists its drives and has its icon. */
    @Test
    public void aBackupSetUnderAClientRootListsItsDrives() {
        telnerex.client.clientbrowse.ClientRootNode root = new telnerex.client.clientbrowse.ClientRootNode(
                new ClientNode(TestConsole.context(), "winclient1", 2), 33, false);
        root.setOptions(1, 1, 1, 0, false);
        FsBrowseBackupSetNode set = new FsBrowseBackupSetNode(new CommNetTreeNode(1, "defaultBackupSet", true));
        root.add(set);
        assertNotNull(child(set, "C:"));
        set.getTreeIcon();
    }

    /** A browse table node reloaded from its tree children shows them as its rows. */
    @Test
    public void aTableNodeReloadedFromItsTreeChildrenShowsThemAsRows() {
        final telnerex.cte.component.explorer.CommNetBrowseTreeNode file = new telnerex.cte.component.explorer.CommNetBrowseTreeNode("notes.txt");
        file.getProperties().addElement("notes.txt");
        telnerex.cte.component.explorer.CommNetBrowseTreeNode docs = new telnerex.cte.component.explorer.CommNetBrowseTreeNode("docs") {
            {
                add(file);
                loadData();
            }
        };
        assertSame(file, docs.getLogicalChildAt(0));
        assertEquals("notes.txt", docs.getValueAt(0, 0));
        assertEquals(file.getProperties(), docs.getData().get(0));
    }

    @Test
    public void pointInTimeLeavesOutLaterFiles() {
        // job 1 ended at 1765000300, job 2 at 1765200100: notes.txt came with job 2
        CommNetTreeNode docs = docs(1765100000);
        assertEquals(2, docs.getRowCount());
        assertNull(child(docs, "notes.txt"));
    }

    @Test
    public void pagesPastAThousandEntries() throws Exception {
        synchronized (TestConsole.server().data()) {
            CommCell data = TestConsole.server().data();
            Element many = data.add(CommCell.children(data.find("subclient", 1), "folder").get(0), "folder", "name", "many");
            for (int i = 0; i <= 1000; i++)
                data.add(many, "file", "name", String.format("f%04d", i), "size", "1", "mtime", "1765000000", "job", "1");
        }
        PagedBrowseNode many = (PagedBrowseNode) child(child(backupSet(0), "C:"), "many");
        many.populate();
        // a full first page makes the node ask for the count of entries, which gives the pages
        // (the count comes before the pages' states are made, so both are waited for)
        for (int i = 0; i < 100 && (many.getNumOfPages() < 2 || many.statesOfPages == null || many.statesOfPages.size() < 2); i++)
            Thread.sleep(100);
        assertEquals(2, many.getNumOfPages());
        assertEquals(1000, many.getRowCount());
        final java.util.List<Integer> told = new java.util.ArrayList<Integer>();
        many.addTableModelListener(e -> told.add(many.getRowCount()));
        many.setPage(1);
        for (int i = 0; i < 100 && many.isLoading(); i++)
            Thread.sleep(100);
        assertEquals(1, many.getRowCount());
        assertEquals("f1000", many.getLogicalChildAt(0).toString());
        // the table hears of the page once its row has come, and reads the row from that page
        assertEquals(Integer.valueOf(1), told.get(told.size() - 1));
        assertEquals("f1000", many.getValueAt(0, 1));
    }

    /** An item of the older form, whose time comes as text in 24-hour form, keeps a noon-hour time. */
    @Test
    public void anOlderFormItemKeepsItsNoonHour() throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeInt(0);
        out.writeBytes("11/24/2025 12:30:00 ");
        out.writeLong(1);
        out.writeInt(0);
        out.writeInt(0);
        out.writeInt(0);
        out.writeBytes("notes.txt");
        telnerex.net.GUIMessageIterator iterator = new telnerex.net.GUIMessageIterator(TestConsole.context(),
                new java.io.DataInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())), 2000, 1, bytes.size(), 0);
        telnerex.net.BrowseItem item = iterator.getBrowseItem(new telnerex.net.BrowseItem(), true);
        assertEquals("notes.txt", item.getName());
        assertEquals(new java.util.GregorianCalendar(2025, 10, 24, 12, 30).getTimeInMillis() / 1000, item.getModificationTime());
    }

    /** A folder's indexing data that came without its sizes reads them as 0. */
    @Test
    public void indexingDataWithoutSizesReadsZero() throws Exception {
        telnerex.msgs.IdxMetadata.IdxMetaData meta = (telnerex.msgs.IdxMetadata.IdxMetaData) telnerex.cte.common.xml.XMLDecoder
                .decode("<IdxMetadata_IdxMetaData><indexing fileCount=\"3\"/></IdxMetadata_IdxMetaData>");
        assertEquals(3, meta.getIndexing().getFileCount());
        assertEquals(0, meta.getIndexing().getFolderSize());
        assertEquals(0, meta.getIndexing().getFolderSizeForJob());
        assertEquals(0, meta.getDmPlatformFileId().getFileId());
    }

    /** Leaving the advanced options' copy precedence empty keeps it empty for OK to refuse; nothing throws. */
    @Test
    public void anEmptiedCopyPrecedenceLosesFocusQuietly() throws Exception {
        telnerex.cte.component.dock.IContext context = TestConsole.context();
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            BrowseOptionDialog options = new BrowseOptionDialog(context);
            BrowseOptionAdvancedDialog2 advanced = options.getAdvancedDialog();
            telnerex.cte.component.NumericTextField field = advanced.syncCopyPrecedence.getTextField();
            field.setNonNumericText("");
            field.focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
            assertTrue(advanced.syncCopyPrecedence.isInvalidValue());
            advanced.dispose();
            options.dispose();
        });
    }

    /** The browse options' time range: an end time unchecked is no end, and so no reason to refuse the range. */
    @Test
    public void anUncheckedEndTimeIsNotApplied() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            telnerex.cte.component.calender.TimeRangePanel range = new telnerex.cte.component.calender.TimeRangePanel(true, true, true);
            range.setStartTime(1765300020);
            range.setEndTime(1765000020);
            assertTrue(range.getEndTime() > 0);
            assertFalse(range.validateTimeRange());
            range.getEndTimeCb().setSelected(false);
            assertEquals(0, range.getEndTime());
            assertTrue(range.validateTimeRange());
        });
    }
}
