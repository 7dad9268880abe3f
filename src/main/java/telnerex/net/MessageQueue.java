package telnerex.net;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Stands in for java.util.Observable with exactly one listener at a time. When that listener
 * reports itself as ObserverEx, it also holds back begin and type-9 messages and releases them in
 * order.
 */
public final class MessageQueue implements CommCellAware 
{
    private IContext context=ASSIGNED;

    /**
     * Returns the context in which this object is created.
     *      
     * @return  the context of this object.                    
     */     
    public IContext getContext() {
        return context;
    }

    public MessageQueue(IContext context)
    {	
        this.context= context;
    }

    /**
     * Passed as the Observable argument to update(), because this class is not itself an
     * Observable.
     */
    public static final Observable DUMMY_OBSERVABLE = new Observable() ;
    private boolean     changed  = false;
    private boolean     isObserverEx = false;
    private Observer    listener;
    private ArrayList   listOfMessages;
    private GUIMessage  beginMessage;
    private boolean     m_bIsCDRBeginReceived = false;
    private Object      message;

    // Observers that take over in order when nextObserver() is called
    private Vector<Observer> nextObservers;

    public boolean isCDRBeginReceived() {
        return m_bIsCDRBeginReceived;
    }

    public int getId()
    {
        // Identity hash code. MsgSelectiveDeletion sends this as the sequence number that ties its
        // request to this queue.
        return this.hashCode();
    }

    /**
     * Null is ignored. Without caching, each message goes out at once and notifyObservers wraps
     * it. With caching, type 7 is held, type 8 flushes the cache and then goes out itself, and
     * type 9 after a type 7 is collected until a flush.
     */
    public void put (GUIMessage newMessage){

        if(newMessage==null)
        {
            return;
        }

        if (isObserverEx) {
            switch (newMessage.getType()) {
                case 7:
                    //hold the CDR request as is
                    beginMessage = newMessage;
                    m_bIsCDRBeginReceived = true;
                    break;

                case 8:
                    sendCachedMessages();
                    sendInstantMessage(new GUIMessageIterator(newMessage));
                    break;

                case 9:
                    // Type 9 with no type 7 seen yet is not cached but forwarded alone.
                    if (!isCDRBeginReceived()) { 
                        sendInstantMessage(new GUIMessageIterator(newMessage));
                        break;
                    }		

                    if (listOfMessages == null) {
                        //create a small number of initial entries, it will grow if we need more.
                        listOfMessages = new ArrayList(4);
                    } 			                 
                    listOfMessages.add(newMessage);

                    // These four subtypes trigger a flush right away, and the batch includes this
                    // message.
                    if (newMessage.getSubType() == 1024 ||
                            newMessage.getSubType() == 1157 ||
                            newMessage.getSubType() == 15585 ||
                            newMessage.getSubType() == 1040) {

                        sendCachedMessages();
                    }

                    break;

                default:
                    //not a cached message so just forward as is
                    sendInstantMessage(new GUIMessageIterator(newMessage));
                    break;
            }
        }else {
            sendInstantMessage(newMessage);
        }
    }

    /**
     * The begin message always goes before the batch, and the batch goes out as one iterator. Both
     * are cleared, so a later flush cannot send them again.
     */
    private void sendCachedMessages() {
        if (beginMessage != null) {
            sendInstantMessage(new GUIMessageIterator(beginMessage));
            beginMessage = null;
        }

        if (listOfMessages != null) {
            sendInstantMessage(new GUIMessageIterator(getContext(), listOfMessages));
            listOfMessages = null;
        }
    }

    /**
     * Runs through the message field and the changed flag, because notifyObservers sends nothing
     * unless changed is set.
     */
    private void sendInstantMessage(Object newMessage) {
        message = newMessage;
        setChanged();
        this.processMessage();		
    }

