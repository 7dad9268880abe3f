/*
 * Internal window that registers itself as its own frame listener and, while it is the active
 * frame, publishes its menu items to the MainMenuBar for its context. Activation pushes the table
 * menu state, view menu items, task menu and the delete and properties items, and deactivation
 * resets the menu bar. Closing releases queued network commands, the browser and held references,
 * then unregisters the listener. browse turns action commands into navigation calls on the
 * attached browser; refresh, updateLocationBar and setMenuState are empty here.
 */
package telnerex.internalFrame;

import telnerex.browser.BrowseListener;
import telnerex.browser.BrowserInterface;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.NTable;
import telnerex.i18n.CVResourceBundle;
import telnerex.menu.MainMenuBar;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class CommInternalFrame extends JInternalFrame implements InternalFrameListener, BrowseListener, Refreshable,
		CommCellAware {

	private IContext context = ASSIGNED;

	public IContext getContext() {
		return context;
	}

	private boolean isOrganizeMenu = false;
	int x_popup, y_popup;

	protected BrowserInterface browser = null;

	protected NTable theTable = null;

	Vector viewMenuItemList = new Vector();

	protected JMenu taskMenu = new JMenu(CVResourceBundle.getStringBank("S", "TASK_1"));

	protected JMenuItem properties = null;

	protected JMenuItem delete = null;

	ActionListener bookMarkActionListener = null;

	ActionListener refreshActionListener = null;

	/**
	 * Only stores the context; the one-argument constructor adds the window buttons, icon, close
	 * behavior, listener and F5 binding.
	 */
	public CommInternalFrame(IContext context, String title, boolean resizable) {
		super(title, resizable);
		this.context = context;
	}

	public CommInternalFrame(IContext context) {
		this(context, "", true); 
		x_popup = getSize().width;
		y_popup = getSize().height;
		setClosable(true);
		setIconifiable(true);
		setMaximizable(true);
		setFrameIcon(ImageManager.getInstance().getIcon("commCellIcon"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addInternalFrameListener(this);
		taskMenu.setMnemonic('a');
		// F5 triggers the refresh menu item
		super.registerKeyboardAction(refreshActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MainMenuBar.instance(getContext()).getRefreshItem().doClick();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), WHEN_IN_FOCUSED_WINDOW);
	}

	public void refresh() {

	}

	/**
	 * refresh in a passthrou mechanism
	 */
	public void refresh(Object obj) {
		refresh();
	}

	/**
	 * Firing with a null old value means listeners receive the event even when the cursor has not
	 * changed, because property change events are suppressed only when the old and new values are
	 * equal and non-null.
	 */
	public void resetCursor() {
		firePropertyChange("cursor", null, getCursor());
	}

	/**
	 * Drops references held by the frame and leaves viewMenuItemList null, so it has to come after
	 * the frame's last use; internalFrameClosed calls it.
	 */
	public void clearup() {
		theTable = null;
		viewMenuItemList = null;

		bookMarkActionListener = null;
	}

	public void setBrowser(BrowserInterface browser) {
		this.browser = browser;
	}

	/**
	 * Does nothing when no browser is set or the browser lacks history support, and this applies
	 * to the zoom commands too. The command is compared with localized strings, so callers must
	 * pass the translated label text. Adding a bookmark also requires the main menu's bookmark
	 * menu to be enabled, and zooming is followed by updateLocationBar.
	 */
	public void browse(ActionEvent e) {
		if ((browser == null) || !browser.supportsHistory()) {
			return;
		}

		if (e.getActionCommand().equals(CVResourceBundle.getStringBank("S", "BACK_1"))) {
			browser.goBack();
		} else if (e.getActionCommand().equals(CVResourceBundle.getStringBank("S", "FORWARD_1"))) {
			browser.goForward();
		} else if (e.getActionCommand().equals(CVResourceBundle.getStringBank("S", "UP"))) {
			browser.goUp();
		} else if (e.getActionCommand().equals(CVResourceBundle.getStringBank("S", "HOME_1"))) {
			browser.goHome();
		} else if (e.getActionCommand().equals(CVResourceBundle.getStringBank("S", "HISTORY_1"))) {
			browser.showHistory();
		} else if (e.getActionCommand().equals(CVResourceBundle.getStringBank("InternalFrameS", "Add_BookMark"))) {
			if (MainMenuBar.instance(getContext()).getBookMarkMenu().isEnabled()) {
				browser.addBookMark();
			}
		} else if (e.getActionCommand().equals(
				CVResourceBundle.getStringBank("InternalFrameS", "Organize_BookMarks"))) {
			browser.organizeBookMarks();
		} else if (e.getActionCommand().equals(CVResourceBundle.getStringBank("S", "ZOOM_IN_1"))) {
			browser.zoomIn();
			updateLocationBar();
		} else if (e.getActionCommand().equals(CVResourceBundle.getStringBank("S", "ZOOM_OUT_1"))) {
			browser.zoomOut();
			updateLocationBar();
		}

	}

	public void updateLocationBar() {
	}

	public void setMenuState(String[] state) {
	}

	public void setTableMenuHandler(NTable aTable) {
		theTable = aTable;
	}

	public void addViewMenuItem(JMenuItem aMenuItem) {
		viewMenuItemList.add(aMenuItem);
	}

	public boolean isTaskMenuSupported() {
		return true;
	}

	/**
	 * Events from other sources are ignored; delete and properties are handed to the menu bar even
	 * when they are null.
	 */
	public void internalFrameActivated(InternalFrameEvent e) {
		if (e.getSource() == this) {
			if (theTable != null) {
				theTable.setState(true);
				theTable.updateTableMenu();
			}

			if (!viewMenuItemList.isEmpty()) {
				MainMenuBar.instance(getContext()).addViewMenu(viewMenuItemList);
			}

			if (isTaskMenuSupported()) {
				MainMenuBar.instance(getContext()).addTaskMenu(taskMenu);
			}

			MainMenuBar.instance(getContext()).setDelete(delete);
			MainMenuBar.instance(getContext()).setProperties(properties);

		}
	}

	/**
	 * The source check only guards the table update and the menu reset; cleanup and clearup run
	 * for any event, including null, and the frame then stops listening to itself. The menu bar is
	 * reset only if this frame is still the selected one.
	 */
	public void internalFrameClosed(InternalFrameEvent e) {
		if (e != null && e.getSource() == this) {
			if (theTable != null) {
				theTable.setState(false);
				theTable = null;
			}

			if (isSelected()) {
				MainMenuBar.instance(getContext()).reset();
			}
		}

		cleanup();
		clearup();

		super.removeInternalFrameListener(this);
	}

	public void cleanup() {
		// Asks the context's network thread to drop commands queued for this frame before the
		// browser is released.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);

		if (browser != null) {
			browser.cleanUp();
		}
		browser = null;
	}

	public void internalFrameClosing(InternalFrameEvent e) {
	}

	public void internalFrameDeactivated(InternalFrameEvent e) {
		if (e.getSource() == this) {
			if (theTable != null) {
				theTable.setState(false);
			}

			MainMenuBar.instance(getContext()).reset();
		}
	}

	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	public void internalFrameIconified(InternalFrameEvent e) {
	}

	public void internalFrameOpened(InternalFrameEvent e) {

	}

	/**
	 * Iconified takes priority over maximized; the values are the same as java.awt.Frame's
	 * ICONIFIED, MAXIMIZED_BOTH and NORMAL.
	 */
	public int getState() {
		if (isIcon()) {
			return 1;
		}
		if (isMaximum()) {
			return 6;
		}
		return 0;
	}

	public String getId() {
		return "";
	}

	private InternalFramePropertyHolder propHolder;

	public void setPropertyHolder(InternalFramePropertyHolder holder) {
		this.propHolder = holder;
	}

	public InternalFramePropertyHolder getPropHolder() {
		return propHolder;
	}
}
