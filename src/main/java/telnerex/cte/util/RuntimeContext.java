package telnerex.cte.util;

import java.applet.AppletContext;
import java.util.EventListener;
import java.util.Locale;

import javax.swing.event.EventListenerList;

/**
 * RuntimeContext is used to determine either the Reporting application is running in
 * an Applet or Application context.
 *
 * This is a place to store application setting that can be accessed statically
 * in other places.
 */
public class RuntimeContext
{
   /**
    * EventListeners associated with application.
    */
   protected EventListenerList appListeners = new EventListenerList();

   /**
     * RuntimeContext
     */
   private static RuntimeContext runtimeContext = null;
   
   /**
     * Logged in locale
     */
   private Locale loggedInLocale = Locale.US;
   /**
     * Flag showing we are exiting
     */
   private static boolean exiting = false;

   /**
     * Flag showing we have exited
     */
   private boolean hasExited = false;

   /**
    * Set only by setLoggedInLocale, from the locale's string form.
    */
   boolean testLocale = false;

   /**
    * True if running as an applet, otherwise false.
    */
   private static boolean applet = false;
   
   /**
    * Whether help link pop ups are shown.
    */
    private boolean showHelpLinkPopup ;

   /**
    * AppletContext
    */
   protected AppletContext appletContext = null;
   
   /**
    * To make sure that all reports are run under a local/cli context
    */
   private static boolean isNonGUIVersion = false ;

   /**
    * @return the isNonGUIVersion
    */
   public static boolean isNonGUIVersion() {
      return isNonGUIVersion ;
   }


   /**
    * @param isNonGUIVersion the isNonGUIVersion to set
    */
   public static void setNonGUIVersion(boolean isNonGUIVersion) {
      RuntimeContext.isNonGUIVersion = isNonGUIVersion ;
   }
   
   


    /**
     * getter for property locale.
     * @return Value of property locale.
     */
    public java.util.Locale getLoggedInLocale() {
        return loggedInLocale;
    }
    
    /**
     * Setter for property locale.
     */
    public void setLoggedInLocale(java.util.Locale locale) { 
	// The flag is computed before the locale is stored, so a null locale throws
	// NullPointerException and leaves the previous locale in place.
	this.testLocale = locale.toString().startsWith("tl");
	this.loggedInLocale = locale;
    }


   /**
     * getRuntimeContext
     * @return the RuntimeContext
     */
   public static synchronized RuntimeContext instance()
   {
      // Synchronized, so concurrent first calls share one lazily created instance.
      if (runtimeContext == null) {
         runtimeContext = new RuntimeContext();
      }
      return runtimeContext;
   }

   /**
    * @return hasExited
    */
   public boolean hasExited()
   {
      return hasExited;
   }

   /**
    * @param tf
    */
   public void setHasExited(boolean tf)
   {
      hasExited = tf;
   }

   /**
    * @return exiting
    */
   public static boolean isExiting()
   {
      return exiting;
   }

   /**
    * @param tf
    */
   public static void setExiting(boolean tf)
   {
      // Exiting is static and shared by all instances, unlike hasExited, which belongs to each
      // instance.
      exiting = tf;
   }

   /**
    * Return true if an applet, otherwise false.
    *
    * @return true if an applet, otherwise false.
    */
   public static boolean isApplet()
   {
      return applet;
   }

   /**
    * Set flag value.
    *
    * @param value Flag value.
    */
   public void setApplet(boolean value)
   {
      // This instance method writes a static field, so the value applies to isApplet() for every
      // caller, whichever instance set it.
      applet = value;
   }

   /**
    * Method to add a listener the list of application
    * exit event listeners.
    *
    * @param listener ExitApplicationListener.
    */
   public void addExitApplicationListener(ExitApplicationListener listener)
   {
      // Swing's EventListenerList ignores a null listener and synchronizes its own add and remove.
      appListeners.add(ExitApplicationListener.class, listener);
   }

   /**
    * Method to remove a listener from the list of application
    * exit event listeners
    *
    * @param listener ExitApplicationListener.
    */
   public void removeExitApplicationListener(ExitApplicationListener listener)
   {
      appListeners.remove(ExitApplicationListener.class, listener);
   }

   /**
    * Return true if Test locale  otherwise false.
    *
    * @return true if test locale otherwise false.
    */
   public boolean isTestLocale()
   {
      return testLocale;
   }

    /**
     * Set AppletContext.
     *
     * @param appletContext an AppletContext.
     */
    public final void setAppletContext(AppletContext appletContext)
    {
	this.appletContext = appletContext;
    }


    /**
     * Get AppletContext.
     */
    public final AppletContext getAppletContext()
    {
	return this.appletContext;
    }
    
     /**
     * An interface used to notify any listeners that the application is exiting.
     */
    public interface ExitApplicationListener extends EventListener
    {
        /**
         * Event notifiction mechanism that is called to notify listeners
         * when the application is exiting.
         */
        void appExit();
    }
    
    /**
     * @return the showHelpLinkPopup
     */
    public boolean isShowHelpLinkPopup() {
        return showHelpLinkPopup;
    }

    /**
     * @param showHelpLinkPopup the showHelpLinkPopup to set
     */
    public void setShowHelpLinkPopup(boolean showHelpLinkPopup) {
        this.showHelpLinkPopup = showHelpLinkPopup;
    }
    
    public void toggleShowHelpLinkPopup() {
	// Each call flips the current setting and reports the new state on standard output.
	showHelpLinkPopup = !showHelpLinkPopup;
	printStatus();
    }
    
    private void printStatus() {
	if (isShowHelpLinkPopup()){
	    System.out.println("Help Link Pop Up Enabled");
	} else {
	    System.out.println("Help Link Pop Up Disabled");
	}
    }
}
