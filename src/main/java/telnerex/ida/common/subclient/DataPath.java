package telnerex.ida.common.subclient;

import telnerex.net.IdNameItem;

/**
 * One data path of a storage policy copy: the media agent that writes the data. A path is a LAN
 * path when its media agent is another machine than the client whose data it carries.
 */
public class DataPath {

    private final int id;
    private final IdNameItem mediaAgent;
    private final boolean lanDataPath;

    public DataPath(int id, IdNameItem mediaAgent, int clientId) {
        this.id = id;
        this.mediaAgent = mediaAgent;
        this.lanDataPath = mediaAgent == null || mediaAgent.getId() != clientId;
    }

    public int getId() {
        return id;
    }

    public IdNameItem getMediaAgent() {
        return mediaAgent;
    }

    public boolean isLanDataPath() {
        return lanDataPath;
    }
}
