package telnerex.net;

import java.io.IOException;

/**
 * Writes the data part of a request that AbstractGUIServer.pumpData sends between its begin and
 * end messages.
 */
public interface DataCollector {

    /**
     * Writes the items of the data message.
     *
     * @param seqNo       sequence number of the request
     * @param dataBuffer  the stream of the data message
     * @param messageType the message type of the request
     */
    void writeData(int seqNo, UTFOuputStream dataBuffer, int messageType) throws IOException;
}
