/*
 * Wraps a Feature in a JIDE dockable frame. The constructor reads the feature's name, icon and
 * context type, then builds the content and title bar through setFeature. It takes the initial
 * dock side, index and pinned flag from the FeatureType. A right-aligned panel of minimize,
 * maximize and pop-out buttons, bound to workspace actions, sits in the title bar and is hidden
 * once the frame is added. Refreshes and key events are passed on to the feature.
 */
package telnerex.cte.component.dock;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.pane.CollapsiblePanes;
import com.jidesoft.swing.JideButton;

import telnerex.cte.component.CVFrame;
import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class FeatureFrame extends DockableFrame implements Refreshable, KeyHandler
{

    private Feature feature;

    private Feature.FeatureType type;
    
    private boolean pinned;

    /**
     * When true, the custom bar replaces the frame's whole title bar; otherwise it replaces only
     * the title label.
     */
    private boolean docking;
    
    /**
     * A single panel shared by every title bar this frame builds, so showButtonPanel acts on
     * whichever bar is current.
     */
    private JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,
				   0, 0));
    public FeatureFrame(Feature feature) {
	this(feature, false);
    }

    public FeatureFrame(Feature feature, boolean docking)
    {
	super((String)feature.getValue(Feature.NAME),(Icon)feature.getValue(Feature.ICON));
	// The type is fixed here from the first feature, and later setFeature calls do not change it.
	type = feature.getFeatureContext().getType();
	this.docking = docking;
	setFeature(feature);

	setInitMode(4);
	// Sets bit 0x10 and clears bit 8 of the button mask; for example, a mask of 0x0F becomes 0x17.
	int availableButtons = getAvailableButtons();
	availableButtons |= 0x10;
	availableButtons &= ~8;
	setAvailableButtons(availableButtons );

	addDockableFrameListener(Application.instance().getDockTasksListener());
	//Pick out the default close action of the DockableFrame
	final Action inheritedCloseAction = getCloseAction();
	
	//Wrap it so that closing also removes the frame from the docking manager.
	setCloseAction(new CTEAction(inheritedCloseAction) {
		@Override
		protected void performAction(ActionEvent e) {
		    super.performAction(e);
		    getDockingManager().removeFrame(FeatureFrame.this.getKey());
		}
	    });

	setInitSide(type.getDockSide());
	setInitIndex(type.getIndex());
	// In practice this is always true, because FeatureType.isPinned returns true for every type.
	setPinned(type.isPinned());

	addDockableFrameListener(new DockableFrameAdapter() {

		@Override
		public void dockableFrameAdded(DockableFrameEvent dockableFrameEvent) {
		    //hide the title bar buttons when the frame is added
		    showButtonPanel(false);
		}

		@Override
		public void dockableFrameMaximized(DockableFrameEvent dockableFrameEvent) {
		    // Stores the frame's current size in the shared workspace field; removing the frame
		    // records it the same way.
		    CVFrame.getInstance().getWorkspace().lastFloatingWindowDimension = FeatureFrame.this.getSize();
		}

		@Override
		public void dockableFrameRemoved(DockableFrameEvent dockableFrameEvent) {
		    CVFrame.getInstance().getWorkspace().lastFloatingWindowDimension = FeatureFrame.this.getSize();
		}
	});
    }
    
    public Feature getFeature()
    {
	return feature;
    }
    
    /**
     * Clears the content pane first, so a repeat call replaces the previous feature's UI instead
     * of adding to it. The title falls back from TAB_TITLE to TITLE to NAME: a feature with only
     * NAME set to "Jobs" gets "Jobs" as both its title and tab title.
     */
    public void setFeature(Feature feature)
    {
    	this.feature = feature;
    	getContentPane().removeAll();
    	
    	setFrameIcon((Icon)feature.getValue(Feature.ICON));
    	
    	String title = (String)feature.getValue(Feature.TAB_TITLE);
    	if(title == null)
    	    title = (String)feature.getValue(Feature.TITLE);
    	
    	if(title == null)
    	    title = (String)feature.getValue(Feature.NAME);
    	
    	setTitle(title);
    	setTabTitle(title);
    	
    	updateTitle();
    	
    	getContentPane().setLayout(new java.awt.BorderLayout());
    	CollapsiblePanes panes = new CollapsiblePanes();
    	panes.setBorder( BorderFactory.createCompoundBorder(
                	BorderFactory.createEtchedBorder(),
                	BorderFactory.createEmptyBorder(1, 1, 1, 1)));
    	getContentPane().add(feature.createFeatureUI());
    	updateUI();
    }
    /**
     * Asks the feature for a new title bar component on every call. In non-docking mode the title
     * bar component is cleared so that the label replacement is used instead.
     */
    public void updateTitle() {
	if(docking) {
	    setTitleBarComponent(getTitleBar(feature.createTitleBarUI()));
	} else {
	    setTitleLabelComponent(getTitleBar(feature.createTitleBarUI()));
	    setTitleBarComponent(null);
	}
    }
    
    /**
     * The feature's component, if there is one, fills the center, and the buttons sit on the east
     * side in the order minimize, maximize, pop-out. Their text is emptied so the action names do
     * not show as labels.
     */
    private JPanel getTitleBar(JComponent comp) {
    	JPanel jp = new JPanel(new BorderLayout());
	jp.setOpaque(false);
    	buttonPanel.setOpaque(false);

    	JideButton popOutButton = new JideButton(
    		CVFrame.instance().getWorkspace().popOutAction);
	popOutButton.setText("");

	
	JideButton maximizeButton = new JideButton(
		CVFrame.instance().getWorkspace().maximizeAction);
	maximizeButton.setText("");
	maximizeButton.setOpaque(false);
	
    	JideButton minimizeButton = new JideButton(
    		CVFrame.instance().getWorkspace().minimizeAction);
	minimizeButton.setText("");
	minimizeButton.setOpaque(false);
	
	buttonPanel.add(minimizeButton);
	buttonPanel.add(maximizeButton);
	buttonPanel.add(popOutButton);
	
	if(comp != null) {
	    comp.setOpaque(false);
	    jp.add(comp);
	}
	jp.add(buttonPanel, BorderLayout.EAST);
	return jp;
    }

    public Map<String,Action[]> getContextActionMap() {
    	return feature.getActionGroups();
    }

    public void refresh() {
	feature.refresh();
    }
    
    public boolean isPinned() {
    	return pinned;
    }
    
    public void setPinned(boolean pinned) {
    	this.pinned = pinned;
    }

    /**
     * The item is ignored and the whole feature is refreshed.
     */
    public void refresh(Object item)
    {
    	refresh();
    }

    /**
     * Key events are dropped when the feature does not implement KeyHandler.
     */
    public void handleKeyEvent(KeyEvent e) {
	if(feature instanceof KeyHandler)
	((KeyHandler)feature).handleKeyEvent(e);
    }

    public void showButtonPanel(boolean b) {
	buttonPanel.setVisible(b);
    }

    /**
     * @return the docking
     */
    public boolean isDocking() {
	return docking;
    }

    /**
     * Make the feature object null, to release it and its tree of references
     */
    public void setFeatureToNull() {
	// After this call, refresh, getContextActionMap and updateTitle dereference null, so it
	// belongs only where the frame is being discarded.
	feature = null;
    }

    @Override
    public void setNotified(boolean notified) {
	// Ignores the argument and always passes false to the superclass.
	super.setNotified(false);
    }
}
