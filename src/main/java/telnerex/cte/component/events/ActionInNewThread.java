package telnerex.cte.component.events;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 *  This class invokes the actionPerformed method in its own thread.
 *
 *
 **/
public abstract class ActionInNewThread extends AbstractAction{


    /**
     * Constructor
     */
    public ActionInNewThread(){
    }


    /**
     * Constructor, that takes a string as its name.
     */
    public ActionInNewThread(String name){
        super(name);
    }


    /**
     * Constructor, that takes a string as its name and an icon.
     */
    public ActionInNewThread(String name, Icon icon){
        super(name, icon);
    }


    /**
     * Here we load the activities that have to be performed when the button
     * is pressed
     *
     */
    public void actionPerformed(final ActionEvent event){

        // A new thread is started for every event, so the caller returns at once and
        // actionPerformedInNewThread runs away from it. Events that come quickly one after another
        // each get their own thread, so their work can overlap.
        Thread thread = new Thread(){

            public void run(){

                actionPerformedInNewThread(event);
            }
        };


        thread.start();
    }


    /**
     * Abstract method that must be overriden
     */
    public abstract void actionPerformedInNewThread(ActionEvent event);
}
