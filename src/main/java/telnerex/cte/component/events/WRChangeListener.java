/*
 * Passes change events on to a change listener held only through a weak reference, so this wrapper
 * does not keep that listener reachable.
 */
package telnerex.cte.component.events;

import java.lang.ref.WeakReference;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implmentation of a weak reference change listener
 *
 **/
public class WRChangeListener
    extends
        WeakReference
    implements
        ChangeListener{


    /**
     * Constructor
     */
    public WRChangeListener(ChangeListener listener){

        super(listener);
    }



    public void stateChanged(ChangeEvent event){

        // The referent is read once into a local so the null check and the call use the same
        // object; a collected listener makes the event a no-op.
        Object listener = super.get();


        if (listener != null)
            ((ChangeListener)listener).stateChanged(event);
    }
}
