/*
 * Adapts jgoodies value models. A static factory wraps a subject model in a converter that turns
 * the subject into a Boolean test against a fixed value, and another reads one bean property
 * through a PresentationModel. Two public converters present a list or a byte array as a single
 * value. Each converter reads through convertFromSubject and writes by rewriting the new value
 * into the subject's own form.
 */
package telnerex.cte.binder;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import java.util.ArrayList;

public class ValueModelUtil {
	public static ValueModel createValueModel(ValueModel valueModel, Object value, Operator op) {
		return new OparatorValueModel(valueModel, value, op);
	}
	
	public static ValueModel createValueModel(Object bean, String property) {
		// A new PresentationModel is built on each call, so two calls for the same bean return
		// models that share no cache.
		return new PresentationModel(bean).getModel(property);
	}

	@SuppressWarnings("unchecked")
	private static class OparatorValueModel extends AbstractConverter  {
		private Object value;
		private Operator op;
		
		public OparatorValueModel(ValueModel valueModel, Object value, Operator op) {
			super(valueModel);
			this.op = op;
			this.value = value;
		}

		/**
		 * Returns Boolean.FALSE for a null subjectValue, otherwise the result of
		 * comparing subjectValue with 'value' using the operator; null for any
		 * other operator.
		 */
		@Override
		public Object convertFromSubject(Object subjectValue) {
			// The ordering operators compare as doubles, so both values must be Numbers or the
			// cast throws. For example, subject 5 with LESS_THAN against value 3 gives 5.0 < 3.0,
			// which is false.
			if(subjectValue == null) return false;
			if(op == Operator.EQUAL) return subjectValue.equals(value);
			else if(op == Operator.NOT_EQUAL) return !subjectValue.equals(value);
			else if(op == Operator.LESS_THAN) return ((Number)subjectValue).doubleValue() < ((Number)value).doubleValue();
			else if(op == Operator.LESS_THAN_EQUAL) return ((Number)subjectValue).doubleValue() <= ((Number)value).doubleValue();
			else if(op == Operator.GREATER_THAN) return ((Number)subjectValue).doubleValue() > ((Number)value).doubleValue();
			else if(op == Operator.GREATER_THAN_EQUAL) return ((Number)subjectValue).doubleValue() >= ((Number)value).doubleValue();
			else return null;
		}

		/**
		 * For Operator.EQUAL and Boolean.TRUE the subject property's value is set
		 * to "value"; otherwise the subject is left unchanged.
		 */
		@Override
		public void setValue(Object newValue) {
			// A false or null write is ignored, so clearing the Boolean never changes the subject.
			// A non-Boolean newValue throws ClassCastException at the cast.
			if(op == Operator.EQUAL && newValue != null && ((Boolean)newValue)) {
				subject.setValue(value);
			}
		}
		
	}
	
	public static class ArrayListConverter extends AbstractConverter {

		public ArrayListConverter(ValueModel subject) {
			super(subject);
		}

		@Override
		public Object convertFromSubject(Object subjectValue){
			// Any subject that isn't an ArrayList, null included, reads as null. A list [a, b]
			// reads as a, and an empty list reads as the empty string.
			if ( !(subjectValue instanceof ArrayList) ) {
				return null;
			}
			ArrayList list = (ArrayList)subjectValue;
			return list == null || list.size() == 0 ? "" : list.get(0);
		}

		@Override
		public void setValue(Object newValue) {
			if(newValue == null) {
				subject.setValue(null);
				return;
			}
			// The new value is stored as the single element of a new list.
			ArrayList list = new ArrayList();
			list.add(newValue);
			subject.setValue(list);
		}
	}
	
	public static class ByteArrayConverter extends AbstractConverter {

		public ByteArrayConverter(ValueModel subject) {
			super(subject);
		}

		@Override
		public Object convertFromSubject(Object subjectValue){
			byte[] value = (byte[])subjectValue;
			// Bytes are decoded with the platform default charset, which matches getBytes on the
			// write side. A null array reads as an empty string.
			return value == null ? new String() : new String(value);
		}

		@Override
		public void setValue(Object newValue) {
			if(newValue == null) {
				subject.setValue(null);
				return;
			}
			subject.setValue(newValue.toString().getBytes());
		}
	}
}
