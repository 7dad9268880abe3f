package telnerex.cte.binder;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

/**
 * Presentation model of a message bean that a BindingPanel binds its fields to; the value models
 * follow the bean's property changes.
 */
public class CVPresentationModel extends PresentationModel<Object>
{
    public CVPresentationModel( Object bean )
    {
        super( bean );
    }

    public CVPresentationModel( Object bean, ValueModel triggerChannel )
    {
        super( bean, triggerChannel );
    }
}
