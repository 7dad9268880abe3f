/*
 * Holds the console's process-wide state. A lazily created singleton carries per-session values
 * such as the status bar, client list, master CommServe context and DC session, while static
 * fields keep the code base, installed application ids, the current CommCell version and runtime
 * flags. A static initializer picks the default locale from console parameters before any instance
 * exists. The private constructor then registers a password encoder and records the logged-in
 * locale. Status-bar helpers, image lookups and host access all go through instance() and the
 * master CommServe context, and exit() runs the teardown that clears this shared state and ends
 * the JVM.
 */
package telnerex.sys;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.StatusBar;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.PasswordEncoder;
import telnerex.cte.util.UTF8String;
import telnerex.features.dc.DCResourceBundle;
import telnerex.features.dc.DCSession;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.NetworkThread;
import telnerex.net.XMLServerObject;
import telnerex.oem.OemResourceContainer;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.Arrays;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

/**
 * This class encapsulates all the global data for application.
 */

public final class RuntimeContext extends telnerex.cte.util.RuntimeContext
{
	public static final boolean SHOW_SNAP_BROWSE_BS = true;

	// #########################
	//  constants
	// ###################################
	public static final int JOBCONTROLLER_MSG = 1;
	public static final int EVENTVIEWER_MSG = 2;
    /**
     * Set once by the static initializer when the GUI locale name starts with "tl". When true,
     * both message lookups pass each string they find through insertSharpInString before returning
     * it.
     */
    private static boolean testLocale = false;

	// ###################################
	//  constants
	// ###################################

	public static final int MAX_HOST_SIZE = 128;
	public static final int MAX_DOMAIN_NAME_SIZE = 128;
	public static final int MAX_NAME_SIZE = 100;
	public static final int MAX_FILENAME_SIZE = 1024;
	public static final int MAX_MESSAGE_SIZE = 5000;
	public static final int MAX_COMMAND_SIZE = 300;
	public static final int MAX_LOCALE_NAME_SIZE = 255;
	public static final int MAX_WHERE_SIZE = 1024; // expr for search

	public static final int DATETIME_SIZE = 20;
	public static final int DATE_SIZE = 10; // yyyy-mm-dd
	public static final int TIME_SIZE = 8; // hh:mm:ss
	
	// ###################################
	// instance data
	// ###################################

	private Vector clientList = new Vector();

	/**
	 * Public, and set to null by disposeOff(), so exit listeners can be added or removed only
	 * before the application exits.
	 */
	public EventListenerList appListeners = new EventListenerList();

	// PLEASE DON'T GET RID OF THIS STATUSBAR OBJECT
	// DURING REFACTORING

	public final void setStatusBar(StatusBar statusBar)
	{
		this.statusBar = statusBar;
	}

	// returns a new StatusBar object if one was not present
	public final StatusBar getStatusBar()
	{
		// Lazily creates a bar, so this getter never returns null. After disposeOff() clears the
		// field, the next call builds a fresh bar.
		if (statusBar == null)
		{
			// no status bar was set, just return a new status bar object
			statusBar = new StatusBar();
		}
		return statusBar;
	}
	
	public StatusBar statusBar;

	/**
	 * Shared by all instances and not reset by disposeOff(); it is replaced only through
	 * setJobHigPriorityMark.
	 */
	private static IdIdItem jobHigPriorityMark = new IdIdItem(0, 100);

	public static final boolean SHOW_JOB_COUNT_IN_STATUS = true;

	// installed apps list holds list of all added together installed appid
	private static Vector installedAppsList = new Vector();

	// currentCommCellVersion holds version of commcell to which user is currently logged in
	private static String  currentCommCellVersion = null;

	public static boolean hasExited = false;

	public static ImageIcon informIcon;

	public interface ExitApplicationListener extends EventListener
	{
		public void appExit();

	}

	// #########################
	// Internals
	// #########################

	static int jobId = 1;

	/**
	 * The singleton, created by instance() and cleared by disposeOff().
	 */
	private static RuntimeContext runtimeContext;

	// #########################
	// Constructors
	// #########################

