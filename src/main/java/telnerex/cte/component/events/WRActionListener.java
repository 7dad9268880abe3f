package telnerex.cte.component.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;

/**
 * Implmentation of a weak reference action listener.
 *
 * <p>Be careful if you implement the equals in the passed
 * action listener. This will be overriden if the passed
 * ActionListener is wrapped in another WRActionListener</p>
 *
 * @see WRChangeListener
 * @see WRKeyListener
 * @see WRListSelectionListener
 * @see WRWindowListener
 *
 **/
public class WRActionListener
    extends
        WeakReference
    implements
        ActionListener{


    /**
     * Constructor
     */
    public WRActionListener(ActionListener listener){

        // Only a weak reference to the listener is kept. Once nothing else refers to it, it can be
        // collected, and from then on events are silently dropped.
        super(listener);
        hash = System.identityHashCode(listener);
    }


    /**
     * Hash code of the wrapped listener, kept after it is collected.
     */
    private final int hash;


    /**
     * Returns a hash code consistent with equals.
     */
    public int hashCode(){

        return hash;
    }


    /**
     * Dellegates the action listener
     */
    public void actionPerformed(ActionEvent event){

        Object listener = super.get();


        // A collected listener returns null here, and the event is ignored.
        if (listener != null)
            ((ActionListener)listener).actionPerformed(event);
    }


    /**
     * Compares two objects.
     */
    public boolean equals(Object object){

        Object listener = super.get();


        // A wrapper is always equal to itself. Two distinct wrappers are equal only when both still
        // hold the same listener object. A wrapper is also equal to the bare listener it wraps.
        if (object == this){

            return true;
        }
        else if (object instanceof WRActionListener){

            Object result = ((WRActionListener)object).get();


            // Once either referent has been collected, equality between distinct wrappers
            // fails.
            if (listener == null || result == null){

                return false;
            }
            else if (listener == result){

                return true;
            }
        }
        else if (listener == object){

            return true;
        }


        return false;
    }
}
