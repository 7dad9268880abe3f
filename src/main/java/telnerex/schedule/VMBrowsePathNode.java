/*
 * Holds the state of one selected browse path and its virtual machine: restore targets, original
 * placement and two flags. Only the path is fixed at construction; every other value can be
 * changed later through setters, so callers fill the node in step by step.
 */
package telnerex.schedule;

/**
 * A path selected in a virtual machine browse, with the guid of its virtual machine, where the
 * machine is restored to (ESX host, datastore, resource pool) and where it was (vm*).
 */
public class VMBrowsePathNode {

    /**
     * Set once in the constructor and never changed, since it has no setter.
     */
    private final String browsePath;
    /**
     * Starts as the constructor's guid argument, which is an empty string through the one-argument
     * constructor; setGuid can replace it and getVMGuid reads it.
     */
    private String guid;
    /**
     * No constructor sets this or the five String fields below, so they stay null until their
     * setters run.
     */
    private String esxHost;
    private String datastore;
    private String resourcePoolPath;
    private String vmEsxHost;
    private String vmDataStore;
    private String vmResourcePoolPath;
    /**
     * Both flags default to false.
     */
    private boolean driveNode;
    private boolean metadataAvailable;

    /**
     * Delegates with an empty guid.
     */
    public VMBrowsePathNode(String browsePath) {
        this(browsePath, "");
    }

    public VMBrowsePathNode(String browsePath, String vmguid) {
        this.browsePath = browsePath;
        this.guid = vmguid;
    }

    public String getBrowsePath() {
        return browsePath;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getVMGuid() {
        return guid;
    }

    public String getEsxHost() {
        return esxHost;
    }

    public void setEsxHost(String esxHost) {
        this.esxHost = esxHost;
    }

    public String getDatastore() {
        return datastore;
    }

    public void setDatastore(String datastore) {
        this.datastore = datastore;
    }

    public String getResourcePoolPath() {
        return resourcePoolPath;
    }

    public void setResourcePoolPath(String resourcePoolPath) {
        this.resourcePoolPath = resourcePoolPath;
    }

    public String getVmEsxHost() {
        return vmEsxHost;
    }

    public void setVmEsxHost(String vmesxhost) {
        this.vmEsxHost = vmesxhost;
    }

    public String getVmDataStore() {
        return vmDataStore;
    }

    public void setVmDataStore(String vmDataStore) {
        this.vmDataStore = vmDataStore;
    }

    public String getVmeResourcePoolPath() {
        return vmResourcePoolPath;
    }

    /**
     * Writes vmResourcePoolPath, the value getVmeResourcePoolPath returns.
     */
    public void setVmeResourcePoolPath(String vmeResourcePoolPath) {
        this.vmResourcePoolPath = vmeResourcePoolPath;
    }

    public void setDriveNode(boolean driveNode) {
        this.driveNode = driveNode;
    }

    public boolean isDriveNode() {
        return driveNode;
    }

    public boolean isMetadataAvailable() {
        return metadataAvailable;
    }

    /**
     * Writes the flag that isMetadataAvailable returns.
     */
    public void setMetadataAvaiable(boolean metadataAvailable) {
        this.metadataAvailable = metadataAvailable;
    }

}
