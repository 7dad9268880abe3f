/*
 * Builds and runs the single main console window. The constructor sets the title, menu bar,
 * toolbar and status bar. A background worker then pulls the user's saved preferences XML from the
 * server into the UserPreferences singleton. After that, the LoadDocuments worker rebuilds the
 * saved dockable frames and workspace documents from it, and falls back to a default layout if
 * applying the layout fails. CommonDockListener passes dock events on to features, the menu bar
 * and the frame manager. On exit, the current bounds, layout, navigation tabs and toolbar settings
 * are written back into UserPreferences and encoded to the server before the runtime is told to
 * exit.
 */
package telnerex.frame;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.IDocumentGroup;

import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IDataService;
import telnerex.components.CNBrowser;
import telnerex.components.NavigationFrame;
import telnerex.components.Utilities;
import telnerex.components.exception.NoUpdateException;
import telnerex.controlpanel.userprefs.UserPref;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.tooolbar.CustomizedToolbar;
import telnerex.cte.help.IHelpAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVMonitor;
import telnerex.cte.util.Logger;
import telnerex.features.FeatureFactory;
import telnerex.features.autoupdate.GUIAutoUpdate;
import telnerex.features.summary.RssFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.oracle.OsTypeMap;
import telnerex.internalFrame.CommonActionHandler;
import telnerex.internalFrame.EventFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.menu.MainMenuBar;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.toolbar.CommToolBar;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*
 an instance of the whole CommCell Browser
 */
public final class BaseFrame extends CVFrame implements IHelpAction
{
	/**
	 * Created lazily; cleanup sets it back to null so that a later instance() call builds a new
	 * frame.
	 */
	private static BaseFrame baseFrame = null;
	/**
	 * Set only by defaultLayout and never cleared in this class, so after a default layout every
	 * later setVisible call stretches the frame over the whole screen.
	 */
	private boolean firstTime;

	/**
	 * Synchronized so that concurrent first calls cannot construct two frames; the first call also
	 * starts the preference-loading worker from the constructor.
	 */
	@Singleton
	public static synchronized BaseFrame instance()
	{
		if (baseFrame == null)
		{
			baseFrame = new BaseFrame();
		}
		return baseFrame;
	}

	/**
	 * Reports whether instance() has already built the frame, without building one.
	 */
	public static boolean isCreated()
	{
		return baseFrame != null;
	}

	private BaseFrame()
	{
		super("");

		// Non-GUI runs get a hidden frame that disposes itself on close, and they skip all of the
		// console setup below.
		if (RuntimeContext.isNonGUIVersion())
		{
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			setAutoDispose(true);
			setVisible(false);
			return;
		}
		setIconImage(RuntimeContext.instance().getCommCellImage());

		// End-user mode sets only the icon and help; it gets no title, bars, close handler or
		// preference loading.
		if (RuntimeContext.instance().isEndUserEnabled())
		{
			Utilities.initializeHelp();
			return;
		}

		// construct the title with server name & version
		String guiVersion = RuntimeContext.instance().getVersionInfo().getGuiVersionString();
		// Drops the last dot-separated part, so "11.80.5" becomes "11.80" and the title reads like
		// "cc1 - 11.80 R2 " plus the localized console name; the version string must contain a
		// dot, because substring(0, -1) throws.
		String commcellVersion = guiVersion.substring(0, guiVersion.lastIndexOf("."));
		String commcell = CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext())
				.getCommCellName();
		String title = commcell + " - " + commcellVersion + " R2" + " " + CVResourceBundle.getStringBank("S", "COMMCELL_CONSOLE");
		setTitle(title);

		// Closing goes through exitAction, which asks for confirmation and saves preferences;
		// DO_NOTHING_ON_CLOSE below keeps Swing from hiding the frame by itself.
		addWindowListener(new WindowAdapter()
		{

			public void windowClosing(WindowEvent e)
			{
				exitAction();
			}
		});

		configureMenuBar();
		configureToolbar();
		configureStatusBar();
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// Dock events for feature frames are routed to CommonDockListener.
		Application.instance().setDockTasksListener(new CommonDockListener());

