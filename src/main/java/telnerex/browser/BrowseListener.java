package telnerex.browser;

import java.awt.event.ActionEvent;

/**
 * A window that carries out browse commands (back, forward, up, home, history, bookmarks, zoom);
 * the command is the event's action command.
 */
public interface BrowseListener {

    void browse(ActionEvent e);
}
