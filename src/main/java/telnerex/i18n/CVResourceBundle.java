/*
 * Supplies localized resource bundles through one shared instance: a main messages bundle loaded
 * when the notes GUI flag is on, per-package MessageBundle wrappers, per-OEM bundles cached in a
 * static map, and bundles named after an enum's class. The OEM and enum lookups fall back to the
 * main bundle when loading fails. getStringBank resolves bank.name keys against the main messages
 * bundle and, when the addin_strings system property names a file, appends keys missing from both
 * the bundle and that file to a second file whose name adds the suffix _1.
 */
package telnerex.i18n;

import telnerex.CX;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.util.MessageBundle;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class CVResourceBundle 
{
    private static CVResourceBundle m_rb;
    /**
     * Static and shared by every instance; only the constructor assigns it, and only when notesGui
     * is set, so otherwise it keeps an earlier value or stays null.
     */
    private static ResourceBundle m_bundle;
    /**
     * May hold a null value for an OEM type whose loads both failed, so later calls skip the retry
     * and go straight to m_bundle.
     */
    private static Map<Integer, ResourceBundle> oemBundles = new HashMap<Integer, ResourceBundle>();

    public static CVResourceBundle instance()
    {
    	if (m_rb != null)
    		return m_rb;
    	else 
    	{
    		m_rb = new CVResourceBundle();
    		return m_rb;
    	}
    }
    
    public CVResourceBundle()
    {
        if (CX.ConsoleParams.notesGui)
        {
        	m_bundle = ResourceBundle.getBundle("telnerex.i18n.MessagesBundle");
        }
    }

    /**
     * Clears only the singleton, so the next instance() call re-runs the constructor and reloads
     * m_bundle; the OEM cache and the getStringBank state are kept.
     */
    public static void reset()
    {
        m_rb = null;
    }

    public telnerex.cte.util.MessageBundle getMessageBundle(String packageName, Object source)
    {
    	return getMessageBundle(packageName, source.getClass());
    }
    
    public telnerex.cte.util.MessageBundle getMessageBundle(String packageName, Class source)
    {
    	// No fallback here: ResourceBundle.getBundle throws MissingResourceException when
    	// packageName.MessageBundle does not exist.
    	return new telnerex.cte.util.MessageBundle(getBundle(packageName), source.getName());
    }

    private ResourceBundle getBundle(String packageName) 
    {
    	return ResourceBundle.getBundle(packageName + ".MessageBundle");
	}

    public ResourceBundle getBundle(int oemType)
    {
        if (!oemBundles.containsKey(oemType))
        {
            try
            {
            	// For example, type 5 loads OEM.5.i18n.MessagesBundle.
            	oemBundles.put(oemType, ResourceBundle.getBundle("OEM." + oemType + ".i18n.MessagesBundle"));
            }
            catch(Exception e)
            {
            	// fall back to the bundle of the current OEM type
            	try
               	{
	                // Cached under the requested type, so later calls for that type reuse the
	                // current OEM's bundle without retrying.
	                oemBundles.put(oemType, ResourceBundle.getBundle("OEM." + OEMType.getOemType() + ".i18n.MessagesBundle"));
               	}
               	catch(Exception ex)
               	{
               		ex.printStackTrace();
               		oemBundles.put(oemType, null);
               	}
            }
        }

        if (oemBundles.containsKey(oemType))
        {
            // A cached null reaches here and ends in the m_bundle fallback below.
            ResourceBundle theResourceBundle = oemBundles.get(oemType);
            if (null != theResourceBundle)
            {
                return theResourceBundle;
            }
        }

        return m_bundle;
    }

    public Locale getPlatformLocale()
    {
        return getGUILocale();
    }

    public Locale getGUILocale()
    {
        return Locale.getDefault();
    }

    public static ResourceBundle getBundle(Enum enumClass)
    {
    	try
    	{
    		// The bundle name is the canonical name of the argument's runtime class, and any
    		// failure returns the main bundle.
    		return ResourceBundle.getBundle(enumClass.getClass().getCanonicalName());
    	}
    	catch (Exception ex)
    	{
    		return m_bundle;
    	}
    }
    
    public IdNameItem getGUILocaleAsIdDisplayName()
    {
    	return (new CVLocales()).getLocaleAsIdDisplayName(getGUILocale().toString());
    }
    
    public IdNameItem getGUILocaleAsIdName()
    {
    	return (new CVLocales()).getLocaleAsIdName(getGUILocale().toString());
    }
    
    static String AddinmissingRbFile = System.getProperty("addin_strings");
    static ResourceBundle addinBundle = null;
    static HashSet<String> keys = null;
    static FileWriter writer = null;
    public static String getStringBank(String bank, String name){
    	if (!RuntimeContext.instance().isEndUserEnabled()){
    	}
    	if(addinBundle == null){
    		addinBundle = ResourceBundle.getBundle("telnerex.i18n.MessagesBundle");
    	}
    	// For example, bank "menu" and name "open" give the key menu.open, which is also the value
    	// returned when the lookup fails.
    	String key = bank+"."+name;
    	try{
    		return addinBundle.getString(key);
    	}catch(Exception ex)
    	{
    		// record missing keys once each when the addin_strings property is set
    		if (AddinmissingRbFile != null){
	    		try{
	    			if (writer == null){
	    				// Opened once and left open, so every missing key in the run is appended
	    				// to the same file.
	    				writer = new FileWriter(new File(AddinmissingRbFile+"_1"));
	    			}
	    			if (keys == null){
	    				keys = new HashSet<String>();
	    				// Seeding the set with the whitespace-separated words of the existing file
	    				// keeps keys already listed there from being written again.
	    				String content = EncoderUtil.getFileContent(AddinmissingRbFile);
	    				keys.addAll(Arrays.asList(content.split("\\s+")));
	    			}
	    			if (!keys.contains(key)){
	    				if (writer != null){
		    				writer.write(bank+"."+name);
		    				writer.write("\n");
		    				writer.flush();
		    				// Added only after a successful write, so each new key is written at
		    				// most once per run.
		    				keys.add(key);
	    				}
	    				return key;
	    			}
	    			return key;
	    			
	    		}catch(Exception xx){
	    			// Any read or write failure is printed and the raw key is returned, as on the
	    			// success paths.
	    			xx.printStackTrace();
	    			return key;
	    		}
    		}
    		// interned: callers compare labels with ==, as the bundle's own strings allow
    		return key.intern();
    	}
    }

}
