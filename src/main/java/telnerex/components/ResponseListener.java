package telnerex.components;

import telnerex.net.GUIMessage;

import java.util.Observable;

/**
 * Told the result of a request whose reply a ResponseReceiver read.
 */
public interface ResponseListener {

    /**
     * @param responseId the id of the reply's response item (2051); 0 means the request failed
     * @param seqNo      the sequence number of the request
     * @param source     the object that read the reply
     * @param messageQueue the queue the reply came through
     * @param message    the reply
     */
    void responseReceived(int responseId, int seqNo, Object source, Observable messageQueue, GUIMessage message);
}
