/*
 * Builds the application's single menu bar and carries out many of its commands. MainMenuBar is a
 * lazily created singleton. Its private constructor binds an IContext and creates the
 * context-bound actions; unless end-user mode is on, it also registers feature listeners that keep
 * the View check boxes in step with open features and then calls init to assemble the File, View,
 * Tools, Windows and Help menus. Some items forward to MenuBarAction for their context; others
 * send a localized command string to actionPerformed, which picks a branch by comparing that
 * string. Other components add a task menu, extra View items and Delete/Properties entries at
 * fixed indexes and are told of it through fireMenuChanged. LAFAction items switch the Swing look
 * and feel and save the choice, applyLookAndFeel replays the saved choice, and appExit drops the
 * singleton.
 */
package telnerex.menu;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.plaf.office2003.Office2003Painter;
import com.jidesoft.plaf.office2003.Office2003Theme;
import com.jidesoft.utils.SystemInfo;

import telnerex.CX;
import telnerex.browser.BrowseAction;
import telnerex.commcell.CommCellAware;
import telnerex.components.BrowserControl;
import telnerex.components.NavigationFrame;
import telnerex.components.Utilities;
import telnerex.components.exception.NoUpdateException;
import telnerex.controlpanel.ControlPanelActions;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.controlpanel.userprefs.UserPreferences.LookAndFeelEnum;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.CVMenuBar;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureEvent;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.FeatureListener;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.tooolbar.CustomizedToolbar;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.AboutDialog2;
import telnerex.features.actions.ServiceLaunchAction;
import telnerex.features.autoupdate.GUIAutoUpdate;
import telnerex.features.scheduleFilter.ViewScheduleFilterPanel;
import telnerex.frame.BaseFrame;
import telnerex.frame.FrameLoader;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.monitor.ShowAllFilter;
import telnerex.ida.filerepl.monitor.ShowMonitorAction;
import telnerex.msgs.EVGui.GetAboutMessageResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.oem.OemResourceContainer;
import telnerex.schedule.TaskSummaryFeature;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.SoftwareInstallation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Used to define a wrapper class around a MenuBar component. This class
 * organizes the menus that are used in the Galaxy GUI.
 */
