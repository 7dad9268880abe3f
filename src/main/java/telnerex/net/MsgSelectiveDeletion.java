/*
 * Builds a selective-deletion request, sends it to the server and turns the reply into success or
 * an exception. send() registers a new MessageQueue, watched by a ResponseItemObserver, with the
 * network thread. It then writes the alert id and the writeToStream items into a byte buffer and
 * sends that buffer as one GUIMessage between CDR begin and end messages. After waitFor returns, a
 * response id of 0 raises SelectiveDeletionFailedException carrying the response name. The client
 * id, app type id and a non-null path array must be set before send or getNumberOfElements is
 * called.
 */
package telnerex.net;

import telnerex.bizdata.impl.AbstractDataService;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

/**
 *  This message is used to invoke selective deletion on the server.
 */
public class MsgSelectiveDeletion extends AbstractDataService {

    //	Deletion failed exception
    public static final class SelectiveDeletionFailedException extends Exception {

        public SelectiveDeletionFailedException() {
        }

        public SelectiveDeletionFailedException(String msg) {
            super(msg);
        }

        /**
         * Used by send to wrap an IOException raised while building or writing the request.
         */
        public SelectiveDeletionFailedException(Throwable t) {
            super(t);
        }
    }

    private int clientId;
    private int appTypeId;
    private String pathsToDelete[];
    public final static int SELCTIVE_DEL_BACKUP_PATH =   2335;
    private final static int INDEXED_DATA_SHREDDER   =   7302;
    /**
     * Stays 0 unless setAlertId is called before send, and is the first item written into the
     * request buffer.
     */
    private long alertId;

    public MsgSelectiveDeletion (IContext context){
        super(context);
    }

    public MsgSelectiveDeletion (IContext context, int clientId, int appTypeId, String pathsToDelete[]) {
        super(context);
        setClientId(clientId);
        setAppTypeId(appTypeId);
        setPathsToDelete(pathsToDelete);
    }

    public void send() throws SelectiveDeletionFailedException {
        // The id starts at 1, so send fails only if the id is 0 after waitFor; an item left
        // untouched counts as success.
        IdNameItem responseItem = new IdNameItem(1, "");
        ResponseItemObserver responseObserver = new ResponseItemObserver(this.getContext(), responseItem);
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(responseObserver);

        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);
        // getId returns the queue's hashCode, and the same value is used as the sequence number
        // for the CDR begin message, the request and the CDR end message.
        int seqNo = messageQueue.getId();
        try {
            Logger.instance().println("Selective deletion: msg start");
            CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
            UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
            dataBuffer.writeLongIDNameItem(19001, new LongIdNameItem(alertId, ""));
            this.writeToStream(dataBuffer);
            // The end marker and item count are written only after every item is in the buffer.
            dataBuffer.writeEndItem();
            dataBuffer.writeItemCount();
            Logger.instance().println("Selective deletion: msg end");
            CommCellRuntimeContext.instance(this.getContext()).getGUIServer().sendCDRBeginMessage(1060, seqNo);
            GUIMessage guiMessage = new GUIMessage(this.getContext(), 47, 1060, seqNo, byteArrayBuffer);
            guiMessage.sendSub(CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getSocketOutputStream());
            CommCellRuntimeContext.instance(this.getContext()).getGUIServer().sendCDREndMessage(1060, seqNo);
        } catch (IOException e) {
            throw new SelectiveDeletionFailedException(e);
        }

        waitFor(responseObserver);
        if(responseItem.getId() == 0) {
            throw new SelectiveDeletionFailedException(responseItem.getName());
        }
    }


    public int getNumberOfElements() {  
        // Counts three fixed items, one per path and one more; with two paths this gives 3+2+1=6.
        // A null path array makes this throw NullPointerException.
        return (3+pathsToDelete.length+(1));
    }

    public void writeToStream(UTFOuputStream dataBuffer) throws IOException {
        dataBuffer.writeIDItem(2009, clientId);
        Logger.instance().println("Selective deletion: client id = " + clientId);

        dataBuffer.writeIDItem(2230, appTypeId);
        Logger.instance().println("Selective deletion: app id = " + appTypeId);
        for(int i=0;i<pathsToDelete.length;i++)
        {
            Logger.instance().println("Selective deletion: path = " + pathsToDelete[i]);
            dataBuffer.writeNameItem(SELCTIVE_DEL_BACKUP_PATH, pathsToDelete[i]);
        }
        // Written after all the paths, always with the fixed value 1.
        dataBuffer.writeIDItem(INDEXED_DATA_SHREDDER,1);
    }

    public int getAppTypeId() {
        return appTypeId;
    }
    public void setAppTypeId(int appTypeId) {
        this.appTypeId = appTypeId;
    }
    public int getClientId() {
        return clientId;
    }
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }
    public String[] getPathsToDelete() {
        return pathsToDelete;
    }
    public void setPathsToDelete(String[] pathsToDelete) {
        this.pathsToDelete = pathsToDelete;
    }

    public void setAlertId(long alertId)
    {
        this.alertId=alertId;
    }

}
