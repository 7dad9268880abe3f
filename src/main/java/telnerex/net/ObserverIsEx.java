package telnerex.net;

import java.util.Observer;

/**
 * An Observer that decides per object whether its MessageQueue caches the replies, as an
 * ObserverEx does.
 */
public interface ObserverIsEx extends Observer {

    /**
     * @return true when the replies are to be cached and delivered as one batch.
     */
    boolean isObserverEx();
}
