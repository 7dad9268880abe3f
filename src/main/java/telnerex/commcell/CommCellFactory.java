/*
 * Keeps one factory per commcell id, each caching at most one object per class, plus values and
 * lists stored under arbitrary keys, all in one map. createInstance builds an uncached class by
 * reflection, passing the factory's context first and the non-null extra arguments after it. Each
 * factory registers for application exit, then removes itself from the registry and discards its
 * map.
 */
package telnerex.commcell;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.RuntimeContext;

import java.lang.reflect.Constructor;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class CommCellFactory implements RuntimeContext.ExitApplicationListener {

	private telnerex.cte.component.dock.IContext context;
	
	private static HashMap<Integer, CommCellFactory> instances = new HashMap<Integer, CommCellFactory>();

	/**
	 * Lookup is by getCommCellId, so contexts sharing an id share one factory, whose context is
	 * the one that created it.
	 */
	public static CommCellFactory instance(telnerex.cte.component.dock.IContext commcellId){
		CommCellFactory instance = instances.get(commcellId.getCommCellId());
		if(instance == null){
		   instance = new CommCellFactory(commcellId);
		   instances.put(commcellId.getCommCellId(), instance);
		}
		return instance;
	}
	
	private CommCellFactory(telnerex.cte.component.dock.IContext commcellId){
		context = commcellId;
		RuntimeContext.instance().addExitApplicationListener(this);
	}
	
	public int getCommcellId()
	{
		return context.getCommCellId();
	}	
	
	private HashMap map = new HashMap();

	/**
	 * doPrivileged runs the reflective lookup and setAccessible with this class's permissions
	 * rather than requiring them of every caller.
	 */
	public <T> T createInstance(final Class<T> type, final Object ... extraParams) {
		return AccessController.doPrivileged(new PrivilegedAction<T>() {
			public T run() {
				return createInstance1(type, extraParams);
			}
		});
	}

	/**
	 * The cache is checked before the reflection work and again under the map lock. Only one
	 * instance is stored if two threads race. Extra parameters are ignored on a cache hit.
	 */
	private <T> T createInstance1(final Class<T> type, final Object ... extraParams) {
		T t = null;
		synchronized(map){
			if(map.containsKey(type)){
				return (T)map.get(type);
			}
		}
		try {
			ArrayList<Class> classes = new ArrayList<Class>();
			// Null extras are dropped so types and values stay aligned. The constructor must match
			// the exact runtime classes: createInstance(Foo.class, "x") looks for Foo(IContext,
			// String), and an Integer argument does not match an int parameter.
			List<Object> tempExtraParams = extraParams == null ? new ArrayList<Object>() : new ArrayList<Object>(Arrays.asList(extraParams));
	
			classes.add(telnerex.cte.component.dock.IContext.class);
			for(Iterator<Object> iterator = tempExtraParams.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				if(object == null) {
					iterator.remove();
				} else {
					classes.add(object.getClass());
				}
			}
			Constructor<T> declaredConstructor = type.getDeclaredConstructor(classes.toArray(new Class[0]));
			declaredConstructor.setAccessible(true);
			ArrayList values = new ArrayList();
			values.add(context);
			values.addAll(tempExtraParams);
			synchronized(map){
				if(map.containsKey(type)){
					return (T)map.get(type);
				}
	
				t = declaredConstructor.newInstance(values.toArray());
				map.put(type, t);
			}
		} catch (Exception e) {
			// On any failure the trace is printed and null is returned without being cached, so a
			// later call tries again.
			e.printStackTrace();
		}
		return t;
	}

	@SuppressWarnings("unchecked")
	public Vector getStaticList(Object key){
		if(!map.containsKey(key)){
			map.put(key, new Vector());
		}
		return (Vector)map.get(key);
	}
	
	@SuppressWarnings("unchecked")
	public <S> S getStaticValue(Object key, S value){
		if(!map.containsKey(key) && value != null){
			map.put(key,value);
		}
		return (S)map.get(key);
	}

    /**
     * Gathers the cached object of clazz from each factory that has one.
     */
    public static <T> Set<T> getAllInstances(Class<T> clazz) {
        Set<T> ret = new HashSet<T>();
        for(CommCellFactory f : instances.values()) {
            if(f.map.containsKey(clazz)) {
                ret.add((T)f.map.get(clazz));
            }
        }
        return ret;
    }
	
	@SuppressWarnings("unchecked")
	public void removeInstance(Class type){
		map.remove(type);
	}
	/**
	 * The map is null afterwards, so this factory's other methods must not be called again.
	 */
	public void selfExit() {
		instances.remove(context.getCommCellId());
		if(map != null){
			map.clear();
			map = null;
		}
	}

	public void appExit() {
		selfExit();
	}
}
