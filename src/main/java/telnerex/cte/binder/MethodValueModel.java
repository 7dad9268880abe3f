package telnerex.cte.binder;

import com.jgoodies.binding.value.AbstractValueModel;

import java.lang.reflect.InvocationTargetException;

/**
 * Read-only value model that gets its value by calling a method through reflection on the first
 * read, then caches it. Writes are ignored.
 */
public class MethodValueModel extends AbstractValueModel {

	private Object object;
	private Class clazz;
	private String methodName;
	
	/** {@code args} is an array of {@code Class} objects representing the argument type followed by the argument value for every passed argument. */
	private Object[] args;

	private Object value;
	private boolean valueInitialised;
	
	public MethodValueModel(Class clazz, String methodName, Object ... args){
		this.clazz = clazz;
		this.methodName = methodName;
		this.args = args;
	}
	
	public MethodValueModel(Object object, String methodName, Object ... args){
		this(object.getClass(), methodName, args);
		this.object = object;
	}
	
	/**
	 * Holds a fixed value; getValue returns it without any reflective call.
	 */
	public MethodValueModel(Object value){
		this.value = value;
		this.valueInitialised = true;
	}
	
	public Object getValue() {
		if(valueInitialised) return value;
		
		Class[] argTypes = null;
		Object[] argValues = null;
		if(args != null){
			// args alternates type and value, so {String.class, "a", int.class, 3} calls a method
			// with two parameters.
			argTypes = new Class[args.length/2];
			argValues = new Object[args.length/2];
			for(int i=0;i<args.length;i+=2){
				argTypes[i/2] = (Class) args[i];
				argValues[i/2] = args[i+1];
			}
		}
		try {
			// The flag is set only after a successful call, so a failed call is retried on the
			// next read.
			value = clazz.getMethod(methodName, argTypes).invoke(object, argValues);
			valueInitialised = true;
			return value;
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
		return value;
	}

	public void setValue(Object newValue) {}	
}
