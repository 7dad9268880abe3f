/*
 * Turns numeric message item ids into readable "value=>name" labels for logs, by building on first
 * use, for each class, a map of its public static final int fields. One instance keeps a cache of
 * these maps. A lookup walks a fixed list of constant classes in order and returns the first label
 * found, or else the bare number. The list has only one class when end-user mode is enabled.
 */
package telnerex.net;

import telnerex.cte.util.Logger;
import telnerex.features.finmonths.net.CalendarMessageConstants;
import telnerex.features.licensing.net.LicenseMessageConstants;
import telnerex.features.msgprogress.StepsAndProgressMessageConstants;
import telnerex.features.preimaging.net.PreimagingMessageConstants;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.ida.informix.InformixStaticData;
import telnerex.jobmanager.JobUpdateObserver;
import telnerex.sys.RuntimeContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * <p>
 * This class lazily creates, per class, a map of its public static final int constants.
 * </p><p>
 * Then, the user is able to get the name of each public constant value with the help of the given constants map.
 * </p><p>
 * The inspired case is when the user has an object that he wants to print for debugging, e.g. "refId: " + constantsMaps.getConstantNameForDebugging(refId);
 * </p>
 */

public class ClassConstantsMapsCollection 
{
	private static ClassConstantsMapsCollection instance = null;
	
	/**
	 * Keys are held weakly, so a class's map can be dropped once the class is otherwise
	 * unreachable, and it is rebuilt on the next lookup.
	 */
	private Map classMap = new WeakHashMap();
	
	private static final Class[] CONSTANT_CLASSES = RuntimeContext.instance().isEndUserEnabled() ? 
		new Class[] {
			GUIMessageConstants.class, 
		} :
		new Class[] {
			GUIMessageConstants.class, 
			FileReplicationMessageConstants.class,
			LicenseMessageConstants.class,
			CalendarMessageConstants.class,
			JobUpdateObserver.class,
			PreimagingMessageConstants.class,
			StepsAndProgressMessageConstants.class,
			InformixStaticData.class,
		}; 

	private ClassConstantsMapsCollection() {}
	
	public static ClassConstantsMapsCollection getInstance() 
	{
		if (instance == null) 
		{
			instance = new ClassConstantsMapsCollection();
		}
		return instance;
	}
	
	private Map getMapForClass(Class c) 
	{
		Map m = (Map)classMap.get(c);
		if (m == null) 
		{
			m = createMapForClass(c);
			classMap.put(c, m);
		}
		return m;
	}
	
	private Map createMapForClass(Class c) 
	{
		Map result = new HashMap();
		// Any reflection failure ends the scan and returns the entries collected so far, which may
		// be none.
		try 
		{
			Field[] fieldNames = c.getDeclaredFields();
			for (int i = 0 ; i < fieldNames.length ; i++) 
			{
				int modifier = fieldNames[i].getModifiers();
				if (
					Modifier.isFinal(modifier) && 
					Modifier.isPublic(modifier) && 
					Modifier.isStatic(modifier) &&
					fieldNames[i].getType() == int.class
				) 				
				{
					// Field.get(null) works because the field is static, and for an int field it
					// returns a boxed Integer.
					Object value = fieldNames[i].get(null);
					String name = fieldNames[i].getName();
					String nameToPrint = "";
					// Constants that share a value are joined into one label; for example, A=5
					// followed by B=5 gives "5=>A, B".
					if (result.containsKey(value)) 
					{
						nameToPrint = result.get(value) 
							+ ", " + name;
					} 
					else 
					{
						nameToPrint = value + "=>" + name;
					}
					result.put(value, nameToPrint);
				}
			}
		} 
		catch (Exception e) 
		{
			// never mind
		}
		return result;
	}
	
	public String getConstantNameForDebugging(int itemId) 
	{
		return getConstantNameForDebugging(CONSTANT_CLASSES, itemId);
	}
	
	public String getConstantNameForDebugging(Class[] classes, int itemId) 
	{
		// When logging is off, no map is built and the plain number is returned.
		if (Logger.instance().isLogging()) 
		{
			if (classes == null) 
			{
				classes = CONSTANT_CLASSES;
			}
			// Classes earlier in the array win when several classes define the same value.
			for (int i = 0 ; i < classes.length ; i++) 
			{		
				String result = getConstantNameForDebugging(classes[i], itemId);
				if (result != null) 
				{
					return result;
				}
			}
		}
		return itemId + "";
	}  
	
    private String getConstantNameForDebugging(Class c, int itemId) 
    {
		Map constantsMap = getMapForClass(c);
		// The key must be an Integer to match the boxed keys stored by createMapForClass.
		return (String)constantsMap.get(new Integer(itemId));			
    }		
}
