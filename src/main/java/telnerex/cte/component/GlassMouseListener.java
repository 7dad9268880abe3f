package telnerex.cte.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Mouse listener for all glass-pane components.
 */
class GlassMouseListener extends MouseMotionAdapter
        implements MouseListener {

    /**
     * Forwards every mouse event on the glass pane to the component beneath it in the layered
     * pane.
     */
    private GlassPane glassPane = null;
    private Container layeredPane = null;

    public GlassMouseListener(GlassPane myGlassPane) {
        glassPane = myGlassPane;
    }

    public GlassMouseListener(GlassPane myGlassPane, Container myLayeredPane) {
        glassPane = myGlassPane;
        layeredPane = myLayeredPane;
    }

    public void mouseClicked(MouseEvent e) {
        redispatchEvent(e);
    }

    public void mouseMoved(MouseEvent e) {
        redispatchEvent(e);
    }

    public void mouseDragged(MouseEvent e) {
        redispatchEvent(e);
    }

    public void mouseEntered(MouseEvent e) {
        redispatchEvent(e);
    }

    public void mouseExited(MouseEvent e) {
        redispatchEvent(e);
    }

    public void mousePressed(MouseEvent e) {
        redispatchEvent(e);
    }

    public void mouseReleased(MouseEvent e) {
        redispatchEvent(e);
    }

    public void redispatchEvent(MouseEvent e) {

        // Resolved lazily on the first event. This assumes the glass pane is already shown inside
        // a JFrame.
        if(layeredPane == null) {
            // Get the layered pane of the frame holding the glass pane.
            JFrame frame = (JFrame) SwingUtilities.windowForComponent(glassPane);
            layeredPane = frame.getLayeredPane();
        }

        Component component = null;
        Container container = null;

        //  Get the mouse point and convert it
        //  to a point in the layered pane.
        Point basePoint = e.getPoint();
        Point layeredPanePoint =
                SwingUtilities.convertPoint(glassPane, basePoint, layeredPane);

        //  Get the component, from the layered pane,
        //  the mouse event occurred on, if any.
        component =
                layeredPane.getComponentAt(layeredPanePoint.x, layeredPanePoint.y);
        if (component == null) {
            return;
        }
        // Swing components all extend Container, so this cast holds for them.
        container = (Container)component;

        //  Get the mouse point and convert it
        //  to a point in the container.
        Point containerPoint =
                SwingUtilities.convertPoint(glassPane, basePoint, container);

        // Looks only one level into the container, not down to the deepest child.
        component =
                container.getComponentAt(containerPoint.x, containerPoint.y);
        if (component == null) {
            return;
        }
        // Each conversion starts again from the glass pane point.
        Point componentPoint =
                SwingUtilities.convertPoint(glassPane, basePoint, component);
        // The new event keeps id, time, modifiers, click count and popup flag, with the target as
        // source.
        component.dispatchEvent(
                new MouseEvent(component,
                        e.getID(),
                        e.getWhen(),
                        e.getModifiers(),
                        componentPoint.x,
                        componentPoint.y,
                        e.getClickCount(),
                        e.isPopupTrigger()));
    }
}
