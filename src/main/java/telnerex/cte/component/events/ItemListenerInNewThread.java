package telnerex.cte.component.events;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *  This class invokes the itemStateChanged method in its own thread.
 *
 **/
public abstract class ItemListenerInNewThread implements ItemListener{


    /**
     * Runs itemStateChangedInNewThread in a new thread
     */
    public void itemStateChanged(final ItemEvent e){

        // A new thread is started for every item event. The deselect and select events of a single
        // change may therefore run in either order.
        Thread thread = new Thread(){

            public void run(){

                itemStateChangedInNewThread(e);
            }
        };


        thread.start();
    }


    /**
     * Abstract method that must be overriden
     */
    public abstract void itemStateChangedInNewThread(ItemEvent e);
}
