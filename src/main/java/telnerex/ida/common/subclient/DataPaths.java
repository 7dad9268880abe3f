package telnerex.ida.common.subclient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ReplyWaiter;
import telnerex.sys.CommCellRuntimeContext;

/**
 * The data paths a storage policy offers a client, loaded from the server (getDataPaths): each
 * path starts with DATAPATH_ID_ITEM (9132) and names its media agent with MEDIA_AGENT_ITEM
 * (2048). The preferred path is the first one that is not a LAN path, else the first one.
 */
public class DataPaths extends ReplyWaiter implements CommCellAware {

    private static final long TIMEOUT = 120000;

    private final IContext context;
    private final IdNameItem storagePolicy;
    private final IdNameItem client;
    private final boolean allCopies;
    private final List<DataPath> paths = new ArrayList<DataPath>();
    private int pathId = -1;

    public DataPaths(IContext context, IdNameItem storagePolicy, IdNameItem client, boolean allCopies) {
        this.context = context;
        this.storagePolicy = storagePolicy;
        this.client = client;
        this.allCopies = allCopies;
    }

    public IContext getContext() {
        return context;
    }

    /** Asks the server for the data paths and waits for them. */
    public synchronized void loadDataPaths() {
        paths.clear();
        expectReply();
        CommCellRuntimeContext.instance(context).getGUIServer().getDataPaths(storagePolicy.getId(), client.getId(), allCopies, this);
        waitForReply(TIMEOUT);
    }

    public List<DataPath> getDataPaths() {
        return paths;
    }

    /** The first non-LAN path, else the first path; null when there is none. */
    public DataPath getPreferredDataPath() {
        for (DataPath path : paths) {
            if (!path.isLanDataPath()) {
                return path;
            }
        }
        return paths.isEmpty() ? null : paths.get(0);
    }

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        int type = iterator.getItemType();
        if (type == GUIMessageConstants.DATAPATH_ID_ITEM) {
            pathId = iterator.readInt();
        } else if (type == GUIMessageConstants.MEDIA_AGENT_ITEM) {
            paths.add(new DataPath(pathId, iterator.getIdNameItem(), client.getId()));
        } else {
            iterator.discard();
        }
    }
}
