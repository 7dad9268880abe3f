package telnerex.components;

/**
 * Told when the time of a ticker it registered is up.
 */
public interface TickerListener {

    /** @param param the object the ticker was registered with */
    void timeUp(Object param);
}
