package telnerex.cte.common;

import javax.swing.JComponent;

import com.jgoodies.binding.value.ValueModel;

/**
 * Disables a component and everything inside it whenever a bound value differs from the one given
 * (e.g. Disabler(inPlace, false) leaves the destination fields usable only while inPlace is false).
 */
public class Disabler<T extends JComponent> extends Enabler<T>
{
    private final Object enabledValue;

    public Disabler( ValueModel model, Object enabledValue )
    {
        super( model );
        this.enabledValue = enabledValue;
    }

    @Override
    protected boolean isEnabledFor( Object value )
    {
        return enabledValue == null ? value == null : enabledValue.equals( value );
    }

    public void disable( T component )
    {
        enable( component );
    }
}
