package telnerex.databrowse;

import java.util.EventListener;

/**
 * Told by BrowseClass when a new browse time is chosen.
 */
public interface BrowseEventListener extends EventListener {

    void browseEventOccurred(BrowseEvent event);
}
