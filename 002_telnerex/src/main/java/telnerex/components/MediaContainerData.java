package telnerex.components;

/**
 * The container media are exported to (a named box or location).
 */
public class MediaContainerData {

    private int containerId;
    private String containerName;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }
}
