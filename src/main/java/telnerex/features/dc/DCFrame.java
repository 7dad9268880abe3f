/*
 * Builds and runs the single window of the DC console, which holds a menu bar, a DCView for the
 * master CommCell context and a status bar. When the window opens, a task on the event thread
 * loads hosts from preferences and then selects the tree's root node. Closing goes only through
 * exitAction. After the user confirms, it saves the host names of the qualifying root children,
 * hides the frame, and ends the runtime unless DCView.isFromGalaxy is set. setFullBusyCursor and
 * resetFullBusyCursor are meant to be called as a pair around long work.
 */
package telnerex.features.dc;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.DataC.PreferencesCache;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

public class DCFrame extends MyFrame implements CommCellAware {
	private static final long serialVersionUID = -142388129073709700L;
	/**
	 * Created lazily by getInstance and shared by every caller, so the constructor's init (menu,
	 * view, listeners) runs once per process.
	 */
	private static DCFrame instance = null;

    private DCFrame() {
        super(CVResourceBundle.getStringBank("DcS", "DC_Console"));
        setBounds(new java.awt.Rectangle(100, 100, 800, 600));
        init();
    }

    /**
     * The first call builds the frame at 100,100 with size 800x600 and runs init; each later call
     * returns that same object.
     */
    public static DCFrame getInstance() {
        if (instance == null) {
            instance = new DCFrame();
        }
        return instance;
    }

    private void init() {
        Application.instance().setIconSource(ImageManager.getInstance());
        setIconImage(ImageManager.getInstance().getImage("DataClasification_16X16.gif"));
        // Closing does nothing by default so that windowClosing can route through exitAction's
        // confirmation; if the user declines, the window stays open.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());
        setJMenuBar(DcMenuBar.getInstance());
        getContentPane().add(new DCView(getContext()));
        getContentPane().add("South", DcStatusBar.getInstance());
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exitAction();
            }

            public void windowOpened(WindowEvent e) {
            	// Help is set up only when the console runs on its own, matching the way
            	// exitAction skips ending the runtime in the isFromGalaxy case.
            	if(!DCView.isFromGalaxy) {
                    Utilities.initializeHelp();
            	}
                // Hosts are loaded on the event thread, after the window is shown. The root node is
                // selected at once; addHost adds the host nodes on later turns of the event queue.
                javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        DCRootNode.getInstance(getContext()).initHostsFromPreferences();
                        DCTree.getInstance(getContext()).getTree().setSelectionPath(new javax.swing.tree.TreePath(DCRootNode.getInstance(getContext())));
                    }
                });
            }
        });
    }

    /**
     * Marks the status bar busy, shows the wait cursor and makes the glass pane visible;
     * resetFullBusyCursor undoes all three, so every call here needs a matching reset.
     */
    public void setFullBusyCursor() {
        DcStatusBar.getInstance().setBusyStatus();
        setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        getGlassPane().setVisible(true);
    }

    public void resetFullBusyCursor() {
        getGlassPane().setVisible(false);
        DcStatusBar.getInstance().resetStatusMessage();
        setCursor(java.awt.Cursor.getDefaultCursor());
    }

    public void exitAction() {
        try {
            Toolkit.getDefaultToolkit().beep();
            // Only a return value of 0 saves and closes; any other answer leaves the console
            // running untouched.
            if (telnerex.cte.component.Utilities.showConfirmMessage(null, CVResourceBundle.getStringBank("DcS", "Do_you_really_want_to_exit"), CVResourceBundle.getStringBank("DcS", "DC_Console_Exit"), 3, 0) == 0) {
                savePreferences();
                super.setVisible(false);
                if(!DCView.isFromGalaxy) {
                    RuntimeContext.instance().exit(0);
                }
            }
        } catch (Exception e1) {
            super.setVisible(false);
            Object[] value = { "Exit exception caught!" };
            Logger.instance().println(value);
            e1.printStackTrace();
            if(!DCView.isFromGalaxy) {
                RuntimeContext.instance().exit(1);
            }        
        }
    }

    /**
     * Rebuilds the saved host list from scratch out of the root node's direct children, so hosts
     * no longer in the tree are dropped from preferences.
     */
    private void savePreferences() {

        PreferencesCache prefCache = new PreferencesCache();
        List<String> hosts = new ArrayList<String>();

        for (int i = 0; i < DCRootNode.getInstance(getContext()).getChildCount(); i++) {
            // Every child is cast to DCClientNode; a child of any other type throws
            // ClassCastException, which lands in exitAction's catch.
            DCClientNode child = (DCClientNode) DCRootNode.getInstance(getContext()).getChildAt(i);
            // Only children where is80UnixClient() is true contribute their host name; the rest
            // are left out of the saved list.
            if (child.is80UnixClient()) {
                hosts.add(child.getDCClient().getHostName());
            }
        }

        prefCache.setHosts(hosts);
        PreferenceCache.getInstance().savePreferences(prefCache);
    }

    /**
     * Looks up the master context on every call rather than caching it, so the view, root node and
     * tree share whatever context the runtime holds at that moment.
     */
    public IContext getContext() {
        return RuntimeContext.instance().getMasterCSContext();
    }
}
