package telnerex.controlpanel.userprefs;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * The console preferences of the logged-in user (window layout, navigation tabs, toolbar), kept
 * on the CommServe as one XML text: loaded after login and saved on exit. The reply to the load
 * request carries the text in its first item; an empty reply means no preferences yet.
 */
public final class UserPref implements ObserverEx, CommCellAware {

    /** The kind of preferences saved: those of the console window. */
    public static final int CONSOLE_PREFERENCES = 1;

    private static final long TIMEOUT = 60000;

    private static final Map<IContext, UserPref> instances = new HashMap<IContext, UserPref>();

    private IContext context = ASSIGNED;
    private String preferences;
    private boolean done;

    private UserPref(IContext context) {
        this.context = context;
    }

    public static synchronized UserPref instance(IContext context) {
        UserPref pref = instances.get(context);
        if (pref == null) {
            pref = new UserPref(context);
            instances.put(context, pref);
        }
        return pref;
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Asks the server for the saved preferences and waits for them.
     *
     * @return the preferences XML, or an empty string when none are saved.
     */
    public synchronized String loadPreferencesFromServer() {
        preferences = "";
        done = false;
        if (AbstractGUIServer.debug) {
            return preferences;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getUserPreferences(this);
        awaitEnd();
        return preferences;
    }

    /**
     * Stores the preferences XML on the server and waits for its end, so that an exit right after
     * does not close the connection before the server has them.
     */
    public synchronized void savePreferenceInServer(String xml) {
        if (AbstractGUIServer.debug) {
            return;
        }
        done = false;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().saveUserPreferences(CONSOLE_PREFERENCES, xml, this);
        awaitEnd();
    }

    private void awaitEnd() {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (!done && System.currentTimeMillis() < end) {
            try {
                wait(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    public synchronized void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                if (iterator.getItemType() != GUIMessageConstants.END_ITEM && preferences.length() == 0) {
                    preferences = iterator.getUTFString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (iterator.getType() == 8) {
            done = true;
            notifyAll();
        }
    }
}