public final class MainMenuBar extends CVMenuBar implements ActionListener,
        ItemListener, RuntimeContext.ExitApplicationListener {

    /**
     * Creates the context bound actions used by the menus.
     */
    public void initCommCellAwareFields() {
        // The constructor calls this before init because init and createHelpMenu pass these fields
        // to menu add calls. Eight separate MenuBarAction.instance calls are made with the same
        // context, so whether the eight fields share one object depends on MenuBarAction.
        XXXAction = MenuBarAction.instance(context);
        userAction = MenuBarAction.instance(context);
        clientAction = MenuBarAction.instance(context);
        archiveGroupAction = MenuBarAction.instance(context);
        userGroupAction = MenuBarAction.instance(context);
        filterItemAction = MenuBarAction.instance(context);
        saveItemAction = MenuBarAction.instance(context);
        printAction = MenuBarAction.instance(context);
        // All three help actions forward to this bar's actionPerformed, so they share its command
        // dispatch instead of MenuBarAction's.
        helpTopicsAction = new HelpMenuAction(context);
        keywordSearchAction = new HelpMenuAction(context);
        indexAction = new HelpMenuAction(context);
        // the navigation commands that CommInternalFrame.browse carries out
        backAction = new BrowseAction(CVResourceBundle.getStringBank("S", "BACK_1"), ImageManager.getInstance().getIcon("backIcon12"));
        // Each browse action gets only a localized label and a 12-pixel icon here. historyAction,
        // bookMarkAction, zoomInAction and zoomOutAction get no value anywhere in this class, so
        // their getters return whatever other code stores in those package-private fields.
        forwardAction = new BrowseAction(CVResourceBundle.getStringBank("S", "FORWARD_1"), ImageManager.getInstance().getIcon("forwardIcon12"));
        upAction = new BrowseAction(CVResourceBundle.getStringBank("S", "UP"), ImageManager.getInstance().getIcon("upIcon12"));
        homeAction = new BrowseAction(CVResourceBundle.getStringBank("S", "HOME_1"), ImageManager.getInstance().getIcon("homeIcon12"));
    }

    /**
     * The field initializer runs before the constructor body, so the value the constructor assigns
     * replaces ASSIGNED before initCommCellAwareFields reads it.
     */
    private IContext context = CommCellAware.ASSIGNED;

    /**
     * Menu action that forwards to the MenuBarAction of its context.
     */
    public class MyCTEAction extends CTEAction implements CommCellAware {
        /**
         * Nothing reassigns this field, and it shadows the bar's own context field. As a result,
         * getContext returns ASSIGNED, and actionPerformed looks up MenuBarAction for ASSIGNED
         * rather than for the bar's context.
         */
        private IContext context = CommCellAware.ASSIGNED;

        public IContext getContext() {
            return context;
        }

        /**
         * The action command is the same display text passed to super. The mnemonic char is stored
         * as its int code, so 'C' becomes 67, which equals KeyEvent.VK_C; every caller in this
         * class passes an upper-case letter.
         */
        public MyCTEAction(String cmd, ImageIcon icon, char c) {
            super(cmd);
            putValue(MNEMONIC_KEY, (int) c);
            putValue(SMALL_ICON, icon);
            putValue(ACTION_COMMAND_KEY, cmd);
        }

        /**
         * The label is localized through EnumUtil, but the command is the enum constant's name.
         * MenuBarAction therefore receives a command that does not change with the locale, unlike
         * with the String constructor.
         */
        public MyCTEAction(Enum cmd, ImageIcon icon, char c) {
            super(EnumUtil.getI18n(cmd));
            putValue(MNEMONIC_KEY, (int) c);
            putValue(SMALL_ICON, icon);
            putValue(ACTION_COMMAND_KEY, cmd.toString());
        }

        /**
         * A fresh MenuBarAction lookup is made on each event; the ACTION_COMMAND_KEY set in the
         * constructor tells it which tool was chosen.
         */
        public void actionPerformed(ActionEvent e) {
            MenuBarAction.instance(getContext()).actionPerformed(e);
        }
    }

    /**
     * Returns an instance of the class as needed , if already there ,
     * it returns the same instance
     * @param _context_ the context used when the instance is first created.
     */
    public static MainMenuBar instance(telnerex.cte.component.dock.IContext
        _context_) {
        // The argument is used only on the first call; later calls return the existing bar
        // whatever context they pass. After appExit sets the field to null, the next call builds a
        // new bar with the context given then.
        if (mainMenuBar == null) {
            mainMenuBar = new MainMenuBar(_context_);

        }
        return mainMenuBar;
    }


    /**
     * Launches a browser to access the help.
     */
    public void launchHelpBrowser() {
        // First retrieve the latest Documentation URL
        CommNetBrowserRootNode.instance(RuntimeContext.instance()
                .getMasterCSContext()).loadProperties();

        //Now get the helpURL;
        IdNameItem url = getHelpURL();

        // loadProperties runs first so that getHelpURL chooses between the current remote and
        // default documentation URLs; only the chosen URL's text (the item's name) is passed to
        // the browser.
        BrowserControl.displayURL(url.getName());
    }

    /**
     * Returns the URL of the Books On Line based on whether the Remote Server setting is
     * enabled or not. If enabled, then the Alternate URL is used, if not, the default URL
     * is used.
     * @return IdNameItem The Help URL to be passed to the BrowserControl to display.
     */
    public IdNameItem getHelpURL() {
        // Only the name of the returned item is set; the id keeps whatever IdNameItem's
        // constructor gives it.
        IdNameItem retIdNameItem = new IdNameItem();
        String documentationURL;
        // Any value above zero selects the alternate URL; zero or a negative value selects the
        // default one. For example, 1 gives alternateDocumentationURL and 0 gives
        // defaultDocumentationURL.
        if (CommNetBrowserRootNode.instance(RuntimeContext.instance()
                .getMasterCSContext()).useRemoteIISOptionForBooksOnline > 0) {
            documentationURL = CommNetBrowserRootNode.instance(RuntimeContext
                .instance().getMasterCSContext()).alternateDocumentationURL;
        } else {
            documentationURL = CommNetBrowserRootNode.instance(RuntimeContext
                .instance().getMasterCSContext()).defaultDocumentationURL;
        }

        Object[] value =
            new Object[] { "Documentation URL : " + documentationURL };
        // The same URL is logged twice, once with each prefix.
        Logger.instance().println(value);
        Object[] logItems = new Object[] { "Help URL=" + documentationURL };
        Logger.instance().println(logItems);
        retIdNameItem.setName(documentationURL);

        return retIdNameItem;
    }

    /**
     * Event handler.
     **/
    public void actionPerformed(ActionEvent evt) {
        // This test stands apart from the else-if chain below. After the support URL opens, the
        // chain is still evaluated, and it does nothing more unless another localized command
        // happens to equal the same text.
        if (evt.getActionCommand().equals(MAINT_ADV)) {
           BrowserControl.displayURL(OemResourceContainer.getInstance().getMainAdvURL());
        }

        // Commands are the localized strings the items were given, looked up in the same bundle,
        // so both sides match in any locale. Bundle lookups here compare without regard to case,
        // while the static constants use exact equals.
        if (evt.getActionCommand().equalsIgnoreCase
                (CVResourceBundle.getStringBank ("S", "EXIT"))) {
            BaseFrame.instance().exitAction();
        } else if (evt.getActionCommand().equals(SELECT_NAVIGATOR)) {
            ((NavigationFrame) NavigationFrame.getInstance().getFeature()).
                    focusAction();
        } else if (evt.getActionCommand().equalsIgnoreCase(
                    CVResourceBundle.getStringBank ("S", "TILE_HORIZONTALLY_1"))) {
            tileWindows(SwingConstants.HORIZONTAL);
        } else if (evt.getActionCommand().equalsIgnoreCase(
                    CVResourceBundle.getStringBank ("S", "TILE_VERTICALLY_1"))) {
            tileWindows(SwingConstants.VERTICAL);
        } else if (evt.getActionCommand().equalsIgnoreCase(CVResourceBundle.getStringBank ("S", "REFRESH"))) {
            // Refresh tries targets in this order: the active dockable frame; then the focus
            // owner; then the nearest Refreshable ancestor of the focus owner; and, only when no
            // such ancestor exists, the active workspace document. Each target is refreshed with a
            // null argument.
            String key = CVDockableFrameManager.getInstance().getDockMgr().getActiveFrameKey();
            DockableFrame frame = CVDockableFrameManager.getInstance().getDockMgr().getFrame(key);

            //Was frame refreshable?
            if(frame instanceof Refreshable){
                ((Refreshable) frame).refresh(null);
            }else{
                // The focus owner may be null. In that case getAncestorOfClass also returns null,
                // and the active document is used if there is one.
                Component comp = FocusManager.getCurrentManager().getFocusOwner();

                //Is the focus owner refreshable?
                if(comp!= null && comp instanceof Refreshable){
                   ((Refreshable) comp).refresh(null);
                }else{
                    //Look for a refreshable ancestor of the focus owner
                    Container container = SwingUtilities.
                                          getAncestorOfClass(Refreshable.class,
                                    FocusManager.getCurrentManager().
                                    getFocusOwner());

                    //Without one, refresh the active document
                    if(container == null && CVFrame.instance().getWorkspace().getActiveDocument() != null){
                        ((FeatureFrame)CVFrame.instance().getWorkspace().getActiveDocument().
                         getComponent()).refresh(null);
                    }else{
                        // The ancestor search already looks for Refreshable, so this test mainly
                        // filters out null, which happens when there is neither an ancestor nor an
                        // active document.
                        if(container instanceof Refreshable){
                          ((Refreshable)container).refresh(null);
                        }
                    }
                }
            }
        
        } else if (evt.getActionCommand().equalsIgnoreCase(
                    CVResourceBundle.getStringBank ("MenuS", "Windows666"))) {
        } else if (evt.getActionCommand().equalsIgnoreCase(
                    CVResourceBundle.getStringBank ("S", "HELP_TOPICS_1")) ||
        		    helpTopics == evt.getSource()) {
            // retrieve returns null when the server call fails with RemoteException and an empty
            // string when no message came back. In either case the notice is skipped, but the help
            // browser still opens.
            String message = retrieve(context);
            if (message!=null && message.trim().length() > 0) {
                Utilities.showInfoMessage(message,CVResourceBundle.getStringBank ("S", "INFORMATION"));
            }
            launchHelpBrowser();
        } else if (evt.getActionCommand().equalsIgnoreCase(
                    CVResourceBundle.getStringBank ("MenuS", "About"))) {
            // The About item's label key differs from its command key; matching here uses the
            // command, "About".
            new AboutDialog2().setVisible(true);
        } else if (evt.getActionCommand().equals(RESET_WINDOWS)) {
            resetWindowLayout();
        } else if (evt.getActionCommand().equals(MAXIMIZE_ALL)) {
            // All docked frames are auto-hidden, then every document is moved into the document
            // group at index 0, so they share one group that fills the workspace.
            CVFrame.getInstance().getDockingManager().autohideAll();
            for (String doc : CVFrame.getInstance().getWorkspace().getDocumentNames()) {
                CVFrame.getInstance().getWorkspace().moveDocument(doc, 0);
            }
        } else if (evt.getActionCommand().equals(CLOSE_ALL_WINDOWS)) {
            // Workspace documents are closed first, then every dockable frame the manager tracks.
            CVFrame.getInstance().getWorkspace().closeAll();
            CVDockableFrameManager.getInstance().closeAll();
        } else if (evt.getActionCommand().equals(CLOSE)) {
            // Ctrl+F4 from the Windows menu reaches this branch.
            closeActiveWindow();
        } else if (evt.getActionCommand().equals(NEXT_WINDOW)) {
            // The Ctrl+Tab and Ctrl+Shift+Tab shortcuts from the Windows menu arrive at the
            // next-window and previous-window branches.
            CVFrame.getInstance().nextWindow();
        } else if (evt.getActionCommand().equals(PREVIOUS_WINDOW)) {
            CVFrame.getInstance().previousWindow();
        }
    }
    
    

    public void resetWindowLayout() {
        BaseFrame.instance().resetWindowLayout();
    }

    /**
     * When a dockable frame is active, it is removed unless its key is NavigationFrame.KEY, so the
     * navigator stays open. Only when no frame is active is the active workspace document closed.
     */
    public void closeActiveWindow() {
        if (CVFrame.getInstance().getDockingManager().getActiveFrameKey() != null) {
            if (!CVFrame.getInstance().getDockingManager().getActiveFrameKey().equals(NavigationFrame.KEY))
                CVFrame.getInstance().getDockingManager().removeFrame(
                    CVFrame.getInstance().getDockingManager().getActiveFrameKey());
        } else {
            CVFrame.getInstance().getWorkspace().closeDocument(
                CVFrame.getInstance().getWorkspace().getActiveDocumentName());
        }
    }

    /**
     * Names are collected in reverse so that inserting each new group at index 0 restores their
     * order. For documents A, B, C the list is C, B, A; inserting groups for C, then B, then A at
     * the front leaves A, B, C, each in its own group split along the given orientation.
     */
    public void tileWindows(int orientation) {
        ArrayList<String> list = new ArrayList<String> ();


        for (String doc : CVFrame.getInstance().getWorkspace().getDocumentNames()) {
            list.add(0, doc);
        }

        for (String doc : list) {
            CVFrame.getInstance().getWorkspace().newDocumentGroup(doc, 0, orientation);
        }
    }

    /**
     * These constants are read from the resource bundle once, when the class loads. The Windows
     * menu items and actionPerformed both use the same values, so they always agree, but a later
     * locale change does not reach them.
     */
    private static final String SELECT_NAVIGATOR =
        CVResourceBundle.getStringBank ("MenuS", "Select_CommCell_Browser");
    private static final String MAINT_ADV =
        CVResourceBundle.getStringBank ("MenuS", "Search_Support_Web_Site");
    private static final String RESET_WINDOWS =
        CVResourceBundle.getStringBank ("MenuS", "Reset_Window_Layout");
    private static final String MAXIMIZE_ALL = 
        CVResourceBundle.getStringBank ("MenuS", "Maximize_All");
    private static final String CLOSE_ALL_WINDOWS = 
        CVResourceBundle.getStringBank ("MenuS", "Close_All_Windows");
    private static final String CLOSE = 
        CVResourceBundle.getStringBank ("S","CLOSE");
    private static final String NEXT_WINDOW = 
        CVResourceBundle.getStringBank ("MenuS", "Next_Window");
    private static final String PREVIOUS_WINDOW = 
        CVResourceBundle.getStringBank ("MenuS", "Previous_Window");
    /**
     * Holds the singleton for instance(); appExit resets it to null.
     */
    private static MainMenuBar mainMenuBar = null;
    /**
     * Holds the listeners notified by fireMenuChanged. appExit sets it to null, so
     * addMenuListener, removeMenuListener and fireMenuChanged must not be called after exit.
     */
    private Vector listenerList = new Vector();
    public JCheckBoxMenuItem toolBar;
    /**
     * The feature listeners registered in the constructor and the dockable-frame callbacks use
     * setSelected to keep these check boxes in step. setSelected fires no ActionEvent, so that
     * syncing does not loop back into setFrameState or setDocumentState.
     */
    public final JCheckBoxMenuItem cnTasks = new JCheckBoxMenuItem(CVResourceBundle.getStringBank ("S", "TASKS"));
    public final JCheckBoxMenuItem scheduleSummary = new JCheckBoxMenuItem(CVResourceBundle.getStringBank ("S", "Schedule_Summary"));
    /**
     * init places this item in no menu; toggleSearchSchedule clicks it from code.
     */
    public final JCheckBoxMenuItem searchSchedule = new JCheckBoxMenuItem(CVResourceBundle.getStringBank ("S", "Search_Schedule"));
    /**
     * Cached so that createLookAndFeelMenu builds the radio items once and applyLAFHelper finds
     * the same actions that init placed in the View menu.
     */
    private JMenu lookAndFeelMenu;

    //Components
    public static int DELETEINDEX = 2;
    /**
     * These are the File menu positions that setDelete replaces. init lowers both by one when the
     * New submenu is left out. With New present the order is New(0), separator(1), Delete(2),
     * Properties(3); without it, it is separator(0), Delete(1), Properties(2). Because the fields
     * are static and public, any code can change them.
     */
    public static int PROPERTYINDEX = 3;
    JMenu fileMenu;
    JMenu newMenu;
    JMenuItem saveItem;
    JMenuItem schedule;
    JMenuItem XXX;
    JMenuItem filterItem;
    JMenuItem user;
    JMenuItem client;
    JMenuItem archiveGroup;
    JMenuItem userGroup;
 


    /**
     * Contructor for the MainMenu
     */
    private MainMenuBar(telnerex.cte.component.dock.IContext context) {
        // Stored before initCommCellAwareFields, which passes this context to every MenuBarAction
        // and HelpMenuAction it creates.
        this.context = context;
        initCommCellAwareFields();
        // In end-user mode the constructor stops here. No feature listeners are registered and
        // init never runs, so the bar is created without any menus.
        if (RuntimeContext.instance().isEndUserEnabled()) {
            return;
        }
        // For the tasks feature, ACTIVATED and OPENED check the box, CLOSED clears it, and other
        // event types leave it unchanged.
        CNTasks.instance().addFeatureListener(new telnerex.cte.component.dock.FeatureListener() {
            public void applyFeatureChange(FeatureEvent event) {
                switch (event.getType()) {
                case ACTIVATED:
                    cnTasks.setSelected(true);
                    break;
                case CLOSED:
                    cnTasks.setSelected(false);
                    break;
                case OPENED:
                    cnTasks.setSelected(true);
                    break;
                default:
                    break;
                }
            }
        });
        // The search-schedule panel for the master context drives searchSchedule in the same way
        // as the tasks feature.
        ViewScheduleFilterPanel.getInstance(RuntimeContext.instance().
                                            getMasterCSContext()).
                addFeatureListener(new telnerex.cte.component.dock.
                                   FeatureListener() {
            public void applyFeatureChange(FeatureEvent event) {
                switch (event.getType()) {

                case ACTIVATED:
                    searchSchedule.setSelected(true);
                    break;
                case CLOSED:
                    searchSchedule.setSelected(false);
                    break;
                case OPENED:
                    searchSchedule.setSelected(true);
                    break;
                default:
                    break;
                }
            }
        });

        // Only ACTIVATED and CLOSED are handled here, so an OPENED event leaves scheduleSummary as
        // it was.
        TaskSummaryFeature.instance().addFeatureListener(
                new FeatureListener() {
            public void applyFeatureChange(FeatureEvent event) {
                switch (event.getType()) {
                case ACTIVATED:
                    scheduleSummary.setSelected(true);

                    break;
                case CLOSED:
                    scheduleSummary.setSelected(false);
                    break;
                default:
                    break;
                }
            }
        });

        init();
    }

    /**
     * Function to initialize MainMenu
     */
    private void init() {
        // Help is added to the bar here and again near the end of init. Re-adding a component
        // moves it, so Help ends up last, after File, View, Tools (when shown) and Windows.
        createHelpMenu();
        // Registering here lets appExit clear the singleton and listener list when the application
        // exits.
        RuntimeContext.instance().addExitApplicationListener(this);
        setAlignmentY((float) 0.5);

        fileMenu = createMenu(CVResourceBundle.getStringBank ("S", "FILE"));
        fileMenu.setMnemonic('F');
        fileMenu.setActionCommand(CVResourceBundle.getStringBank ("S", "FILE"));
        fileMenu.setHorizontalAlignment(JLabel.LEFT);
        fileMenu.setHorizontalTextPosition(JLabel.LEFT);

        add(fileMenu);

        newMenu = new JMenu();
        newMenu.setText(CVResourceBundle.getStringBank ("MenuS", "New"));
        newMenu.setActionCommand(CVResourceBundle.getStringBank ("MenuS", "New"));
        newMenu.setMnemonic('w');
        newMenu.setIcon(ImageManager.getInstance().getIcon("new12Icon"));
        newMenu.setHorizontalTextPosition(SwingConstants.RIGHT);

        // For this OEM, or when isResctrictedUser is false, the New submenu is built but not put
        // in File. The delete and properties indexes then drop from 2 and 3 to 1 and 2 to match.
        if (OEMType.isLittleQOem() || !RuntimeContext.isResctrictedUser()) {
                    DELETEINDEX = 1;
                    PROPERTYINDEX = 2;
        } else{
            fileMenu.add(newMenu);
          }

        // Special users get a single data-browser entry in New; everyone else gets user, user
        // group and archive group entries, each with its own MenuBarAction.
        if ( GUIMessage.isSpecialUser() ) {
                XXX = newMenu.add(XXXAction);
                XXX.setText (MenuBarAction.BACKUPDATABROWSER1);
                XXX.setActionCommand (MenuBarAction.BACKUPDATABROWSER1);
        } else {
              user = newMenu.add(userAction);
              user.setText(MenuBarAction.USER);
              user.setActionCommand(MenuBarAction.USER);
              user.setIcon(ImageManager.getInstance().getIcon("user.gif"));
              userGroup = newMenu.add(userGroupAction);
              userGroup.setText(MenuBarAction.USERGROUP);
              userGroup.setActionCommand(MenuBarAction.USERGROUP);
              userGroup.setIcon(ImageManager.getInstance().getIcon("users.gif"));
              archiveGroup = newMenu.add(archiveGroupAction);
              archiveGroup.setText(MenuBarAction.ARCHIVEGROUP);
              archiveGroup.setActionCommand(MenuBarAction.ARCHIVEGROUP);
              archiveGroup.setIcon(ImageManager.getInstance().getIcon("archive_groups.gif"));
              dataServer = new JMenuItem();
              dataServer.setText(CVResourceBundle.getStringBank ("S", "MEDIA_AGENT"));
              dataServer.setActionCommand("DataServer");
        }

        // The connect-to-CommServe entry appears in New only when the console was started in
        // multi-CommCell mode.
        if(CX.ConsoleParams.multiCommCell){

            newMenu.add(new CTEAction(CVResourceBundle.getStringBank ("MenuS", "Connect_to_CommServ")) {

                public void actionPerformed(ActionEvent e) {
                    GalaxyGUIConsole.connectCS();
                }

            });
        }

        // The default Delete and Properties entries start disabled. They hold the slots at
        // DELETEINDEX and PROPERTYINDEX until setDelete or setProperties supply a real item or
        // action.
        defaultDeleteMenu.setEnabled(false);
        defaultDeleteMenu.setIcon(ImageManager.getInstance().
                                  getIcon("delete12Icon"));
        defaultDeleteMenu.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_DELETE, 0));

        defaultPropertiesMenu.setEnabled(false);
        defaultPropertiesMenu.setIcon(ImageManager.getInstance().
                                      getIcon("properties12Icon"));
        defaultPropertiesMenu.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_F4, 0));

        printSetup = new JMenuItem();
        printSetup.setText(CVResourceBundle.getStringBank ("MenuS", "Print_Setup"));
        printSetup.setActionCommand(CVResourceBundle.getStringBank ("MenuS",
                "Page_Setup"));
        printSetup.setIcon(ImageManager.getInstance().
                           getIcon("printSetupIcon12"));

        // the slots setDelete and setProperties fill: DELETEINDEX and PROPERTYINDEX
        fileMenu.addSeparator();
        fileMenu.add(defaultDeleteMenu);
        fileMenu.add(defaultPropertiesMenu);

        JSeparator jSeparator2 = new JSeparator();
        jSeparator2.setFont(new Font("Dialog", Font.PLAIN, 12));

        fileMenu.add(jSeparator2);

        // Exit's command is the same localized EXIT string that actionPerformed checks, so
        // selecting it calls BaseFrame.exitAction.
        exitItem = new JMenuItem();
        exitItem.setText(CVResourceBundle.getStringBank ("S", "EXIT"));
        exitItem.setActionCommand(CVResourceBundle.getStringBank ("S", "EXIT"));
        exitItem.setIcon(ImageManager.getInstance().
                         getIcon("menuBarFileExitIcon"));
        exitItem.setMnemonic('x');
        exitItem.addActionListener(this);
        fileMenu.add(exitItem);


        viewMenu = createMenu(CVResourceBundle.getStringBank ("S", "VIEW_1"));
        viewMenu.setHorizontalAlignment(JLabel.LEFT);
        viewMenu.setHorizontalTextPosition(JLabel.LEFT);
        viewMenu.setMnemonic('V');
        viewMenu.setActionCommand(CVResourceBundle.getStringBank ("S", "VIEW_1"));

        add(viewMenu);

	toolsMenu = createMenu(CVResourceBundle.getStringBank ("MenuS", "Tools"));
        toolsMenu.setHorizontalAlignment(JLabel.LEFT);
        toolsMenu.setHorizontalTextPosition(JLabel.LEFT);
        toolsMenu.setActionCommand(CVResourceBundle.getStringBank ("MenuS", "Tools"));
        toolsMenu.setMnemonic('t');
        // The Tools menu is placed on the bar only when isResctrictedUser is true. Its items and
        // their public actions are still built for every user, so other components can use those
        // actions.
        if(RuntimeContext.isResctrictedUser()) {
            add(toolsMenu);
        }

        commNetBrowserAction = new MyCTEAction(
                MenuBarAction.COMMCELLBROWSER,
                ImageManager.getInstance().getIcon("summaryIcon16"),'C');
        commNetBrowser = toolsMenu.add(commNetBrowserAction);

        dataBrowserAction = new MyCTEAction(
                MenuBarAction.BACKUPDATABROWSER,
                ImageManager.getInstance().getIcon("dataBrowserIcon12"),'R');
        dataBrowser = toolsMenu.add(dataBrowserAction);

        jobControllerAction = new MyCTEAction(
                MenuBarAction.JOBCONTROLLER,
                ImageManager.getInstance().getIcon("jobControllerIcon12"),'J');
        jobController = toolsMenu.add(jobControllerAction);

        schedulerAction = new MyCTEAction(
                MenuBarAction.SCHEDULER,
                ImageManager.getInstance().getIcon("schedulerIcon12"),'S');
        scheduler = toolsMenu.add(schedulerAction);

        eventViewerAction =
                new MyCTEAction(MenuBarAction.EVENTVIEWER,
                                ImageManager.getInstance().
                                getIcon("eventViewerIcon12"),'E');
        eventViewer = toolsMenu.add(eventViewerAction);

        reportViewerAction =
                new MyCTEAction(MenuBarAction.REPORTVIEWER,
                               ImageManager.getInstance().
                                getIcon("reportViewerIcon12"),'P');
        reportViewer = toolsMenu.add(reportViewerAction);
         // setMnemonic is applied to the menu item that add returns, leaving the shared
         // control-panel action itself unchanged.
         toolsMenu.add(ControlPanelActions.CONTROL_PANEL).setMnemonic('C');
        toolsMenu.add(new ServiceLaunchAction()).setMnemonic('S');
        // getShowFLRMonitorAction exposes this action with a show-all filter; the menu item gets
        // its icon from the static ShowMonitorAction.getMenuIcon.
        showFLRMonitorAction = new ShowMonitorAction(context, new ShowAllFilter());
        JMenuItem flrMonitorMenu = toolsMenu.add(showFLRMonitorAction);
        flrMonitorMenu.setIcon(ShowMonitorAction.getMenuIcon());

        dcConsoleAction=new MyCTEAction(
                MenuBarAction.DCCONSOLE,
                ImageManager.getInstance().getIcon("DataClasification_16X16.gif"),'D');
        toolsMenu.add(dcConsoleAction);

        JMenu softwareInstall = new JMenu(SoftwareInstallation.ADD_REMOVE_SOFTWARE);
        softwareInstall.setIcon(ImageManager.getInstance().getIcon("softwareInstallIcon16"));
        softwareInstall.setMnemonic('I');
        SoftwareInstallation installer = new SoftwareInstallation(context);
        java.util.List<AbstractAction> actions = installer.getActions();
        // The NAME value of each action must be non-null, because equals is called on it; an empty
        // name becomes a separator and any other name becomes a menu item, in list order.
        for (AbstractAction action : actions) {
            // an action with an empty name stands for a separator
            if (action.getValue(AbstractAction.NAME).equals("")) {
                softwareInstall.add(new JSeparator());
            } else {
                softwareInstall.add(new JMenuItem(action));
            }
        }
        toolsMenu.add(softwareInstall);

        

        // Windows is added after Tools and before Help is re-added. That places it at index 3 with
        // Tools shown, or index 2 without Tools.
        add(createWindowsMenu());

        JMenu lookAndFeel = createLookAndFeelMenu();
        viewMenu.add(lookAndFeel);
        viewMenu.addSeparator();
        // The status bar check box starts selected. Its item events go to itemStateChanged, which
        // shows or hides the status bar and saves the preference.
        statusBar = new JCheckBoxMenuItem(CVResourceBundle.getStringBank ("MenuS", "Status_Bar"),
                                          true);
        statusBar.setActionCommand(CVResourceBundle.getStringBank ("MenuS", "Status_Bar"));
        viewMenu.add(statusBar);
        statusBar.addItemListener(this);

        toolBar = new JCheckBoxMenuItem(CVResourceBundle.getStringBank ("MenuS", "Tool_Bar"));
       // The tool bar is shown up front to match the check box, which is selected on the next
       // line.
       CVDockableFrameManager.getInstance().getDockBarMgr().showDockableBar("Tool Bar");
        toolBar.setSelected(true);
        // An ActionListener reacts only to clicks (user clicks or doClick), not to setSelected, so
        // syncing the check box from code does not show or hide the bar.
        toolBar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (toolBar.isSelected()) {
                    CVDockableFrameManager.getInstance().getDockBarMgr()
                            .showDockableBar("Tool Bar");
                } else {
                    CVDockableFrameManager.getInstance().getDockBarMgr()
                            .hideDockableBar("Tool Bar");
                }
            }
        });

        JMenu toolbarMenu = new JMenu(CVResourceBundle.getStringBank ("MenuS", "Tool_Bar"));
        toolbarMenu.add(toolBar);
        toolbarMenu.add(new JSeparator());

        if (RuntimeContext.isResctrictedUser()) {
            // Customize is offered only when isResctrictedUser is true. The click does nothing
            // when no "Tool Bar" dockable bar is registered.
            toolbarMenu.add(new CTEAction(CVResourceBundle.getStringBank ("MenuS", "Customize")) {

                public void actionPerformed(ActionEvent e) {
                    final CustomizedToolbar dockableBar = (CustomizedToolbar) CVFrame.instance().getDockableBarManager().getDockableBar("Tool Bar");
                    if (dockableBar == null) {
                        return;
                    }
                    // Open the customize dialog in a privileged block
                    AccessController.doPrivileged(new PrivilegedAction<Object>() {
                        public Object run() {
                            dockableBar.displayDialog(380);
                            return null;
                        }
                    });
                }
            });
        }

        viewMenu.add(toolbarMenu);

        toolBar.addItemListener(this);

        // Both check states map to setFrameState for the TASK key: checking shows (and if needed
        // creates) the docked frame, and unchecking removes it.
        cnTasks.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (cnTasks.isSelected()) {
                            setFrameState(Feature.FeatureType.TASK.toString(), true);
                        } else {
                            setFrameState(Feature.FeatureType.TASK.toString(), false);
                        }
                    }
                });

        // Schedule summary is a workspace document rather than a docked frame, so it goes through
        // setDocumentState.
        scheduleSummary.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (scheduleSummary.isSelected()) {
                    setDocumentState(
                            Feature.FeatureType.SCHEDULE_SUMMERY.toString(),
                            true);
                } else {
                    setDocumentState(
                            Feature.FeatureType.SCHEDULE_SUMMERY.toString(),
                            false);
                }
            }
        });

        searchSchedule.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (searchSchedule.isSelected()) {
                    setFrameState(Feature.FeatureType.SEARCH_SCHEDULE.toString(), true);
                } else {
                    setFrameState(Feature.FeatureType.SEARCH_SCHEDULE.toString(), false);
                }
            }
        });

        viewMenu.add(cnTasks);
        viewMenu.add(scheduleSummary);

        viewMenu.addSeparator();

        // F5 and this item both produce the REFRESH command, which actionPerformed resolves to the
        // best refreshable target.
        refresh = new JMenuItem(CVResourceBundle.getStringBank ("S", "REFRESH"));
        refresh.setMnemonic('R');
        refresh.setActionCommand(CVResourceBundle.getStringBank ("S", "REFRESH"));
        refresh.addActionListener(this);
        viewMenu.add(refresh);
        refresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));

        add(helpMenu);


        // One cleaner instance listens on the File, New, View, Tools and Help pop-ups.
        PulldownMenuCleaner pulldownMenuCleaner=new PulldownMenuCleaner();
        fileMenu.getPopupMenu().addPopupMenuListener(pulldownMenuCleaner);
        newMenu.getPopupMenu().addPopupMenuListener(pulldownMenuCleaner);
        viewMenu.getPopupMenu().addPopupMenuListener(pulldownMenuCleaner);
        toolsMenu.getPopupMenu().addPopupMenuListener(pulldownMenuCleaner);
        helpMenu.getPopupMenu().addPopupMenuListener(pulldownMenuCleaner);
        // for special users
        if ( GUIMessage.isSpecialUser() ) {
                // Special users keep the File, Windows and Help menus but get View and Tools
                // disabled.
                viewMenu.setEnabled(false);
                toolsMenu.setEnabled(false);
        }
    }

    public void toggleSearchSchedule() {
        // Unlike setSelected, doClick toggles the box and fires its ActionListener, so the
        // search-schedule frame is actually shown or removed.
        searchSchedule.doClick();
    }

    private JMenuItem createSubManu(String string, KeyStroke keyStroke) {

        // Passes this bar as the listener so the created item's command reaches actionPerformed.
        return createSubManu(string, keyStroke, this);
    }

    protected void setFrameState(String key, boolean selection) {
        // Showing first makes sure the dock manager has a frame for the key, creating one through
        // FrameLoader if needed; hiding removes it through CVDockableFrameManager.
        if (selection) {
            ensureFrameIsAdded(key);
            CVDockableFrameManager.getInstance().showFrame(key);
        } else {
            CVDockableFrameManager.getInstance().removeFrame(key);
        }
    }

    /**
     * Opening always uses TaskSummaryFeature, whatever the key. The key is used only when closing:
     * the documents whose names begin with it (the workspace numbers the names) are closed.
     */
    protected void setDocumentState(String key, boolean selection) {
        if (selection) {
            BaseFrame.instance().getWorkspace().openDocument(
                    TaskSummaryFeature.instance(), false);
        } else {
            // Every open document whose name starts with the key is closed, so numbered copies of
            // the summary all go.
            for (String name : BaseFrame.instance().getWorkspace().getDocumentNames()) {
                if (name.startsWith(key)) {
                    BaseFrame.instance().getWorkspace().closeDocument(name);
                }
            }
        }
    }

    private void ensureFrameIsAdded(String key) {
        // An existing frame is reused; a new one is created from the key only when the dock
        // manager has none.
        if (CVDockableFrameManager.getInstance().getDockMgr().getFrame(key) != null) {
            return;
        }
        CVDockableFrameManager.getInstance().getDockMgr().addFrame(
                new FrameLoader(null).create(key));
    }

    /**
     * This class is used to store the Name, LookAndFeelEnum, and optionally the Theme for a particular 
     * LAFAction
     */
    abstract static class LAFAction extends AbstractAction {

        /**
         * Null for actions built without a theme. It is protected so the Office2003 subclasses can
         * pass their own theme to the painter.
         */
        protected String theme;
        /**
         * Private, yet applyLAFHelper in the enclosing class reads it directly to match the saved
         * preference.
         */
        private LookAndFeelEnum laf;

        public LAFAction(LookAndFeelEnum laf) {
            super(telnerex.cte.util.EnumUtil.getI18n(laf));
            // The command is the enum name, while the label is localized.
            putValue(ACTION_COMMAND_KEY, laf.toString());
            this.laf = laf;
        }

        public LAFAction(LookAndFeelEnum laf, String theme) {
            // The label joins the localized look-and-feel name and the theme. For example, a name
            // L with theme T gives the label "L(T)".
            super(MessageFormat.format("{0}({1})", telnerex.cte.util.EnumUtil.
                                       getI18n(laf), theme));
            putValue(ACTION_COMMAND_KEY, laf.toString());
            this.theme = theme;
            this.laf = laf;
        }

        /**
         * Calls the LAF specific updateLookAndFeel method, and then calls updateComponentTreeUI and saves the selected laf.
         * Should only be called from the eventDispatch thread as per Swing threading rules.
         * @param e
         */
        public void actionPerformed(final ActionEvent e) {
            // Inside one privileged block, the look and feel is switched, the component trees are
            // refreshed, and only then is the choice saved. An exception from either of the first
            // two steps skips saving, so a failed switch is not stored as the preference. For
            // themeless actions the saved style is null.
            AccessController.doPrivileged(new PrivilegedAction<Object> () {

                public Object run() {
                    try {
                        updateLookAndFeel(e);
                        updateComponentTreeUI();
                        UserPreferences.instance().setLookAndFeel(laf);
                        UserPreferences.instance().setStyle(theme);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    return null;
                }
            });

        }

        /**
         * Sets the "shadingtheme" system property to the inverse of the given flag.
         * @param b True sets the property to "false", false sets it to "true".
         */
        protected void setShadingTheme(boolean b) {
            try {
                // The flag is inverted. Windows XP passes true and sets "false"; Windows,
                // Office2003, Eclipse and Xerto pass false and set "true"; Metal and Aqua do not
                // call this, so the previous value stays.
                System.setProperty("shadingtheme", b ? "false" : "true");
            } catch (AccessControlException ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Updates the component tree for all frames
         */
        protected void updateComponentTreeUI() {

           // updateComponentTreeUI is applied to the main frame and every frame in MyFrame.frames,
           // so windows opened before the switch also take on the new look.
           SwingUtilities.updateComponentTreeUI(BaseFrame.instance());
           // Make sure all windows look the same
           for (JFrame f : MyFrame.frames) {
               SwingUtilities.updateComponentTreeUI(f);
           }
           
           // Refresh the tool bar contents for the new look and feel
           CustomizedToolbar dockableBar = (CustomizedToolbar) BaseFrame.instance().getDockableBarManager().getDockableBar("Tool Bar");
           if (dockableBar!=null) {
               // The custom tool bar rebuilds its contents, if it exists, so its buttons match the
               // new look and feel.
               dockableBar.updateContents();
           }
        }

        /**
         * Override this method to update the actual lookAndFeel.
         * @param e
         * @throws Exception
         */
        abstract void updateLookAndFeel(ActionEvent e) throws Exception;
    }

    /**
     * Create the menu which is used to set the Look and Feel.
     * @return Returns the JMenu object representing the look and feel menu.
     */
    private JMenu createLookAndFeelMenu() {
        if (lookAndFeelMenu != null) {
            return lookAndFeelMenu;
        }
        lookAndFeelMenu =
                new JMenu(CVResourceBundle.getStringBank ("MenuS", "Look_and_Feel"));
        JMenu menu = lookAndFeelMenu;
        // The group keeps at most one look-and-feel item selected.
        ButtonGroup itemGroup = new ButtonGroup();

        JRadioButtonMenuItem menuItem =
            new JRadioButtonMenuItem(new LAFAction(LookAndFeelEnum.Windows) {

                @Override
                void updateLookAndFeel(ActionEvent e) throws Exception {
                    setShadingTheme(false);
                    try {
                        // A failure to set the Windows look and feel is only printed; the JIDE
                        // extension and tab defaults are still applied.
                        UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                    }
                    catch (Exception ez) {
                        ez.printStackTrace();
                    }
                    LookAndFeelFactory.installJideExtension(1);
                    UIManager.getLookAndFeelDefaults().put("JideTabbedPane.defaultTabShape", 2);
                   UIManager.getLookAndFeelDefaults().put("JideTabbedPane.defaultTabColorTheme", 3);
                }
            });
        // The Windows, Windows XP, Office2003 and Eclipse items are enabled only on Windows; Xerto
        // and Metal stay enabled everywhere; Aqua is enabled only on Mac OS X.
        menuItem.setEnabled(SystemInfo.isWindows());
        itemGroup.add(menuItem);
        menu.add(menuItem);

        menuItem = new JRadioButtonMenuItem(new LAFAction(LookAndFeelEnum.Windows_XP) {
            

            @Override
            void updateLookAndFeel(ActionEvent e) throws Exception {
                setShadingTheme(true);
                try{
                
                    UIManager.setLookAndFeel(
                            "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                    
                    LookAndFeelFactory.installJideExtension(1);
                
                }catch(Exception ez){
                    ez.printStackTrace();
                  }
            
                UIManager.getLookAndFeelDefaults().
                        put("JideTabbedPane.defaultTabShape",
                            2);

                UIManager.getLookAndFeelDefaults().
                        put("JideTabbedPane.defaultTabColorTheme",
                            4);
                
            }


        });
        menuItem.setEnabled(SystemInfo.isWindows());
        itemGroup.add(menuItem);
        menu.add(menuItem);
        // One radio item is created for each theme the Office2003 painter reports.
        Collection<Office2003Theme> themes =
            ((Office2003Painter) Office2003Painter.getInstance()).getAvailableThemes();

        // just to start with one of themes
        for (Office2003Theme theme : themes) {
            // Seeds a preference when none is saved: Xerto off Windows, or Office2003 with the
            // current theme on Windows. Only the first pass can set it, because the preference is
            // non-null afterwards. With no themes at all, no default is set here.
            if (UserPreferences.instance().getLookAndFeel() == null) {
                if (!SystemInfo.isWindows()) {
                    UserPreferences.instance().setLookAndFeel(LookAndFeelEnum.Xerto);
                } else {
                    UserPreferences.instance().setLookAndFeel(LookAndFeelEnum.Office2003);
                    UserPreferences.instance().setStyle(theme.getThemeName());
                }
            }

            menuItem = new JRadioButtonMenuItem(new LAFAction(LookAndFeelEnum.Office2003,theme.getThemeName()) {

                @Override
                void updateLookAndFeel(ActionEvent e) throws Exception {
                    setShadingTheme(false);
                    try {
                        UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                    } catch(Exception ez) {
                       ez.printStackTrace();
                    }
                    LookAndFeelFactory.installJideExtension(3);
                    ((Office2003Painter) Office2003Painter.getInstance()).setColorName(this.theme);
                }
            });
            menuItem.setEnabled(SystemInfo.isWindows());
            itemGroup.add(menuItem);
            menu.add(menuItem);
        }
        menuItem = new JRadioButtonMenuItem(new LAFAction(LookAndFeelEnum.Eclipse) {

            @Override
            void updateLookAndFeel(ActionEvent e) throws Exception {
                setShadingTheme(false);
                // There is no local try here, so a failure propagates to actionPerformed's catch,
                // and the preference is not saved.
                UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                LookAndFeelFactory.installJideExtension(5);
            }
        });
        menuItem.setEnabled(SystemInfo.isWindows());
        itemGroup.add(menuItem);
        menu.add(menuItem);
        menuItem = new JRadioButtonMenuItem(new LAFAction(LookAndFeelEnum.Xerto) {

            @Override
            void updateLookAndFeel(ActionEvent e) throws Exception {
                setShadingTheme(false);
                // Xerto uses Metal off Windows and the Windows look and feel on Windows, then
                // installs its own JIDE extension.
                if (!SystemInfo.isWindows()) {
                    UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
                } else {
                    UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                }
                LookAndFeelFactory.installJideExtension(4);
            }
        });
        itemGroup.add(menuItem);
        menu.add(menuItem);

        menuItem = new JRadioButtonMenuItem(new LAFAction(LookAndFeelEnum.Metal) {

            @Override
            void updateLookAndFeel(ActionEvent e) throws Exception {
                UIManager.setLookAndFeel(MetalLookAndFeel.class.getName());
                LookAndFeelFactory.installJideExtension(1);
            }
        });
        itemGroup.add(menuItem);
        menu.add(menuItem);

        menuItem = new JRadioButtonMenuItem(new LAFAction(LookAndFeelEnum.Aqua) {

            @Override
            void updateLookAndFeel(ActionEvent e) throws Exception {
                UIManager.setLookAndFeel("apple.laf.AquaLookAndFeel");
                LookAndFeelFactory.installJideExtension(1);
            }
        });
        menuItem.setEnabled(SystemInfo.isMacOSX());
        itemGroup.add(menuItem);
        menu.add(menuItem);
        return menu;
    }

    



    //End of look and feel


    public MenuBarAction XXXAction = null;
    public MenuBarAction userAction = null;
    public MenuBarAction clientAction = null;
    public MenuBarAction archiveGroupAction = null;
    public MenuBarAction userGroupAction = null;
    public MenuBarAction filterItemAction = null;
    public MenuBarAction saveItemAction = null;
    public MenuBarAction printAction = null;

    JMenuItem dataServer;
    
    
    JMenuItem printSetup;
    JMenuItem print;
    JMenuItem exitItem;
    JMenu editMenu;
    JMenu viewMenu;
    JRadioButtonMenuItem metalMenuItem;
    JRadioButtonMenuItem motifMenuItem;
    JRadioButtonMenuItem windowsMenuItem;
    public JCheckBoxMenuItem statusBar;
    JMenu goMenu;
    JMenuItem back;
    JMenuItem forward;
    JMenuItem up;
    JMenuItem home;
    JMenuItem zoomIn;
    JMenuItem zoomOut;
    JSeparator jSeparator7;
    JMenuItem find;
    JMenuItem history;
    JMenu bookmarks;
    JSeparator bookmarkSeperator;
    JMenu tasksMenu;
    JMenuItem full;
    JMenuItem incr;
    JMenuItem diff;
    JMenu toolsMenu;
    JMenuItem commNetBrowser;
    JMenuItem jobController;
    JMenuItem dataBrowser;
    JMenuItem scheduler;
    JMenuItem backupTemplates;
    JMenuItem eventViewer;
    JMenuItem reportViewer;
    JMenuItem dataInterfacePairsMenuItem;
    JMenuItem billingController;
    public CTEAction commNetBrowserAction;
    public CTEAction jobControllerAction;
    public CTEAction dataBrowserAction;
    public CTEAction schedulerAction;
    public CTEAction eventViewerAction;
    public CTEAction reportViewerAction;
    public CTEAction dcConsoleAction;
    JMenu helpMenu;
    JMenuItem helpTopics;
    JMenuItem index;
    JMenuItem about;
    /**
     * Placeholder entries. setDelete(null) puts defaultDeleteMenu back, and setProperties copies
     * an action onto defaultPropertiesMenu rather than replacing it.
     */
    JMenuItem defaultPropertiesMenu =
            new JMenuItem(CVResourceBundle.getStringBank ("S", "PROPERTIES"));
    JMenuItem defaultDeleteMenu =
            new JMenuItem(CVResourceBundle.getStringBank ("S", "DELETE"));
    public HelpMenuAction helpTopicsAction = null;
    public HelpMenuAction keywordSearchAction = null;
    public HelpMenuAction indexAction = null;
    JMenuItem refresh;
    JMenuItem wNext;
    JMenuItem wPrevious;
    JMenuItem cascade;
    JMenuItem tileHorizontally;
    JMenuItem tileVertically;
    JMenuItem wWindows;
    BrowseAction backAction;
    BrowseAction forwardAction;
    BrowseAction upAction;
    BrowseAction homeAction;
    BrowseAction historyAction;
    BrowseAction bookMarkAction;
    BrowseAction zoomInAction;
    BrowseAction zoomOutAction;

    private ShowMonitorAction showFLRMonitorAction;

    public ShowMonitorAction getShowFLRMonitorAction() {
        return showFLRMonitorAction;
    }

    public BrowseAction getBackAction() {
        return backAction;
    }

    public BrowseAction getForwardAction() {
        return forwardAction;
    }

    public BrowseAction getUpAction() {
        return upAction;
    }

    /**
     * historyAction and bookMarkAction are never assigned in this class, nor are the zoom actions,
     * bookmarks or bookmarkSeperator, so these getters return what other code has stored, or null.
     */
    public BrowseAction getHistoryAction() {
        return historyAction;
    }

    public BrowseAction getBookMarkAction() {
        return bookMarkAction;
    }

    public BrowseAction getHomeAction() {
        return homeAction;
    }

    public JMenu getBookMarkMenu() {
        return bookmarks;
    }

    public JSeparator getBookMarkSeperator() {
        return bookmarkSeperator;
    }

    public BrowseAction getZoomInAction() {
        return zoomInAction;
    }

    public BrowseAction getZoomOutAction() {
        return zoomOutAction;
    }

    public void setTree(JTree tree) {
    }

    public void resetTree() {
    }

    public void addTableMenu(Vector tableMenuItemList) {
        System.out.println("here");
    }

    public void reset() {
        try {
            // This removes index 4 lengthOfViewMenu + 1 times: the inserted items plus their
            // separator. For example, three items added at 4 to 6 with a separator at 7 take four
            // removals. With the count at -1 the loop does not run. JMenu.remove throws
            // IllegalArgumentException for an index past the end, and the catch stops the removals
            // there.
            for (int i = 0; i <= lengthOfViewMenu; i++)
                viewMenu.remove(4);
        } catch (IllegalArgumentException e) {
        }
        lengthOfViewMenu = -1;
        // The task menu sits at bar index 3. After removing it, listeners get id -1 with the
        // TASK_1 command to say it is gone.
        if (taskMenu != null) {
            this.remove(3);
            this.validate();
            taskMenu = null;
            fireMenuChanged(this, -1, CVResourceBundle.getStringBank
                                (
                    "S", "TASK_1"));
        }
    }

    /**
     * Number of items last inserted by addViewMenu; -1 means none are inserted.
     */
    int lengthOfViewMenu = -1;

    public void addViewMenu(Vector viewMenuItemList) {
        // Each element must be a JMenuItem. Items go in from index 4, after the look-and-feel
        // submenu, separator, status bar and tool bar submenu, followed by one separator. The
        // count keeps only the latest batch, so reset should run before adding again.
        lengthOfViewMenu = viewMenuItemList.size();
        for (int i = 0; i < lengthOfViewMenu; i++)
            viewMenu.insert((JMenuItem) viewMenuItemList.elementAt(i), 4 + i);
        viewMenu.insertSeparator(4 + lengthOfViewMenu);
    }

    public void enableBrowseMenu(boolean enable) {
        // goMenu is not built in this class, so setBrowseMenu must supply it first or this call
        // meets a null field.
        goMenu.setEnabled(enable);
    }

    public JMenu getBrowseMenu() {
        return goMenu;
    }

    public void setBrowseMenu(JMenu goMenu) {
        this.goMenu = goMenu;
    }

    JMenu taskMenu = null;

    public void addTaskMenu(JMenu aMenu) {
        taskMenu = aMenu;
        taskMenu.setText(CVResourceBundle.getStringBank ("S", "ACTION_1"));
        taskMenu.setHorizontalAlignment(JLabel.LEFT);
        taskMenu.setHorizontalTextPosition(JLabel.LEFT);
        // Index 3 puts the task menu just before Windows when Tools is shown (File, View, Tools,
        // Task, Windows, Help), or just before Help when Tools is hidden.
        add(taskMenu, 3);
        taskMenu.setMnemonic('a');
        fireMenuChanged(this, 3, CVResourceBundle.getStringBank ("S", "TASK_1"));
        this.validate();
        // updateUI is applied to the task menu and its direct children so that a menu built under
        // an earlier look and feel matches the current one; deeper submenus are not visited.
        this.taskMenu.updateUI();
        Component[] menus = taskMenu.getMenuComponents();
        for (Component menu : menus) {
            ((JComponent) menu).updateUI();
        }
        menus = null;
    }

    public JMenu getTaskMenu() {
        return taskMenu;
    }

    public void setDelete(JMenuItem aItem) {
        // The entry at DELETEINDEX must be the current delete item, since it is removed by
        // position. A null argument restores the disabled default. Otherwise the given item is
        // labelled Delete, gets mnemonic D and the delete icon, and receives the Delete key only
        // when it has no accelerator of its own.
        fileMenu.remove(DELETEINDEX);
        if (aItem != null) {
            fileMenu.insert(aItem, DELETEINDEX);
            fileMenu.getItem(DELETEINDEX).setText(CVResourceBundle.getStringBank
                    ("S", "DELETE"));
            fileMenu.getItem(DELETEINDEX).setMnemonic('D');
            aItem.setIcon(ImageManager.getInstance().
                          getIcon("delete12Icon"));
            if (aItem.getAccelerator() == null) {
                aItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,
                        0));
            }
        } else {
            fileMenu.insert(defaultDeleteMenu, DELETEINDEX);
        }
        fireMenuChanged(this, DELETEINDEX, CVResourceBundle.getStringBank ("S",
                "FILE"));
    }

    public void setProperties(JMenuItem aItem) {
        // aItem must be non-null. Only its action is copied onto the default Properties entry,
        // which keeps its position in File.
        defaultPropertiesMenu.setAction(aItem.getAction());
        // setAction drops F4 (the action has no accelerator): put it back
        defaultPropertiesMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
    }

    private void createHelpMenu() {
        // Runs before initCommCellAwareFields' actions are used by the other menus, but after they
        // are created, because helpTopicsAction is added below.
        helpMenu = createMenu("");
        helpMenu.setHorizontalAlignment(JLabel.LEFT);
        helpMenu.setHorizontalTextPosition(JLabel.LEFT);
        helpMenu.setText(CVResourceBundle.getStringBank ("S", "HELP"));
        helpMenu.setActionCommand(CVResourceBundle.getStringBank ("S", "HELP"));
        helpMenu.setMnemonic('H');

        add(helpMenu);


        // helpTopicsAction has no name, so the item's text and command are set here.
        // actionPerformed also matches this item by event source.
        helpTopics = helpMenu.add(helpTopicsAction);

        helpTopics.setText(CVResourceBundle.getStringBank ("S",
                                                     "HELP_TOPICS_1"));
        helpTopics.setActionCommand(CVResourceBundle.getStringBank ("S",
                "HELP_TOPICS_1"));
        helpTopics.setMnemonic('T');
        helpTopics.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
	
	CTEAction startPage = new MyCTEAction(MenuBarAction.START_PAGE, null,'W');
        helpMenu.add(startPage);



        // Update checks are offered only to the installed Windows client, not when running under
        // Web Start or as an applet. NoUpdateException is shown as information and any other
        // failure as an error.
        if(!RuntimeContext.isWebstart() && !RuntimeContext.isApplet() && RuntimeContext.isGUIRunningOnWindowsOS()) {
            helpMenu.add(new telnerex.cte.component.events.CTEAction(
                                 CVResourceBundle.getStringBank ("MenuS", "Check_for_Updates"),
                                 new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    try {
                        GUIAutoUpdate.instance(RuntimeContext.instance().
                                getMasterCSContext()).
                                checkForUpdate();
                    } catch (NoUpdateException nue) {
                        Utilities.showInfoMessage(nue.getMessage(), CVResourceBundle.getStringBank ("S", "INFORMATION"));
                    } catch (Exception e1) {
                        Utilities.showErrorMessage(e1.getMessage());
                    }

                }
            }));
        }


        JSeparator jSeparator8 = new JSeparator();
        jSeparator8.setFont(new Font("Dialog", Font.PLAIN, 12));

        // This bar is passed as the listener, and actionPerformed's first test compares the event
        // command with MAINT_ADV to open the support site.
        helpMenu.add(new CTEAction(MAINT_ADV, this));

        JSeparator separator10 = new JSeparator();
        separator10.setFont(new Font("Dialog", Font.PLAIN, 12));
        helpMenu.add(separator10);

        about = new JMenuItem();
        // The label and the command come from different keys; actionPerformed matches on the
        // "About" command.
        about.setText(CVResourceBundle.getStringBank ("MenuS", "About666"));
        about.setActionCommand(CVResourceBundle.getStringBank ("MenuS", "About"));
        about.addActionListener(this);
        about.setMnemonic('A');
        helpMenu.add(about);

    }

    //Code for help menu action
    class HelpMenuAction extends AbstractAction implements CommCellAware {

        public HelpMenuAction(telnerex.cte.component.dock.IContext context) {
            // The ASSIGNED initializer runs before this line, so the context passed in is the one
            // kept.
            this.context = context;
        }

        

        private IContext context = ASSIGNED;
        public IContext getContext() {
            return context;
        }

        public void actionPerformed(ActionEvent evt) {
            // Forwards to the enclosing bar's dispatcher, which recognizes the Help Topics item
            // either by command or by source.
            MainMenuBar.this.actionPerformed(evt);
        }
    }

    /**
     * Adds the ActionListener to this MainMenuBar.
     *
     * @param listener java.awt.event.ActionListener
     */
    public void addMenuListener(ActionListener listener) {
        // A listener already present (by equals) is not added twice, so each one is notified once
        // per event.
        if (!listenerList.contains(listener)) {
            listenerList.addElement(listener);
        }
    }

    /**
     * Removes the ActionListener from this MainMenuBar.
     *
     * @param listener java.awt.event.ActionListener
     */
    public void removeMenuListener(ActionListener listener) {
        // removeElement removes only the first equal entry; addMenuListener keeps entries unique,
        // so at most one exists.
        listenerList.removeElement(listener);
    }

    /**
     * This method is invoked when a menu changes its state.
     *
     * @param source Object
     * @param id int
     * @param command String
     */
    public void fireMenuChanged(Object source, int id, String command) {
        // The id carries the bar or File-menu position that changed (3 for the task menu,
        // DELETEINDEX for Delete, -1 when the task menu is removed). The command names the menu
        // involved. Listeners run in registration order on the calling thread.
        ActionEvent evt = new ActionEvent(source, id, command);
        for (int i = 0; i < listenerList.size(); i++) {
            ((ActionListener) listenerList.elementAt(i)).actionPerformed(evt);
        }
    }

    public JMenu getFileMenu() {
        return fileMenu;
    }

    public void itemStateChanged(java.awt.event.ItemEvent e) {
        // Only the status bar check box is handled. Its state shows or hides the status bar, is
        // saved as a preference, and the frame is revalidated to re-lay out.
        if (e.getSource() == statusBar) {
            BaseFrame.instance().getStatusBar().setVisible(statusBar.isSelected());
            UserPreferences.instance().setStatusBar(statusBar.isSelected());
            BaseFrame.instance().revalidate();
        }
    }


    public JMenuItem getRefreshItem() {
        return refresh;
    }


    public void appExit() {
        // Clearing the field makes the next instance() call build a fresh bar; this bar's listener
        // list becomes unusable.
        mainMenuBar = null;
        listenerList = null;

    }


    public void setMenuStateForInstalledApps() {
    }

    private void applyLAFHelper() {
        // Returns the cached menu, so the items clicked here are the ones shown in View.
        JMenu menu = createLookAndFeelMenu();
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) c;
                // Only radio items built with a LAFAction are added to this menu, so every
                // AbstractButton found here can be cast to LAFAction.
                LAFAction action = (LAFAction) button.getAction();
                // The first item whose look and feel matches and whose theme is null or equals the
                // saved style is clicked, which runs its LAFAction as a user click would and saves
                // the same choice again. For example, a saved Office2003 with style T selects the
                // Office2003(T) item; if no theme matches the saved style, nothing is applied.
                if (action.laf == UserPreferences.instance().getLookAndFeel()) {
                    if (action.theme == null || action.theme.equals(
                            UserPreferences.instance().getStyle())) {
                        button.doClick();
                        button.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * This method applies the user preferences selected look and feel that is stored in the
     * UserPreferences.
     * This looks at all the JRadioButtonMenuItem within the LookAndFeeel menu and then looks 
     * at its action to find the LookAndFeelEnum chosen by the user earlier. At the same time it 
     * also indentifies the theme (if available) to be applied and then triggers it.
     */
    public void applyLookAndFeel() {
        // Look-and-feel changes must run on the event dispatch thread, so calls from other threads
        // are queued there.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    applyLAFHelper();
                }
            });
        } else {
            applyLAFHelper();
        }
    }

    /**
     * called when a dockableFrame is hidden
     *
     * @param event :
     */
    public void dockableFrameHidden(DockableFrameEvent event) {
        dockFrameMenuState(event, false);
    }

    /**
     * common method for both hidden and shown
     *
     * @param event :
     * @param state :
     */
    private void dockFrameMenuState(DockableFrameEvent event, boolean state) {
        // The key must be non-null. Only the TASK and SEARCH_SCHEDULE keys move a check box; other
        // frames are ignored.
        String key = event.getDockableFrame().getKey();

        if (key.equals(Feature.FeatureType.TASK.toString()))
            cnTasks.setSelected(state);
        else if (key.equals(Feature.FeatureType.SEARCH_SCHEDULE.toString()))
            searchSchedule.setSelected(state);
    }

    /**
     * called when a dockableFrame is shown
     *
     * @param event :
     */
    public void dockableFrameShown(DockableFrameEvent event) {
        dockFrameMenuState(event, true);
    }

    private JMenu createWindowsMenu() {
        // Each item is built by createSubManu with this bar as listener, so its label doubles as
        // the command actionPerformed compares. The shortcuts are Ctrl+B for the navigator,
        // Ctrl+Tab and Ctrl+Shift+Tab to cycle windows, and Ctrl+F4 to close.
        JMenu windows = createMenu(CVResourceBundle.getStringBank ("MenuS",
                                                     "Windows"));
        windows.setMnemonic('W');

        windows.add(createSubManu(RESET_WINDOWS, null));
        windows.addSeparator();
        windows.add(createSubManu(SELECT_NAVIGATOR,
                                  KeyStroke.getKeyStroke(KeyEvent.VK_B, ActionEvent.CTRL_MASK)));
        windows.addSeparator();
        windows.add(createSubManu(CVResourceBundle.getStringBank ("S", "TILE_HORIZONTALLY_1"),
                null));
        windows.add(createSubManu(CVResourceBundle.getStringBank ("S", "TILE_VERTICALLY_1"),
                null));
        windows.addSeparator();
        windows.add(createSubManu(NEXT_WINDOW,
                                  KeyStroke.getKeyStroke(KeyEvent.VK_TAB, ActionEvent.CTRL_MASK)));
        windows.add(createSubManu(PREVIOUS_WINDOW,
                                  KeyStroke.getKeyStroke(KeyEvent.VK_TAB, ActionEvent.CTRL_MASK | ActionEvent.SHIFT_MASK)));
        windows.add(createSubManu(CLOSE,
                                  KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.CTRL_MASK)));
        windows.addSeparator();
        windows.add(createSubManu(CLOSE_ALL_WINDOWS, null));
        windows.add(createSubManu(MAXIMIZE_ALL, null));
        windows.addSeparator();
        Utils.setMnemonic(windows);
        return windows;
    }

    public static MainMenuBar instance() {
        // The master context matters only when this call creates the bar.
        return instance(RuntimeContext.instance().getMasterCSContext());
    }
    public static String retrieve(telnerex.cte.component.dock.IContext context) {
        // The request carries the locale as text, for example "fr_FR", with "en_US" used when the
        // platform locale is null.
        Locale locale =
                CVResourceBundle.instance().getPlatformLocale();
        String localeName = "en_US";
        if (locale != null) {
            localeName = locale.toString();
        }
        telnerex.msgs.EVGui.GetAboutMessageReq request =
                new telnerex.msgs.EVGui.GetAboutMessageReq();
        request.setLocaleName(localeName);
        GetAboutMessageResp response = null;
        String value = "";
        try {
            Object o =
                    XMLServerObject.getInstance(context).requestServer(request);
            // An empty string is returned when the reply is null or of another type; null is
            // returned only when the call fails with RemoteException, and other exceptions reach
            // the caller.
            if (o != null && o instanceof GetAboutMessageResp) {
                response = (GetAboutMessageResp)o;
                value = response.getDialogMsg();
            }
            return value;
        } catch (RemoteException e) {
            return null;
        }
    }
}
