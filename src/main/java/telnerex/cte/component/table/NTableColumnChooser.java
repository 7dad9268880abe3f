/*
 * Builds the table header's right-click menu: an optional horizontal-scroll toggle, a
 * choose-columns submenu of check boxes that hide or show columns, the save, email, print, find
 * and filter actions from the button factory, then items added by the caller and the group menu.
 * The number of column entries comes from running the JIDE base chooser into a throwaway popup.
 * Two constructors cover a plain table wrapper and a tree table panel. The tree-table one leaves
 * the wrapper null, so every entry that needs the wrapper is guarded by the tree-table flag or a
 * null check.
 */
package telnerex.cte.component.table;

import com.jidesoft.grid.JideTable;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.swing.JidePopupMenu;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ActionType;
import telnerex.cte.common.xml.EncoderUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class NTableColumnChooser extends TableColumnChooser
{
	private JideTable table;

	private ActionButtonFactory btnFac;

	private NTable nTable;
 
    private boolean isTreeTable = false;
    
    private int originalHt;
    
    private boolean resizable;
    
	/**
	 * Holds items and JSeparator placeholders in the order addMenu and addSeparator add them. They
	 * are appended after the built-in actions each time the menu is built.
	 */
	private List<Object> customMenus = new ArrayList<Object>();
    
	public NTableColumnChooser(NTable nTable, ActionButtonFactory btnFac)
	{
	    this.table = (JideTable)nTable.getActualTable();
	    originalHt = this.table.getRowHeight();
	    this.nTable = nTable;
	    this.btnFac = btnFac;
	}

	public NTableColumnChooser(final TreeTablePanel treeTablePanel, ActionButtonFactory btnFac)
	{
	    table = treeTablePanel.getTreeTable();
	    originalHt = table.getRowHeight();
	    this.btnFac = btnFac;
	    this.isTreeTable = true;
	}
	
    public void addMenu(JMenuItem menuItem)
    {
        customMenus.add(menuItem);
    }
    
	@SuppressWarnings("unchecked")
    protected void createColumnChooserMenuItems(final JPopupMenu popupMenu, final JTableHeader tableHeader, final int[] columns, int rowAtPoint)
    {
	    // The scroll toggle needs the table wrapper, which tree tables lack. Its handler reads the
	    // wrapper's current state and inverts it, then syncs the check box.
	    if(!isTreeTable){
            final JCheckBoxMenuItem hScroll = new JCheckBoxMenuItem(CteStringBank.Horizontal_scroll.getI18n());
            hScroll.setSelected(nTable.isHorizontalScrollEnabled());
            popupMenu.add(hScroll);
            hScroll.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    boolean hor_scroll = !nTable.isHorizontalScrollEnabled();
                    nTable.setHorizontalScrollEnabled(hor_scroll);
                    hScroll.setSelected(hor_scroll);
                }
            });
            popupMenu.addSeparator();
        }
       
        final JMenu chooseMenu = createMenu(CteStringBank.Choose_columns.getI18n());
	    List<JMenuItem> menuItems = new ArrayList<JMenuItem>();
	    popupMenu.add(chooseMenu);
       
		final TableColumnModel columModel = tableHeader.getTable()
				.getColumnModel();

		// The base class fills a temporary popup only so its component count gives how many column
		// entries to create. Its own items are discarded.
		JPopupMenu tempPopup = new JPopupMenu();
		super.createColumnChooserMenuItems(tempPopup, tableHeader, columns,
				rowAtPoint);

		for (int i = 0, n = tempPopup.getComponentCount(); i < n; i++)
		{
		    JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(getDisplayColumnName(tableHeader.getTable(), i)) {
                // With Ctrl held, the press toggles the item through doClick, and every other Ctrl
                // mouse event, including the release, is swallowed. This keeps the popup open for
                // several toggles; without Ctrl the normal handling runs and closes the menu.
                public void processMouseEvent(MouseEvent e) {
                    // Ctrl+press toggles the item without closing the menu
                    if(e.isControlDown() && e.getID() == MouseEvent.MOUSE_PRESSED) {
                        JCheckBoxMenuItem source = (JCheckBoxMenuItem)e.getSource();
                        source.doClick();
                    } else if(!e.isControlDown()) {
                        super.processMouseEvent(e);
                    }
                }
            };
            
            // A column whose display name starts with $$ gets no check box, so it cannot be hidden
            // or shown from this menu.
            if(menuItem.getText().startsWith("$$")) continue;
            
            // The loop index becomes the column passed to hideColumn, and for showColumn it is
            // both the column and the position to restore it at.
            final int col = i;
            final JMenuItem mi = menuItem;

			menuItem.setSelected(isVisibleColumn(columModel, i));
			menuItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (!mi.isSelected()){
						TableColumnChooser.hideColumn(tableHeader
								.getTable(), col);
					}
					else
					{
						TableColumnChooser.showColumn(tableHeader.getTable(),
								col, col);
					}
				}
			});
			menuItems.add(menuItem);
		}

        // Sorting runs after each listener has captured its column index, so the case-insensitive
        // alphabetical order does not change which column an item controls.
        Collections.sort(menuItems, new Comparator<JMenuItem>() {
            public int compare(JMenuItem o1, JMenuItem o2) {
                return o1.getText().compareToIgnoreCase(o2.getText());
            }
        });
		for (JMenuItem item : menuItems)
            chooseMenu.add(item);

	    popupMenu.addSeparator();
        popupMenu.add(btnFac.getActionMenuItem(ActionType.Save));
		popupMenu.add(btnFac.getActionMenuItem(ActionType.Email));
		popupMenu.add(btnFac.getActionMenuItem(ActionType.Print));
		popupMenu.addSeparator();
		if(!isTreeTable) popupMenu.add(btnFac.getActionMenuItem(ActionType.Paragraph));
		popupMenu.add(btnFac.getActionMenuItem(ActionType.Find));
		popupMenu.add(btnFac.getActionMenuItem(ActionType.Filter));

		for (Object object : customMenus)
        {
		    if(object instanceof JSeparator) {
		        popupMenu.addSeparator();
		    } else {
	            popupMenu.add((JMenuItem)object);
		    }
        }

		if (nTable != null && nTable.isGroupSupported()) {
		    popupMenu.add(nTable.getGroupMenu());
		}
    }
	
    /**
     * Swaps the private popupMenu field of a new JMenu for a JidePopupMenu by reflection inside a
     * privileged block. If that fails, the stack trace is printed and the plain JMenu is returned.
     */
    public static JMenu createMenu(String title)
    {
        final JMenu menu = new JMenu(title);
        try
        {
            // Replace the menu's internal popup with a JidePopupMenu
            AccessController.doPrivileged(new PrivilegedExceptionAction()
            {
                public Object run() throws Exception
                {
                    JidePopupMenu popupMenu = new JidePopupMenu();
                    popupMenu.setInvoker(menu);
                    Field field = JMenu.class.getDeclaredField("popupMenu");
                    EncoderUtil.setAccessible(field);
                    field.set(menu, popupMenu);
                    return null;
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return menu;
    }
    
    public void addSeparator() {
        customMenus.add(new JSeparator());
    }

    public void clearup()
    {
        nTable = null;
        table = null;
        btnFac = null;
        customMenus = null;
    }
}
