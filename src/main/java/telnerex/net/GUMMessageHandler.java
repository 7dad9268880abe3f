/*
 * Gathers GUIGUMMessage parts per context, keyed by sequence number. When a part of type
 * MSG_GUM_END arrives, the gathered list for that sequence number moves to a process queue and the
 * handler thread is woken. run waits on lockObject until the queue has work, then passes each list
 * to GUMMessageProtocolHandler.processMessage in arrival order. Instances come from
 * CommCellFactory, and startGUMMessageHandler starts the thread at most once. exit, which also
 * runs on application exit, clears the running flag and wakes the thread.
 */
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

@Singleton
public final class GUMMessageHandler extends Thread implements CommCellAware, RuntimeContext.ExitApplicationListener
{
    /**
     * Maps a sequence number to the parts received so far, in arrival order, until its end message
     * arrives.
     */
    private HashMap  gumMessageQueue  = new HashMap();  
    /**
     * Holds completed part lists in FIFO order; sender threads add to it and run removes from it.
     */
    private Vector   processQueue     = new Vector();

    private GUMMessageProtocolHandler protocolHandler = null;

    private boolean isThreadRunning  = true;
    /**
     * Monitor shared by the senders' notifyAll and run's wait.
     */
    private Object  lockObject       = new Object();
       
    @Override
    public void initCommCellAwareFields()
    {
        // The constructor calls this only after assigning context; before that, getContext would
        // return the ASSIGNED default.
        protocolHandler = new GUMMessageProtocolHandler(getContext());
    }
    
    private IContext context = CommCellAware.ASSIGNED;
    @Override
    public IContext getContext() {return this.context;}
    
	/**
	 * The thread runs in the commcell's thread group and is named after the context. Registering
	 * as an exit listener lets appExit stop the loop.
	 */
	GUMMessageHandler(IContext context)
	{
		super(CommCellRuntimeContext.instance(context).getThreadGroup(), context.toString());
        this.context = context;
        this.initCommCellAwareFields();
	    RuntimeContext.instance().addExitApplicationListener(this);
	}
    
    public static GUMMessageHandler instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(GUMMessageHandler.class);
    }
    
    public static void addGUMMessageToQueue(GUIGUMMessage p_gumMessage)
    {
       
        // A message without a context is logged and dropped.
        if(p_gumMessage.getContext() != null)
        {
            instance(p_gumMessage.getContext()).addToQueue(p_gumMessage);
        }
        else
        {
            Object [] logArgs = {"The GUM Message Handler is null"};
            Logger.instance().println(logArgs);
        }
    }
    
    private void addToQueue(GUIGUMMessage p_gumMessage)
    {
        // For example, parts with sqn 7 of types data, data, end become one list of three, end
        // message included.
        Integer sqnNo = new Integer(p_gumMessage.getSqn());
        ArrayList existingList = (ArrayList)gumMessageQueue.get(sqnNo);
        if(existingList == null)
        {
            existingList = new ArrayList();
            existingList.add(p_gumMessage);
            gumMessageQueue.put(sqnNo,existingList);
        }
        else
        {
            existingList.add(p_gumMessage);
        }
        
        // transfer complete: hand the collected messages over for processing
        if(p_gumMessage.getType() == GUIMessageConstants.MSG_GUM_END)
        {
            // Removing the entry lets the same sequence number start a new group later; the queued
            // list keeps its parts.
            gumMessageQueue.remove(sqnNo);
            Object [] logArgs = {"Adding to process queue, sqn=" + sqnNo};
            Logger.instance().println(logArgs);
            
            // Added before notifyAll so that the woken thread finds a non-empty queue.
            processQueue.add(existingList);
            // notify the lock so message handler can process the 
            // existing message in the processQueue
            
            synchronized(lockObject)
            {
                lockObject.notifyAll();
            }
            
            Object [] logArgs1 = {"Message Handler notified of new message."};
            Logger.instance().println(logArgs1);
            // The list stays queued either way; this only logs.
            if(!this.isAlive())
            {
                Object [] logArgs2 = {"The GUM Message Handler is not alive."};
                Logger.instance().println(logArgs2);
            }
        }
        
    }
    
    /**
        startGUMMessageHandler
        @params - context
        @return - void
        @desc - This method starts the thread if it is not already started.
      */
    public static synchronized void startGUMMessageHandler(IContext context)
    {
        // A null context is ignored. The NEW check avoids an IllegalThreadStateException from
        // starting twice, and synchronized keeps two callers from both seeing NEW.
        if(context == null)return;
        GUMMessageHandler instance = instance(context);
        if ( instance.getState() == Thread.State.NEW )
        {
            instance.start();
        }
    }
    
    /**
     * run
     * @params - none
     * @return - void
     * @desc - this method looks to process requests in the queue.
     */
    @Override
    public void run()
    {
        Object [] logArgs = {"Started GUM Message Handler"};
        Logger.instance().println(logArgs);
      
        while(this.isThreadRunning)
        {
            try
            {
                synchronized(this.lockObject)
                {
                    // Re-checks after every wakeup, so a wakeup with an empty queue waits again
                    // and a cleared flag ends the wait.
                    while(this.processQueue.size() == 0 && this.isThreadRunning)
                    {
                        this.lockObject.wait();
                    }
                }
                if(isThreadRunning)
                {
                    // The head is removed and processed outside the lock, so senders can queue and
                    // notify during processing.
                    protocolHandler.processMessage((ArrayList)
                                   this.processQueue.remove(0));
                }
            }
            catch(Exception e)
            {
                // Any exception, including an interrupt during wait, is logged. The loop ends only
                // when RuntimeContext is exiting. A list whose processing threw is already removed
                // and not retried.
                Object [] logArgs1 = {
                        "GUMMessageHandler::run ();Error in loop:"};
                Logger.instance().println(logArgs1);
                e.printStackTrace();
                if ( RuntimeContext.isExiting() )
                {
                    Object [] logArgs2 = {
                        "RuntimeContext isExiting::Exiting GUM Message Handler"};
                    Logger.instance().println(logArgs2);
                    break;
                }
                else
                {
                    Object [] logArgs2 = {"Continuing message processing"};
                    Logger.instance().println(logArgs2);
                }
            }
        }
    }

    /**
     * run is the only code in this class that waits on lockObject, so a single notify reaches it.
     */
    public void releaseLock()
    {
        synchronized(this.lockObject)
        {
             this.lockObject.notify();
        }
    } 
    
    private void stopRunning()
    {
        isThreadRunning = false;
    }
    
    public void exit()
    {
        // The flag is cleared before the wakeup, so the woken thread sees it and leaves both
        // loops.
        this.stopRunning();
        this.releaseLock();
    }

    @Override
    public void appExit()
    {
        exit();
    }    
        
}
