package telnerex.cvmmInst.net;

import telnerex.cte.component.dock.IContext;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * The media management configuration requests of one CommCell (library and drive
 * configuration).
 */
public class GUIMMServer {

    /** Message that takes the media management configuration lock. */
    public static final int MSG_MM_LOCK_CONFIG = 11000;

    private static final Map<Integer, GUIMMServer> instances = new HashMap<Integer, GUIMMServer>();

    private final IContext context;

    private GUIMMServer(IContext context) {
        this.context = context;
    }

    public static synchronized GUIMMServer instance(IContext context) {
        GUIMMServer server = instances.get(context.getCommCellId());
        if (server == null) {
            server = new GUIMMServer(context);
            instances.put(context.getCommCellId(), server);
        }
        return server;
    }

    /**
     * Asks for the configuration lock: flag 1 asks, 3 takes it after the user confirmed, 0 gives
     * it back. The flag goes as the operation item 4001; the reply (a response item 2051) goes to
     * the observer, if any.
     */
    public void lockMMConfiguration(int flag, Observer observer) {
        MessageQueue messageQueue = new MessageQueue(context);
        int sqn = messageQueue.getId();
        if (observer != null)
            messageQueue.addObserver(observer);
        CommCellRuntimeContext.instance(context).getNetworkThread().addMessageQueue(messageQueue);
        CXByteArrayOutputStream bytes = new CXByteArrayOutputStream();
        UTFOuputStream data = new UTFOuputStream(bytes);
        try {
            data.writeIDItem(GUIMessageConstants.OPERATION_ITEM, flag);
            data.writeItemCount();
        } catch (IOException e) {
            e.printStackTrace();
        }
        new GUIMessage(context, MSG_MM_LOCK_CONFIG, sqn, bytes).send();
    }
}
