/*
 * Checks the main window's menus, toolbar, docking panes and File > New dialogs against the
 * running console and the CommServe from TestConsole. Most tests drive the MainMenuBar singleton
 * by firing ActionEvents whose command is the localized menu text, on the event thread through
 * invokeAndWait. They then inspect the frame, the dock manager or the server's data. Dialogs are
 * opened with invokeLater so the test thread stays free: next() finds the newly shown dialog by
 * polling Window.getWindows(), and answer() fills its text fields and clicks OK. The static field
 * answered links successive next() calls so the same dialog is not returned twice in a row.
 */
package telnerex.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.junit.Test;
import org.w3c.dom.Element;

import com.jidesoft.action.CommandBar;
import com.jidesoft.docking.DockingManager;

import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.components.CNBrowser;
import telnerex.components.NavigationFrame;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureEvent;
import telnerex.features.security.activedir.SecurityNode;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.BrowseRecoveryOptionsGetReq;
import telnerex.msgs.EVGui.BrowseRecoveryOptionsGetResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.toolbar.ToolbarStringBank;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SoftwareInstallation;
import telnerex.treenode.UsersNode;

/** The main window's jobs against the stand-in, and the rules they rest on. */
public class MainWindowTest {

    /** The status bar names the CommServe and the user; View > Tool Bar hides and shows the bar. */
    @Test
    public void views() throws Exception {
        TestConsole.server();
        List<String> status = new ArrayList<String>();
        // Collects every JLabel text in the status bar at any depth, so the check does not depend
        // on the bar's layout.
        labels(BaseFrame.instance().getStatusBar(), status);
        assertTrue(status.toString(), status.contains("cs1") && status.contains("admin"));
        final MainMenuBar menuBar = MainMenuBar.instance();
        // The bar is looked up by its docking name; two clicks on the menu item must hide it and
        // then show it again.
        CommandBar bar = CVDockableFrameManager.getInstance().getDockBarMgr().getDockableBar("Tool Bar");
        // doClick runs the item's listeners before it returns, so visibility can be checked as
        // soon as invokeAndWait returns.
        SwingUtilities.invokeAndWait(() -> menuBar.toolBar.doClick());
        assertFalse(bar.isVisible());
        SwingUtilities.invokeAndWait(() -> menuBar.toolBar.doClick());
        assertTrue(bar.isVisible());
    }

    /** The toolbar's back returns the navigator to the node selected before, home to the root. */
    @Test
    public void navigation() throws Exception {
        TestConsole.server();
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        final JTree tree = (JTree) find(CNBrowser.instance(), JTree.class);
        // Two selections in one task give back a history to unwind, from row 2 to row 1.
        SwingUtilities.invokeAndWait(() -> {
            tree.setSelectionRow(1);
            tree.setSelectionRow(2);
        });
        // Row 1's node is kept so the node that back selects can be compared by identity.
        Object first = tree.getPathForRow(1).getLastPathComponent();
        SwingUtilities.invokeAndWait(() -> menuBar.getBackAction().actionPerformed(null));
        assertSame(first, tree.getSelectionPath().getLastPathComponent());
        SwingUtilities.invokeAndWait(() -> menuBar.getHomeAction().actionPerformed(null));
        assertSame(tree.getModel().getRoot(), tree.getSelectionPath().getLastPathComponent());
    }

    /** Unchecking View > Tasks and View > Schedule Summary closes the panes they opened. */
    @Test
    public void viewPanesClose() throws Exception {
        TestConsole.server();
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        // Each pass clicks both items once, so the first pass opens the panes and the second
        // unchecks them; the empty invokeAndWait lets events the clicks queued run first.
        for (int i = 0; i < 2; i++) {
            SwingUtilities.invokeAndWait(() -> {
                menuBar.cnTasks.doClick();
                menuBar.scheduleSummary.doClick();
            });
            SwingUtilities.invokeAndWait(() -> { });
        }
        assertTrue(CVDockableFrameManager.getInstance().getDockMgr().getFrame(Feature.FeatureType.TASK.toString()).isHidden());
        assertFalse(Arrays.toString(BaseFrame.instance().getWorkspace().getDocumentNames()).contains("SCHEDULE_SUMMERY"));
    }

