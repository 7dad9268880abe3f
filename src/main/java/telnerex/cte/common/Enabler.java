package telnerex.cte.common;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import com.jgoodies.binding.value.ValueModel;

/**
 * Keeps a component and everything inside it enabled while a bound value is Boolean.TRUE, and
 * disabled otherwise.
 */
public class Enabler<T extends JComponent>
{
    protected final ValueModel model;

    public Enabler( ValueModel model )
    {
        this.model = model;
    }

    /**
     * Whether the component is enabled for the given value of the model.
     */
    protected boolean isEnabledFor( Object value )
    {
        return Boolean.TRUE.equals( value );
    }

    public void enable( final T component )
    {
        setEnabled( component, isEnabledFor( model.getValue() ) );
        model.addValueChangeListener( new PropertyChangeListener()
        {
            public void propertyChange( PropertyChangeEvent evt )
            {
                setEnabled( component, isEnabledFor( evt.getNewValue() ) );
            }
        } );
    }

    private static void setEnabled( Component component, boolean enabled )
    {
        component.setEnabled( enabled );
        if ( component instanceof Container )
        {
            for ( Component child : ( (Container) component ).getComponents() )
            {
                setEnabled( child, enabled );
            }
        }
    }
}
