/*
 * Panel for restoring a database server's system databases, with a nested request that asks the
 * server for the service pack an instance had at a given time. That request's constructor builds
 * the items, sends MSG_GET_SP_INFO and blocks in waitForReply. readItem keeps the reply's service
 * pack item, and getServicePackInfo returns it, so it should be read only after construction has
 * finished.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ReplyWaiter;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

import javax.swing.JPanel;

/**
 * Restore of the system databases of a database server; its service pack query compares the
 * service pack of the backed-up server with the destination.
 */
public class SystemDatabaseRestorePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Asks for the service pack a database instance had at a time (MSG_GET_SP_INFO with
     * GET_SERVICE_PACK_INFO_ITEM) and waits for SERVICE_PACK_INFO_ITEM.
     */
    public static class GetServicePackInfo extends ReplyWaiter implements CommCellAware {

        /**
         * The limit passed to waitForReply, which caps how long the constructor blocks the calling
         * thread.
         */
        private static final long TIMEOUT = 60000;

        private IContext context = ASSIGNED;
        /**
         * The default item with id 0 is what getServicePackInfo returns when nothing arrived, for
         * example in debug mode, after a timeout, or when the reply has no service pack item.
         */
        private IdNameItem servicePack = new IdNameItem(0, "");

        public GetServicePackInfo(IContext context, int clientId, int appId, int instanceId, int time) {
            this.context = context;
            // In debug mode nothing is sent and the constructor returns at once, leaving the
            // default.
            if (AbstractGUIServer.debug) {
                return;
            }
            CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
            UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
            // Items go in this order: client, app type, instance, then the time carried in
            // GET_SERVICE_PACK_INFO_ITEM, followed by the end marker and the item count.
            try {
                dataBuffer.writeIDItem(GUIMessageConstants.CLIENT_ID_ITEM, clientId);
                dataBuffer.writeIDItem(GUIMessageConstants.APP_TYPE_ITEM, appId);
                dataBuffer.writeIDItem(GUIMessageConstants.INSTANCE_ITEM, instanceId);
                dataBuffer.writeIDItem(GUIMessageConstants.GET_SERVICE_PACK_INFO_ITEM, time);
                dataBuffer.writeEndItem();
                dataBuffer.writeItemCount();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The lock is held across both send and waitForReply, so the constructor does not
            // return until the wait ends.
            synchronized (this) {
                CommCellRuntimeContext.instance(context).getGUIServer()
                        .send(this, GUIMessageConstants.MSG_GET_SP_INFO, byteArrayBuffer);
                waitForReply(TIMEOUT);
            }
        }

        public IContext getContext() {
            return context;
        }

        public IdNameItem getServicePackInfo() {
            return servicePack;
        }

        protected void readItem(GUIMessageIterator iterator) throws IOException {
            // Other item types are ignored; if several service pack items arrive, the last one is
            // kept.
            if (iterator.getItemType() == GUIMessageConstants.SERVICE_PACK_INFO_ITEM) {
                servicePack = iterator.getIdNameItem();
            }
        }
    }
}
