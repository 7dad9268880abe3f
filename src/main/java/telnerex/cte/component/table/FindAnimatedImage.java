/*
 * Label that animates a find icon circling the centre of a result table. start launches a thread
 * that repaints about every 100 ms and then advances the frame; updateFrame places the icon on a
 * radius-15 circle around the table centre, and update also draws a second icon, clipped to the
 * first icon's bounds, whenever render is on. stop ends the loop by clearing the animator
 * reference. The label is also registered as a drop target whose callbacks only print the event.
 */
package telnerex.cte.component.table;

import telnerex.cte.util.Application;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Rectangle2D;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class FindAnimatedImage extends JLabel implements Runnable, DropTargetListener {
    /**
     * Frame counter; cycles 0 to 99.
     */
    int count = 0;

    int x;

    int y;

    /**
     * Reference point for the second icon: 15 pixels left of the table centre.
     */
    int x0;

    int y0;

    ImageIcon icon = Application.instance().getIconSource().getIcon("findIcon");

    ImageIcon book = Application.instance().getIconSource().getIcon("newIcon");

    Icon tableSelectIcon = null;

    Thread animator;

    int lastState = 0;

    boolean render = false;

    Point location;

    private NTable resultTable;

    public FindAnimatedImage(NTable resultTable) {
        // Registers this label as a drop target with itself as the listener.
        new DropTarget(this, this);
        this.resultTable = resultTable;
    }

    /**
     * Paints nothing until start has set the animator. render flips once each time the circling
     * icon leaves the half-size rectangle at x0, y0; lastState keeps it from flipping again until
     * the icon has re-entered that rectangle.
     */
    @Override
    public void update(Graphics g) {
        if (animator == null) {
            return;
        }
        Rectangle2D.Float rect = new Rectangle2D.Float(x, y, icon.getIconWidth(), icon.getIconHeight());
        Rectangle2D tRect = new Rectangle2D.Float(x0, y0, book.getIconWidth() / 2, book.getIconHeight() / 2);
        if (!tRect.intersects(rect) && lastState == 0) {
            lastState = 1;
            render = !render;
        }
        if (tRect.intersects(rect) && lastState == 1) {
            lastState = 0;
        }

        if (render) {
            g.setClip(rect);
            book.paintIcon(this, g, x0 + 10, y0);
        }
        icon.paintIcon(this, g, x, y);
    }

    public void start() {
        animator = new Thread(this);
        animator.start();
    }

    /**
     * The running thread sees the cleared reference on its next check and exits.
     */
    public void stop() {
        animator = null;
        count = 0;
    }

    /**
     * Delegates to update so paint and update draw the same frame.
     */
    @Override
    public void paint(Graphics g) {
        update(g);
    }

    /**
     * Loops only while this thread is the current animator, so stop or a new start ends it.
     */
    public void run() {
        while (Thread.currentThread() == animator) {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            if (Thread.currentThread() != animator) {
                return;
            }
            updateFrame();
        }
    }

    /*
     * count goes from 0 to 99.
     */
    public void updateFrame() {
        count++;
        if (count == 100) {
            count = 0;
        }
        NTable table = resultTable;
        if (table == null) {
            return;
        }
        Rectangle base = table.getBounds();
        Point center = new Point(base.width / 2, base.height / 2);
        Point cP = SwingUtilities.convertPoint(table, center, this);
        /*
         * convert it to local.
         */
        int centerX = cP.x;
        int centerY = cP.y;
        this.x0 = centerX - 15;
        this.y0 = centerY;
        // The angle is 0.9 × (count + 1) radians; at count 0 that is 0.9, giving offsets (int)(15
        // × 0.622) = 9 and (int)(15 × 0.783) = 11.
        this.x = centerX + (int) (15 * Math.cos(2 * (count + 1) * 0.45f));
        this.y = centerY + (int) (15 * Math.sin(2 * (count + 1) * 0.45f));
    }

    public void moveImageTo(Point point) {
        this.location = point;
    }

    public void dragEnter(DropTargetDragEvent dtde) {
        System.out.println("entered");
    }

    public void dragExit(DropTargetEvent dte) {
        System.out.println("exit");
    }

    public void dragOver(DropTargetDragEvent dtd) {
        System.out.println("over");
    }

    public void drop(DropTargetDropEvent dtde) {
        System.out.println("drop");
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
        System.out.println("drop changed");
    }

    /**
     * clearup.
     */
    public void clear() {
        // Stops the animation before clearing the table; afterwards updateFrame returns early
        // because the table is null.
        stop();
        this.resultTable.clearup();
        this.resultTable = null;
    }
}
