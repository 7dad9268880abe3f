package telnerex.net;

import java.util.Observer;

/**
 * An Observer of a request that may time out: NetworkThread.checkTimeout releases and detaches it
 * once TimeoutController finds its request older than its timeout.
 */
public interface CommObserver extends Observer {

    /**
     * @return the time in milliseconds at which the request was sent.
     */
    long getRequestTime();

    /**
     * @return the time in milliseconds that the request may wait for its reply.
     */
    long getTimeout();
}
