/*
 * Logs in, changes passwords, and saves and restores the main window's state against the server
 * TestConsole starts. login fills a UserLoginData as a login request is sent and posts it with
 * secureUserLogin; the collector observer turns each reply into user ids in a queue that replyId
 * reads with a timeout. Password and single sign-on outcomes are compared as those ids. The
 * preference tests save the BaseFrame's state to the server, read it back through UserPref and
 * rebuild the docking layout from it.
 */
package telnerex.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.jidesoft.docking.DockingManager;

import telnerex.TestConsole;
import telnerex.controlpanel.userprefs.UserPref;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.frame.BaseFrame;
import telnerex.frame.FeaturePersistence;
import telnerex.frame.FrameLoader;
import telnerex.frame.UIPersistenceUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CVKeyAgreement;
import telnerex.net.GUIMessageIterator;

/** Start, login, password change and exit against the stand-in CommServe. */
public class SessionTest {

    /** The id of the reply's 2051 item: the user id on success, 0 when refused. */
    private static int replyId(BlockingQueue<Integer> replies) throws InterruptedException {
        // A reply missing after 20 seconds yields Integer.MIN_VALUE, which no expected id equals,
        // instead of a null that would fail on unboxing.
        Integer id = replies.poll(20, TimeUnit.SECONDS);
        return id == null ? Integer.MIN_VALUE : id;
    }

    private static Observer collector(final BlockingQueue<Integer> replies) {
        // The observer reads the whole reply and queues the id of each matching item; any failure
        // while reading queues Integer.MIN_VALUE so the waiting test still gets an answer.
        return new Observer() {
            public void update(Observable o, Object message) {
                GUIMessageIterator iterator = (GUIMessageIterator) message;
                try {
                    while (iterator.next()) {
                        if (iterator.getItemType() == 2051) {
                            replies.add(iterator.getIdNameItem().getId());
                        }
                    }
                } catch (Exception e) {
                    replies.add(Integer.MIN_VALUE);
                }
            }
        };
    }

    private static int login(String user, String password) throws InterruptedException {
        return login(user, password, null, 0);
    }

    /** A login as LoginFrame sends it; with a blob, a single sign-on one of the provider's domain. */
    private static int login(String user, String password, String blob, int providerId) throws InterruptedException {
        // Each login gets its own queue, so a late reply to an earlier call cannot be read as this
        // one's.
        BlockingQueue<Integer> replies = new ArrayBlockingQueue<Integer>(4);
        UserLoginData data = new UserLoginData();
        data.setUser(user);
        data.setPasswd(password);
        data.setLocaleName("en_US");
        // The start time from CVKeyAgreement goes with the login as its system time.
        data.setCvsystime(CVKeyAgreement.getStartTime());
        data.setSSOLogin(blob != null);
        if (blob != null) {
            // The blob text with the character \1 appended is sent as the single sign-on request
            // bytes, encoded in the platform's default charset.
            data.setSsoRequestByteArray((blob + "\1").getBytes());
            data.setProviderId(providerId);
            data.setProviderName("CORP");
        }
        TestConsole.guiServer().secureUserLogin(data, collector(replies));
        return replyId(replies);
    }

    @Test
    public void startConnectsAndLogsInToTheMainWindow() {
        // Calling server() is enough for the login flag, the main window and the CommCell name to
        // be set.
        TestConsole.server();
        assertTrue(RuntimeContext.isLoginSucessful);
        assertTrue(BaseFrame.isCreated());
        assertEquals("cs1", CommCellRuntimeContext.instance(TestConsole.context()).getCommCellName());
    }

