/*
 * Exposes OGNL expressions over one bean as value models. Each model is created on first request
 * and cached by its expression string, so repeated getModel calls return the same instance and
 * keep its listeners. Reads and writes go straight to the bean, and only writes made through a
 * model fire a change event.
 */
package telnerex.cte.binder;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import java.util.HashMap;

import ognl.Ognl;
import ognl.OgnlException;

public class XPathPresentationModel extends Model {
	private Object bean;
	private HashMap<String, ValueModel> valueModels = new HashMap<String, ValueModel>();
	
	
	public XPathPresentationModel(Object bean) {
		this.bean = bean;
	}

	public ValueModel getModel(String field) {
		ValueModel valueModel = valueModels.get(field);
		if(valueModel == null) {
			valueModel = createValueModel(field);
			valueModels.put(field, valueModel);
		}
		return valueModel;
	}

	private ValueModel createValueModel(final String field) {
		return new AbstractValueModel() {
			@Override
			public Object getValue() {
				try {
					return Ognl.getValue(field, bean);
				} catch (OgnlException e) {
					e.printStackTrace();
				}
				return null;
			}
			@Override
			public void setValue(Object newValue) {
				// The old value is read before the write so the change event can carry it. No
				// event fires when OGNL throws.
				Object oldValue = getValue();
				try {
					Ognl.setValue(field, bean, newValue);
					fireValueChange(oldValue, newValue);
				} catch (OgnlException e) {
					e.printStackTrace();
				}
			}
		};
	}

}
