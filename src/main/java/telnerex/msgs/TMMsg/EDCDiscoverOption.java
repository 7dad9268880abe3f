/*
 * Carries the settings of a discovery run as bindable properties. Each property has a getter
 * taking a boolean that can return the raw field, a no-argument getter that substitutes a default
 * and stores it, and a setter that fires a change event under its Fields name. The two enum
 * properties get no default and may read null from either getter.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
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
    /**
     * Stores each argument as given, nulls included and without events, so flags passed as null
     * stay unset until read or set.
     */
    public EDCDiscoverOption(EDCDiscoveryType discoveryType,
                             Boolean contactRemoteClients,
                             Boolean mergeFromFolder,
                             String path,
                             EDCSupportedInstanceType instanceType,
                             Boolean collectActiveJobs,
                             Boolean collectStorageInfo,
                             Boolean collectJobsInfo) {
        this.discoveryType = discoveryType;
        this.contactRemoteClients = contactRemoteClients;
        this.mergeFromFolder = mergeFromFolder;
        this.path = path;
        this.instanceType = instanceType;
        this.collectActiveJobs = collectActiveJobs;
        this.collectStorageInfo = collectStorageInfo;
        this.collectJobsInfo = collectJobsInfo;
    }
    
    public EDCDiscoverOption() { super(); }
    public EDCDiscoverOption(EDCDiscoverOption obj) { super(); }
    public EDCDiscoveryType getDiscoveryType(boolean init) { if (init) { return getDiscoveryType(); } return discoveryType; }
    /**
     * No default is filled in, so this returns null until a discovery type is set;
     * getDiscoveryType(true) gives the same result.
     */
    public EDCDiscoveryType getDiscoveryType() { return discoveryType; }
    public void setDiscoveryType(EDCDiscoveryType discoveryType) { Object oldValue = this.discoveryType; this.discoveryType = discoveryType; firePropertyChange(Fields.DISCOVERY_TYPE, oldValue, this.discoveryType); }
    /**
     * The boolean-argument getter returns Boolean and may return null; the other returns a
     * primitive. The setter takes a primitive, so a null Boolean passed to it throws
     * NullPointerException on unboxing.
     */
    public Boolean getContactRemoteClients(boolean init) { if (init) { return getContactRemoteClients(); } return contactRemoteClients; }
    /**
     * A null flag becomes false here and is stored without an event, so
     * getContactRemoteClients(false) then returns false, not null.
     */
    public boolean getContactRemoteClients() { if (contactRemoteClients == null) { contactRemoteClients = false; } return contactRemoteClients; }
    /**
     * Example: on a new object setContactRemoteClients(true) fires null to true; repeating it
     * fires nothing, since the Model base skips equal, non-null old and new values.
     */
    public void setContactRemoteClients(boolean contactRemoteClients) { Object oldValue = this.contactRemoteClients; this.contactRemoteClients = contactRemoteClients; firePropertyChange(Fields.CONTACT_REMOTE_CLIENTS, oldValue, this.contactRemoteClients); }
    public Boolean getMergeFromFolder(boolean init) { if (init) { return getMergeFromFolder(); } return mergeFromFolder; }
    /**
     * mergeFromFolder and path are independent: this flag reads true or false whatever path holds.
     */
    public boolean getMergeFromFolder() { if (mergeFromFolder == null) { mergeFromFolder = false; } return mergeFromFolder; }
    public void setMergeFromFolder(boolean mergeFromFolder) { Object oldValue = this.mergeFromFolder; this.mergeFromFolder = mergeFromFolder; firePropertyChange(Fields.MERGE_FROM_FOLDER, oldValue, this.mergeFromFolder); }
    public String getPath(boolean init) { if (init) { return getPath(); } return path; }
    /**
     * A null path is replaced by "" and kept, so callers of this overload cannot tell an unset
     * path from an empty one.
     */
    public String getPath() { if (path == null) { path = ""; } return path; }
    /**
     * Accepts null, which makes the path unset again until the next no-argument read.
     */
    public void setPath(String path) { Object oldValue = this.path; this.path = path; firePropertyChange(Fields.PATH, oldValue, this.path); }
    public EDCSupportedInstanceType getInstanceType(boolean init) { if (init) { return getInstanceType(); } return instanceType; }
    /**
     * Like the discovery type, the instance type has no default and may be null.
     */
    public EDCSupportedInstanceType getInstanceType() { return instanceType; }
    public void setInstanceType(EDCSupportedInstanceType instanceType) { Object oldValue = this.instanceType; this.instanceType = instanceType; firePropertyChange(Fields.INSTANCE_TYPE, oldValue, this.instanceType); }
    public Boolean getCollectActiveJobs(boolean init) { if (init) { return getCollectActiveJobs(); } return collectActiveJobs; }
    /**
     * Each collect flag reads false while unset and is independent of the other two.
     */
    public boolean getCollectActiveJobs() { if (collectActiveJobs == null) { collectActiveJobs = false; } return collectActiveJobs; }
    public void setCollectActiveJobs(boolean collectActiveJobs) { Object oldValue = this.collectActiveJobs; this.collectActiveJobs = collectActiveJobs; firePropertyChange(Fields.COLLECT_ACTIVE_JOBS, oldValue, this.collectActiveJobs); }
    public Boolean getCollectStorageInfo(boolean init) { if (init) { return getCollectStorageInfo(); } return collectStorageInfo; }
    /**
     * The same default-and-store rule applies: a read writes false into a null field and fires
     * nothing.
     */
    public boolean getCollectStorageInfo() { if (collectStorageInfo == null) { collectStorageInfo = false; } return collectStorageInfo; }
    public void setCollectStorageInfo(boolean collectStorageInfo) { Object oldValue = this.collectStorageInfo; this.collectStorageInfo = collectStorageInfo; firePropertyChange(Fields.COLLECT_STORAGE_INFO, oldValue, this.collectStorageInfo); }
    public Boolean getCollectJobsInfo(boolean init) { if (init) { return getCollectJobsInfo(); } return collectJobsInfo; }
    public boolean getCollectJobsInfo() { if (collectJobsInfo == null) { collectJobsInfo = false; } return collectJobsInfo; }
    public void setCollectJobsInfo(boolean collectJobsInfo) { Object oldValue = this.collectJobsInfo; this.collectJobsInfo = collectJobsInfo; firePropertyChange(Fields.COLLECT_JOBS_INFO, oldValue, this.collectJobsInfo); }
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
    /**
     * Builds a fresh list on each call with one entry per Fields constant, in declaration order; a
     * new property needs its constant added here as well.
     */
    public static List<String> getAllFields() { List<String> list = new ArrayList<String>(); list.add(Fields.DISCOVERY_TYPE); list.add(Fields.CONTACT_REMOTE_CLIENTS); list.add(Fields.MERGE_FROM_FOLDER); list.add(Fields.PATH); list.add(Fields.INSTANCE_TYPE); list.add(Fields.COLLECT_ACTIVE_JOBS); list.add(Fields.COLLECT_STORAGE_INFO); list.add(Fields.COLLECT_JOBS_INFO); return list; }
}
