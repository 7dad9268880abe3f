/*
 * Stacks titled collapsible panes in a vertical split pane and slides the dividers when one
 * collapses or expands. The space a pane frees or needs is taken from or given to the panes below
 * it. Collapsing records the pane's height, moves its divider to 20 pixels below the previous one,
 * and shifts each later divider by the same amount. Expanding restores the saved height plus 5.
 * Each divider move is animated by its own background thread that queues 10-pixel steps onto the
 * Swing event thread, and addDone, called once all panes are added, makes the last pane
 * non-collapsible.
 */
package telnerex.cte.component;

import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.pane.event.CollapsiblePaneAdapter;
import com.jidesoft.pane.event.CollapsiblePaneEvent;
import com.jidesoft.swing.JideSplitPane;

import telnerex.cte.component.dock.CVCollapsiblePane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SummaryPanel extends JPanel{

    /**
     * Milliseconds each animation thread sleeps between divider steps.
     */
    protected static final long DELAY = 5;

	private JideSplitPane splitPane;

	public SummaryPanel(){
    	super();
    	setLayout(new BorderLayout(0, 0));
    	// panes stacked vertically
    	splitPane = new JideSplitPane(0);
    	splitPane.setProportionalLayout(false);
    	splitPane.setContinuousLayout(true); // resize the panes continuously while dragging the divider
        splitPane.addPropertyChangeListener("dividerLocation", new PropertyChangeListener() {
    		public void propertyChange(PropertyChangeEvent evt) {
    		}
    	});

    	add(splitPane);
    	this.setOpaque(false);
    }

	public void addCollapsiblePanel( String aTitle, JComponent aComp){
        // The pane id is the pane count before adding, which equals its index when appended.
        // eventFired uses the pane's current index in the split pane as the divider index.
        CVCollapsiblePane pane = new CVCollapsiblePane( splitPane.getPaneCount(),
                                                        aTitle,
                                                        aComp,
                                                        new CollapsiblePaneAdapter() {
                                                            public void paneCollapsing(CollapsiblePaneEvent evt) {
                                                                eventFired(evt);
                                                            }
                                                            public void paneExpanding(CollapsiblePaneEvent evt) {
                                                                eventFired(evt);
                                                            }
                                                        }
                                                      );
        splitPane.addPane( pane);
    }

	/**
	 * Panes added here get no collapse listener, so collapsing them never moves any divider.
	 */
	public void addPanel( String aTitle, JComponent aComponent){
        aComponent.setOpaque(false);
        CVCollapsiblePane pane = new CVCollapsiblePane( splitPane.getPaneCount(),
                                                        aTitle,
                                                        aComponent);

        // add these to the splitpane
        splitPane.addPane( pane);

	}

	public void insertCollapsiblePanel( String aTitle, JComponent aComp, int aIndex){
        aComp.setOpaque(false);
        // The id is the current pane count, not aIndex, so it can differ from the pane's position.
        // eventFired is unaffected because it looks the position up with indexOfPane.
        CVCollapsiblePane pane = new CVCollapsiblePane( splitPane.getPaneCount(),
                                                        aTitle,
                                                        aComp,
                                                        new CollapsiblePaneAdapter() {
                                                            public void paneCollapsing(CollapsiblePaneEvent evt) {
                                                                eventFired(evt);
                                                            }
                                                            public void paneExpanding(CollapsiblePaneEvent evt) {
                                                                eventFired(evt);
                                                            }
                                                        }
                                                      );

        // add these to the splitpane
        splitPane.insertPane( pane, aIndex);

	}


    /**
     * Driven by the collapse and expand listeners; the event id tells the two apart, and the
     * pane's current position picks the divider to move.
     */
    public void eventFired(CollapsiblePaneEvent evt) {
        CVCollapsiblePane vpane = (CVCollapsiblePane )evt.getSource();
        int col = evt.getID();

        int currID = splitPane.indexOfPane(vpane);
        // n panes have n - 1 dividers indexed from 0, so the last pane has no divider of its own
        // and returns early below.
        int paneCnt = splitPane.getPaneCount();

        // we have no more panes to move
        if (currID == (paneCnt - 1)) return;

        // 6101: the pane is collapsing
        if (col == 6101) {
            // save the pane height for when it expands
            vpane.setTmpHeight( vpane.getHeight());

            // move all below pane to top
            int currDividerLoc = splitPane.getDividerLocation(currID);
            // The first pane's divider collapses to 20 pixels from the top, and any other goes 20
            // below the previous divider. Example: with divider 0 at 100 and divider 1 at 300,
            // collapsing pane 1 gives a target of 120 and a shift of 180, so a divider 2 at 450
            // moves to 270.
            int targetLoc = 20;
            if (currID > 0)
                targetLoc = splitPane.getDividerLocation(currID - 1) + 20;

            final int locDiff = currDividerLoc - targetLoc;
            setDividerLocation(currID, targetLoc);

            // The loop stops at paneCnt - 2, the last divider index.
            for (int i = currID + 1 ; i < (paneCnt - 1) ; i++) {
                final int nextDividerLoc = splitPane.getDividerLocation(i);
                setDividerLocation(i, nextDividerLoc - locDiff);
            }
        }
        else {
            int currDividerLoc = splitPane.getDividerLocation(currID);
            // Adds 5 pixels to the saved height. Example: saved 175, divider 0 at 100 and pane 1's
            // divider at 120 give a target of 280 and a shift of 160, so each later divider moves
            // down by 160.
            int origHeight = vpane.getTmpHeight() + 5;
            int targetLoc = origHeight;

            // this is the height we want to restore to
            if (currID != 0)
                targetLoc = splitPane.getDividerLocation(currID - 1) + origHeight;

            int locDiff = targetLoc - currDividerLoc;
            setDividerLocation(currID, targetLoc);

            for (int i = (currID + 1) ; i < (paneCnt - 1) ; i++) {
                final int nextDividerLoc = splitPane.getDividerLocation(i);
                setDividerLocation(i, nextDividerLoc + locDiff);
            }
        }
    }

    // animates the divider towards the target location in steps of 10 pixels
    private void setDividerLocation(final int idx, final int loc) {
        // The start is read now, on the caller's thread, so each animation runs from the position
        // at the time of the call. Each step is queued with invokeLater while the loop sleeps
        // DELAY between steps off the event thread. Example: 300 to 120 sets 300, 290 and so on
        // down to 120, nineteen steps. When curr equals loc, the else branch sets that single
        // position.
        final int curr = splitPane.getDividerLocation(idx);

        Runnable r = null;

        if ( curr > loc) {
            r= new Runnable() {
                @Override
				public void run() {
                    for (int i = curr; i >= loc ; i = i - 10) {
                        final int step = i;
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                splitPane.setDividerLocation(idx, step);
                            }
                        });
                        try {
                            Thread.sleep(DELAY);
                        }
                        catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
        }
        else {
            r = new Runnable() {
                @Override
				public void run() {
                    for (int i = curr; i <= loc ; i = i + 10) {
                        final int step = i;
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                splitPane.setDividerLocation(idx, step);
                            }
                        });
                        try {
                            Thread.sleep(DELAY);
                        }
                        catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        // Each call starts its own thread, so the dividers moved by one eventFired animate at the
        // same time.
        new Thread(r).start();
    }

	public void addDone() {
        // Looks at the split pane's last child component and, if it is a CollapsiblePane, turns
        // off its ability to collapse.
        if ( splitPane.getComponentCount() > 0) {
            Component comp = splitPane.getComponent( splitPane.getComponentCount() - 1);
            if ( comp instanceof CollapsiblePane) {
                ((CollapsiblePane)comp).setCollapsible( false);
            }
        }
	}

	/**
	 * Returns the content of the first pane whose title equals aTitle exactly, or null when none
	 * matches.
	 */
	public JComponent getComponentFor( String aTitle) {
        for (Component comp : splitPane.getComponents()) {
            if ( comp instanceof CollapsiblePane) {
                CollapsiblePane pane = (CollapsiblePane)comp;
                if ( pane.getTitle().equals(aTitle))
                    return pane.getActualComponent();
            }
        }
		return null;
	}

}
