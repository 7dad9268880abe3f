package telnerex.cte.binder;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

/**
 * A CVPresentationModel whose property models hold the edits until the trigger commits them to
 * the bean (or flushes them).
 */
public class BufferedPresentationModel extends CVPresentationModel
{
    public BufferedPresentationModel( Object bean, ValueModel triggerChannel )
    {
        super( bean, triggerChannel );
    }

    @Override
    public AbstractValueModel getModel( String propertyName )
    {
        return getBufferedModel( propertyName );
    }
}