		if (!RuntimeContext.instance().isEndUserEnabled())
		{
			new SwingWorker()
			{

				public Object construct()
				{
					try
					{						
						UserPreferences info = UserPreferences.instance();
						// Decoding fills the shared UserPreferences singleton in place, and
						// finished later reads its saved features, so this step has to come first;
						// a null or empty server string leaves the current values, and client
						// computers are then not loaded.
						String prefs = UserPref.instance(RuntimeContext.instance().getMasterCSContext())
								.loadPreferencesFromServer();
						if (prefs != null && prefs.length() > 0)
						{
							XMLDecoder.decode(prefs, info);

							// point every restored frame at the master context
							for (LoaderContext.FrameInfo fInfo : info.getLastSavedFeatures().getFrames())
							{
								fInfo.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());
							}
							

							// Fetches all clients on a separate thread, so this step does not wait
							// for the result.
							loadClientComputers();
						}
					} 
					catch (Exception x)
					{
						// A failure while loading preferences is only printed; the rest of the
						// startup below still runs.
						x.printStackTrace();
					}					
					Utilities.initializeHelp();
					Application.instance().setPopupActionHandler(new CommonActionHandler());
					CommCellRuntimeContext contextInstance = CommCellRuntimeContext.instance(RuntimeContext.instance()
								.getMasterCSContext());
					// Starts the network thread's count and fetches the CommServer time zone and
					// browse recovery options on the master context; their return values are
					// discarded here.
					contextInstance.getNetworkThread().startCount();
					contextInstance.getCommServerTimeZone();
					CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext())
								.getBrowseRecoveryOptions();
					RuntimeContext.instance().saveCommcellNameToSucessfulCommcellList();
					OsTypeMap.createInstance();
					return null;
				}

				public void finished()
				{					
					// Runs after construct, so the preferences decoded there are in place when
					// loadPreferences starts the document worker.
					CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).loadProperties();
					BaseFrame.this.loadPreferences();
																				
					// Create Dockable bar and load its layout data
					DockableBarManager dockableBarManager = getDockableBarManager();
					// Bar layout is read from files under the Java home directory rather than from
					// preference storage.
					dockableBarManager.setUsePref(false);
					System.err.println("Profile Directory: " + System.getProperty("java.home"));
					dockableBarManager.setLayoutDirectory(System.getProperty("java.home"));
					dockableBarManager.loadLayoutData();


					// Check if the frame bound is outside current screen bound.
					Rectangle r = UserPreferences.instance().getFrameDimension();
					setExtendedState(UserPreferences.instance().getFrameExtendedState());

                    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	                Rectangle full = new Rectangle(0, 0, d.width, d.height);

	                // Saved bounds are applied only if they overlap the primary screen and the
	                // frame is not maximized; on a 1920x1080 screen, a saved rectangle at x=2500
	                // does not intersect (0,0,1920,1080), so the frame keeps its current bounds.
	                if ( full.intersects(r) && ( UserPreferences.instance().getFrameExtendedState() != JFrame.MAXIMIZED_BOTH ) ) {
			           setBounds(r);
                    }

