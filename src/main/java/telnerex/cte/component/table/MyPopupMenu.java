package telnerex.cte.component.table;

import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu built from the selected node's popup strings. Each item's text goes, with the node,
 * to the application's popup action handler.
 */
public class MyPopupMenu extends JPopupMenu implements
		PopupMenuListener, ActionListener
{
	/**
	 * A leading '*' adds the entry disabled. It is checked before the delete character, so "*-x"
	 * is still dropped.
	 */
	public final static char DISABLE_MENU_CHAR = '*';

	/**
	 * An entry that starts with this character, after any '*', gets no menu item.
	 */
	public final static char DELETE_MENU_CHAR = '-';

	/**
	 * An entry ending with this opens a submenu named by the text before it. Later entries go into
	 * that submenu until a matching end marker.
	 */
	public final static String START_SUB_MENU_STR = "->";

	/**
	 * Only an entry exactly equal to this closes the innermost open submenu.
	 */
	public final static String END_SUB_MENU_STR = "<-";

	JMenuItem defaultItem = new JMenuItem();

	protected IPopup commNetTreeNode = null;

	protected String[] strings = new String[]
	{};

	boolean isExplorerPopup = false;

	JDialog dialog = null;

	private Point desiredOnScreenLocation = new Point();

	private boolean isEmpty = false;

	public MyPopupMenu()
	{
	    this.addPopupMenuListener(this);
	}
	
	/**
	 * Drops references. After this, defaultAction does nothing and actionPerformed passes a null
	 * node to the handler.
	 */
	public void clearup() {
	    defaultItem = null;
	    commNetTreeNode = null;
	    strings = null;
	    this.dialog = null;
	}

	/**
	 * MyPopupMenu Constructor comment.
	 * 
	 * @param isExplorerPopup - Explorer windows POPUP menu or not
	 */
	public MyPopupMenu(boolean isExplorerPopup)
	{
        this();
		this.isExplorerPopup = isExplorerPopup;
	}

    public void setVisible(boolean b)
    {
        super.setVisible(b);
    }
    
	public void setDefaultItem(JMenuItem defaultItem2)
	{
		defaultItem = defaultItem2;
	}

	/**
	 * Method performed from the dialog when default action is to be performed.
	 */
	public void defaultAction()
	{
		// doClick fires this menu's actionPerformed, so the default string is handled like any
		// other command.
		if (defaultItem != null)
		{
			defaultItem.doClick();
		}
	}

	/**
	 * Set Menu location
	 * 
	 * @param x -
	 *            x coord
	 * @param y -
	 *            y coord
	 */
	public void setLocation(int x, int y)
	{
		// The stored point is shifted in place by makeMenuVisible, so getDesiredLocationOnScreen
		// returns the adjusted point.
		desiredOnScreenLocation.x = x;
		desiredOnScreenLocation.y = y;

		makeMenuVisible(desiredOnScreenLocation);

		super.setLocation(desiredOnScreenLocation.x,
				desiredOnScreenLocation.y);
	}

	/*
	 * Shows the menu only when it has items.
	 * 
	 * @see javax.swing.JPopupMenu#show(java.awt.Component, int, int)
	 */

	public void show(Component invoker, int x, int y)
	{
        // isEmpty is set by setSelectedNode. A node with no popup strings never shows a menu.
        if (isEmpty == false) {
            super.show(invoker, x, y);
        }
	}

	/**
	 * Makes sure the meny is fully visible on the screen.
	 * 
	 * @param onScreenPoint Point describing the point on the screen that the
	 *        pop-up is request at
	 */
	protected void makeMenuVisible(Point onScreenPoint)
	{
		// Get the real screen size
		Dimension screenSize = getToolkit().getScreenSize();
		// Get our perferred size
		int menuHeight = super.getPreferredSize().height;
		int menuWidth = super.getPreferredSize().width;
		// Make sure the menu is visible on screen in the y direction
		if (onScreenPoint.y + menuHeight > screenSize.height)
		{
			// The menu flips to end at the point instead of being clamped. For example, with
			// screen height 1080, y 1000 and menu height 200, y becomes 800.
			onScreenPoint.y -= menuHeight;
		}
		// Make sure the menu is visible on screen in the x direction
		if (onScreenPoint.x + menuWidth > screenSize.width)
		{
			onScreenPoint.x -= menuWidth;
		}

	}

	public Point getDesiredLocationOnScreen()
	{
		return desiredOnScreenLocation;
	}

	/*
	 * Popup Menu listener (non-Javadoc)
	 * 
	 * @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuCanceled(PopupMenuEvent e)
	{
	}

	/*
	 * Popup Menu listener (non-Javadoc)
	 * 
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
        // Redraws the dialog set through setDialog, if any, when the menu closes.
        if (dialog != null)
            dialog.repaint();
	}

	/*
	 * Popup Menu listener (non-Javadoc)
	 * 
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	{
	}

    /**
     * Rebuilds the whole menu for tn. appendStrings are added only when the node returns non-null
     * strings. The default item is replaced only when getDefaultString is non-null, so an earlier
     * default stays otherwise.
     */
    public void setSelectedNode(IPopup tn, String... appendStrings)
    {
        commNetTreeNode = tn;

        // Without this, repeated calls would pile items from earlier nodes into the menu.
        removeAll();

        strings = commNetTreeNode.getPopupStrings();

        if (strings != null)
        {
            List<String> temp = new ArrayList<String>(Arrays.asList(strings));
            temp.addAll(Arrays.asList(appendStrings));
            strings = temp.toArray(new String[0]);
        }

        // cm is the submenu that receives new entries, or null at top level.
        JMenuItem menu2 = null;
        JMenu cm = null;
        int i;
        int pos = 0;
        JMenu[] groups = null;
        if (strings == null || strings.length == 0)
        {
            isEmpty = true;
        } else
        {
            isEmpty = false;
            for (i = 0; i < strings.length; i++)
            {
                String eye = strings[i];
                if (eye == null)
                    continue;

                // An empty entry is a separator. It goes into the open submenu if there is one,
                // and is dropped when it is the very first entry.
                if (eye.length() == 0) // separator
                {
                    if (i == 0)
                        continue;
                    if (cm != null)
                        cm.add(new JSeparator());
                    else
                        this.add(new JSeparator());
                    continue;
                }

                // Get the first character to determine if it is a
                // disabled menu option or not
                boolean enabled = true;
                if (eye.charAt(0) == DISABLE_MENU_CHAR)
                {
                    eye = eye.substring(1);
                    enabled = false;
                }
                // Items starting with the delete character are skipped
                if (eye.charAt(0) != DELETE_MENU_CHAR)
                {
                    /**
                     * Parse "->...<-" such structure for submenu.
                     */

                    // If we have a new submenu
                    if (eye.endsWith(START_SUB_MENU_STR))
                    {
                        JMenu toAdd = new JMenu(eye.substring(0, eye.length()
                                - START_SUB_MENU_STR.length()));
                        if (enabled == false)
                        {
                            toAdd.setEnabled(false);
                        }
                        if (cm == null) // Not sub-menu
                        {
                            this.add(toAdd);
                            // Else create a sub-menu item
                        } else
                        {
                            cm.add(toAdd);
                        }

                        // Push the current sub-menu
                        if (groups == null)
                        {
                            // Sized to the entry count, which is enough because each entry opens
                            // at most one submenu.
                            groups = new JMenu[strings.length];
                        }
                        cm = toAdd;
                        // groups[0..pos-1] is the stack of open submenus, with pos as the nesting
                        // depth.
                        groups[pos] = cm;
                        pos++;
                    }

                    // Or we are ending a sub menu
                    else if (eye.equals(END_SUB_MENU_STR))
                    {
                        if (cm != null)
                        {
                            // Popping to depth zero returns to the top-level menu. Otherwise the
                            // parent submenu becomes current.
                            if (pos == 0)
                            {
                                // We are now at the menu level
                                cm = null;
                            } else
                            {
                                // Fix menu to be the one before on the
                                // stack
                                if (--pos == 0)
                                    cm = null;
                                else
                                    cm = groups[pos - 1];
                            }
                        } else
                        {
                            // An end marker with no open submenu is logged and thrown. Items
                            // already added stay in the menu.
                            IllegalArgumentException ilg = new IllegalArgumentException(
                                    "Invalid Menu items for node:" + commNetTreeNode.getClass().getName());
                            Logger.instance().write(Logger.ERROR, this,
                                "setSelectedNode", ilg);
                            throw ilg;
                        }
                        continue;
                    } else
                    // Add a new menu item
                    {
                        // The item text is also its action command, which is what actionPerformed
                        // forwards.
                        menu2 = new JMenuItem(eye);

                        menu2.setEnabled(enabled);
                        if (cm != null)
                            cm.add(menu2);
                        else
                            this.add(menu2);

                        menu2.addActionListener(this);
                    }
                }
            }
        }

        // Support additional flexibility in the default string
        // returned
        // from the node.getDefaultString() method.
        String defStr = commNetTreeNode.getDefaultString();
        if (defStr != null)
        {
            // The default item is never added to the menu. It is only clicked through
            // defaultAction.
            menu2 = new JMenuItem(defStr);
            menu2.addActionListener(this);
            setDefaultItem(menu2);
        }
    }

    public void actionPerformed(ActionEvent ae)
    {
        String command = ae.getActionCommand();
        Application.instance().getPopupActionHandler().performAction(command, commNetTreeNode);
    }

    public void setDialog(JDialog currentDialog)
    {
        this.dialog = currentDialog;
    }


}
