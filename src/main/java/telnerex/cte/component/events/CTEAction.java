package telnerex.cte.component.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 *  A simple action which contains a model that sets the status of the control
 *  on which it's being applied to disabled. Once the action has been performed
 *  the action is re-enabled.
 *
 **/
public class CTEAction
    extends
        AbstractAction
    implements
        Observer{


    /** Action to be performed */
    private ActionListener action;


    /**
     * Action to which all calls are delegated, if set
     */
    private Action sourceAction;


    /** Counts the setEnabled calls, so actionPerformed can tell if performAction set the state */
    private int enabledChanges;


    /**
     * Constructor
     *
     * @param name of the action
     * @param action performed
     */
    public CTEAction(String name, ActionListener action){

        super(name);


        this.action = action;
    }


    /**
     * Constructor, that also takes a boolean that indicated if the
     * button is to be initially enabled
     */
    public CTEAction(String name, ActionListener action, boolean enabled){

        super(name);


        this.action = action;


        setEnabled(enabled);
    }


    /**
     * Constructor that takes only the name
     */
    public CTEAction(String name){

        super(name);
    }


    /**
     * The action calls it's set method with false as the parameter and then
     * it does the performAction. Before exiting the action the button will
     * be re-activated.
     *
     * @param event The action event
     * @see CTEAction#performAction
     */
    public void actionPerformed(ActionEvent event){

        // The action is disabled only while performAction runs on this thread. It is re-enabled
        // below even if performAction throws, unless the state was set while it ran.
        setEnabled(false);
        int changes = enabledChanges;

        try {
            performAction(event);
        } finally {
            // A state set meanwhile (by a selection listener, say) is kept.
            if (enabledChanges == changes)
                setEnabled(true);
        }
    }


    /**
     * Construct. Takes an action as a parameter and simple delegates all
     * the events to that action
     */
    public CTEAction(Action sourceAction){

        // Only this constructor sets sourceAction, and it passes no name to super. From then on
        // the values, the enabled flag and the property listeners all live in sourceAction, so
        // this action mirrors that one's state.
        this.sourceAction = sourceAction;
    }


    /**
     * The method that calls the ActionListener's performAction method
     */
    protected void performAction(ActionEvent event){

        // If both action and sourceAction are set, both run, with action first. With
        // CTEAction(String) neither is set, so nothing runs unless a subclass overrides this
        // method.
        if (action != null)
            action.actionPerformed(event);

        if (sourceAction != null)
            sourceAction.actionPerformed(event);
    }


    /**
     * Disables the action when the argument is this action's name, otherwise
     * enables it.
     */
    public void update(Observable observable, Object arg){

        // This is an identity comparison, not equals. A String that is equal to the name but a
        // different object enables the action.
        if (arg == getValue(Action.NAME))
            setEnabled(false);
        else
            setEnabled(true);
    }


    /**
     * Delegate method
     */
    public void addPropertyChangeListener(PropertyChangeListener listener){

        // Listeners go to sourceAction when one is set, so they hear the enabled and value changes
        // made through the delegate methods below.
        if (sourceAction != null)
            sourceAction.addPropertyChangeListener(listener);
        else
            super.addPropertyChangeListener(listener);
    }


    /**
     * Delegate method
     */
    public Object getValue(String key){

        if (sourceAction != null)
            return sourceAction.getValue(key);
        else
            return super.getValue(key);
    }


    /**
     * Delegate method
     */
    public boolean isEnabled(){

        if (sourceAction != null)
            return sourceAction.isEnabled();
        else
            return super.isEnabled();
    }


    /**
     * Delegate method
     */
    public void putValue(String key, Object newValue){

        if (sourceAction != null)
            sourceAction.putValue(key, newValue);
        else
            super.putValue(key, newValue);
    }


    /**
     * Delegate method
     */
    public void removePropertyChangeListener(PropertyChangeListener listener){

        if (sourceAction != null)
            sourceAction.removePropertyChangeListener(listener);
        else
            super.removePropertyChangeListener(listener);
    }


    /**
     * Delegate method
     */
    public void setEnabled(boolean newValue){

        enabledChanges++;
        if (sourceAction != null)
            sourceAction.setEnabled(newValue);
        else
            super.setEnabled(newValue);
    }
}
