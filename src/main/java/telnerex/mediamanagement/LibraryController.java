package telnerex.mediamanagement;

import telnerex.net.IdNameItem;

/**
 * A media agent that controls a library.
 */
public class LibraryController {

    private final IdNameItem mediaAgent;

    public LibraryController(IdNameItem mediaAgent) {
        this.mediaAgent = mediaAgent;
    }

    public IdNameItem getMediaAgent() {
        return mediaAgent;
    }
}
