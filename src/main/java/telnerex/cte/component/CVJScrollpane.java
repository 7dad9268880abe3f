/*
 * Scroll pane whose viewport is a CVJViewPort, so callers can switch an empty-view message on and
 * off and set its text through the delegating accessors here. createViewport supplies the
 * CVJViewPort and setViewport rejects any other kind, which keeps the cast in getCVJViewPort
 * valid. The vertical bar is a QuickScrollingBar, which holds back model change events while its
 * thumb is dragged and shows a per-row tooltip taken from a table's renderer.
 * showPageScrollButtonsForTable adds page up and page down buttons and installs a layout that
 * shrinks the vertical bar to make room for them below it.
 */
package telnerex.cte.component;

import com.jidesoft.swing.JideScrollPane;

import telnerex.cte.component.table.NTable;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneLayout;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

public final class CVJScrollpane extends JideScrollPane
{
	public CVJScrollpane() {
		super();
	}
	public CVJScrollpane(Component view) {
		super(view);
	}
	
	
	/*
	 * @param view the component to display in the viewport.
	 * @param dispError false implies display no message, true implies display with 'no items to display' message
	 * @param nodisplay the display string that we want to show when component has no elements
	 */
	public CVJScrollpane(Component view,boolean dispError, String nodisplay) 
	{
	    // The implicit super() has already installed a viewport through createViewport, so this
	    // cast succeeds; the display parameters are set before the view is attached.
	    CVJViewPort viewport = getCVJViewPort();
		viewport.setDisplayParams(dispError, nodisplay);
		setViewportView( view);
	}
	public CVJScrollpane(Component view, int vsbPolicy, int hsbPolicy) {
		this(view);
		setVerticalScrollBarPolicy(vsbPolicy);
		setHorizontalScrollBarPolicy(hsbPolicy);
	}
	public CVJScrollpane(JTable table, int vsbPolicy, int hsbPolicy) {
		super(table,vsbPolicy,hsbPolicy);
		
    }
    /**
     * Called by the JScrollPane constructors to build the viewport; returning a CVJViewPort here
     * is what lets getCVJViewPort cast without failing.
     */
    protected final JViewport createViewport()
    {
        return new CVJViewPort();
    }
    /**
     * @throws IllegalArgumentException if viewport parameter is not of type CVJViewPort
     */
    public final void setViewport(JViewport viewport) {

        // Validate any viewport other than CVJViewPort 
        if(viewport instanceof CVJViewPort) {
        	super.setViewport(viewport);
        }
        else {
            // A null argument also fails the instanceof test, so setViewport(null) ends here with
            // the exception.
            throw new IllegalArgumentException("View Port for CVJScrollpane has to be an instanceof CVJViewPort");
        }
    }
    
    /**@return The castable CVJViewPort of the current viewport of CVJScrollpane
     */
    public final CVJViewPort getCVJViewPort()
    {
        // The cast holds because createViewport and setViewport admit only CVJViewPort instances.
        return (CVJViewPort)getViewport();
    }
    
