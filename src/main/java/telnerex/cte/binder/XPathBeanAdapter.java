package telnerex.cte.binder;

import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueModel;

import ognl.Ognl;
import ognl.OgnlException;

/**
 * A BeanAdapter that resolves property names containing dots as OGNL
 * expressions against the bean (e.g. "subClient.subclientName").
 */
public class XPathBeanAdapter extends BeanAdapter {
	public XPathBeanAdapter(Object bean) {super(bean);}

	public XPathBeanAdapter(ValueModel bean) {super(bean);}

	@Override
	protected SimplePropertyAdapter createPropertyAdapter(String propertyName, String getterName, String setterName) {
		// Only dotted names are evaluated by OGNL. Plain names keep the normal getter and setter
		// lookup.
		if(propertyName.contains(".")) return new XPathPropertyAdapter(propertyName);
		else return super.createPropertyAdapter(propertyName, getterName, setterName);
	}
	
	public class XPathPropertyAdapter extends SimplePropertyAdapter {
		private String propertyName;

		public XPathPropertyAdapter(String property) {
			// No accessor names are passed, because reads are resolved by OGNL against the bean.
			super(property, null, null);
			propertyName = property;
		}

		@Override
		public Object getValue() {
			try {
				return Ognl.getValue(propertyName, getBean());
			} catch (OgnlException e) {
				e.printStackTrace();
			}
			// OGNL failures are printed and read as null.
			return null;
		}

		@Override
		public void setValue(Object newValue) {
			// Writes are evaluated by OGNL against the bean; failures are printed.
			try {
				Ognl.setValue(propertyName, getBean(), newValue);
			} catch (OgnlException e) {
				e.printStackTrace();
			}
		}
	}
}