	private RuntimeContext()
	{
		// Every password encoded through Application goes through
		// XMLServerObject.getEncryptedPassword. The bytes are first turned into a String with the
		// platform default charset.
		Application.instance().setPasswordEncoder(new PasswordEncoder()
		{
			public byte[] encode(byte[] password)
			{
				return XMLServerObject.getEncryptedPassword(new String(password));
			}
		});

		// Runs after the static initializer has chosen the default locale, so the logged-in locale
		// reflects any override from console parameters.
		telnerex.cte.util.RuntimeContext.instance().setLoggedInLocale(CVResourceBundle.instance().getGUILocale());

	}

	// #########################
	// init
	// #########################

	public static void init()
	{
		// Clears both exit flags so that exit() will run its teardown again in the same JVM.
		setExiting(false);
		hasExited = false;

	}

	// #########################
	//  Accessors
	// #########################

	public synchronized static RuntimeContext instance()
	{
		// Synchronized so that two threads cannot build two contexts. Because disposeOff() nulls
		// the singleton, the first call after disposal builds a new context, which registers the
		// password encoder again.
		if (runtimeContext == null)
			runtimeContext = new RuntimeContext();

		return runtimeContext;
	}

	public final Vector getClientList()
	{
		return clientList;
	}

	public final synchronized int getJobId()
	{

		// Returns the counter and then increments it: the first call gives 1, the next 2. The
		// static counter is not reset by disposeOff().
		return jobId++;
	}

	private static URL codeBase = null;

    private static String jarCodeBase = null;

	public final URL getCodeBase()
	{
		return codeBase;
	}

	public final synchronized void setCodeBase(URL cb)
	{
		// A null URL falls back to a code base derived from the working directory.
		if (cb == null)
		{
			setCodeBase();
		}
		else
		{
			jarCodeBase = null ;
			codeBase = cb;
			try 
			{
				jarCodeBase = new URL( "jar:" + cb + "cv.jar!/" ).toExternalForm();
			}
			catch( Exception ex )
			{
				// Localize this later
				jarCodeBase = cb.toExternalForm();
				Object[] value={"Exception in creating the URL : "+ex};
				Logger.instance().println(value);
			}
			Object[] value={"codeBase="+codeBase};
			Logger.instance().println(value);
		}
	}

	public final synchronized void setCodeBase()
	{
		// Built from user.dir: "/opt/x" gives "file:/opt/x", and a drive path "C:\x" gives
		// "file:/C:\x".
		String cwd = System.getProperty("user.dir");
		Object[] value={"cwd="+cwd};
		Logger.instance().println(value);
		try
		{
			if(cwd.startsWith("/"))
				codeBase = new URL("file:" + cwd);
			else
				codeBase = new URL("file:/" + cwd);
		}
		catch(Exception e)
		{
			codeBase = null;
		}
		// Unlike the URL overload, this one adds the separator itself: "file:/opt/x" becomes
		// "jar:file:/opt/x/cv.jar!/".
		jarCodeBase = "jar:"+codeBase.toExternalForm()+"/cv.jar!/";
	}
	public final String getJarCodeBase()
	{
		return jarCodeBase;
	}

	String m_booksOnlineAlias = UTF8String.emptyString;

	public final void setCommServeBooksOnlineAlias(String aliasName )
	{
		m_booksOnlineAlias = aliasName;
	}

	public final String getCommServeBooksOnlineAlias()
	{
		return m_booksOnlineAlias;
	}

	private static VersionInfo guiVersion = new VersionInfo();

	public final void readGUIVersion()
	{
		try
		{
			Properties prop = new Properties();
			// Reads the "cvguiversion" properties resource from the class path. If it is absent,
			// in is null and Properties.load throws, so the catch below sets the version to
			// "Unknown".
			InputStream in = getClass().getClassLoader().getResourceAsStream("cvguiversion");
			try
			{
				prop.load(in);
			}
			finally
			{
				if (in != null) in.close();
			}
			guiVersion.guiVersionString = prop.getProperty("GUIVersion");
			Object[] value={"GUIVersion=",guiVersion.guiVersionString};
			Logger.instance().println(value);
			// A missing or non-numeric BuildNumber throws after the version string is already
			// stored. The catch then overwrites that string with "Unknown", and build keeps its
			// previous value.
			guiVersion.build = Integer.parseInt(prop.getProperty("BuildNumber").trim());
			Object[] logItems={"BuildNumber=",guiVersion.build};
			Logger.instance().println(logItems);
		}
		catch (Exception e)
		{
			guiVersion.guiVersionString = "Unknown";
			Object[] value={e};
			Logger.instance().println(value);
		}
	}
	public final VersionInfo getVersionInfo()
	{
		return guiVersion;
	}