    /**
     * Exceptions thrown by the listener are printed and swallowed, so the message is still cleared
     * and put() goes on. Does nothing when no message is pending.
     */
    public final void processMessage() {
        if (message != null) {
            try {
                notifyObservers (message);   			    
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            message = null;
        }		
    }


    /**
     * Adds an observer to the set of observers.
     */
    public final void addObserver(Observer o, Observer... nextObservers) {
        // Null is ignored and re-adding the same listener does nothing. A different listener
        // throws until deleteObserver or deleteObservers clears the current one.
        if (o == null) {
            return;
        }

        if (listener != null) {
            if (listener == o) {
                return;
            }
            throw new RuntimeException("An Observer has already been added to this MessageQuese Object.");
        }
        listener = o;

        // Any earlier follow-up list is dropped. Calling with no extra arguments leaves it as an
        // empty list.
        this.nextObservers = null;

        if (nextObservers != null) {
            this.nextObservers = new Vector<Observer>(Arrays.asList(nextObservers));
        }

        // Cached if Observer is ObserverEx

        if (listener instanceof ObserverIsEx) {
            isObserverEx = ((ObserverIsEx)listener).isObserverEx();
        }
        else {
            isObserverEx = listener instanceof ObserverEx;
        }
    }

    /**
     * Deletes an observer from the set of observers of this object.
     * Passing <code>null</code> to this method will have no effect.
     */
    public final synchronized void deleteObserver(Observer o) {
        // Only the current listener can be removed. Any cached begin message or batch is kept.
        if (listener == o) {
            listener = null;
            isObserverEx = false;
        }
    }

    /**
     * If this object has changed, as indicated by the
     * <code>hasChanged</code> method, then notify all of its observers
     * and then call the <code>clearChanged</code> method to
     * indicate that this object has no longer changed.
     */
    public final void notifyObservers() {
        notifyObservers(null);
    }

    /**
     * Optionally sets the changed flag and then notifies the observers.
     * This is required where the network thread needs to set the changed flag and notify the observers.
     */

    public final void notifyObservers(Object p_arg,
            boolean setChanged) 
    {

        if(setChanged)
        {
            setChanged();
        }

        notifyObservers(p_arg);
    }


    /**
     * If this object has changed, as indicated by the
     * <code>hasChanged</code> method, then notify all of its observers
     * and then call the <code>clearChanged</code> method to
     * indicate that this object has no longer changed.
     * <p>
     * Each observer is notified by calling the <code>update</code>
     * method of the observer, passing it this <code>Observable</code>
     * object and the argument <code>p_arg</code>.
     *
     * @param   p_arg   any object.
     * @see     java.util.Observable#clearChanged()
     * @see     java.util.Observable#hasChanged()
     * @see     java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public final void notifyObservers(Object p_arg) 
    {

        // short circuit: only notify if there really is a change
        if (!changed) {
            return ;
        }

        // after we reset it to false, changed operations will mark it again changed
        clearChanged();

        //wrap the p_arg in an iterator object if it's of type GUIMessage  
        if (p_arg instanceof GUIMessage) {
            p_arg = new GUIMessageIterator((GUIMessage)p_arg);
        }

        // Work on a local copy of the listener
        Observer tempListener = listener;
        if (tempListener != null) {

            // Special logic for xml summary GUM item. It needs only few attributes from GUM item. So, please do check tempListener class and act accordingly.
            invokeSpecialLogicForXMLSummaryItem(p_arg, tempListener);
            tempListener.update(DUMMY_OBSERVABLE, p_arg);

            if (Logger.instance().isLogging()) {
                //for a GUIMessageIterator we need to call isLogging, if false we do not log the message.
                //for all other message types we do log the message here.
                if (p_arg instanceof GUIMessageIterator) {	            	    	
                    // The iterator decides for itself whether to log. Every other argument type is
                    // always logged.
                    if (((GUIMessageIterator)p_arg).isLogging() == true) {
                        Logger.instance().log(Level.FINEST,this,"notifyObservers", new Object[]{"update was called on: ", tempListener.getClass()}) ;
                    }
                }
                else {
                    Logger.instance().log(Level.FINEST,this,"notifyObservers", new Object[]{"update was called on: ", tempListener.getClass()}) ;
                }
            }
        }
    }

    /**
     * Upo calling method several times, GUM message is reused and iterator is overwritten.
     * To differentiate this, copy used here.
     * 
     * @param p_arg            Param to be sent.
     * @param tempListener     Listener
     */
    private void invokeSpecialLogicForXMLSummaryItem(Object p_arg,
            Observer tempListener) {
        if (tempListener instanceof CommNetTreeNode || tempListener instanceof DataResponseObserver) {

            // The copy keeps the summary pass from moving the iterator that update() receives
            // next. Its logging is switched off, so only the main pass logs.
            GUIMessageIterator xmlSummaryIterator = ((GUIMessageIterator)p_arg).copy(); // to get separate iterator on same item; Please note that it acts as new item
            xmlSummaryIterator.disableAutoLogging();

            if (tempListener instanceof CommNetTreeNode) {
                CommNetTreeNode node = (CommNetTreeNode) tempListener;
                node.updateForXMLSummary(xmlSummaryIterator);
            } else if (tempListener instanceof DataResponseObserver) {
                DataResponseObserver responseObserver = (DataResponseObserver) tempListener;
                responseObserver.updateForXMLSummary(xmlSummaryIterator);
            }
        }
    }

    /**
     * Clears the observer list so that this object no longer has any observers.
     */
    public final synchronized void deleteObservers() {
        listener = null;
        isObserverEx = false;
    }

    /**
     * Marks this <tt>Observable</tt> object as having been changed; the
     * <tt>hasChanged</tt> method will now return <tt>true</tt>.
     */
    protected final synchronized void setChanged() {
        changed = true;
    }

    /**
     * Indicates that this object has no longer changed, or that it has
     * already notified all of its observers of its most recent change,
     * so that the <tt>hasChanged</tt> method will now return <tt>false</tt>.
     * This method is called automatically by the
     * <code>notifyObservers</code> methods.
     *
     * @see     java.util.Observable#notifyObservers()
     * @see     java.util.Observable#notifyObservers(java.lang.Object)
     */
    protected final synchronized void clearChanged() {
        changed = false;
    }

    /**
     * Tests if this object has changed.
     *
     * @return  <code>true</code> if and only if the <code>setChanged</code>
     *          method has been called more recently than the
     *          <code>clearChanged</code> method on this object;
     *          <code>false</code> otherwise.
     * @see     java.util.Observable#clearChanged()
     * @see     java.util.Observable#setChanged()
     */
    public final synchronized boolean hasChanged() {
        return changed;
    }


    /**
     * Returns the number of observers of this <tt>Observable</tt> object.
     *
     * @return  the number of observers of this object.
     */
    public synchronized int countObservers() {
        // At most one listener, so this is always 0 or 1.
        return listener == null ? 0 : 1 ;
    }

    /**
     * Checks if message caching is on.
     */
    public boolean isMessageCachingOn() {
        return isObserverEx;
    }

    /**
     * Returns current observer added to MsgQueue.
     */
    public Observer getObserver() {
        return listener;
    }

    /**
     * Opens next observer. If no next navigation found , returns false.
     */
    public boolean nextObserver() {

        // Takes follow-ups from the front and returns false once they run out. isObserverEx keeps
        // the value set for the first listener.
        if (nextObservers == null || nextObservers.size() == 0) return false;

        // Remove first observers and allocate
        listener = nextObservers.remove(0);
        return true;
    }

}