    @Test
    public void wrongPasswordIsRefusedAndAChangedPasswordReplacesTheOld() throws Exception {
        // A wrong password is answered with 0.
        assertEquals(0, login("admin", "wrong"));
        BlockingQueue<Integer> replies = new ArrayBlockingQueue<Integer>(4);
        // The change passes the current password first; the test takes a reply id of 1 as success.
        TestConsole.guiServer().secureUserChangePassword("admin", "admin", "secret2", CVKeyAgreement.getStartTime(), collector(replies));
        assertEquals(1, replyId(replies));
        // After the change the old password is refused and the new one logs in.
        assertEquals(0, login("admin", "admin"));
        assertEquals(1, login("admin", "secret2"));
        // The password is set back to admin so later logins with the original pair work; the queue
        // is reused because its one earlier reply was already taken.
        TestConsole.guiServer().secureUserChangePassword("admin", "secret2", "admin", CVKeyAgreement.getStartTime(), collector(replies));
        assertEquals(1, replyId(replies));
    }

    /** Single sign-on: the blobs stand where the Windows-only WinSSO would hand them in. */
    @Test
    public void singleSignOnGoesOnWithAServerBlobThenLogsInTheProvidersUser() throws Exception {
        // The same user and ticket give different results for provider 2 and provider 1, and a
        // second ticket for provider 1 logs in user 1.
        assertEquals(0, login("CORP\\alice", "", "ticket-1", 2));
        assertEquals(-8, login("CORP\\alice", "", "ticket-1", 1));
        assertEquals(1, login("CORP\\alice", "", "ticket-2", 1));
    }

    @Test
    public void preferencesSavedOnExitComeBackAtTheNextLogin() {
        TestConsole.server();
        // Saving writes the preferences to the server, where loadPreferencesFromServer reads them
        // back as text.
        BaseFrame.instance().savePreferencesofBaseFrame();
        String preferences = UserPref.instance(TestConsole.context()).loadPreferencesFromServer();
        assertTrue(preferences, preferences.contains("UserPreferences"));
    }

    /** At the next start the saved layout shows the main window and brings back a saved pane whose feature is gone. */
    @Test
    public void savedLayoutShowsTheMainWindowWithItsPanes() throws Exception {
        TestConsole.server();
        final BaseFrame frame = BaseFrame.instance();
        final DockingManager docking = frame.getDockingManager();
        // the default layout's panes are made after the login; the save waits for the event viewer
        final String viewer = CVResourceBundle.getStringBank("S", "EVENT_VIEWER");
        // Panes are created after login, so the save waits up to ten seconds for a frame whose
        // name starts with the localized event viewer title.
        for (int i = 0; i < 100 && docking.getAllFrameNames().stream().noneMatch(k -> k.startsWith(viewer)); i++)
            Thread.sleep(100);
        frame.savePreferencesofBaseFrame();
        // The saved text is decoded into the UserPreferences singleton, whose last saved features
        // are the layout to restore.
        XMLDecoder.decode(UserPref.instance(TestConsole.context()).loadPreferencesFromServer(), UserPreferences.instance());
        final FeaturePersistence saved = UserPreferences.instance().getLastSavedFeatures();
        // Frame infos are mapped by key, the form FrameLoader is built from.
        final Map<String, LoaderContext.FrameInfo> infos = new HashMap<String, LoaderContext.FrameInfo>();
        for (LoaderContext.FrameInfo info : saved.getFrames()) {
            infos.put(info.getKey(), info);
        }
        // get() throws if the save held no event viewer frame, ending the test there.
        final String key = infos.keySet().stream().filter(k -> k.startsWith(viewer)).findFirst().get();
        SwingUtilities.invokeAndWait(() -> {
            // Removing the viewer pane and hiding the frame before loading makes both assertions
            // depend on the load: the frame must be shown again and the pane recreated through the
            // FrameLoader factory.
            docking.removeFrame(key);
            frame.setVisible(false);
            docking.setDockableFrameFactory(new FrameLoader(infos));
            try {
                UIPersistenceUtils.loadLayout(saved, docking, frame.getDockableBarManager(), frame.getWorkspace());
            } catch (Exception e) {
                // The Runnable cannot throw a checked exception, so a load failure is rethrown
                // unchecked and reaches the test through invokeAndWait.
                throw new IllegalStateException(e);
            }
        });
        assertTrue(frame.isVisible());
        assertNotNull(docking.getFrame(key));
    }
}
