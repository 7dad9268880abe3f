package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * Asks for the entity of the disaster recovery backup set (MSG_GET_DR_APPID, 15942) and waits for
 * the reply MSG_RET_DR_APPID (15943), whose DR_APPID_ITEM (15934) carries it; backupsetId then
 * holds the DR backup set's id.
 */
public class MsgDrAppIdHandler implements ObserverEx, CommCellAware {

    private static final long TIMEOUT = 60000;

    private IContext context = ASSIGNED;
    private boolean done;

    /** The id of the DR backup set; 0 until the reply is read. */
    public int backupsetId;

    public MsgDrAppIdHandler(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    public synchronized void sendRequest() {
        done = false;
        if (AbstractGUIServer.debug) {
            return;
        }
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        try {
            dataBuffer.writeEndItem();
            dataBuffer.writeItemCount();
        } catch (IOException e) {
            e.printStackTrace();
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .send(this, GUIMessageConstants.MSG_GET_DR_APPID, byteArrayBuffer);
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
                if (iterator.getItemType() == GUIMessageConstants.DR_APPID_ITEM) {
                    backupsetId = iterator.getAppIdItem().getBackupsetId();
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
