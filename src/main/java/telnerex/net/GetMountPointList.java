package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Vector;

/**
 * Asks a client for its volumes (mount points) and waits for the list: items
 * MOUNT_POINT_LIST_ITEM (2099) with the mount point names, then the end (type 8). An error reply
 * (2051 with a nonzero code) gives null and, when asked for, an error message.
 */
public class GetMountPointList extends ReplyWaiter implements CommCellAware {

    private static final long TIMEOUT = 120000;

    private IContext context = ASSIGNED;
    private boolean showErrorMessage;
    private Vector<String> mountPoints;
    private String error;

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
        expectReply();
        if (AbstractGUIServer.debug) {
            return mountPoints;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMountPointList(clientId, clientName, this);
        waitForReply(TIMEOUT);
        if (error != null) {
            if (showErrorMessage) {
                Utilities.showErrorMessage(error);
            }
            return null;
        }
        return mountPoints;
    }

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        if (iterator.getItemType() == GUIMessageConstants.MOUNT_POINT_LIST_ITEM) {
            mountPoints.add(iterator.getUTFString());
        } else if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
            IdNameItem result = iterator.getIdNameItem();
            if (result.getId() != 0) {
                error = result.getName();
            }
        }
    }

    protected void readFailed(IOException e) {
        error = e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
