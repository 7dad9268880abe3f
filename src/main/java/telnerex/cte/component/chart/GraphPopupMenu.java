package telnerex.cte.component.chart;

import com.jidesoft.swing.JideMenu;
import com.klg.jclass.chart.JCChart;

import telnerex.cte.reports.util.ReportConverterUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.TransferHandler;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu for a chart. It has a "Copy Chart" item that puts an image of a copy of the chart on
 * the system clipboard. The items registered through addUserMenuItem follow it. The items are
 * built once, on the first setChart call.
 */
public class GraphPopupMenu extends JPopupMenu implements PopupMenuListener,
        ActionListener
{
    /**	Item selected by default */
    JMenuItem defaultItem = new JMenuItem();
    /**	List of user provided menu items */
    private LinkedHashMap userMenuItem = new LinkedHashMap();
    /** Chart object on which to attach the popup menu*/
    JCChart chart = null;
    /** Last location requested for this menu on screen */
    private Point desiredOnScreenLocation = new Point();
    /**	Flag to indicate if menu is empty	*/
    private boolean isEmpty = false;
    /**	Flag to indicate if menu items are added to this menu */
    private boolean isInitialized = false;

    /**
     * 	Constructor
     *
     */
    public GraphPopupMenu()
    {
        addPopupMenuListener(this);
    }

    /**
     * Releases the reference to the default menu item
     *
     */
    public void clearup()
    {
        // After this, defaultAction does nothing until setDefaultItem is called again.
        defaultItem = null;
    }

    /**
     * 	Shows or hides this menu.
     *
     * @param visible True if menu has to be made visible false otherwise
     */
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
    }

    /**
     * 	Specifies the menu item to be selected by default.
     *
     * @param defaultItem Menu Item to be selected by default
     */
    public void setDefaultItem(JMenuItem defaultItem)
    {
        this.defaultItem = defaultItem;
    }

    /**
     * 	Performs the action associated with the default menu item
     */
    public void defaultAction()
    {
        if (defaultItem != null)
        {
            defaultItem.doClick();
        }
    }

    /**
     * 	Overrided method sets the menu's location on screen, shifted so that
     * 	the whole menu fits on screen. It also remembers this location.
     * @param x X co-ordinate of menu location
     * @param y Y co-ordinate of menu location
     */
    public void setLocation(int x, int y)
    {
        // The stored point is then shifted in place by makeMenuVisible, so
        // getDesiredLocationOnScreen returns the adjusted location, not the requested one.
        desiredOnScreenLocation.x = x;
        desiredOnScreenLocation.y = y;

        makeMenuVisible(desiredOnScreenLocation);

        super.setLocation(desiredOnScreenLocation.x, desiredOnScreenLocation.y);
    }

    /**
     * 	Overrided method shows the menu at the given location unless the menu is empty
     *
     * @param invoker Component on which this menu will show
     * @param x X co-ordinate of menu location
     * @param y Y co-ordinate of menu location
     */
    public void show(Component invoker, int x, int y)
    {
        if (!isEmpty)
        {
            super.show(invoker, x, y);
        }
    }

    /**
     * 	This method modifies the current location if menu is not within visible
     * 	screen dimensions so that whole menu is visible on screen.
     *
     * @param curLocation Current menu location
     */
    protected void makeMenuVisible(Point curLocation)
    {
        // On each axis where the menu would run past the screen edge, the menu is moved to the
        // other side of the point. Example: screen 1080 high, menu 300 high, y = 900. Since 900 +
        // 300 > 1080, y becomes 600. A point close to the top with a tall menu can end up with a
        // negative coordinate.
        Dimension scrdim = getToolkit().getScreenSize();
        int height = super.getPreferredSize().height;
        int width = super.getPreferredSize().width;

        if ((curLocation.y + height) > scrdim.height)
        {
            curLocation.y -= height;
        }
        if ((curLocation.x + width) > scrdim.width)
        {
            curLocation.x -= width;
        }
    }

    /**
     * 	This method returns the currently set menu location on screen
     *
     * @return  Menu location on screen
     */
    public Point getDesiredLocationOnScreen()
    {
        // Returns the field itself, so a caller that changes it changes the stored point.
        return desiredOnScreenLocation;
    }

    /**
     * 	Method invoke when menu pane is cancelled
     *
     * @param popupMenuEvent Menu's event cancelled
     */
    public void popupMenuCanceled(PopupMenuEvent popupMenuEvent)
    {
    }

    /**
     * 	Method invoke before menu pane becomes invisible. Does nothing.
     *
     * @param popupMenuEvent Menu's event with which this method is called
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent)
    {
    }

    /**
     * 	Method invoke before menu pane becomes visible. Does nothing.
     *
     * @param popupMenuEvent Currently not used
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent)
    {
    }

    /**
     * 	This method registers a user menu item with the given label and action listener.
     * 	The items are added to the menu when the chart is set.
     *
     * @param label Label of the menu item to be added
     * @param listener Listener notified when the menu item is selected
     */
    public void addUserMenuItem(String label, ActionListener listener)
    {
        userMenuItem.put(label, listener);
    }

    /**
     * 	Sets the chart this menu works on and builds the menu items on first call.
     *
     * @param chartObj Chart to be copied by this menu
     */
    public void setChart(JCChart chartObj)
    {
        // Only the first call has any effect. Later calls neither change the chart nor rebuild the
        // items, so user items registered after it never appear.
        if (isInitialized)
        {
            return;
        }
        isInitialized = true;
        this.chart = chartObj;
        // Drops any items added to the menu before the first setChart call.
        removeAll();
        JideMenu copyMenu = null;

        Object[] ulabel = null;
        JMenuItem copyItem = new JMenuItem("Copy Chart");
        JMenuItem tempItem = new JMenuItem("Copy Chart");

        if (copyMenu != null)
        {
            copyMenu.add(copyItem);
            addUserMenuItems(copyMenu);
        }
        else
        {
            add(copyItem);
            addUserMenuItems(this);
        }

        // This menu handles the copy item itself. menuAction ignores the command string, so any
        // action routed here copies the chart.
        copyItem.addActionListener(this);
        // Makes defaultAction perform the copy.
        setDefaultItem(copyItem);
    }

    /**
     * 	This method adds a menu item for each registered user menu entry
     * 	to the given component
     *
     * @param menuObj Component to which the menu items will be added
     */
    private void addUserMenuItems(JComponent menuObj)
    {
        Set keys = userMenuItem.keySet();
        JMenuItem tempItem = null;
        Object[] ulabel = null;
        String menuLabel;

        for (Iterator i = keys.iterator(); i.hasNext();)
        {
            menuLabel = i.next().toString();
            tempItem = new JMenuItem(menuLabel);
            // The lookup uses the label string. This matches because addUserMenuItem stores String
            // keys.
            tempItem.addActionListener((ActionListener) userMenuItem.get(menuLabel));
            menuObj.add(tempItem);
        }
    }

    /**
     * 	Handles selection of the copy menu item
     *
     * @param e Action event of the selected menu item
     */
    public void actionPerformed(ActionEvent e)
    {
        menuAction(e.getActionCommand());
    }

    /**
     * 	This method copies an image of the chart to the system clipboard.
     *
     * @param menuItemName Name of the menu item selected by user
     */
    protected void menuAction(String menuItemName)
    {
        // Works on a clone placed in a separate packed frame, so the clone is sized and laid out
        // before it is encoded, and gets a white, opaque background. The chart on screen is not
        // touched. Requires setChart to have been called and the chart to have a parent, whose
        // toolkit supplies the clipboard.
        JCChart clonedChart = ReportConverterUtilities.cloneChart(chart);
        final GraphTransferHandler txHandler = new GraphTransferHandler();
        clonedChart.setBackground(Color.WHITE);
        JFrame frame = new JFrame();
        frame.getContentPane().add(clonedChart);
        frame.pack();
        clonedChart.doLayout();
        clonedChart.setOpaque(true);
        clonedChart.setTransferHandler(txHandler);


        final JCChart chartSnapShot = clonedChart;
        // The clipboard export runs with this code's own permissions, which matters when a
        // security manager is active.
        PrivilegedAction pa = new PrivilegedAction()
        {
            public Object run()
            {
                txHandler.exportToClipboard(chartSnapShot, chart.getParent().
                                            getToolkit().
                                            getSystemClipboard(), TransferHandler.
                                            COPY);
                return null;
            }
        };
        try
        {
            AccessController.doPrivileged(pa);
        }
        finally
        {
            frame.dispose();
        }

    }

}
