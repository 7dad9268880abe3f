package telnerex.cte.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ResourceBundleManager
 */
public class ResourceBundleManager {
    /**
     * main constructor for resource bundle manager
     */
    public ResourceBundleManager() {
    }
    
    /** 
      * specify resource name constructor
      * @param resourceName name of resource
      */
    public ResourceBundleManager( String resourceName ) {
        // With the no-argument constructor the name stays null, and the first bundle lookup then
        // throws NullPointerException from ResourceBundle.getBundle.
        this.resourceName = resourceName;
    }



    /**
     * resource name
     */
    private  String resourceName = null ; 

    /**
     * Bundles are cached per Locale. Entries are only added while holding the lock on this
     * manager.
     */
    HashMap resources = new HashMap(8);
    /**
     * get the resource name 
     * @return resource name
     */
    public String getResourceName() {
	return resourceName;
    }

    /**
     * Returns the bundle for the locale, loading and caching it on first use.
     */
    public ResourceBundle getResourceBundle(Locale locale)
	throws MissingResourceException {
	ResourceBundle resourceBundle;
	// Read and filled under one lock, so concurrent first calls for one locale store a single bundle.
	synchronized ( this ) {
	    resourceBundle = (ResourceBundle) resources.get(locale);
	    
	    if ( resourceBundle == null ) {
		// getBundle throws MissingResourceException when no bundle is found. The exception
		// reaches the caller and nothing is cached for that locale.
		resourceBundle = ResourceBundle.getBundle(resourceName, locale);
		if ( resourceBundle == null ) {
		    resourceBundle = ResourceBundle.getBundle(resourceName);
		}
		resources.put(locale,resourceBundle);	
	    }
	}

	return resourceBundle;
    }

    /**
     * Returns the text for the key from the bundle of the locale.
     */
    public String getText(Locale locale, String key)
	throws MissingResourceException {
	ResourceBundle resourceBundle = getResourceBundle(locale);
	// getString throws MissingResourceException for a key absent from the bundle.
	return resourceBundle.getString(key);
    }

}
