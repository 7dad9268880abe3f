package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * <p>
 * Title: Singleton class AsyncMessageHandler
 * </p>
 * <p>
 * Description: Thread that collects async messages by sequence number and
 * hands completed ones to the protocol handler
 * </p>
 */
@Singleton
public final class AsyncMessageHandler extends Thread implements CommCellAware,
        RuntimeContext.ExitApplicationListener {
    /**
     * Builds the protocol handler from getContext(), so context must already hold the domain
     * context when this runs. The constructor assigns it just before the call.
     */
    public void initCommCellAwareFields() {
        protocolHandler = new AsyncMessageProtocolHandler(getContext());
    }

    private IContext context = ASSIGNED;

    public IContext getContext() {
        return context;
    }

    /*
     * A hashmap which will hold a sqn to messages mapping. It collects the
     * messages of one sequence until the end message arrives
     * */
    private HashMap asyncMessageQueue = new HashMap();

    /*
     * A vector to keep all the messages to be processed by the AsyncMessageHandler
     * */
    private Vector processQueue = new Vector();

    /*
     * Declare a reference to my protocolHandler class
     * */
    private AsyncMessageProtocolHandler protocolHandler = null;
    private boolean isThreadRunning = true;
    private Object lockObject = new Object ();

    /**
     * The thread joins the runtime thread group of its domain and is named after the domain
     * context. It registers for application exit so that appExit can stop the loop.
     */
    private AsyncMessageHandler(IContext _domainContext_) {
        super(CommCellRuntimeContext.instance(_domainContext_).getThreadGroup(),
                _domainContext_.toString());
        context = _domainContext_;
        initCommCellAwareFields();
        context = _domainContext_;
        RuntimeContext.instance().addExitApplicationListener(this);
    }

    /**
     * Static method to add a message to the queue of the single instance of
     * the AsyncMessageHandler
     *
     * @param _domainContext_
     * @param p_asyncMessage
     */
    public static void addAsyncMessageToQueue(IContext _domainContext_,
                                              GUIMessage p_asyncMessage) {
        // Routes the message to whatever instance the factory returns for this domain context.
        // Queueing never starts the thread, so nothing is processed until startAsyncMessageHandler
        // has run.
        AsyncMessageHandler instance = CommCellFactory
                .instance(_domainContext_).createInstance(
                        AsyncMessageHandler.class);
        instance.addToQueue(p_asyncMessage);
    }

    /**
     * @param p_asyncMessage which is of the type GUIMessage
     */

    private void addToQueue(GUIMessage p_asyncMessage) {
        // Messages are grouped by sequence number, so every message up to and including the end
        // marker lands in the same list. A sequence whose end marker never arrives stays in this
        // map.
        Integer sqnNo = new Integer(p_asyncMessage.getSqn());
        ArrayList existingList = (ArrayList) asyncMessageQueue.get(sqnNo);
        if (existingList == null) {
            existingList = new ArrayList();
            existingList.add(p_asyncMessage);
            asyncMessageQueue.put(sqnNo, existingList);
        } else
            existingList.add(p_asyncMessage);

        // type 8 ends a message sequence
        if (p_asyncMessage.getType() == 8) {
            // The completed list leaves the collection map before it is queued, so a later message
            // with the same sequence number starts a new list.
            asyncMessageQueue.remove(sqnNo);
            Logger.instance().println("Adding to process queue, sqn=" + sqnNo);
            processQueue.add(existingList);
            // Notifies under the lock after the list is added, so a handler waiting on an empty
            // queue wakes and finds it.
            synchronized (lockObject) {
                lockObject.notifyAll();
            }
            Logger.instance().println("Message Handler notified of new message.");
            if (!isAlive())
                Logger.instance().println("The Async Message Handler is not alive.");
        }
    }

    /**
     * Static method to start the single instance of the
     * AsyncMessageHandler
     *
     * @param _domainContext_
     * @return instance And the singleton
     */
    public static AsyncMessageHandler startAsyncMessageHandler(
            IContext _domainContext_) {
        AsyncMessageHandler instance = CommCellFactory.instance(
                _domainContext_).createInstance(AsyncMessageHandler.class);
        // Thread.start may be called only once. Later calls return the existing instance without
        // starting it again.
        if (instance.getState() == Thread.State.NEW)
            instance.start();
        return instance;
    }

    /*
      * Processes queued messages until stopped
      */
    @Override
    public void run() {
        Logger.instance().println("Started Async Message Handler");
        while (isThreadRunning) {
            try {
                // Waits only while the queue is empty. Wake-ups come from addToQueue or
                // releaseLock.
                synchronized (lockObject) {
                    if (processQueue.size() == 0 && isThreadRunning) {
                        lockObject.wait();
                    }
                }
		/*
		 * Extra cycles should not be added to process
		 * */
                if (isThreadRunning)
                    protocolHandler
                            .processAsyncMessage((ArrayList) processQueue.remove(0));
            } catch (Exception e) {
                Logger.instance().println("AsyncMessageHandler::run ();Error in loop:");
                e.printStackTrace();
                // An exception ends the thread only while the application is exiting. Otherwise
                // the loop goes on with the next list.
                if (RuntimeContext.isExiting()) {
                    Logger.instance().println("RuntimeContext isExiting::Exiting Async Message Handler");
                    return;
                } else
                    Logger.instance().println("Continuing message processing");
            }
        }
    }

    public void releaseLock() {
        synchronized (lockObject) {
            lockObject.notify();
        }
    }

    /**
     * Stops the message processing loop
     */
    public void stopRunning() {
        isThreadRunning = false;
    }

    /**
     * Clears the flag before notifying, so the woken thread sees the stop and processes no further
     * list.
     */
    public void selfExit() {
        stopRunning();
        releaseLock();
    }

    /**
     * Called on application exit through the listener registered in the constructor.
     */
    public void appExit() {
        selfExit();
    }
}
