/*
 * Base for paging table loaders that receive search results as observed network messages. update
 * dispatches on the message type: type 7 wakes a thread waiting on this object, type 9 appends the
 * message data as paged data, and type 8 refreshes the table model on the Swing event thread. stop
 * removes this observer from the network thread's command queue.
 */
package telnerex.features.supersearch;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CachedPagingLoader;
import telnerex.cte.util.Logger;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public abstract class OldSearchBaseResult<E> extends CachedPagingLoader<E> implements Observer, CommCellAware
{
    protected IContext context = CommCellAware.ASSIGNED;
    protected CvEntity appId;
    public OldSearchBaseResult(IContext context,CvEntity appId)
    {
        this.context = context;
        this.appId = appId;
    }
    
    /**
     * Synchronized, so the handlers run under this object's monitor; unknown message types are
     * ignored.
     */
    public synchronized void update(Observable messageQueue, Object msg)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) msg;
        switch (iterator.getType()) {
            case 7:
                handleCDRBegin();
                break;
            case 8:
                handleCDREnd();
                break;
            case 9:
                handleCDRData(iterator);
                break;
            default:
                break;
        }
    }
    
    protected void handleCDRBegin()
    {
        Object[] value = {"handleCDRBegin"};
        Logger.instance().println(value);
        // notify wakes one thread that is waiting on this object's monitor.
        releaseLock();
    }
    
    protected void handleCDRData(GUIMessageIterator iterator)
    {  
        Object[] value = {"handleCDRData"};
        Logger.instance().println(value);
        addPagedData(iterator.getData());
    }
    
    protected void handleCDREnd()
    {
        Object[] value = {"handleCDREnd"};
        Logger.instance().println(value);
        // The model refresh is queued on the Swing event thread instead of running on the thread
        // that called update.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                model.fireTableDataChanged();
            }
        });
    }
    
    public synchronized void releaseLock() {
        try {
            this.notify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bytes are read through a one-off GUIMessageIterator built with the given item type and
     * size.
     */
    protected BrowseItem getResultItemFromButes(byte[] bytes, int itemSize, int itemType) throws IOException
    {
        return new GUIMessageIterator(getContext(),new DataInputStream(new ByteArrayInputStream(bytes)), itemType, 1,itemSize,0).getBrowseItem();
    }
    
    public void stop()
    {
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
    }

    @SuppressWarnings("rawtypes")
    public List getFilterNames(String filterColumn)
    {
        // Returns null, so no filter names are offered.
        return null;
    }

    public IContext getContext()
    {
        return context;
    }


}
