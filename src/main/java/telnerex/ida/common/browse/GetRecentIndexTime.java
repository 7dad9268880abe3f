/*
 * Asks the server for the most recent index time of a backup set up to a given time, and blocks
 * the constructor until the answer arrives. The constructor registers this object as observer of a
 * new message queue, hands the queue to the network thread, and sends message 15225 carrying the
 * backup set and time as two ints. It then waits on its own monitor. update receives replies,
 * stores the returned int in time, sets received and wakes the waiting constructor.
 */
package telnerex.ida.common.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

public class GetRecentIndexTime implements ObserverEx {
  /**
   * Starts as toTime and is replaced only by a matching data item, so an end-of-reply with no data
   * leaves toTime.
   */
  int time;
  boolean received = false;
  private IContext context = CommCellAware.ASSIGNED;

  public int getTime() {
    return time;
  }

  @Override
  public synchronized void update(Observable o, Object arg) {

    try {
      GUIMessageIterator msg = (GUIMessageIterator)arg;
      int subType = msg.getSubType();
      int msgType = msg.getType();
      // 8: end of reply
      if (msgType==8) {
        // End of reply wakes the constructor even when no data item came, so the wait cannot hang
        // once the exchange ends.
        received = true;
        notifyAll();
      }
      // 9: data reply
      if (msgType!=9)
        return;
      if (msg.next()) {
        int type = msg.getItemType();
        msg.getItemSize();
        // Only item type 15227 in subtype 15226 is accepted; anything else is logged and the
        // constructor keeps waiting.
        if ((type==15227) && (subType==15226)) {
          time = msg.readInt();
          received = true;
          notifyAll();
        }
        else {
          System.err.println("Error: Unexpected message received: type=subType="+subType+" itemType="+type);
        }
      }
    }
    catch (Exception e) {e.printStackTrace();}
  }

  public GetRecentIndexTime(IContext context, int backupset, int toTime) {
    this.context = context;
    MessageQueue mq = new MessageQueue(getContext());
    mq.addObserver(this);
    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);
    time = toTime;
    CXByteArrayOutputStream rawdata = new CXByteArrayOutputStream();
    UTFOuputStream buffer = new UTFOuputStream(rawdata);
    Logger.instance().println(new Object[] { "Sending message MSG_GET_MOST_RECENT_INDEX_TIME  = 15225 backupset=" + backupset + " time=" + toTime });
    try {
      buffer.writeInt(backupset);
      buffer.writeInt(toTime);
      new GUIMessage(getContext(), 15225, mq.getId(), rawdata).send();
    }
    catch (IOException ex) {
      Utilities.showErrorMessage(CVResourceBundle.getStringBank("CommonS", "Error7_Unable_to_fetch_global_filters"));
      // Lets the wait loop below exit at once when sending fails.
      received = true;
    }
    synchronized (this) {
      // Looping on received guards against spurious wakeups; interrupts are swallowed, so the
      // thread keeps waiting until a reply or end-of-reply.
      while (!received) {
        try {
          wait();
        }
        catch (InterruptedException e) {}
      }
    }
  }

  public IContext getContext() {
    return this.context;
  }
}
