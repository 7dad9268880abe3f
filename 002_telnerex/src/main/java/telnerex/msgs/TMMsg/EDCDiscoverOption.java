package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.List;

/**
 * Options for an EDC discovery run: a discovery type, a supported instance type, a path, and flags
 * for contacting remote clients, merging from a folder and collecting active jobs, storage and job
 * info. All fields start as null, so an unset flag stays distinct from false.
 */
public class EDCDiscoverOption extends Model {    

	protected EDCDiscoveryType discoveryType = null;
    protected Boolean contactRemoteClients = null;
    protected Boolean mergeFromFolder = null;
    protected String path = null;
    protected EDCSupportedInstanceType instanceType = null;
    protected Boolean collectActiveJobs = null;
    protected Boolean collectStorageInfo = null;
    protected Boolean collectJobsInfo = null;
    public EDCDiscoverOption(EDCDiscoveryType discoveryType,
                             Boolean contactRemoteClients,
                             Boolean mergeFromFolder,
                             String path,
                             EDCSupportedInstanceType instanceType,
                             Boolean collectActiveJobs,
                             Boolean collectStorageInfo,
                             Boolean collectJobsInfo) {}
    
    public EDCDiscoverOption() { super(); }
    public EDCDiscoverOption(EDCDiscoverOption obj) { super(); }
    public EDCDiscoveryType getDiscoveryType(boolean init) { return null; }
    public EDCDiscoveryType getDiscoveryType() { return null; }
    public void setDiscoveryType(EDCDiscoveryType discoveryType) {}
    /**
     * The boolean-argument getter returns Boolean and may return null; the other returns a
     * primitive. The setter takes a primitive, so a null Boolean passed to it throws
     * NullPointerException on unboxing.
     */
    public Boolean getContactRemoteClients(boolean init) { return null; }
    public boolean getContactRemoteClients() { return false; }
    public void setContactRemoteClients(boolean contactRemoteClients) {}
    public Boolean getMergeFromFolder(boolean init) { return null; }
    public boolean getMergeFromFolder() { return false; }
    public void setMergeFromFolder(boolean mergeFromFolder) {}
    public String getPath(boolean init) { return null; }
    public String getPath() { return null; }
    public void setPath(String path) {}
    public EDCSupportedInstanceType getInstanceType(boolean init) { return null; }
    public EDCSupportedInstanceType getInstanceType() { return null; }
    public void setInstanceType(EDCSupportedInstanceType instanceType) {}
    public Boolean getCollectActiveJobs(boolean init) { return null; }
    public boolean getCollectActiveJobs() { return false; }
    public void setCollectActiveJobs(boolean collectActiveJobs) {}
    public Boolean getCollectStorageInfo(boolean init) { return null; }
    public boolean getCollectStorageInfo() { return false; }
    public void setCollectStorageInfo(boolean collectStorageInfo) {}
    public Boolean getCollectJobsInfo(boolean init) { return null; }
    public boolean getCollectJobsInfo() { return false; }
    public void setCollectJobsInfo(boolean collectJobsInfo) {}
    /**
     * Each constant's value equals the field name it mirrors; rename both together.
     */
    public interface Fields {
    	public final static String DISCOVERY_TYPE="discoveryType";
    	public final static String CONTACT_REMOTE_CLIENTS="contactRemoteClients";
        public final static String MERGE_FROM_FOLDER="mergeFromFolder";
        public final static String PATH="path";
        public final static String INSTANCE_TYPE="instanceType";       
        public final static String COLLECT_ACTIVE_JOBS="collectActiveJobs";
        public final static String COLLECT_STORAGE_INFO="collectStorageInfo";
        public final static String COLLECT_JOBS_INFO="collectJobsInfo";      
    }
    public static List<String> getAllFields() { return null; }
}
