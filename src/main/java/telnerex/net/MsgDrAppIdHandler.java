package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

/**
 * Asks for the entity of the disaster recovery backup set (MSG_GET_DR_APPID, 15942) and waits for
 * the reply MSG_RET_DR_APPID (15943), whose DR_APPID_ITEM (15934) carries it; backupsetId then
 * holds the DR backup set's id.
 */
public class MsgDrAppIdHandler extends ReplyWaiter implements CommCellAware {

    private static final long TIMEOUT = 60000;

    private IContext context = ASSIGNED;

    /** The id of the DR backup set; 0 until the reply is read. */
    public int backupsetId;

    public MsgDrAppIdHandler(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    public synchronized void sendRequest() {
        expectReply();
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
        waitForReply(TIMEOUT);
    }

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        if (iterator.getItemType() == GUIMessageConstants.DR_APPID_ITEM) {
            backupsetId = iterator.getAppIdItem().getBackupsetId();
        }
    }
}
