/*
 * Starts the desktop console and drives its first connection to a CommServe. init copies host,
 * port and flags from CX.ConsoleParams into RuntimeContext and calls startClient, which records
 * the parent process, sets the look and feel and calls connectCS; connect hands a
 * ConnectionStatusListener to CommCellConnector. That listener turns status codes into
 * ConnectionStatusDialog messages and, once connected, gathers single sign-on data on Windows or
 * moves on to a splash and the LoginFrame. The static host, port and splash are shared by the
 * static methods, so init has to set host and port before startClient connects.
 */
package telnerex.sys;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.LoginFrame;
import telnerex.frame.SplashScreen;
import telnerex.frame.SplashScreen2;
import telnerex.i18n.CVResourceBundle;
import telnerex.qnet.sys.ProcessInfo;
import telnerex.sys.image.ImageManager;

import java.applet.AppletContext;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;
import java.text.MessageFormat;

import javax.help.DefaultHelpBroker;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class GalaxyGUIConsole {
    /**
     * Set by init and read at call time by the master placeholder's getCommCellId, so a later
     * change to host changes that id.
     */
    static String host ="localhost";

    /**
     * Replaced by init with the parsed port parameter; every connect call uses the current value.
     */
    public static int port = 8401;
    private static GalaxyGUIConsole instance = null;

    /**
     * Splash window created by showSplashScreen(true); null while none exists.
     */
    private static SplashScreen splash = null;

    private static final String CONNECTING_TO_COMM_SERVE_PLEASE_WAIT = CVResourceBundle.getStringBank("SysS",
    "Connecting_to_CommServe5_please_wait666");

    public static final String HOST_PARAM_KEY = "host";
    public static final String PORT_PARAM_KEY = "port";
    public static final String LOG_PARAM_KEY = "log";
    public static final String OEM_ID_KEY = "oemId";
    public static final String WEBSTART_KEY = "webstart";

    public void init(AppletContext applet, URL codebase) {

        accessHelpBroker();

		RuntimeContext.init();
        Boolean isWebstart = CX.ConsoleParams.webStart;
        // A null webstart flag counts as false.
        RuntimeContext.setWebstart(isWebstart!=null && isWebstart);
        // Logging enabled selects Logger output mode 0, otherwise mode 2.
        if (CX.ConsoleParams.loggingEnabled) {
            Logger.instance().setOutput(0);
        }
        else {
            Logger.instance().setOutput(2);
        }

        // In notes mode the status dialog is shown with a launch message before any connection
        // starts.
        if(CX.ConsoleParams.notesGui) {
		 ConnectionStatusDialog csDiag = ConnectionStatusDialog.getInstance();

		 csDiag.setMessage(CVResourceBundle.getStringBank("SysS","Launching_Find_and_Recover_messages666") );
		 csDiag.setVisible(true);
        }


        Object line[] = {"Inside init"};
        Logger.instance().println(line);

		host = CX.ConsoleParams.host;
        String portval = CX.ConsoleParams.port;
		// fall back to the default port when the parameter is not a number
		try {
			// Integer.parseInt also throws NumberFormatException on null, so a missing port
			// parameter falls back to 8401 as well.
			port = Integer.parseInt(portval);
		} catch (NumberFormatException nfx) {
			port = Integer.parseInt("8401");
		}

		System.out.println("host="+host);
		System.out.println("port="+port);

		// With several CommCells the master context is a placeholder whose id is the hash of the
		// current host and whose name is "starting"; otherwise the shared DEFAULT context is used.
		RuntimeContext.instance().setMasterCSContext(
		        (CX.ConsoleParams.multiCommCell) ?
		        new IContext() {
		            public int getCommCellId() {
		                return host.hashCode();
		            }
					public String toString(){
						return "starting";
					}
		        }
				: CommCellAware.DEFAULT
			  );

		RuntimeContext.instance().setCommCellName(host);

		RuntimeContext.instance().readGUIVersion();
		// Applet mode is inferred from a non-null applet context, and that context is stored only
		// in that case.
		RuntimeContext.instance().setApplet(applet != null);
		if (applet != null) {
			RuntimeContext.instance().setAppletContext(applet);
		}
		RuntimeContext.instance().setHost(host);
        //Determine if the GUI is running on Windows OS (SSO works only on Windows OS)
        RuntimeContext.setGUIRunningOnWindowsOS(isGUIRunningOnWindowsOS());
		// A null context makes createContext build a new one for the host just read.
		startClient(null);

	}


    private void accessHelpBroker() {
        try {
            // Constructs a help broker up front; any exception is printed and startup continues.
            new DefaultHelpBroker();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

	public static void showStatusMessage(String message) {
        if (splash!=null) {
		    splash.setStatusMessage(message);
        }
	}

	/**
	 * Double-checked creation of the one shared instance; the context argument is not used.
	 * appExit clears the field so the next call creates a new object.
	 */
	public static GalaxyGUIConsole getAppInstance(IContext context) {
 		if (instance == null) {
 			synchronized (GalaxyGUIConsole.class) {
 				if (instance == null) {
					instance = new GalaxyGUIConsole();
 				}
 			}
 		}
 		return instance;
 	}

 	public static void appExit() {
		instance = null;
 	}

    public static void showSplashScreen(boolean show) {

        // Hiding disposes the window and clears the field, so the next show builds a new one.
        if (!show) {
            if (splash==null) return;
            splash.setVisible(false);
            splash.dispose();
            splash = null;
        }
        else {
            if (splash==null) {
                splash = new SplashScreen();
            }
            splash.setImage(ImageManager.getInstance().getIcon("splashScreenImage"));
            // Without an image the splash object exists but is never positioned or shown.
            if (splash.getImage()==null) return;
            int width = splash.getImageWidth();
            int height = splash.getImageHeight();
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            // Centers the image: on a 1920x1080 screen a 600x400 image goes to x=660, y=340.
            dim.width = (dim.width - width)/2;
            dim.height = (dim.height - height)/2;
            splash.setBounds(dim.width, dim.height, width, height);
            splash.setStatusMessage(CONNECTING_TO_COMM_SERVE_PLEASE_WAIT);
            splash.setVisible(true);
        }
    }

	public static void startClient(IContext context) {
		try {
			// Only Error is caught here, so a failure reading the parent process id does not stop
			// startup.
			CX.ConsoleParams.PPID = new  ProcessInfo().getParentProcessId();
			System.err.println("pid:"+CX.ConsoleParams.PPID);
	    } catch (Error e) {
			e.printStackTrace();
		}

		createProcessIdEntry();

		// initialize main look and feel
		initUI();

		connectCS(context, host);
	}


	/**
	 * On failure a SplashScreen2 is shown for 2000 ms on the event thread with a fresh listener as
	 * its SplashListener; that listener's splashExpired opens LoginFrame with a null SSO manager.
	 */
	public static void connectCS(IContext context, String hostName) {
		if (!connect(context,hostName)) {
			SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						new SplashScreen2().setVisibleFor(2000L, new ConnectionStatusListener(createContext(context,hostName)));
					}
				}
			);
		}
	}

	/**
	 * A caller-supplied context is returned as is; for null, multi-CommCell mode gets a context
	 * named after host with its hash as id, else DEFAULT. Unlike the placeholder in init, this one
	 * keeps the host it was given.
	 */
	public static IContext createContext(IContext context, String host) {
		if (context==null) {
			if (CX.ConsoleParams.multiCommCell) {
				context = new IContext() {
					public int getCommCellId() {
						return host.hashCode();
					}
					public String toString(){
						return host;
					}
				};
			} else {
				context = CommCellAware.DEFAULT;
			}
		}
		return context;
	}

	/**
	 * Returns what CommCellConnector reports; progress then reaches the listener through
	 * statusChanged.
	 */
	public static boolean connect(IContext context, String host) {
		context = createContext(context,host);
		return CommCellConnector.connect(context, host, port, new ConnectionStatusListener(context));
	}

	private static void createProcessIdEntry() {
		// Only a standalone run registers its process id, on its own thread so startup does not
		// wait; any Throwable is printed and logged.
		if (!RuntimeContext.isApplet() && !RuntimeContext.isWebstart()) {
			Thread t = new Thread() {
				public void run() {
					try {
						ProcessInfo processInfo = new ProcessInfo();
						int errorCode = processInfo.createProcessIdEntry();
						Object line[] = {"ProcessInfo.createProcessIdEntry Error Code = " + errorCode};
						Logger.instance().println(line);
					} catch (Throwable e) {
						e.printStackTrace();
						Object line[] = {"Error: Process Id Entry could not be created."};
						Logger.instance().println(line);
					}
				}
			};
			t.start();
		}
	}

	private static void initUI() {
		try {
			// If the system look and feel cannot be set the error is printed and Swing keeps its
			// default.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			UIManager.getDefaults().put("JXDatePicker.linkFormat",
				CVResourceBundle.getStringBank("ComponentsS","DatePicker_TodayString"));

		} catch (Exception e) {
			System.err.println("Error loading system look and feel.");
			e.printStackTrace();
		}
	}


	//~ Methods ............................................................................................

    /**
     * Gets called when the applet is terminated. This is where we should do
     * all cleanup.
     */
    public void stop() {
        Object line[] = {"Inside stop"};
        Logger.instance().println(line);
        // hasExited prevents a second exit when stop follows an exit already made.
        if (!RuntimeContext.hasExited) {
            // Perform an exit with zero exit code
            RuntimeContext.instance().exit(0);
        }
    }

    /**
     * Gets called when the applet is destroyed
     */
    public void destroy() {
        Object line[] = {"Inside destroy"};
        Logger.instance().println(line);
        // After an exit the main frame is left alone.
        if (!RuntimeContext.hasExited) {
            BaseFrame.instance().dispose();
        }
    }

	//~ Inner Classes ......................................................................................

    private static class ConnectionStatusListener implements IConnectionStatusListener, SplashScreen2.SplashListener {
        private static final String OBTAINED_SSO_INFORMATION =
            CVResourceBundle.getStringBank("SysS", "Obtained_Single_Sign15On_information");
    	private static final String OBTAINING_SSO_INFORMATION =
            CVResourceBundle.getStringBank("SysS", "Obtaining_Single_Sign15On_information666");
		private static final String MSG_CONNECTING = CVResourceBundle.getStringBank("SysS", "Connecting_to_100126_Please_wait666");
		private static final String MSG_SECURING = CVResourceBundle.getStringBank("SysS", "Securing_connection_with_100126_Please_wait666");
		private static final String MSG_CONNECTED = CVResourceBundle.getStringBank("SysS", "Successfully_connected_to_10012");

        /**
         * Set by the SSO thread and handed to LoginFrame in splashExpired, which then clears it.
         */
        private SSOManager ssoManager;
		private IContext context = CommCellAware.ASSIGNED;

		public ConnectionStatusListener(IContext context) {
			this.context = context;
		}

		public IContext getContext() { return context; }

	    /**
	     * initSSOManager calls this from a background thread, so dialog work is posted to the
	     * event thread with invokeLater; CONNECTION_FAILED destroys the dialog directly on the
	     * calling thread.
	     */
	    public void statusChanged(int newStatus) {
	        switch (newStatus) {
	            case CONNECTING:
                    SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							String commCell = CommCellRuntimeContext.instance(getContext()).getCommCellName();
                            ConnectionStatusDialog connectionStatusDialog = ConnectionStatusDialog.getInstance();
	                        String msg = MessageFormat.format(MSG_CONNECTING, commCell);
							connectionStatusDialog.setMessage( msg);
	                        Object line[] = {msg};
	                        Logger.instance().println(line);
	                        connectionStatusDialog.setVisible(true);
						}
					});
	                break;
	            case SECURING_CONNECTION:
                    SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							String commCell = CommCellRuntimeContext.instance(getContext()).getCommCellName();
                            ConnectionStatusDialog connectionStatusDialog = ConnectionStatusDialog.getInstance();
	                        String msg = MessageFormat.format(MSG_SECURING, commCell);
							connectionStatusDialog.setMessage( msg);
	                        Object line[] = {msg};
	                        Logger.instance().println(line);
						}
					});
	                break;
	            case CONNECTED:
                    SwingUtilities.invokeLater(new Runnable() {
						public void run() {
                            String commCell = CommCellRuntimeContext.instance(getContext()).getCommCellName();
                            ConnectionStatusDialog connectionStatusDialog = ConnectionStatusDialog.getInstance();
                            String msg = MessageFormat.format(MSG_CONNECTED, commCell);
                            connectionStatusDialog.setMessage( msg);
                            Object line[] = {msg};
                            Logger.instance().println(line);
                            // Three outcomes: on Windows without SSO disabled, SSO data is fetched
                            // first; if end-user mode is off, a 2000 ms splash comes before the
                            // login; otherwise the login opens at once.
                            if(isGUIRunningOnWindowsOS() && !CX.ConsoleParams.ssoDisabled) {
	                            connectionStatusDialog.setMessage(OBTAINING_SSO_INFORMATION);
								initSSOManager();
	                        } else if (!RuntimeContext.instance().isEndUserEnabled()) {
	                            new SplashScreen2().setVisibleFor(2000L, ConnectionStatusListener.this);
	                            connectionStatusDialog.setVisible(false);
	                        } else {
                                connectionStatusDialog.setVisible(false);
                                splashExpired();
							}
						}
					});
	                // Runs on the calling thread right after posting, so images may start loading
	                // before the runnable above runs.
	                RuntimeContext.instance().loadImages();
	                break;
	            case CONNECTION_FAILED:
                    ConnectionStatusDialog.destroyInstance();
					Object line[] = {"Connection failed"};
	                Logger.instance().println(line);
	                break;
	            case SSO_INFORMATION_OBTAINED:
                    SwingUtilities.invokeLater(new Runnable() {
						public void run() {
	                        ConnectionStatusDialog connectionStatusDialog = ConnectionStatusDialog.getInstance();
	                        connectionStatusDialog.setMessage(OBTAINED_SSO_INFORMATION);
	                        new SplashScreen2().setVisibleFor(2000L, ConnectionStatusListener.this);
	                        connectionStatusDialog.setVisible(false);
	                	}
					});
	        }
	    }

	    /**
	     * Opens the login with the SSO manager, which is null unless the SSO thread set it.
	     */
	    public void splashExpired() {
	        new LoginFrame(getContext(), ssoManager).login();
	        ssoManager = null;
	    }

		/**
		 * SSO setup runs off the event thread; SSO_INFORMATION_OBTAINED is sent even when setup
		 * throws, so the login still follows.
		 */
		private void initSSOManager() {
	        Thread t = new Thread() {
				public void run() {
					try {
						ssoManager = SSOManager.getInstance(getContext());
						ssoManager.initSSOData();
					} catch (Throwable ex) {
						ex.printStackTrace();
					}
					statusChanged(SSO_INFORMATION_OBTAINED);
				}
			};
			t.start();
			Object line[] = {"Started the thread to initialize SSOManager"};
	        Logger.instance().println(line);
		}
	}
    /**
     * Determine if the Swing GUI is running in a Windows Operating System.
     */
    public final static boolean isGUIRunningOnWindowsOS() {
        // Substring test on os.name: "Windows 10" gives 0 and true, "Linux" gives -1 and false.
        return System.getProperty("os.name").indexOf("Windows") >  -1;
    }

	public static GalaxyGUIConsole getAppInstance() {
		// Delegates with ASSIGNED, which getAppInstance ignores.
		return getAppInstance(CommCellAware.ASSIGNED);
	}

	/* lets the user pick one of the successfully connected CommServes and connects to it */
	public static void connectCS() {
	   JComboBox combo = new JComboBox(RuntimeContext.instance().getSucessfulCommcellList());
	   int choice = JOptionPane.showConfirmDialog(null, combo, "Select CommServer to connect", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, null);
	   // Cancel, closing the dialog or an empty list leaves the connection unchanged.
	   if (choice != JOptionPane.OK_OPTION || combo.getSelectedItem() == null) {
		   return;
	   }
	   // A null context makes createContext build a fresh context for the chosen host; the port
	   // stays the current static value.
	   connectCS(null, combo.getSelectedItem().toString());
	}
}
