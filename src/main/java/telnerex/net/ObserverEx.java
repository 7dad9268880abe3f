package telnerex.net;

import java.util.Observer;

/**
 * An Observer whose MessageQueue caches the replies of a request: the begin message (type 7) is
 * held and the data messages (type 9) are delivered together when the end message (type 8) or a
 * closing subtype arrives.
 */
public interface ObserverEx extends Observer {
}
