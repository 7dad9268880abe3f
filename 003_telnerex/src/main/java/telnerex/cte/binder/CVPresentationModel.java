package telnerex.cte.binder;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueModel;

/**
 * Presentation model of a message bean whose property names may be paths into nested beans
 * ("subClient.subclientName"), read through XPathBeanAdapter.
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

    @Override
    protected BeanAdapter<Object> createBeanAdapter( ValueModel beanChannel )
    {
        return new XPathBeanAdapter( beanChannel );
    }
}
