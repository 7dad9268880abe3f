/*
 * Asks the server for the restore clients of a client, application type and instance, and blocks
 * the caller until the full reply has arrived. A request creates a MessageQueue whose id becomes
 * the sequence number, stores an empty result vector under it in retVectors, adds the queue to the
 * network thread with this object as observer, and sends begin, data and end messages. update then
 * fills that vector from data replies. On the end reply it removes the entry and notifies, which
 * lets the waiting call return the vector.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

public class GetRestoreClients implements ObserverEx {

    /**
     * The context to which this request handler belongs.
     */
    private IContext context = CommCellAware.ASSIGNED ;

    public IContext getContext() {
        return context;
    }

    /**
     * Holds the single instance; instance creates it with the first context it receives, and later
     * calls return it unchanged whatever context they pass.
     */
    static GetRestoreClients self = null;

    private GetRestoreClients(IContext context) {
        this.context = context;
    }

    public static synchronized GetRestoreClients instance(IContext _context_) {
        if (self == null) {
            self = new GetRestoreClients( _context_);
        }

        return self;
    }

    public synchronized Vector getRestoreClients(int clientId, int appTypeId,
        String instanceName) {
        // Passes 0 as the data set type.
        return getRestoreClients(clientId, appTypeId, instanceName, 0);
    }



    public synchronized Vector getRestoreClients(int clientId, int appTypeId,
                                                 String instanceName, int dataSetType) {
        // Wraps the instance name in an IdNameItem with id 0.
        return getRestoreClients(clientId, appTypeId, new IdNameItem(
            0, instanceName), dataSetType);
    }


    /**
     * Synchronized, but wait() lets another request in while this one waits, so each request's
     * replies go to its own vector, kept under its sequence number until its end message.
     */
    public synchronized Vector getRestoreClients(int clientId, int appTypeId,
        IdNameItem instanceEntity, int dataSetType) {
        // Returned to the caller holding IdIdNameItem entries and, for 9015 items, plain strings,
        // so its element types are mixed.
        Vector retVector = new Vector();

        // In debug mode nothing is sent and the empty vector comes back at once.
        if( AbstractGUIServer.debug)
            return retVector;

        MessageQueue messageQueue = new MessageQueue(
            GetRestoreClients.this.getContext());
        int sqn = messageQueue.getId();
        // The vector is stored before the queue joins the network thread and before any message is
        // sent, so replies for this sequence number find it.
        retVectors.put(sqn, retVector);
        messageQueue.addObserver(this);
        CommCellRuntimeContext.instance( GetRestoreClients.this.getContext()).getNetworkThread().addMessageQueue(messageQueue);
        GUIMessage msg;

        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);

        try {
            // The payload is an int, then the id items and an id-name item, closed by an end item;
            // an IOException is printed and the messages are still sent with whatever was written.
            dataBuffer.writeInt(5);
            dataBuffer.writeIDItem(2230, appTypeId);
            dataBuffer.writeIDItem(4105, clientId);
            dataBuffer.writeIDNameItem(2011,
                                       instanceEntity);
            dataBuffer.writeIDItem(2430, dataSetType);
            dataBuffer.writeEndItem();

            Logger.instance().println(new Object[] {
                                      "appTypeId=" + appTypeId +
                                      ", clientId=" + clientId +
                                      ", instanceName=" + instanceEntity +
                                      ", flag=" + dataSetType});
        } catch (IOException e) {
            e.printStackTrace();
        }

        //*************** Sending the request start ************//
        msg = new GUIMessage(GetRestoreClients.this.getContext(), 46,
                             2642, sqn,
                             new byte[] {});
        msg.sendSub();

        //*************** Sending the request data ************//
        msg = new GUIMessage(GetRestoreClients.this.getContext(), 47,
                2642, sqn,
                             byteArrayBuffer.toByteArray());
        msg.sendSub();

        //*************** Sending the request end ************//
        msg = new GUIMessage(GetRestoreClients.this.getContext(), 48,
                             2642, sqn,
                             new byte[] {});
        msg.sendSub();
        try {
            // The caller blocks here until update has taken this request's end message. wait()
            // releases this monitor, so update can notify. There is no timeout.
            while (retVectors.containsKey(sqn))
                wait();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        return retVector;
    }

    /**
     * Keyed by sequence number; an entry exists from the start of a request until its end reply,
     * and its removal is the signal the waiting loop tests.
     */
    private final Map<Integer, Vector> retVectors = new Hashtable<Integer, Vector>();

    /**
     * Synchronized because notifyAll must hold this object's monitor; it wakes every waiting
     * request, and each one rechecks whether its own sequence number is gone.
     */
    synchronized void releaseLock() {
        try {
            notifyAll();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }



    /**
     * Not synchronized; retVectors is a Hashtable, so each get and remove is synchronized on its
     * own. Only replies with subtype 2643 are handled: type 8 ends the request and type 9 carries
     * data.
     */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        Vector retVector = retVectors.get(iterator.getSqn());
        if (iterator.getSubType() == 2643) {
            switch (iterator.getType()) {
            case 8:
                RuntimeContext.instance().setProgress(0);
                RuntimeContext.resetStatusMessage();
                // Removing the entry before notifying makes the waiting loop's condition false
                // when the caller wakes.
                retVectors.remove(iterator.getSqn());
                releaseLock();
                break;
            case 9:
                // A 2641 item pairs with the client from the most recent 2640 item in the same
                // message, so a 2640 item must come before it.
                IdNameItem clientIdName = null;
                try {
                    Logger.instance().println(new Object[] {
                        "noOfItems=" + iterator.getNoOfItems()});            
                    RuntimeContext.setResponseStatusMessage();

                    while (iterator.next()) {
                        switch (iterator.getItemType()) {
                        case 2641:
                            int resAppId = iterator.readInt();
                            Logger.instance().println(new Object[] {
                                "RESTORE_APP_ITEM=2641" +
                                ", id=" + resAppId});            
                            retVector.addElement(new IdIdNameItem(resAppId,
                                clientIdName.getId(),clientIdName.toString()));
                            break;
                        case 2640:
                            clientIdName = iterator.getIdNameItem();
                            Logger.instance().println(new Object[] {
                                "RESTORE_CLIENT_ITEM=2640" +
                                ", id=" + clientIdName.getId() +
                                ", name=" + clientIdName.getName()});                            
                            break;
                        case 9015:
                           String mailBoxName = iterator.getUTFString();
                           retVector.addElement(mailBoxName);
                           break;
                        }

                        // Progress is the share of items read, in percent; for example, item 3 of
                        // 12 gives 100*3/12 = 25, and integer division rounds down.
                        RuntimeContext.instance().setProgress(100 *
                            iterator.getCurrentItemNo() / iterator.getNoOfItems());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }




}
