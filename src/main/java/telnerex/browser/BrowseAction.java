package telnerex.browser;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import telnerex.components.CNBrowser;
import javax.swing.Icon;

/**
 * A browse command of the menu bar and toolbar (back, forward, up, home, history, bookmarks,
 * zoom). It is carried out by the window that holds the focus, when that window browses, else by
 * the navigator (the CommCell browser).
 */
public class BrowseAction extends AbstractAction {

    public BrowseAction(String command, Icon icon) {
        super(command, icon);
        putValue(ACTION_COMMAND_KEY, command);
    }

    public void actionPerformed(ActionEvent e) {
        BrowseListener listener = getFocusedBrowseListener();
        if (listener != null) {
            listener.browse(new ActionEvent(e == null ? this : e.getSource(), ActionEvent.ACTION_PERFORMED,
                    (String) getValue(ACTION_COMMAND_KEY)));
        }
    }

    private static BrowseListener getFocusedBrowseListener() {
        Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
        while (c != null && !(c instanceof BrowseListener))
            c = c.getParent();
        return c != null ? (BrowseListener) c : CNBrowser.instance();
    }
}