					// Restores toolbar customizations and the navigation frame's visible tabs from
					// the same decoded preferences.
					CustomizedToolbar.prefs.setMap(UserPreferences.instance().getToolbarSettings());
					((NavigationFrame) NavigationFrame.getInstance().getFeature()).setVisibleTabs(UserPreferences
							.instance().getNavigationVisibleTabs());
					// Any workspace change clears the browser's current selection.
					getWorkspace().addChangeListener(new ChangeListener(){
				            public void stateChanged(ChangeEvent e) {
				            	CNBrowser.instance().resetSelection();
				            }
				    });
				}
			}.start();
		}
	}

	private void loadPreferences()
	{
		// Runs LoadDocuments and, once its state turns DONE, activates each returned document on
		// its own new thread, so the activations run in parallel and do not block the listener; a
		// failure rethrown by get() is only printed.
		final LoadDocuments loadDocuments = new LoadDocuments();

		loadDocuments.addPropertyChangeListener(new PropertyChangeListener()
		{
			@SuppressWarnings("unchecked")
			public void propertyChange(PropertyChangeEvent event)
			{
				if (event.getPropertyName().equalsIgnoreCase("state")
						&& event.getNewValue() == SwingWorkerEx.StateValue.DONE)
				{

					try
					{
						List<DummyFeatureDocument> documents = loadDocuments.get();
						for (final DummyFeatureDocument doc : documents)
						{
							new Thread()
							{
								@Override
								public void run()
								{
									doc.documentComponentActivated();
								}
							}.start();
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		});
		loadDocuments.execute();
	}

	/**
	 * Sends a request for every client of the master CommServer, feeding the results to an
	 * XmlSummaryItemHandler; no result is returned or awaited here.
	 */
	private void loadClientComputers()
	{
		Thread thread = new Thread()        {
            public void run()
            {
                IDataService dataService = DataServiceFactory.getInstance(RuntimeContext.
                        instance().getMasterCSContext()).getDataService();
                XmlSummaryItemHandler xmlSummHandler = new XmlSummaryItemHandler();
                dataService.getAllClients(xmlSummHandler);
            }
        };
        thread.start();
	}

	/**
	 * Rebuilds the saved frames and documents, applies the saved layout, and returns the selected
	 * restored document of each document group so that loadPreferences can activate it.
	 */
	private class LoadDocuments extends SwingWorkerEx<List<DummyFeatureDocument>, DummyFeatureDocument>
	{

		@Override
		protected ArrayList<DummyFeatureDocument> doInBackground() throws Exception
		{
			ArrayList<DummyFeatureDocument> loadingDocument = new ArrayList<DummyFeatureDocument>();
			UserPreferences info = UserPreferences.instance();
			MainMenuBar.instance().applyLookAndFeel();

			// tracks what features are supposed to be restored
			HashMap<String, LoaderContext.FrameInfo> fInfos = new HashMap<String, LoaderContext.FrameInfo>();

			// Keyed by frame key, so if two saved frames share a key the later one wins;
			// FrameLoader uses this map when the docking manager recreates frames during the
			// layout load.
			for (LoaderContext.FrameInfo fInfo : info.getLastSavedFeatures().getFrames())
			{
				fInfos.put(fInfo.getKey(), fInfo);
			}

			FrameLoader frameLoader = new FrameLoader(fInfos);

			// use this factory to load previously opened views
			getDockingManager().setDockableFrameFactory(frameLoader);
			ArrayList<DocumentComponent> openedDocuments = new ArrayList<DocumentComponent>();

			// Document frames are re-pointed at the master context and recreated up front; a null
			// result is skipped, so a document that cannot be rebuilt is dropped without notice.
			for (LoaderContext.FrameInfo fInfo : info.getLastSavedFeatures().getDocFrames())
			{
				fInfo.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());

				final DummyFeatureDocument document = frameLoader.createDocument(fInfo);
				if (document != null)
					openedDocuments.add(document);
			}

			workSpace.setOpenedDocuments(openedDocuments);
			getDockingManager().getWorkspace().add(workSpace);

			// The login frame is disposed before the layout is applied, whether or not the layout
			// load below succeeds.
			CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).disposeLoginFrame();

			try
			{
				UIPersistenceUtils.loadLayout(info.getLastSavedFeatures(), getDockingManager(), getDockableBarManager(),
						workSpace);
			}
			catch (Exception e)
			{
				e.printStackTrace(System.err);
				System.err.println("Loading Default Layout");
				// If the saved layout cannot be applied, the default layout is built inside
				// doPrivileged and an empty list is returned, so no document is activated and the
				// status bar and start page steps are skipped.
				AccessController.doPrivileged(new PrivilegedAction<Object>()
				{
					public Object run()
					{
						defaultLayout();
						return null;
					}
				});
				return loadingDocument;
			}
			getStatusBar().setVisible(info.isStatusBarVisible());

			for (DocumentComponent c : openedDocuments)
			{
				if (c instanceof DummyFeatureDocument)
				{
					DummyFeatureDocument loadedDocument = (DummyFeatureDocument) c;
					// Every restored document is marked as not loaded; the selected ones are
					// activated later by loadPreferences.
					loadedDocument.setLoaded(false);
				}
			}

			// show the start page if enabled in the preferences
			if (info.isShowStartPageOnLogin() && !LicenseType.isNetAppSnapPresent())
			{
				// Show Start Page
            	new RssFeature(RuntimeContext.instance().getMasterCSContext()).openFeature();
			}
			
			// Keeps only restored DummyFeatureDocuments and stops early if the worker is
			// cancelled; for example, two groups whose selected tabs are one restored document and
			// one other component yield a one-item list.
			for (int i = 0; i < workSpace.getDocumentGroupCount() && !this.isCancelled(); i++)
			{
				IDocumentGroup documentGroupAt = workSpace.getDocumentGroupAt(i);
				Component c = documentGroupAt.getSelectedDocument();
				String name = workSpace.getNameOf(c);
				if (name != null)
				{
					DocumentComponent document = workSpace.getDocument(name);
					if (document != null)
					{
						if (document instanceof DummyFeatureDocument)
						{
							loadingDocument.add((DummyFeatureDocument) document);
						}
					}
				}
			}
			return loadingDocument;
		}

		/**
		 * Makes sure the navigation frame exists and is placed, marks the preference frames as
		 * loaded and checks for updates; toFront runs in every case.
		 */
		@Override
		protected void done()
		{
			try
			{
				DockableFrame fr = getDockingManager().getFrame(NavigationFrame.getInstance().getKey());

				// re-add the navigation frame if the loaded layout did not contain it
				if (fr == null)
				{
					getDockingManager().addFrame(NavigationFrame.getInstance());
				}
				if (fr != null)
				{
					// Only a docked frame that is not showing or is not a validate root gets
					// re-docked; an undocked navigation frame is left as loaded.
					if (fr.isDocked())
					{
						if (!fr.isShowing() || !fr.isValidateRoot())
						{
							// redock the navigation frame
							getDockingManager().dockFrame(fr.getKey(), 8, 0);
						}
					}
				}

				// If adding or re-docking throws, this flag is never set; NoUpdateException from
				// the update check is swallowed without output, and other errors print only their
				// message.
				DummyFeatureDocument.setUserPrefFramesLoaded(true);
				GUIAutoUpdate.instance(RuntimeContext.instance().getMasterCSContext()).checkForUpdate();

            }
            catch (NoUpdateException nue)
            {
            }
            catch (Exception e)
            {
                System.err.println("Error: " + e.getMessage());
            } finally
            {
               BaseFrame.this.toFront();
            }
		}

	}

	/**
	 * Once firstTime is set, each call resizes the frame to the full screen size at the origin
	 * before showing or hiding it.
	 */
	public void setVisible(boolean b)
	{
		if (firstTime)
		{
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			setBounds(0, 0, screenSize.width, screenSize.height);
		}

		super.setVisible(b);
	}


	/**
	 * Opens the summary, job controller and event features; LittleQ OEM builds get only the job
	 * controller.
	 */
	public void addDefaultWindows()
	{
		// Add the Summary Bar
		if (!OEMType.isLittleQOem())
		{
			FeatureFactory.getFactory().showFeature(new SummaryFeature(CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext())), true);
		}

		// Add the JobController Bar
		FeatureFactory.getFactory().showFeature(new JobControllerFrame(null, null).createFeature(), true);

		// Add the Event Frame Bar
		if (!OEMType.isLittleQOem())
		{
			FeatureFactory.getFactory().showFeature(new EventFrame(RuntimeContext.instance().getMasterCSContext()).createFeature(), true);
		}
	}

	private void configureToolbar()
	{
		CustomizedToolbar tb = createToolbar();
		CommandBar c = new CommandBar(tb.getKey());
		c.setLayout(new BorderLayout(0, 0));
		c.add(tb, BorderLayout.WEST);
		DockableBarManager manager = getDockableBarManager();
		// The toolbar itself is registered as a dockable bar with the bar manager.
		manager.addDockableBar(tb);
	}

	public CustomizedToolbar createToolbar()
	{
		// Each call builds a new toolbar for the master context.
		return new CommToolBar(RuntimeContext.instance().getMasterCSContext()).createToolBar();
	}

	private void configureMenuBar()
	{
		DockableBarManager manager = getDockableBarManager();
		manager.addDockableBar(MainMenuBar.instance());
	}

	private void configureStatusBar()
	{
		// Publishes the status bar through RuntimeContext, then shows the version with " R2 "
		// appended ("11.80.5" gives "11.80 R2 ") plus the CommServer and user names.
		RuntimeContext.instance().setStatusBar(getStatusBar());
		String guiVersion = RuntimeContext.instance().getVersionInfo().getGuiVersionString();
		String commcellVersion = guiVersion.substring(0, guiVersion.lastIndexOf(".")) + " R2 ";
		getStatusBar().setCommServerVersion(commcellVersion);
		getStatusBar().setCommServerName(
				CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getCommCellName());
		getStatusBar().setUserName(
				CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
	}

	// handle exit
	public void exitAction()
	{
		// Set only when the user does not confirm, so that the finally block does not stop the
		// monitor for a cancelled exit.
		boolean declined = false;
		try
		{
			Toolkit.getDefaultToolkit().beep();
			// State and bounds are stored before the prompt, so they stay set even if the user
			// declines; they reach the server only through savePreferencesofBaseFrame.
			UserPreferences.instance().setFrameExtendedState(getExtendedState());
			UserPreferences.instance().setFrameDimension(getBounds());
			
			if(RuntimeContext.isNonGUIVersion())
			{
				// Non-GUI runs close without a prompt and without saving preferences to the
				// server.
				saveAndCloseWindow();
			}
			else if (Utilities.showConfirmMessage(null, CVResourceBundle.getStringBank("FrameS", "Do_you_really_want_to_exit9"),
				CVResourceBundle.getStringBank("FrameS", "CommCell_Console_15_Exit"), 3, 0) == 0)
			{			
				// A result of 0 is treated as confirmation; preferences are saved before the
				// window is disposed and the runtime exits.
				savePreferencesofBaseFrame();
				saveAndCloseWindow();
			}
			else
			{
				declined = true;
			}
		} 
		catch (Exception e1)
		{
			// Any exception during exit hides the frame, logs it and exits with status 1; the
			// finally block still runs afterwards.
			super.setVisible(false);
			Object[] value = { ("exit exception caught!") };
			Logger.instance().println(value);
			e1.printStackTrace();
			RuntimeContext.instance().exit(1);
			return;
		} 
		finally
		{
			// This runs on every GUI-mode call, except when the user declines to exit.
			if (!RuntimeContext.isNonGUIVersion() && !declined)
			{				
				CVMonitor.exit();
			}
		}
	}
	
	private void saveAndCloseWindow()
	{
		// Shuts down the browser, hides and disposes the frame, then asks the runtime to exit with
		// status 0.
		CNBrowser.instance().exit();
		super.setVisible(false);
		super.dispose();
		RuntimeContext.instance().exit(0);
	}

	public void savePreferencesofBaseFrame()
	{
		try
		{
			// Gathers the current docking, bar and workspace layout, the navigation tabs and the
			// toolbar settings into UserPreferences, then saves the whole object as XML on the
			// server; failures are only printed, so exit carries on.
			FeaturePersistence info = UIPersistenceUtils.getLayout(getDockingManager(), getDockableBarManager(),
					workSpace);
			UserPreferences pref = UserPreferences.instance();
			pref.setLastSavedFeatures(info);
			pref.setNavigationVisibleTabs(((NavigationFrame) NavigationFrame.getInstance().getFeature())
					.getVisibleTabs());
			pref.setToolbarSettings(CustomizedToolbar.prefs.getMap());
			UserPref inst = UserPref.instance(RuntimeContext.instance().getMasterCSContext());
			inst.savePreferenceInServer(XMLEncoder.encode(pref));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/* listener */
	class CommonDockListener extends DockableFrameAdapter
	{

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.jidesoft.docking.DockableFrameAdapter#dockableFrameHidden(com.jidesoft.docking.DockableFrameEvent)
		 */
		public void dockableFrameHidden(DockableFrameEvent arg0)
		{
			// Hidden and shown events are passed straight to the menu bar.
			MainMenuBar.instance().dockableFrameHidden(arg0);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.jidesoft.docking.DockableFrameAdapter#dockableFrameShown(com.jidesoft.docking.DockableFrameEvent)
		 */
		public void dockableFrameShown(DockableFrameEvent arg0)
		{
			MainMenuBar.instance().dockableFrameShown(arg0);

		}

		@Override
		public void dockableFrameRemoved(DockableFrameEvent evt)
		{
			// The feature is told it closed only when the frame carries one; the active feature
			// then moves to the last frame key if that key is always available, otherwise to none,
			// and the frame is disposed before the adapter's own handling.
			if ((evt.getDockableFrame() instanceof FeatureFrame)
					&& ((FeatureFrame) evt.getDockableFrame()).getFeature() != null)
			{

				((FeatureFrame) evt.getDockableFrame()).getFeature().featureClosed();
			}
			DockableFrame frame = evt.getDockableFrame();
			String key = CVDockableFrameManager.getInstance().getDockMgr().getLastFrameKey();
			if (key != null && CVDockableFrameManager.getInstance().getAlwaysAvailable().contains(key))
			{

				CVDockableFrameManager.getInstance().setActiveFeature(key);
			}
			else
			{
				CVDockableFrameManager.getInstance().setActiveFeature(null);
			}

			if (frame != null)
			{
				frame.dispose();
			}
			super.dockableFrameRemoved(evt);
		}

		public void dockableFrameActivated(DockableFrameEvent arg0)
		{
			// For feature frames, activates the feature, points the task context menu at it,
			// refreshes the frame and records its key as active; other frames are ignored.
			if (arg0.getDockableFrame() instanceof FeatureFrame)
			{
				FeatureFrame frame = (FeatureFrame) arg0.getDockableFrame();
				frame.getFeature().featureActivated();
				CNTasks.instance().setContextMenu(frame.getFeature());
				CVDockableFrameManager.getInstance().refreshFrame(frame);
				CVDockableFrameManager.getInstance().setActiveFeature(frame.getKey());
			}
		}

		@Override
		public void dockableFrameAdded(DockableFrameEvent e)
		{

			// An added feature frame notifies its feature before the adapter's default handling.
			if (e.getDockableFrame() instanceof FeatureFrame)
			{
				FeatureFrame frame = (FeatureFrame) e.getDockableFrame();
				frame.getFeature().featureAdded();
			}
			super.dockableFrameAdded(e);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see telnerex.cte.help.IHelpAction#helpActionPerformed()
	 */
	public void helpActionPerformed()
	{
		// Help requests open the menu bar's help browser.
		MainMenuBar.instance().launchHelpBrowser();
	}

	/**
	 * Only stored and returned by this class; callers set and read it.
	 */
	boolean controlKeyPressed = false;

	public void setControlKeyPressed(boolean controlKeyPressed)
	{
		this.controlKeyPressed = controlKeyPressed;
	}

	public boolean isControlKeyPressed()
	{
		return controlKeyPressed;
	}

	public static void cleanup(boolean isApplet)
	{
		// Disposes and forgets the singleton so that the next instance() call constructs a new
		// frame, then runs CVFrame's own cleanup with the same flag.
		if (baseFrame != null)
		{
			baseFrame.dispose();
			baseFrame = null;
		}
		CVFrame.cleanup(isApplet);
	}

	public void resetWindowLayout()
	{
		// first close all open documents and panes
		CVDockableFrameManager.getInstance().closeAll();
		// remove navigation frame
		if (getDockingManager().getFrame(NavigationFrame.KEY) != null)
			getDockingManager().removeFrame(NavigationFrame.KEY);
		NavigationFrame.cleanup();
		// Reset the Display to the default layout
		getDockingManager().resetToDefault();
		getDockableBarManager().resetToDefault();
		defaultLayout();
	}

	private void defaultLayout()
	{
		// From here on, every setVisible call fills the screen; the default windows and the
		// navigation frame are added and tiled before the docking layout is loaded from the Java
		// home directory, and the frame ends up maximized.
		firstTime = true;
		addDefaultWindows();
		getDockingManager().addFrame(NavigationFrame.getInstance());
		MainMenuBar.instance().tileWindows(0);
		DockingManager dockingManager = getDockingManager();
		dockingManager.setUsePref(false);
		dockingManager.setLayoutDirectory(System.getProperty("java.home"));
		dockingManager.loadLayoutData();
		setExtendedState(JFrame.MAXIMIZED_BOTH);
	}

}