    /** Close All keeps the navigator and the Tasks pane; Reset Window Layout then opens one event viewer, not a second. */
    @Test
    public void closeAllAndResetLayout() throws Exception {
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        final java.util.Collection<String> frames = CVDockableFrameManager.getInstance().getDockMgr().getAllFrameNames();
        SwingUtilities.invokeAndWait(() -> {
            // The Tasks pane is turned on first so Close All has it to keep.
            menuBar.setFrameState(Feature.FeatureType.TASK.toString(), true);
            // The command is the localized label, which is the text actionPerformed dispatches on.
            menuBar.actionPerformed(new ActionEvent(menuBar, 0, CVResourceBundle.getStringBank("MenuS", "Close_All_Windows")));
            assertTrue(frames.toString(), frames.contains(NavigationFrame.KEY));
        });
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(frames.toString(), frames.contains(Feature.FeatureType.TASK.toString()));
            // Reset runs twice so the count below shows that a second reset adds no second event
            // viewer.
            menuBar.actionPerformed(new ActionEvent(menuBar, 0, CVResourceBundle.getStringBank("MenuS", "Reset_Window_Layout")));
            menuBar.actionPerformed(new ActionEvent(menuBar, 0, CVResourceBundle.getStringBank("MenuS", "Reset_Window_Layout")));
        });
        // Lets work queued by the resets run before the frames are counted.
        SwingUtilities.invokeAndWait(() -> { });
        // Event viewer frame keys begin with the localized label, so keys are counted by that
        // prefix.
        assertEquals(frames.toString(), 1, frames.stream().filter(k -> k.startsWith(CVResourceBundle.getStringBank("S", "EVENT_VIEWER"))).count());
    }

    /** Window > Next and Previous from the last and first frame with no document open step on without failing. */
    @Test
    public void nextAndPreviousWindowWithoutDocuments() throws Exception {
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        final DockingManager docking = BaseFrame.instance().getDockingManager();
        SwingUtilities.invokeAndWait(() -> {
            menuBar.actionPerformed(new ActionEvent(menuBar, 0, CVResourceBundle.getStringBank("MenuS", "Close_All_Windows")));
            // The visible keys are read after Close All, then Next is fired from the last frame
            // and Previous from the first, reaching both ends. The test passes if no exception
            // escapes; it needs at least one visible key.
            String[] keys = docking.getAllVisibleFrameKeys();
            docking.activateFrame(keys[keys.length - 1]);
            menuBar.actionPerformed(new ActionEvent(menuBar, 0, CVResourceBundle.getStringBank("MenuS", "Next_Window")));
            docking.activateFrame(keys[0]);
            menuBar.actionPerformed(new ActionEvent(menuBar, 0, CVResourceBundle.getStringBank("MenuS", "Previous_Window")));
        });
    }

    /** F5 on the summary lists what the CommServe gained since (a new user group). */
    @Test
    public void refresh() throws Exception {
        final SecurityNode security = SecurityNode.instance(TestConsole.context());
        // The node is expanded and populated first, so the refresh has loaded children to replace.
        SwingUtilities.invokeAndWait(() -> CNBrowser.instance().expandNode(security, true));
        security.populate();
        synchronized (TestConsole.server().data()) {
            // The group is added straight to the server's data, so only a refresh can bring it
            // into the console.
            TestConsole.server().data().add(TestConsole.server().data().root(), "usergroup", "name", "refreshed");
        }
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        SwingUtilities.invokeAndWait(() -> menuBar.actionPerformed(new ActionEvent(menuBar, 0, CVResourceBundle.getStringBank("S", "REFRESH"))));
        // The node's child list is polled for up to 10 s after the refresh.
        long end = System.currentTimeMillis() + 10000;
        while (!security.getChildVector().toString().contains("refreshed") && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertTrue(security.getChildVector().toString(), security.getChildVector().toString().contains("refreshed"));
    }

    /** A tab opened once the saved windows are loaded tells its feature it is active, on the event thread. */
    @Test
    public void tabActivatedOnTheEventThread() throws Exception {
        final CommNetTreeNode root = CommNetBrowserRootNode.instance(TestConsole.context());
        final CountDownLatch activated = new CountDownLatch(1);
        final boolean[] onEventThread = new boolean[1];
        final String[] name = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            // The listener is added before openDocument, so the activation event cannot be missed.
            SummaryFeature feature = new SummaryFeature(root);
            feature.addFeatureListener(event -> {
                if (event.getType() == FeatureEvent.Type.ACTIVATED) {
                    // The thread is recorded inside the callback, and the latch then lets the test
                    // thread read it.
                    onEventThread[0] = SwingUtilities.isEventDispatchThread();
                    activated.countDown();
                }
            });
            name[0] = BaseFrame.instance().getWorkspace().openDocument(feature, true);
        });
        // Waits at most 10 s; the document is closed before the thread flag is checked.
        assertTrue(activated.await(10, TimeUnit.SECONDS));
        SwingUtilities.invokeAndWait(() -> BaseFrame.instance().getWorkspace().closeDocument(name[0]));
        assertTrue(onEventThread[0]);
    }

    /** File > Properties keeps its F4 once the selected node's action is put in. */
    @Test
    public void propertiesKeepF4() throws Exception {
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        // setProperties gets a new item built on the current action; F4 must still be on the
        // default item afterwards.
        SwingUtilities.invokeAndWait(() -> menuBar.setProperties(new JMenuItem(menuBar.defaultPropertiesMenu.getAction())));
        assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0), menuBar.defaultPropertiesMenu.getAccelerator());
    }

    /** A properties dialog with a text title or a plain dialog owner keeps the context it is given. */
    @Test
    public void propertyDialogsKeepTheirContext() throws Exception {
        TestConsole.server();
        // Each lambda is its own IContext object, so assertSame shows each dialog returns the very
        // instance it was given.
        final telnerex.cte.component.dock.IContext context = () -> 0;
        SwingUtilities.invokeAndWait(() -> {
            JDialog owner = new JDialog(BaseFrame.instance());
            // Six constructors, three for each dialog class, cover a frame owner with a title, a
            // dialog owner alone and a dialog owner with a title. The (java.awt.Dialog) cast
            // selects the owner-only overload.
            for (telnerex.cte.component.dock.IContext given : new telnerex.cte.component.dock.IContext[] {
                    new telnerex.dialog.PropertyDialog2(context, BaseFrame.instance(), "text", false).getContext(),
                    new telnerex.dialog.PropertyDialog2(context, (java.awt.Dialog) owner).getContext(),
                    new telnerex.dialog.PropertyDialog2(context, owner, "text", false).getContext(),
                    new telnerex.dialog.PropertyDialog(context, BaseFrame.instance(), "text", false).getContext(),
                    new telnerex.dialog.PropertyDialog(context, (java.awt.Dialog) owner).getContext(),
                    new telnerex.dialog.PropertyDialog(context, owner, "text", false).getContext() }) {
                assertSame(context, given);
            }
            owner.dispose();
        });
    }

    /** Software > View Software of a client lists the packages installed on it. */
    @Test
    public void viewSoftware() throws Exception {
        final ClientNode client = TestConsole.client(2);
        // Opened with invokeLater so the test thread is free to find the dialog with next(), even
        // if opening it blocks until it closes.
        SwingUtilities.invokeLater(() -> new SoftwareInstallation(client).performAction(SoftwareInstallation.InstallAction.VIEW_SOFTWARE));
        final JDialog dialog = next();
        try {
            // The first table in the dialog; row 0, column 0 holds the first package's name.
            SwingUtilities.invokeAndWait(() -> assertEquals("Windows File System", ((JTable) find(dialog, JTable.class)).getValueAt(0, 0)));
        } finally {
            // Disposed in finally so a failed check does not leave a showing dialog for a later
            // next() to pick up.
            SwingUtilities.invokeAndWait(dialog::dispose);
        }
    }

    /** Help asks the CommServe for its about message. */
    @Test
    public void help() {
        // retrieve returns the about text, which must name the CommServe cs1.
        assertTrue(MainMenuBar.retrieve(TestConsole.context()).contains("cs1"));
    }

    /** The control panel's browse and recovery options are saved and read back. */
    @Test
    public void controlPanel() throws Exception {
        // Both options are written as 1 through the GUI server with no observer, then read back
        // with a direct request.
        CommCellRuntimeContext.instance(TestConsole.context()).getGUIServer().setBrowseAndRecoveryOptions(1, 1, null);
        BrowseRecoveryOptionsGetResp response = (BrowseRecoveryOptionsGetResp) XMLServerObject
                .getInstance(TestConsole.context()).requestServer(new BrowseRecoveryOptionsGetReq());
        assertEquals(1, response.getBro().getShowAgedData());
        assertEquals(1, response.getBro().getAlwaysUseExactIndex());
    }

    /** File > New > User creates the user, and the users node lists it. */
    @Test
    public void newUser() throws Exception {
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        SwingUtilities.invokeLater(() -> menuBar.userAction.actionPerformed(new ActionEvent(menuBar, 0, MenuBarAction.USER)));
        // The name and then the password fill the dialog's text fields in order.
        answer("tester", "secret");
        UsersNode users = UsersNode.instance(TestConsole.context());
        long end = System.currentTimeMillis() + 10000;
        // The users node is polled for up to 10 s for the new name.
        while (!names(users).contains("tester") && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertTrue(names(users).toString(), names(users).contains("tester"));
    }

    /** File > New > Storage Policy with retention days that are no number: refused, no policy is made. */
    @Test
    public void newStoragePolicyNeedsANumberOfDays() throws Exception {
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        SwingUtilities.invokeLater(() -> menuBar.userAction.actionPerformed(new ActionEvent(menuBar, 0, MenuBarAction.ARCHIVEGROUP)));
        // "3o" is not a number, so OK brings up a second dialog, which answer() with no values
        // closes with OK.
        answer("spTypo", "tape1", "3o");
        answer();
        synchronized (TestConsole.server().data()) {
            // No storage policy of that name may exist on the server.
            assertNull(TestConsole.server().data().findByName("storagepolicy", "spTypo"));
        }
    }

    /** The security node's reload after a new user group leaves the users node listing its users. */
    @Test
    public void usersListedAfterSecurityReload() {
        SecurityNode security = SecurityNode.instance(TestConsole.context());
        UsersNode users = UsersNode.instance(TestConsole.context());
        // Both nodes are populated before reloadChildren, so the reload replaces loaded state.
        security.populate();
        users.populate();
        security.reloadChildren();
        users.populate();
        assertTrue(names(users).toString(), names(users).contains("admin"));
    }

    /** Users loaded by a new user's reload before the security node was opened are listed once when it is. */
    @Test
    public void usersLoadedBeforeTheSecurityNodeListedOnce() throws Exception {
        SecurityNode security = SecurityNode.instance(TestConsole.context());
        UsersNode users = UsersNode.instance(TestConsole.context());
        // Clears the security node and marks it as not yet loaded, so the users node loads before
        // it.
        security.removeAll();
        security.setVirgin(true);
        users.reloadChildren();
        // Waits up to 10 s for the users' load to end before the security node is opened.
        for (int i = 0; i < 100 && users.isLoading(); i++) {
            Thread.sleep(100);
        }
        security.populate();
        users.populate();
        // Comparing the list's size with the size of a set of its names catches any name listed
        // twice.
        assertEquals(names(users).toString(), new HashSet<String>(names(users)).size(), names(users).size());
    }

    /** Tab in a File > New dialog moves the focus from the name to the password field. */
    @Test
    public void tabMovesToTheNextField() throws Exception {
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        SwingUtilities.invokeLater(() -> menuBar.userAction.actionPerformed(new ActionEvent(menuBar, 0, MenuBarAction.USER)));
        final JDialog dialog = next();
        final List<Component> fields = new ArrayList<Component>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                components(dialog, fields);
                // Keeps only text components, in tree order, so index 0 is the name field and
                // index 1 the password field.
                fields.removeIf(c -> !(c instanceof JTextComponent));
                fields.get(0).requestFocusInWindow();
            });
            // Waits up to 5 s for the name field to own focus, so the Tab starts from it.
            owner(fields.get(0));
            // A raw KEY_PRESSED Tab is dispatched to the field, and owner() polls for where the
            // focus moves.
            SwingUtilities.invokeAndWait(() -> fields.get(0).dispatchEvent(
                    new KeyEvent(fields.get(0), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_TAB, '\t')));
            assertSame(fields.get(1), owner(fields.get(1)));
        } finally {
            SwingUtilities.invokeAndWait(dialog::dispose);
        }
    }

    /** Waits up to 5 s for the focus to reach the component; the focus owner then. */
    private static Component owner(Component expected) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != expected && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // Returns whatever owns focus at the deadline, so a failing assertSame shows the actual
        // owner.
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }

    /** A name the CommServe refuses is reported, and the menu action returns (no reply is awaited for ever). */
    @Test
    public void refusedNewUser() throws Exception {
        final MainMenuBar menuBar = MainMenuBar.instance(TestConsole.context());
        SwingUtilities.invokeLater(() -> menuBar.userAction.actionPerformed(new ActionEvent(menuBar, 0, MenuBarAction.USER)));
        // "admin" already exists, so the server refuses it; the second answer() dismisses the
        // refusal message.
        answer("admin", "x");
        answer();
        final CountDownLatch free = new CountDownLatch(1);
        // A task queued now runs only once the event thread is free, so the latch shows the menu
        // action has returned.
        SwingUtilities.invokeLater(() -> free.countDown());
        assertTrue(free.await(10, TimeUnit.SECONDS));
        // No dialog may still be showing, so nothing is left waiting for input.
        for (Window window : Window.getWindows()) {
            assertFalse(window instanceof JDialog && window.isShowing());
        }
    }

    /** Properties of a listed user loads its values and saves a changed one; an empty password keeps the old. */
    @Test
    public void userProperties() throws Exception {
        final CommNetTreeNode operator = TestConsole.child(UsersNode.instance(TestConsole.context()), CommNetTreeNode.class, "operator");
        SwingUtilities.invokeLater(() -> operator.menuAction(Utilities.PROPERTIES));
        // Name, password and full name fill the fields in order; the empty password must leave the
        // stored one unchanged.
        answer("operator", "", "Ops");
        final Element user = TestConsole.server().data().find("user", 2);
        TestConsole.await(() -> "Ops".equals(user.getAttribute("fullName")));
        assertEquals("operator@localhost", user.getAttribute("email"));
        // The password is still the stored one, not the empty text that was submitted.
        assertEquals("operator", user.getAttribute("password"));
    }

    /** Tools > Add/Remove Software > Configuration shows the CommServe's update settings and saves a changed one. */
    @Test
    public void softwareConfiguration() throws Exception {
        SwingUtilities.invokeLater(() -> new SoftwareInstallation(TestConsole.context())
                .performAction(SoftwareInstallation.InstallAction.ADD_REMOVE_SOFTWARE_CONFIG));
        final JDialog dialog = next();
        SwingUtilities.invokeAndWait(() -> {
            JTable table = (JTable) find(dialog, JTable.class);
            // Row 2 is the downloadDaily setting; its value in column 1 is set to "1" before OK is
            // pressed.
            assertEquals("downloadDaily", table.getValueAt(2, 0));
            table.setValueAt("1", 2, 1);
            List<Component> all = new ArrayList<Component>();
            components(dialog, all);
            // OK is found by the look and feel's OK text, as in answer().
            all.stream().filter(c -> c instanceof AbstractButton && UIManager.getString("OptionPane.okButtonText")
                    .equals(((AbstractButton) c).getText())).forEach(c -> ((AbstractButton) c).doClick());
        });
        // The server keeps the settings as one string, which must end with the changed pair.
        TestConsole.await(() -> TestConsole.server().data().root().getAttribute("updateConfig").endsWith("downloadDaily=1"));
    }

    /** The Tools software menu: one action per entry in menu order, separators with an empty name. */
    @Test
    public void softwareActions() {
        List<AbstractAction> actions = new SoftwareInstallation(TestConsole.context()).getActions();
        // One action per InstallAction constant; indices 2 and 7 are separators, with empty names.
        assertEquals(SoftwareInstallation.InstallAction.values().length, actions.size());
        assertEquals(SoftwareInstallation.INSTALL_UPDATE, actions.get(0).getValue(AbstractAction.NAME));
        assertEquals("", actions.get(2).getValue(AbstractAction.NAME));
        assertEquals("", actions.get(7).getValue(AbstractAction.NAME));
    }

    /** A string bank constant without text in the (empty) bundle shows its name, never a blank. */
    @Test
    public void labelsFallBackToTheirNames() {
        // With no text for the key, getI18n gives the constant's name, and Event_Viewer comes back
        // with a space for the underscore.
        assertEquals("about", ToolbarStringBank.about.getI18n());
        assertEquals("Event Viewer", MenuStringBank.Event_Viewer.getI18n());
    }

    private static List<String> names(UsersNode users) {
        List<String> names = new ArrayList<String>();
        // Reads the logical children, so the names are what the node lists.
        for (int i = 0; i < users.getLogicalChildCount(); i++) {
            names.add(users.getLogicalChildAt(i).toString());
        }
        return names;
    }

    /**
     * Searches depth first and does not look inside a JLabel's own children.
     */
    private static void labels(Container container, List<String> texts) {
        for (Component c : container.getComponents()) {
            if (c instanceof JLabel) {
                texts.add(((JLabel) c).getText());
            } else if (c instanceof Container) {
                labels((Container) c, texts);
            }
        }
    }

    /**
     * The dialog next() returned last, skipped so the following call waits for a newer one. Only
     * one is remembered, so an older dialog left showing can be returned again.
     */
    private static Window answered;

    /** Fills the text fields of the option dialog that opens next, in order, and presses OK. */
    private static void answer(final String... values) throws Exception {
        final JDialog window = next();
        SwingUtilities.invokeAndWait(() -> {
            List<Component> all = new ArrayList<Component>();
            components(window, all);
            int next = 0;
            // Values go to the text components in tree order; extra fields keep their text and
            // extra values are ignored.
            for (Component c : all) {
                if (c instanceof JTextComponent && next < values.length) {
                    ((JTextComponent) c).setText(values[next++]);
                }
            }
            // Every button whose text equals UIManager's OK text is clicked, so the match follows
            // the look and feel.
            for (Component c : all) {
                if (c instanceof AbstractButton && UIManager.getString("OptionPane.okButtonText").equals(((AbstractButton) c).getText())) {
                    ((AbstractButton) c).doClick();
                }
            }
        });
    }

    /** The dialog that opens next. */
    private static JDialog next() throws Exception {
        // Polls every 100 ms for up to 10 s; any showing JDialog other than the one last returned
        // counts.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && window != answered) {
                    answered = window;
                    return (JDialog) window;
                }
            }
            Thread.sleep(100);
        }
        // assertNotNull on null fails with "no dialog", so the return after it is never reached.
        assertNotNull("no dialog", null);
        return null;
    }

    /**
     * First component of the type in depth-first order, or null.
     */
    private static Component find(Container container, Class<?> type) {
        List<Component> all = new ArrayList<Component>();
        components(container, all);
        for (Component c : all) {
            if (type.isInstance(c)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Adds each component before its children, so the list comes out in pre-order.
     */
    private static void components(Container container, List<Component> all) {
        for (Component c : container.getComponents()) {
            all.add(c);
            if (c instanceof Container) {
                components((Container) c, all);
            }
        }
    }
}
