package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

/**
 * Asks a client for its volumes (mount points) and waits for the list: items
 * MOUNT_POINT_LIST_ITEM (2099) with the mount point names, then the end (type 8). An error reply
 * (2051 with a nonzero code) gives null and, when asked for, an error message.
 */
public class GetMountPointList implements ObserverEx, CommCellAware {

    private static final long TIMEOUT = 120000;

    private IContext context = ASSIGNED;
    private boolean showErrorMessage;
    private Vector<String> mountPoints;
    private String error;
    private boolean done;

    public GetMountPointList(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    public void setShowErrorMessage(boolean showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }

    /**
     * @return the mount points of the client, or null when the request failed.
     */
    public synchronized Vector<String> getMountPointList(int clientId, String clientName) {
        mountPoints = new Vector<String>();
        error = null;
        done = false;
        if (AbstractGUIServer.debug) {
            return mountPoints;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMountPointList(clientId, clientName, this);
        long end = System.currentTimeMillis() + TIMEOUT;
        while (!done && System.currentTimeMillis() < end) {
            try {
                wait(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
        if (error != null) {
            if (showErrorMessage) {
                Utilities.showErrorMessage(error);
            }
            return null;
        }
        return mountPoints;
    }

    public synchronized void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                if (iterator.getItemType() == GUIMessageConstants.MOUNT_POINT_LIST_ITEM) {
                    mountPoints.add(iterator.getUTFString());
                } else if (iterator.getItemType() == 2051) {
                    IdNameItem result = iterator.getIdNameItem();
                    if (result.getId() != 0) {
                        error = result.getName();
                    }
                }
            }
        } catch (IOException e) {
            error = e.getMessage();
        }
        if (iterator.getType() == 8) {
            done = true;
            notifyAll();
        }
    }
}
