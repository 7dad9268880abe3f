package telnerex.ida.common.subclient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

/**
 * The data paths a storage policy offers a client, loaded from the server (getDataPaths): each
 * path starts with DATAPATH_ID_ITEM (9132) and names its media agent with MEDIA_AGENT_ITEM
 * (2048). The preferred path is the first one that is not a LAN path, else the first one.
 */
public class DataPaths implements ObserverEx, CommCellAware {

    private static final long TIMEOUT = 120000;

    private final IContext context;
    private final IdNameItem storagePolicy;
    private final IdNameItem client;
    private final boolean allCopies;
    private final List<DataPath> paths = new ArrayList<DataPath>();
    private int pathId = -1;
    private boolean done;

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
        done = false;
        CommCellRuntimeContext.instance(context).getGUIServer().getDataPaths(storagePolicy.getId(), client.getId(), allCopies, this);
        long end = System.currentTimeMillis() + TIMEOUT;
        while (!done && System.currentTimeMillis() < end) {
            try {
                wait(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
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

    public synchronized void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                int type = iterator.getItemType();
                if (type == GUIMessageConstants.DATAPATH_ID_ITEM) {
                    pathId = iterator.readInt();
                } else if (type == GUIMessageConstants.MEDIA_AGENT_ITEM) {
                    paths.add(new DataPath(pathId, iterator.getIdNameItem(), client.getId()));
                } else {
                    iterator.discard();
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
