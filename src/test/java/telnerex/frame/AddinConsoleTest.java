/*
 * Runs the console as the mailbox add-in for one end-user session, set through the static
 * CX.ConsoleParams flags. The test adds a mailbox folder with one message under subclient 7, walks
 * the browse dialog's tree down to it, checks the message for restore, and submits the restore
 * through RestoreAction. It then checks the job the server recorded. The flags and the add-in's
 * client cache are shared with other tests, so the finally block resets both.
 */
package telnerex.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.CX;
import telnerex.TestConsole;
import telnerex.bizdata.DataServiceFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * The mailbox add-in console of an end user (-session=alee): NotesGUI asks for the user's
 * mailbox, the browse opens on it and a restore goes through NotesGUI.submiteRestore.
 */
public class AddinConsoleTest {

    /**
     * populate starts loading the children. This polls every 100 ms for up to about 5 s and
     * returns the node whether or not loading has ended.
     */
    private static CommNetTreeNode loaded(CommNetTreeNode node) throws InterruptedException {
        node.populate();
        for (int i = 0; i < 50 && node.isLoading(); i++)
            Thread.sleep(100);
        return node;
    }

    @Test
    public void endUserBrowsesAndRestoresTheMailbox() throws Exception {
        final IContext context = TestConsole.context();
        List<Element> jobs;
        synchronized (TestConsole.server().data()) {
            CommCell data = TestConsole.server().data();
            Element inbox = data.add(data.add(data.add(data.find("subclient", 7), "folder", "name", "MB"), "folder", "name", "Ann Lee"),
                    "folder", "name", "Inbox");
            data.add(inbox, "file", "name", "Welcome.msg", "size", "2048", "mtime", "1765000000", "job", "1");
            // Only the list's size is used afterwards, as the index the restore's job will take.
            jobs = data.all("job");
        }
        // Set before NotesGUI and the browse dialog are created, which read them; finally clears
        // them even when an assertion fails.
        CX.ConsoleParams.notesGui = true;
        CX.ConsoleParams.session = "alee";
        try {
            NotesGUI.instance(context).changeTime(null, null, null);
            final CommNetTreeNode[] root = new CommNetTreeNode[1];
            // The dialog is built on the event thread, its root is kept, and the dialog is
            // disposed without being shown.
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                BrowseOptionDialog dialog = new BrowseOptionDialog(context);
                root[0] = dialog.getRoot();
                dialog.dispose();
            });
            // Three levels down from the browse root is the mailbox folder.
            CommNetTreeNode mailbox = loaded((CommNetTreeNode) root[0].getChildAt(0).getChildAt(0).getChildAt(0));
            assertEquals("Ann Lee", mailbox.toString());
            CommNetTreeNode inbox = loaded(mailbox.getLogicalChildAt(0));
            // A browse node's text is the file name followed by a 0x12 separator and further
            // fields.
            assertTrue(inbox.getLogicalChildAt(0).toString().startsWith("Welcome.msg\u0012"));

            ((CommNetBrowseTreeNode) inbox.getLogicalChildAt(0)).toggleRestoreCheck();
            // RestoreAction opens a task dialog and waits on it, so it runs off the test thread.
            Thread restore = new Thread(() -> new RestoreAction((CommNetBrowseTreeNode) inbox).actionPerformed(null));
            restore.start();
            // Presses OK on any showing TaskDialog every 100 ms until a job is added or about 10 s
            // pass.
            for (int i = 0; i < 100 && TestConsole.server().data().all("job").size() == jobs.size(); i++) {
                Thread.sleep(100);
                for (java.awt.Window window : java.awt.Window.getWindows())
                    if (window instanceof TaskDialog && window.isShowing())
                        javax.swing.SwingUtilities.invokeAndWait(((TaskDialog) window)::doOK);
            }
            restore.join(5000);
            Element job = TestConsole.server().data().all("job").get(jobs.size());
            assertEquals("Restore", CommCell.attr(job, "type"));
            assertEquals("5", CommCell.attr(job, "client"));
        } finally {
            CX.ConsoleParams.notesGui = false;
            CX.ConsoleParams.session = null;
            // the add-in's client cache holds the user's clients only: the console makes a new one
            DataServiceFactory.getInstance(context).getDataServices().clear();
            ClientsNode.instance(context).repopulate();
        }
    }
}
