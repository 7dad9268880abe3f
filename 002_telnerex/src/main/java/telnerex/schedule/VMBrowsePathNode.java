package telnerex.schedule;

/**
 * Every getter here returns null or false, whatever the constructors and setters were given.
 * Callers must handle null paths, guids, hosts and datastores.
 */
public class VMBrowsePathNode {

    /**
     * Delegates with an empty guid.
     */
    public VMBrowsePathNode(String browsePath) {
        this(browsePath, "");
    }

    public VMBrowsePathNode(String browsePath, String vmguid) {
    }

    public String getBrowsePath() {
        return null;
    }

    public void setGuid(String guid) {
    }

    public String getVMGuid() {
        return null;
    }

    public String getEsxHost() {
        return null;
    }

    public void setEsxHost(String esxHost) {

    }

    public String getDatastore() {
        return null;
    }

    public void setDatastore(String datastore) {

    }

    public String getResourcePoolPath() {
        return null;
    }

    public void setResourcePoolPath(String resourcePoolPath) {

    }

    public String getVmEsxHost() {
        return null;
    }

    public void setVmEsxHost(String vmesxhost) {

    }

    public String getVmDataStore() {
        return null;
    }

    public void setVmDataStore(String vmDataStore) {

    }

    public String getVmeResourcePoolPath() {
        return null;
    }

    public void setVmeResourcePoolPath(String vmeResourcePoolPath) {

    }

    public void setDriveNode(boolean driveNode) {
    }

    public boolean isDriveNode() {
        return false;
    }

    public boolean isMetadataAvailable() {
        return false;
    }

    public void setMetadataAvaiable(boolean metadataAvailable) {

    }

}
