/*
 * Passes list selection changes on to a listener held only through a weak reference, so this
 * wrapper does not keep that listener reachable.
 */
package telnerex.cte.component.events;

import java.lang.ref.WeakReference;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implmentation of a weak reference list selection listener
 *
 **/
public class WRListSelectionListener
    extends
        WeakReference
    implements
        ListSelectionListener{


    /**
     * Constructor
     */
    public WRListSelectionListener(ListSelectionListener listener){

        super(listener);
    }



    public void valueChanged(ListSelectionEvent event){

        // Reading the referent once means a listener collected between events just makes later
        // events no-ops.
        Object listener = super.get();


        if (listener != null)
            ((ListSelectionListener)listener).valueChanged(event);
    }
}