    // Delegate the call to CVJViewPort for no view action
    public final void setNoItemDisplay(boolean flag)
    {
        getCVJViewPort().setNoItemDisplay(flag);
    }
    public final boolean getNoItemDisplay()
    {
        return getCVJViewPort().getNoItemDisplay();
    }
    public final void setDisplayString(String displayString)
    {
    	getCVJViewPort().setDisplayString(displayString);
    }
    public final String getDisplayString()
    {
        return getCVJViewPort().getDisplayString();
    }
    public  JScrollBar createVerticalScrollBar()
    {
    	// Replaces the default vertical bar so drag suppression and the row tooltip apply to
    	// vertical scrolling; the horizontal bar stays the standard one.
    	return new QuickScrollingBar(ScrollBar.VERTICAL);
    }
    
    
    /**
     * Shows 'page up' and 'page down' buttons
     * 
     * @param table Table to work with these buttons
     */
    public void showPageScrollButtonsForTable(final JTable table) {
        
        final StickyButton upButton = new StickyButton(SwingConstants.NORTH);
        upButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //Scroll up
                Rectangle r = table.getVisibleRect();
                
                // Moves the visible rectangle up by one viewport height, clamped at the top: with
                // y 150 and a viewport height of 200 the result would be -50, so y becomes 0.
                if((r.y - getViewport().getHeight()) < 0) {
                    r.y = 0;
                }
                else {
                    r.y -= getViewport().getHeight();
                }
                table.scrollRectToVisible(r);
            }
        });
        upButton.setEnabled(true);
        
        final StickyButton downButton = new StickyButton(SwingConstants.SOUTH);
        downButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //Scroll down
                Rectangle r = table.getVisibleRect();
                
                // Example: table height 1000, visible height 200 and y 700 give 900 > 800, so y is
                // pinned to 800, the last full page; at y 300, 500 is not above 800 and y grows by
                // the viewport height.
                if((r.y + r.height) > (table.getHeight() - r.height)) {
                    r.y = table.getHeight() - r.height;
                }
                else {
                    r.y += getViewport().getHeight();;
                }
                table.scrollRectToVisible(r);
            }
        });
        
        // The buttons are children of the scroll pane itself, so only the custom layout below
        // gives them bounds.
        add(upButton);
        add(downButton);
            
        // Runs the normal scroll pane layout first, then carves two button-high slots off the
        // bottom of the vertical bar.
        setLayout(new ScrollPaneLayout() {
            public void layoutContainer(Container parent) {
                super.layoutContainer(parent);
                
                // Change the bounds for scroll bar
                Rectangle r = getVerticalScrollBar().getBounds();
                int inc = upButton.getPreferredSize().height;
                // Example: a bar 300 high with buttons 20 high leaves the bar 260 high; the up
                // button goes at offset 260 and the down button at 280, both as wide as the bar.
                r.height -= 2 * inc;
                getVerticalScrollBar().setBounds(r);
                
                // Set the bounds for up button
                r.y += r.height;
                r.height = inc;
                upButton.setBounds(r.x, r.y, r.width, r.height);
                
                // Set the bounds for down button
                r.y += r.height;
                downButton.setBounds(r.x, r.y, r.width, r.height);
            }
        });
        
    }

    
    /**
     * Vertical bar that wraps each mouse and mouse motion listener present at construction, so
     * that a drag sets the shared dragging flag and a press or release clears it.
     */
    public class QuickScrollingBar extends javax.swing.JScrollPane.ScrollBar 
    {
    	/**
    	 * Shared by the model and both listener wrappers; true from the first drag event until the
    	 * next press or release.
    	 */
    	boolean dragging  = false;;
    	public QuickScrollingBar(int orientation)
    	{
    		super(orientation);
    		// The model is installed before the listeners are wrapped; it holds back change events
    		// while dragging is true.
    		setModel(new CVBoundedRangeModel());
    		MouseMotionListener [] mmls = getMouseMotionListeners();
    		for (int i = 0; i < mmls.length; i++)
            {
                removeMouseMotionListener(mmls[i]);
            }
    		// All originals are removed first and the wrappers added in the same order, which
    		// keeps the original dispatch order.
    		for (int i = 0; i < mmls.length; i++) {
                addMouseMotionListener(new ScrollMouseMoveListener(mmls[i]));
            }
    		
            //Changing the mouse Listeners
            MouseListener [] mls = getMouseListeners();
            for (int i = 0; i < mls.length; i++)
            {
                removeMouseListener(mls[i]);
            }
            for (int i = 0; i < mls.length; i++) {
                addMouseListener(new ScrollMouseListener(mls[i]));
            }
            // Registration is needed because getToolTipText is overridden without tooltip text
            // ever being set, and the tool tip manager only queries registered components.
            ToolTipManager.sharedInstance().registerComponent(this);
    	}
    	/**
    	 * Takes the row from the bar's value, not the mouse position: the model value is used as
    	 * the view y coordinate and mapped to a table row, so during a drag the tooltip names the
    	 * row that would come to the top. Example: value 480 with uniform 16 pixel rows gives row
    	 * 30. Falls back to the default text when there is no viewport, the view is not a JTable,
    	 * or the table has no "tooltipRenderer" client property.
    	 */
    	public String getToolTipText()
    	{
    		JViewport vp = getViewport();
    		if (vp == null)
    		{
    			return super.getToolTipText();
    		}
    		Component comp = vp.getView();
    		if (comp != null)
    		{
    			if (comp instanceof JTable)
    			{
    				JTable table = (JTable)comp;
    				
    				NTable.ScrollTooltipRenderer r = (NTable.ScrollTooltipRenderer)table.getClientProperty("tooltipRenderer"); 
    				if (r == null)
    				{
    					return super.getToolTipText();
    				}
    				BoundedRangeModel m = getModel();
                    Point cp = vp.getViewPosition();
                    // x is kept from the current view position; only y follows the thumb.
                    cp.y = m.getValue();
     				int row = table.rowAtPoint(cp);
     				return r.getTooltipText(row, table);
    			}
    		}
    		return super.getToolTipText();
    	}
    	    	
    	/**
    	 * While dragging is set, model listeners, including the scroll pane UI that moves the
    	 * view, get no change events, so the view stays put as the thumb moves; notification
    	 * resumes once a press or release clears the flag.
    	 */
    	class CVBoundedRangeModel extends DefaultBoundedRangeModel
    	{
    		protected void fireStateChanged() {
    			if (dragging)
    			{
    				return;
    			}
    			super.fireStateChanged();
    	    }
    	}
    	class ScrollMouseMoveListener implements MouseMotionListener
        {
    		MouseMotionListener source;
            public ScrollMouseMoveListener(MouseMotionListener source)
            {
                this.source = source;
            }
            public void mouseDragged(MouseEvent e)
            {
            	// The flag is set before delegating so the model changes made by this drag stay
            	// silent; feeding the tool tip manager a mouse-entered keeps the row tooltip
            	// showing during the drag. Exceptions from the wrapped listener are dropped here.
            	dragging = true;
                try {source.mouseDragged(e);} catch (Exception ex){};
                ToolTipManager.sharedInstance().mouseEntered(e);
            }
            public void mouseMoved(MouseEvent e)
            {
                // Events with a negative coordinate are not forwarded to the wrapped listener.
                if (e.getX() >= 0 && e.getY() >= 0 )
                    try {source.mouseMoved(e);} catch (Exception ex){};
            }
        }
    	class ScrollMouseListener implements MouseListener
        {
            MouseListener source;
            public ScrollMouseListener(MouseListener source)
            {
                this.source = source;
            }
            public void mouseClicked(MouseEvent e)
            {
                
                 try {source.mouseClicked(e);} catch (Exception ex){ex.printStackTrace();};
            }
            public void mouseEntered(MouseEvent e)
            {
                 try {source.mouseEntered(e);} catch (Exception ex){ex.printStackTrace();};
            }
            public void mouseExited(MouseEvent e)
            {
                 try {source.mouseExited(e);} catch (Exception ex){ex.printStackTrace();};
            }
            public void mousePressed(MouseEvent e)
            {
                 // Clearing the flag before the wrapped press or release lets the model changes
                 // they cause notify listeners again.
                 try {dragging = false;source.mousePressed(e);} catch (Exception ex){};
            }
            public void mouseReleased(MouseEvent e)
            {
                 try {dragging = false;source.mouseReleased(e);} catch (Exception ex){};
            }
        }
    }
}
