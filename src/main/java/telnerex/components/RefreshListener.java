package telnerex.components;

/**
 * Told to reload its data from the server.
 */
public interface RefreshListener {

    void refresh();
}
