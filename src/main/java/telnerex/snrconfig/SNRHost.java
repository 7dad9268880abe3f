package telnerex.snrconfig;

/**
 * A client that a snapshot and replication volume is associated with.
 */
public class SNRHost {

    private final int clientID;
    private final String hostName;

    public SNRHost(int clientID, String hostName) {
        this.clientID = clientID;
        this.hostName = hostName;
    }

    public int getClientID() {
        return clientID;
    }

    public String getHostName() {
        return hostName;
    }
}
