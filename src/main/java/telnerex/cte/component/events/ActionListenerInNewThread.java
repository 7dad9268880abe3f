package telnerex.cte.component.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An implementation of ActionListener that runs the actionPerformed method in
 * a new thread.
 *
 **/
public class ActionListenerInNewThread implements ActionListener{


    /** Delegate ActionListener */
    private ActionListener listener;


    /**
     * Constructor
     */
    public ActionListenerInNewThread(ActionListener listener){

        this.listener = listener;
    }


    /**
     * Here we do the action
     *
     * @param event The action event
     */
    public void actionPerformed(final ActionEvent event){

        // A new thread is started for every event, so the delegate runs away from the caller.
        // Calls for events that come close together can overlap.
        Thread thread = new Thread(){

            public void run(){

                listener.actionPerformed(event);
            }
        };


        thread.start();
    }
}
