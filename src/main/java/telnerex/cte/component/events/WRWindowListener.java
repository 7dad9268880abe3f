/*
 * Passes each of the seven window events on to a window listener held only weakly, dropping the
 * event once that listener has been collected. Equality compares the wrapped listener by
 * reference, and the hash is fixed at construction, so wrappers stay usable as keys after
 * collection.
 */
package telnerex.cte.component.events;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.ref.WeakReference;

/**
 * Implmentation of a weak reference window listener
 *
 **/
public class WRWindowListener
    extends
        WeakReference
    implements
        WindowListener{

    /**
     * Identity hash of the wrapped listener, taken at construction; it never changes after the
     * referent is cleared, so a wrapper kept in a hash set does not move buckets. It equals the
     * listener's own hashCode only when the listener's class keeps the default.
     */
    private final int hash;


    /**
     * Constructor
     */
    public WRWindowListener(WindowListener listener){

        super(listener);
        hash = System.identityHashCode(listener);
    }


    public void windowClosing(WindowEvent event){

        Object listener = super.get();


        if (listener != null)
            ((WindowListener)listener).windowClosing(event);
    }



   public void windowOpened(WindowEvent event){

        Object listener = super.get();


        if (listener != null)
            ((WindowListener)listener).windowOpened(event);
    }



    public void windowClosed(WindowEvent event){

        Object listener = super.get();


        if (listener != null)
            ((WindowListener)listener).windowClosed(event);
    }



    public void windowIconified(WindowEvent event){

        Object listener = super.get();


        if (listener != null)
            ((WindowListener)listener).windowIconified(event);
    }



    public void windowDeiconified(WindowEvent event){

        Object listener = super.get();


        if (listener != null)
            ((WindowListener)listener).windowDeiconified(event);
    }



    public void windowActivated(WindowEvent event){

        Object listener = super.get();


        if (listener != null)
            ((WindowListener)listener).windowActivated(event);
    }



    public void windowDeactivated(WindowEvent event){

        Object listener = super.get();


        if (listener != null)
            ((WindowListener)listener).windowDeactivated(event);
    }


    /**
     * Checks for equality in the listener.
     */
    public boolean equals(Object object){

        // Checked before reading the referent, so a wrapper still equals itself after its listener
        // has been collected.
        if (this == object)
            return true;

        Object listener = super.get();


        if (object instanceof WRWindowListener){

            Object result = ((WRWindowListener)object).get();


            // Once either referent has been cleared, no match with another wrapper is possible.
            if (listener == null || result == null){

                return false;
            }
            else if (listener == result){

                return true;
            }
        }
        else if (listener == object){

            // A wrapper also equals the bare listener object it wraps, compared by reference
            // rather than through the listener's own equals.
            return true;
        }


        return false;

    }


    /**
     * Two wrappers around the same listener get the same identity hash, which keeps this
     * consistent with equals.
     */
    public int hashCode(){

        return hash;
    }
}