	public final String getGUIVersion()
	{
		return guiVersion.guiVersionString;
	}

	private ImageIcon splashScreenImage;

	private ImageIcon commCellIcon;

	public final void loadImages()
	{
	}

	public final void loadSplashScreenImage()
	{
		splashScreenImage = new ImageIcon(getImageFile("splash.gif"));
	}

	private static final String COMMCELL_GIF = "commcell.GIF";

	public ImageIcon getCommCellIcon()
	{
		// The icon is loaded once and cached, whereas getCommCellImage asks the Toolkit for the
		// image on every call.
		if (commCellIcon == null)
		{
			commCellIcon = new ImageIcon(getImageFile(COMMCELL_GIF));
		}

		return commCellIcon;
	}

    public Image getCommCellImage()
    {
        return Toolkit.getDefaultToolkit().getImage(getImageFile(COMMCELL_GIF));
    }
	// falls back to the commcell image when the requested image is not found
	private URL getImageFile(String imageName)
	{
		// An image that the OEM container cannot find resolves to commcell.GIF through one
		// recursive call. The equals check stops the recursion, so a missing commcell.GIF yields
		// null.
		URL iconUrl = OemResourceContainer.getInstance().findImage(imageName);

		if (iconUrl == null)
		{
			if (!imageName.equals(COMMCELL_GIF))
			{
				iconUrl = getImageFile(COMMCELL_GIF);
			}
		}
		return iconUrl;
	}

