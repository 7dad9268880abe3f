/*
 * Requests and cancels locks through the context's GUI server and receives the replies as an
 * observer. The synchronized getLock overload and cancelLock send a request, then wait on this
 * object until update parses a reply and calls notify. lockHandle, the response id and text, and
 * the error message are written by update and read by the waiting caller after wake-up.
 * getLock(CommNetTreeNode) does not wait: it stores the handle returned by the server call and
 * reports true.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

public final class CommNetTreeNodeLock implements ObserverEx {


  //-----------------------
  //Member Variables
  //------------------------
  private boolean gotLock = false;
  /**
   * 0 means no lock; the waiting getLock reports success only when update has set a nonzero
   * handle.
   */
  private int lockHandle = 0;
  int responseId = -1;
  String responseText = null;
  int timeModified = -1;
  int capabilities = -1;
  String errorMessage = null;
  int seqNo = -1;

  /**
   * Starts as ASSIGNED and is replaced by the constructor and by each getLock call.
   */
  private IContext context = CommCellAware.ASSIGNED;

  //-----------------------
  //Constructor
  //-------------------------
  public CommNetTreeNodeLock(IContext newContext)
  {
      context = newContext;
  }


  public boolean getLock(CommNetTreeNode commNetTreeNode) {
    gotLock = false;
    context = commNetTreeNode.getContext();

    // The handle comes straight from the server call, and gotLock is not updated here.
    lockHandle = CommCellRuntimeContext.instance(getContext()).getGUIServer().lock(commNetTreeNode, this);
    return true;
  }

  public synchronized boolean getLock(IContext context, int type1, int id1, int type2, int id2,
                          int type3, int id3)
  {
        this.context = context;
        gotLock = false;
        lockHandle = 0;

        // The request is sent while this thread holds the monitor. Because update is synchronized,
        // a reply arriving before wait() cannot run notify until wait() releases the monitor.
        seqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().lock(type1, id1, type2, id2, type3, id3, this);


        try
        {
            // Blocks with no timeout until update handles a message of type 8 or 9.
            wait();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        // For example, a 2666 reply item carrying handle 0 yields false.
        if(lockHandle == 0){
            gotLock = false;
        }
        else{
            gotLock = true;
        }


        return gotLock;
  }

  public int getSequenceNumber()
  {
     return seqNo;
  }

  public String getLockErrorMessage()
  {
      return errorMessage;
  }


  public synchronized void update(Observable messageQueue, Object message)
  {
    GUIMessageIterator iterator = (GUIMessageIterator)message;
    // message types 8 and 9 wake up the waiting caller; others are ignored
    switch(iterator.getType())
    {
        case 8:break;
        case 9:
                try
                {

                    Object[] value = {"noOfItems=", iterator.getNoOfItems()};
                    Logger.instance().println(value);

                    while(iterator.next())
                    {
                        int type = iterator.getItemType();
                        int size = iterator.getItemSize();
                        value = new Object[]{"type=", type, ", size=", size};
                        Logger.instance().println(value);

                        // 2051 items give the response id and text that cancelLock returns. 2666
                        // items give the lock handle, time, capabilities and message. Any other
                        // item is skipped by its size so the iterator stays aligned.
                        if(type == 2051)
                        {
                        value = new Object[]{"ResponseItem"};
                        Logger.instance().println(value);
                        responseId = iterator.readInt();
                        responseText = iterator.getUTFString();
                        value = new Object[]{"responseText=", responseText};
                        Logger.instance().println(value);
                        }
                        else if(type == 2666)
                        {
                        value = new Object[]{"ResponseItem"};
                        Logger.instance().println(value);
                        lockHandle = iterator.readInt();
                        timeModified = iterator.readInt();
                        capabilities = iterator.readInt();
                        errorMessage = iterator.getUTFString();
                        value = new Object[]{"lockHandle = " + lockHandle};
                        Logger.instance().println(value);
                        value = new Object[]{"timeModified = " + timeModified};
                        Logger.instance().println(value);
                        value = new Object[]{"capabilities = " + capabilities};
                        Logger.instance().println(value);
                        value = new Object[]{"message = " + errorMessage};
                        Logger.instance().println(value);
                        }
                        else
                        {
                            iterator.skip(size);
                        }
                        // The progress is an integer percentage; for example, item 3 of 4 gives
                        // 75.
                        RuntimeContext.instance().getStatusBar().setProgress(100*iterator.getCurrentItemNo()/iterator.getNoOfItems());
                    }

                }catch(Exception excp)
                {excp.printStackTrace();}
                break;
        default:
                return;
    }
    // Also runs after a parse exception, so the waiter wakes with whatever fields were set before
    // it.
    notify();
    RuntimeContext.instance().getStatusBar().setProgress(0);
  }


  public int getLockHandle()
  {
    return lockHandle;
  }

  public void setLockHandle(int lock)
  {
      lockHandle = lock;
  }


  /**
   * Returns the response id and text from a 2051 item; if the reply had none, the values left from
   * an earlier reply, or -1 and null, are returned.
   */
  public synchronized IdNameItem cancelLock()
  {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(lockHandle, this);
        try
        {
            wait();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        return new IdNameItem(responseId, responseText);
  }

public IContext getContext()
  {
      return context;
  }
}
