/*
 * Passes typed, pressed and released key events on to a key listener held only weakly, so
 * registering this wrapper does not keep that listener reachable.
 */
package telnerex.cte.component.events;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.ref.WeakReference;

/**
 * Implmentation of a weak reference key listener
 *
 **/
public class WRKeyListener
    extends
        WeakReference
    implements
        KeyListener{


    /**
     * Constructor
     */
    public WRKeyListener(KeyListener listener){

        super(listener);
    }



    public void keyTyped(KeyEvent event){

        // Each method reads the referent once, so the null check and the call see the same object;
        // events are silently dropped once it is collected.
        Object listener = super.get();


        if (listener != null)
            ((KeyListener)listener).keyTyped(event);
    }



    public void keyPressed(KeyEvent event){

        Object listener = super.get();


        if (listener != null)
            ((KeyListener)listener).keyPressed(event);
    }



    public void keyReleased(KeyEvent event){

        Object listener = super.get();


        if (listener != null)
            ((KeyListener)listener).keyReleased(event);
    }
}
