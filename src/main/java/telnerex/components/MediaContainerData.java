package telnerex.components;

import telnerex.net.IdNameItem;

/**
 * The container media are exported to (a named box or location).
 */
public class MediaContainerData {

    private IdNameItem containerName;

    /** @return the id and name of the container */
    public IdNameItem getContainerName() {
        return containerName;
    }

    public void setContainerName(IdNameItem containerName) {
        this.containerName = containerName;
    }
}
