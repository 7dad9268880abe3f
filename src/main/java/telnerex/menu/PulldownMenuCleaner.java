package telnerex.menu;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Repaints the main window when a pulldown menu of the menu bar closes, so that no trace of the
 * menu stays over the docked panes below it.
 */
public class PulldownMenuCleaner implements PopupMenuListener {

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        repaintWindow(e);
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        repaintWindow(e);
    }

    private void repaintWindow(PopupMenuEvent e) {
        if (!(e.getSource() instanceof JPopupMenu)) {
            return;
        }
        Component invoker = ((JPopupMenu) e.getSource()).getInvoker();
        final Window window = invoker == null ? null : SwingUtilities.getWindowAncestor(invoker);
        if (window != null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    window.repaint();
                }
            });
        }
    }
}
