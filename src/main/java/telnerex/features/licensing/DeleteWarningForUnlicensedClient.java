/*
 * Decides whether deleting an unlicensed client needs a warning. loadAssociatedVirtualClients
 * sends the request and blocks while update, called with the replies, fills the list and finally
 * sets done. Callers then ask isWarningRequired, call showWarning and read isContinueDelete, in
 * that order. The list and the two status flags are guarded by this object's lock, which update
 * also uses to wake the waiting thread.
 */
package telnerex.features.licensing;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Frame;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;

/**
 * Before an unlicensed client is deleted: lists the virtual clients associated with it (generic
 * request "getAssociatedVirtualClients" with the client id; one id-name item each), which go with
 * it, and asks whether to continue.
 */
public class DeleteWarningForUnlicensedClient implements Observer {

    /**
     * Longest wait for the reply, in milliseconds (one minute).
     */
    private static final long TIMEOUT = 60000;

    private final IContext context;
    private final IdNameItem client;
    private final Frame owner;
    private final List<IdNameItem> virtualClients = new ArrayList<IdNameItem>();
    private boolean done;
    private boolean loadFailed;
    private boolean continueDelete;

    public DeleteWarningForUnlicensedClient(IContext context, IdNameItem client, Frame owner) {
        this.context = context;
        this.client = client;
        this.owner = owner;
    }

    /** Asks the CommServe for the associated virtual clients and waits for the answer. */
    public void loadAssociatedVirtualClients() {
        AbstractGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        // Without a GUIServer no request goes out and the method returns at once, leaving the list
        // empty.
        if (!(server instanceof GUIServer))
            return;
        ((GUIServer) server).request("getAssociatedVirtualClients", this, client.getId());
        long end = System.currentTimeMillis() + TIMEOUT;
        synchronized (this) {
            // Waits in one-second slices so the deadline is checked even if no notification
            // arrives; an interrupt ends the wait early.
            while (!done && System.currentTimeMillis() < end) {
                try {
                    wait(1000);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    public void update(Observable o, Object arg) {
        if (!(arg instanceof GUIMessageIterator))
            return;
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        try {
            // Only replies of type 9 carry items. In them, items 2052 and 2051 are skipped by
            // their size, and every other item is read as one virtual client.
            if (iterator.getType() == 9) {
                while (iterator.next()) {
                    if (iterator.getItemType() == 2052 || iterator.getItemType() == 2051) {
                        iterator.skip(iterator.getItemSize());
                    } else {
                        IdNameItem item = iterator.getIdNameItem();
                        synchronized (this) {
                            virtualClients.add(item);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            synchronized (this) {
                // A reply that cannot be read still counts, through isWarningRequired, as a reason
                // to warn.
                loadFailed = true;
            }
        }
        // Any reply type other than 7 or 9 ends the wait; those two leave it running, so several
        // item replies can arrive before the end.
        if (iterator.getType() != 7 && iterator.getType() != 9) {
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }

    /** True when virtual clients are, or may be, deleted along with the client. */
    public synchronized boolean isWarningRequired() {
        // The warning is needed when a read failed as well as when clients were found; with
        // neither, for example when no clients are associated, the delete needs no confirmation.
        return loadFailed || !virtualClients.isEmpty();
    }

    /** Names the virtual clients and asks whether to delete anyway. */
    public void showWarning() {
        StringBuilder names = new StringBuilder();
        synchronized (this) {
            for (IdNameItem item : virtualClients)
                names.append("\n").append(item.getName());
        }
        // The message is the warning text, a space, the client name, then one line per virtual
        // client.
        String message = CVResourceBundle.getStringBank("S", "DELETE_CLIENT_WITH_VIRTUAL_CLIENTS") + " " + client.getName()
                + names;
        // Only the Yes answer allows the delete; any other answer leaves continueDelete false.
        continueDelete = Utilities.showYesNoMessage(owner, message, CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION;
    }

    public boolean isContinueDelete() {
        return continueDelete;
    }
}
