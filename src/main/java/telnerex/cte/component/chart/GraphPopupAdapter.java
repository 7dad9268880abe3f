package telnerex.cte.component.chart;

import com.klg.jclass.chart.JCChart;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The graph popup menu adapter
 * 
 */
@SuppressWarnings("serial")
public class GraphPopupAdapter extends MouseAdapter implements Serializable {
    /**
     * The graph action popup menu
     */
    private GraphPopupMenu popup = new GraphPopupMenu();

    /**
     * Empty, so the popup is not serialized. Field initializers do not run on reading, so a
     * deserialized adapter has a null popup.
     */
    private void writeObject(ObjectOutputStream no)throws IOException
    {
    }

    public GraphPopupMenu getPopup()
    {
	return this.popup;
    }

    private void readObject(ObjectInputStream no)throws IOException, ClassNotFoundException
    {
    }

    /**
     * Invoked when the mouse has popped up on a component.
     * 
     * @param pe
     *            the mouse event
     */
    @Override
    public synchronized void mouseReleased(MouseEvent pe) {
	// isPopupTrigger depends on the platform; where the trigger comes on press rather than
	// release, this method shows nothing.
	if (pe.isPopupTrigger()) {
	    graphPopupAction(pe, popup);
	}
    }

    /**
     * Invoke the graph pop up menu
     * 
     * @param pe
     *            the mouse event
     * @param popups
     *            the graph action popup menu
     */
    public void graphPopupAction(MouseEvent pe, GraphPopupMenu popups) {
	// Events from other components are ignored; the menu is bound to the clicked chart before it
	// is shown.
	if (pe.getSource() instanceof JCChart) {
	    popups.setChart((JCChart) pe.getSource());
	    popups.show(pe.getComponent(), pe.getX(), pe.getY());
	}
    }
}