	public final void exit(int exitCode)
	{
		// The splash screen is hidden even on a repeated call, before the hasExited check returns
		// early.
		GalaxyGUIConsole.showSplashScreen(false);
		if (hasExited)
			return;
		setExiting(true);
		try
		{
			CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).selfExit();
			// disposeOff() runs before the frame cleanup, so exit listeners are called while the
			// main window still exists.
			disposeOff();
			BaseFrame.cleanup(isApplet());

			// next we get rid of the window
			BaseFrame.instance().dispose();
			// Set only when every teardown step succeeds. If one throws, a later exit() call runs
			// the teardown again.
			hasExited = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		finally
		{
			// Placed in finally so the JVM ends even when teardown threw. Applet and non-GUI modes
			// keep the process alive.
			if (!(isApplet() || isNonGUIVersion() ))
			{
				try
				{
					System.exit(exitCode);
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	// ################################
	// internal
	// ################################

	public static String decrypt(String s)
	{
		return Cryptor.decrypt(s);
	}

	public static String encrypt(String s)
	{
		return Cryptor.encrypt(s);
	}

	public static byte[] encrypt(byte[] bites)
	{
		return Cryptor.encrypt(bites);
	}

	public static Vector getInstalledAppsList()
	{
		return installedAppsList;
	}  

	public static void setInstalledApp(int appid)
	{  
		// disposeOff() nulls the list, so it is recreated here and ids can be recorded after
		// disposal. An id already present is not added twice but is still logged.
		if (installedAppsList == null) installedAppsList = new Vector();
		if(!isPresentInInstalledAppsList(appid))
		{ 
			installedAppsList.addElement(new Integer(appid) );
		} 
		Object[] value={"installedAppid="+appid};
		Logger.instance().println(value); 
	} 


	public static boolean isPresentInInstalledAppsList(int appid)
	{ 
		if (installedAppsList != null)
		{
			// A linear scan comparing int values of the stored Integer elements.
			for (int i = 0; i < installedAppsList.size(); i++)
			{
				Integer object = (Integer) installedAppsList.get(i);
				if (object.intValue() == appid) return true;
			}
		}

		return false;
	} 
	
	public static void dumpInstalledAppIdList()
	{ 
		// Writes one log line per stored id, in insertion order.
		for (int i = 0; i < installedAppsList.size(); i++)
		{
			Integer object = (Integer) installedAppsList.get(i);
			Object[] value={"Installed Appid List = " + object.intValue()};
			Logger.instance().println(value);
		}
	}
	
	public final void disposeOff()
	{
		
		// Clears the static state so that a context created after exit starts empty. The CommCell
		// version and the successful-CommCell cache are reset the same way below.
		if (installedAppsList != null) installedAppsList.clear();
		installedAppsList = null;
		GalaxyGUIConsole.appExit();
		currentCommCellVersion = null ;
		
		if (appListeners != null)
		{
			// getListenerList returns alternating class and listener entries, so the instanceof
			// check skips the Class entries. An exception from one listener is printed and the
			// remaining listeners still run.
			java.lang.Object[] listeners = appListeners.getListenerList();
			for (int i = 0; i < listeners.length; i++)
			{
				try
				{
					if (listeners[i] instanceof ExitApplicationListener)
					{
						((ExitApplicationListener) listeners[i]).appExit();
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
			listeners = null;
		}
		appListeners = null;
		if (sucessfulCommcellList != null) 
			sucessfulCommcellList.removeAllElements();
		sucessfulCommcellList = null;
		codeBase = null;
		appletContext = null;
		// Clearing the singleton makes the next instance() call construct a new context.
		runtimeContext = null;
		statusBar = null;
		clientList = null;

	}

	public final void addExitApplicationListener(ExitApplicationListener listener)
	{
		appListeners.add(ExitApplicationListener.class, listener);
	}

	public final void removeExitApplicationListener(ExitApplicationListener listener)
	{
		appListeners.remove(ExitApplicationListener.class, listener);
	}

	public static int canAcceptFileURLS()
	{
		// Returns 1 only outside an applet and when the network thread reports running on the
		// CommServe; otherwise it returns 0.
		if (isApplet() || !(isRunningOnCommserver()))
		{
			return 0;
		}
		else
			return 1;
	}

	public static boolean isRunningOnCommserver()
	{
		NetworkThread tp =
			CommCellRuntimeContext.instance(
				RuntimeContext.instance().getMasterCSContext()).getNetworkThread();
		// Before the master context has a network thread, the console counts as not running on the
		// CommServe.
		if (tp == null)
		{
			return false;
		}
		else
			return tp.isRunningOnCommserver();
	}
	
	public static void setCurrentCommCellVersion( String version )
	{
		currentCommCellVersion=version; 
	}
	
	public static String getCurrentCommCellVersion()
	{
		return currentCommCellVersion;
	}
	
	
	/**
	 * The master CommServe context, starting at CommCellAware.ASSIGNED. Host, network thread and
	 * license lookups all key off this value.
	 */
	private IContext masterCSContext=CommCellAware.ASSIGNED;
	private boolean endUser;
	private boolean showAddInClients;

	private static int qnetReg=0;
	public boolean supportEmptyPasswordAtLogin;
	public int currentValues;

	/**
	 * Defaults to a single space, and the static initializer sets it to a single space again.
	 */
	private static String commserveIPAdress=" ";

	public static String getCommserveIPAdress()
	{
		return commserveIPAdress;
	}

	public static void setCommserveIPAdress(String commserveIPAdress)
	{
		RuntimeContext.commserveIPAdress = commserveIPAdress;
	}

	private static String userGuid = "";

	public static void writeToLogFile(String logFileToBeUsed, String dataToBeWrittenToLogFile)
	{
	}

	public static void writeToLogFile(String logFileToBeUsed, String dataToBeWrittenToLogFile, boolean bUseConsoleName)
	{
	}

	public IContext getMasterCSContext()
	{
		return masterCSContext;
	}

	public void setMasterCSContext(IContext masterCSContext)
	{
		// The master context is fixed once the main frame exists; later calls are silently
		// ignored.
		if (BaseFrame.isCreated())
		{
			return;
		}
		this.masterCSContext = masterCSContext;
	}

	public boolean isMatador()
	{
		return metador;
	}

	public boolean isSupportEmptyPasswordAtLogin()
	{
		return supportEmptyPasswordAtLogin;
	}
	public int addInAppId;

	public void setAddInAppId(Integer apptypeId)
	{
		// apptypeId must not be null, because intValue is called on it.
		addInAppId = apptypeId.intValue();
	}

	public int getAddInAppId()
	{
		return addInAppId;
	}

	public void setMatador(boolean value)
	{
		metador = value;
	}

	public void setAddinSrcMailboxPath(String sourceMailbox)
	{
		addinSrcMailboxPath = sourceMailbox;
	}

	public String getAddinSrcMailboxPath()
	{
		return addinSrcMailboxPath;
	}

	public void setHost(String host)
	{
		// Stored in the CommCell context of the master context, which is where getHost reads it
		// back for the successful-CommCell list.
		CommCellRuntimeContext.instance(getMasterCSContext()).setHost(host);
	}

	public void setCommCellName(String host)
	{
		CommCellRuntimeContext.instance(getMasterCSContext()).setCommCellName(host);
	}

	static
	{
        // force the locale to US when the default language is nl
        if (!CX.ConsoleParams.notesGui &&
            Locale.getDefault().getLanguage().equalsIgnoreCase("nl")) {
            Locale.setDefault(Locale.US);
            // load up the appropriate resource bundle
            CVResourceBundle.reset();
        } 
        
        // An explicit user language overrides the default, with the country optional: "de" with
        // "AT" gives de_AT. Dutch is again mapped to US outside the notes GUI. The locale is
        // applied only if the JVM lists it as available; otherwise it is printed and ignored.
        if (!CX.ConsoleParams.userLanguage.equals("")) {
            Locale locale;
            if (!CX.ConsoleParams.userCountry.equals("")) {
                locale = new Locale(CX.ConsoleParams.userLanguage, 
                                    CX.ConsoleParams.userCountry);
            } else {
                locale = new Locale(CX.ConsoleParams.userLanguage);
            }
            
            if (!CX.ConsoleParams.notesGui &&
                locale.getLanguage().equalsIgnoreCase("nl")) {
                locale = Locale.US;
            } 
            
            if (Arrays.asList(Locale.getAvailableLocales()).contains(locale)) {
                System.out.println("Setting locale value=" + locale);
                Locale.setDefault(locale);
                // load up the appropriate resource bundle
                CVResourceBundle.reset();
            } else {
                System.out.println("Ignoring locale value=" + locale);
            }
        }
		// Computed after any locale change, because it reads the GUI locale from the bundle after
		// its reset.
		testLocale = CVResourceBundle.instance().getGUILocale().toString().startsWith("tl");
        qnetReg = 0;
		commserveIPAdress = " ";
	}

	public static boolean showBilling()
	{
         // True when the license type of the master context reports QNet as installed.
         return LicenseType.instance(RuntimeContext.instance().getMasterCSContext()).isQNetInstalled();
	}

	public static boolean isCreateFileImpersonationEnabled()
	{
		return false;
	}

	public static void setRequestStatusMessage()
	{
		// getStatusBar never returns null, so the message is always set, here on the calling
		// thread.
		StatusBar status = RuntimeContext.instance().getStatusBar();
		if (status != null)
		{
			status.setStatusMessage(Utilities.REQUEST_STATUS_STRING);
		}
	}

	public static void setResponseStatusMessage()
	{
		StatusBar status = RuntimeContext.instance().getStatusBar();
		if (status != null)
		{
			status.setStatusMessage(Utilities.RESPONSE_STATUS_STRING);
		}
	}
	public static void resetStatusMessage()
	{
		final StatusBar status = RuntimeContext.instance().getStatusBar();
		
		if (status != null)
		{
			 // Unlike the request and response messages, the reset is posted to the Swing event
			 // dispatch thread.
			 SwingUtilities.invokeLater(new Runnable() {
				    public void run() {
				      status.setStatusMessage("");
				    }
				  });
		}
			
		
	}
	public void setProgress(int progress)
	{
		StatusBar status = RuntimeContext.instance().getStatusBar();
		if (status != null)
		{
			status.setProgress(progress);
		}
	}
	public static void setProgress(GUIMessageIterator p_iterator)
	{
		StatusBar status = RuntimeContext.instance().getStatusBar();
		if (status != null)
		{
			// Integer percentage: item 3 of 12 gives 300 / 12 = 25. An iterator reporting zero
			// items makes the division throw ArithmeticException.
			status.setProgress((p_iterator.getCurrentItemNo() * 100) / p_iterator.getNoOfItems());
		}
	}
	
	
	public static int getAdjustedHeightForApplet(int p_height)
	{
    	RuntimeContext runtimeContext = RuntimeContext.instance();
		int controllerHeight = p_height;
		if (runtimeContext.isApplet())
		{
			// Applets get 15 extra pixels: a height of 400 becomes 415, and other modes return the
			// height unchanged.
			controllerHeight = p_height + 15;
		}
		return controllerHeight;
	}
	
	public static final String getMessageByOemId(int oemId, String key) {
	    String val = "";
	    // A missing key prints the stack trace and returns an empty string. A found value is
	    // returned unchanged unless testLocale is set.
	    ResourceBundle rb = CVResourceBundle.instance().getBundle(oemId);
	    try {
	         val = rb.getString(key);
	         if(!testLocale){
	             return val;
	         }
	         val = telnerex.cte.component.Utilities.insertSharpInString(val);	         
	    } 
	    catch (MissingResourceException e) {
	        e.printStackTrace();
	    }
	    return val;
	}

	public void setQnetReg(int qnetreg)
	{
		this.qnetReg = qnetreg;
	}
	public int getQnetReg()
	{
		return qnetReg;
	}
    

    public ImageIcon getIcon(String iconName) {
        return new ImageIcon(getImageFile(iconName));
    }
 
    // webstart runtime context flag.
    private static boolean isWebstart = false;  
    // return webstart runtime flag.
    public static boolean isWebstart(){
    	return isWebstart;
    }   
	
    // set webstart runtime context flag.
    public static void setWebstart(boolean isWebstart){
    	RuntimeContext.isWebstart = isWebstart;
    	// The flag is also exposed as the system property "isWebStart", holding "true" or "false".
    	System.setProperty("isWebStart", Boolean.toString(isWebstart));
    }   
	
    // windows runtime flag
    private static boolean isGUIRunningOnWindowsOS = false;  
    // return windows runtime flag.
    public static boolean isGUIRunningOnWindowsOS(){
    	return isGUIRunningOnWindowsOS;
    }   
	
    // set windows runtime flag.
    public static void setGUIRunningOnWindowsOS(boolean isGUIRunningOnWindowsOS){
    	RuntimeContext.isGUIRunningOnWindowsOS = isGUIRunningOnWindowsOS;
    }
    
	public static void writeXMLItem(String s) throws Exception  
	{  
		Object[] value={telnerex.cte.component.Utilities.getXMLFormattedString(s)};
		Logger.instance().println(value);
	}   
	
	private int port;

	public void setPort(int port) 
	{ 
		this.port = port;
	} 
	public int getPort() 
	{ 
		return this.port; 
	}

	public void setEndUser(boolean endUser)
	{
		this.endUser = endUser;
	} 

	/**
	 * return true if client should be run in simplified (end user mode)
	 */
	public boolean isEndUser() 
	{
		return endUser;
	}

	/**
	 * return true if client should be run in simplified (end user mode) or if the notes GUI flag is set
	 */
	public boolean isEndUserEnabled()
	{
	    // The notes GUI console parameter turns on end-user mode even when setEndUser was never
	    // called.
	    return isEndUser() || (CX.ConsoleParams.notesGui);
	} 

	public boolean isShowAddInClients()
	{
		return showAddInClients;
	}

	public void setShowAddInClients(boolean showAddInClients)
	{
		this.showAddInClients = showAddInClients;
	}

	public static String getUserGuid()
	{
		return userGuid;
	}

	public static void setUserGuid(String userGuid)
	{
		RuntimeContext.userGuid = userGuid;
	}

	public static IdIdItem getJobHigPriorityMark()
	{
		return jobHigPriorityMark;
	}

	public static void setJobHigPriorityMark(IdIdItem jobHigPriorityMark)
	{
		RuntimeContext.jobHigPriorityMark = jobHigPriorityMark;
	}

    /**
     * Null until getSucessfulCommcellList first reads the file, and reset to null by disposeOff().
     */
    private static Vector sucessfulCommcellList = null;

    /**
     * Written after each host name that is appended to the CommCell list file.
     */
    private static byte[] newLineArray = "\r\n".getBytes();

    private static Hashtable logFileTable = new Hashtable();

    public final Vector getSucessfulCommcellList()
    {
        if (!isApplet() && !isWebstart())
        {
            try
            {
                // Opens CommcellList in the working directory for reading and writing, creating
                // the file if absent. The cached list is rebuilt on every call from the trimmed,
                // non-blank lines. Any failure prints the error and returns null. In an applet or
                // Web Start, a fresh empty Vector is returned and the file is never touched.
                RandomAccessFile raf = new RandomAccessFile(new File(COMMCELL_LIST), "rw");

                if (raf != null)
                {
                    sucessfulCommcellList = new Vector();
                    raf.seek(0);
                    String str = null;
                    while ((str = raf.readLine()) != null)
                    {
                        if (str.trim().length() > 0)
                            sucessfulCommcellList.addElement(str.trim());
                    }
                    raf.close();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return null;
            }

            return sucessfulCommcellList;
        }
        else
            return new Vector();
    }



    //indicates if the user name and password were authenticated
    public static boolean isLoginSucessful = false;

    public void saveCommcellNameToSucessfulCommcellList()
    {
        if (!isApplet() && !isWebstart())
        {
            // Records the host only after a successful login, and only if no line in the file
            // already equals it exactly.
            if (isLoginSucessful)
            {
                List commcellList = getSucessfulCommcellList();
                
                if (commcellList != null)
                {
                    int commcellCount = commcellList.size();
                    for (int i=0; i < commcellCount; i++)
                    {
                        if (commcellList.get(i).toString().equals(getHost()))
                            return;
                    }
                }

                try
                {
                    RandomAccessFile raf = new RandomAccessFile(new File(COMMCELL_LIST), "rw");
                    if (raf !=null)
                    {
                        // Seeks to the end so the host is appended, followed by CRLF, without
                        // overwriting earlier entries.
                        raf.seek(raf.length());
                        raf.write(getHost().getBytes());
                        raf.write(newLineArray);
                        raf.close();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private String getHost()
    {
        return CommCellRuntimeContext.instance(getMasterCSContext()).getHost();
    }

    private static final String COMMCELL_LIST = "CommcellList";

    private DCSession dcSession = null;
    
    private boolean metador;
    
    // Holds the file path of the mailbox
    private String addinSrcMailboxPath;
    
	public static final String geti18nDcClient(int resID) {
		// An integer id is turned into its decimal string key, so 42 looks up "42".
		return geti18nDcClient(resID + "");
	}
	
	public final static String geti18nDcClient(String resID) {
		ResourceBundle rb = DCResourceBundle.instance().getClientBundle();   
		String val = "";
		try{
	         val = rb.getString(resID);
	         if(!testLocale){
	             return val;
	         }      
	         val = telnerex.cte.component.Utilities.insertSharpInString(val);	         
	    } 
	    catch (MissingResourceException e) {
	        // A missing key yields "Message :: " plus the id instead of an empty string, so the
	        // absent key stays visible.
	        val = "Message :: " + resID;
	        System.out.println("Can not find the key :: " + resID);
	        e.printStackTrace();
	    }
	    return val;
	}
	
	public DCSession getDCSession(){
		// Lazily created, so callers always get a session unless setDCSession stored null, in
		// which case the next call creates a fresh one.
		if(dcSession == null)
			dcSession = new DCSession();
		return dcSession;
	}
	
	public void setDCSession(DCSession dcSession){
		this.dcSession = dcSession;
	}
	
    private static boolean notRestrictedUser = true;
    
    private boolean masterUser = true;
    
    public static boolean isCISearchEnabled() 
    {
        return (CX.ConsoleParams.isCISearchEnabled )? true : false;
    }

    public static boolean isResctrictedUser() 
    {

        // Returns the notRestrictedUser field, which defaults to true. The setter stores its
        // argument into that same field unchanged.
        return notRestrictedUser;
    }

    public static void setResctrictedUser(boolean isResctrictedUser) 
    {
        notRestrictedUser = isResctrictedUser;
    }

	public boolean isMasterUser() {
		return masterUser;
	}

	public void setMasterUser(boolean masterUser) {
		this.masterUser = masterUser;
	}
	
	/**
	 * Always returns false.
	 */
	public boolean getGUIMode()
	{
		return false;
	}
    
}
