/*
 * Groups the settings of one application as a bindable bean: an AppId, a lock code, two index
 * flags, virtual server information, a data collection method and login credentials. Every
 * property follows the same pattern as AppId: a nullable field, a flag getter returning it raw, a
 * plain getter that fills null with a default, and a setter that fires a property change through
 * the inherited Model. Object-valued defaults are new empty instances stored in the field, so the
 * plain getters for them never return null, and edits made to a returned object change this one.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
 * Application properties
 *
 */
@Id(0x39acb3)
@TagId(13)
public class ApplicationProp extends Model{


    /**
     * All Fields list of ApplicationProp
     *
     * @return List of All Fields of ApplicationProp
     */
    public static List<String> getAllFields() {
        // Returns a new list in the same order as the Fields constants; the strings also serve as
        // the property names fired by the setters.
        List<String> list = new ArrayList<String>();
        list.add(Fields.APP_ID);
        list.add(Fields.LOCK_ID);
        list.add(Fields.CREAT_FULL_INDEX);
        list.add(Fields.CREAT_FAIL_INDEX);
        list.add(Fields.VIRTUAL_SERVER_INFO);
        list.add(Fields.DATA_COLLECTION);
        list.add(Fields.CREDENTAILS);
        return list;
    }

    public interface Fields {

        public static final String APP_ID = "appId";
        public static final String LOCK_ID = "lockId";
        public static final String CREAT_FULL_INDEX = "creatFullIndex";
        public static final String CREAT_FAIL_INDEX = "creatFailIndex";
        public static final String VIRTUAL_SERVER_INFO = "virtualServerInfo";
        public static final String DATA_COLLECTION = "dataCollection";
        public static final String CREDENTAILS = "credentails";
    }

    /**
     * app Id
     * Client AppliationName  Instance Backupset Subclient
     *
     */
    protected AppId appId = null;

    /**
     * lock Id
     * 0-no change no update
     * 1:lock 2:unclock
     *
     */
    protected Integer lockId = null;

    /**
     * CreatFullIndex
     *
     */
    protected Boolean creatFullIndex = null;

    /**
     * CreatFailIndex
     *
     */
    protected Boolean creatFailIndex = null;

    /**
     * Virtual Server info
     *
     */
    protected VirtaulServerInstanceInfo virtualServerInfo = null;

    /**
     * Data collecion mthod
     *
     */
    protected DataCollectionMethod dataCollection = null;

    /**
     * Data collecion Credentials
     *
     */
    protected SQLLoginCredentials credentails = null;

    public ApplicationProp(AppId appId,
            Integer lockId,
            Boolean creatFullIndex,
            Boolean creatFailIndex,
            VirtaulServerInstanceInfo virtualServerInfo,
            DataCollectionMethod dataCollection,
            SQLLoginCredentials credentails
            ) {
         // Keeps the given references without copying, so the AppId and other objects passed in
         // stay shared with the caller; no events are fired.
         this.appId=appId;
         this.lockId=lockId;
         this.creatFullIndex=creatFullIndex;
         this.creatFailIndex=creatFailIndex;
         this.virtualServerInfo=virtualServerInfo;
         this.dataCollection=dataCollection;
         this.credentails=credentails;

    }

    /**
     * Constructor of type ApplicationProp
     */
    public ApplicationProp() {

    }

    /**
     * Copy Constructor of type ApplicationProp
     *
     * @param obj of type ApplicationProp
     */
    public ApplicationProp(ApplicationProp obj) {
        if (obj == null) {
            return;
        }
        if (obj.appId != null) {
            // The nested AppId is copied through its own copy constructor, so edits to the copy's
            // AppId do not reach the source.
            this.appId = new AppId(obj.appId);
        }
        if (obj.lockId != null) {
            this.lockId = new Integer(obj.lockId.intValue());
        }
        if (obj.creatFullIndex != null) {
            this.creatFullIndex = new Boolean(obj.creatFullIndex.booleanValue());
        }
        if (obj.creatFailIndex != null) {
            this.creatFailIndex = new Boolean(obj.creatFailIndex.booleanValue());
        }
        if (obj.virtualServerInfo != null) {
            // Copied through the type's own copy constructor rather than shared.
            this.virtualServerInfo = new VirtaulServerInstanceInfo(obj.virtualServerInfo);
        }
        // dataCollection is assigned directly, with no copy and no null check, so a null in the
        // source stays null and otherwise both objects hold the same value.
        this.dataCollection = obj.dataCollection;
        if (obj.credentails != null) {
            this.credentails = new SQLLoginCredentials(obj.credentails);
        }
    }

    public AppId getAppId(boolean init) {
        return (init?getAppId():appId);
    }

    public AppId getAppId() {

        // An empty AppId is created and kept on first read without firing an event. A caller that
        // fills in the returned AppId changes this object's appId, and those edits fire events on
        // the AppId, not on this bean.
        if (appId == null) appId = new AppId();

        return appId;

    }

    public void setAppId(AppId appId) {
        Object obj = this.appId;
        this.appId = appId;
        firePropertyChange("appId", obj, this.appId);
    }

    public Integer getLockId(boolean init) {
        return (init?getLockId():lockId);
    }

    public int getLockId() {

        // An unset lock code reads as 0 and is stored as 0, so later raw reads see 0 rather than
        // null.
        if (lockId == null) lockId = 0;

        return lockId;

    }

    public void setLockId(int lockId) {
        Object obj = this.lockId;
        this.lockId = lockId;
        firePropertyChange("lockId", obj, this.lockId);
    }

    public Boolean getCreatFullIndex(boolean init) {
        return (init?getCreatFullIndex():creatFullIndex);
    }

    public boolean getCreatFullIndex() {

        // Both index flags default to false on first plain read; the flag getter called with false
        // still shows null when the value was never set or read.
        if (creatFullIndex == null) creatFullIndex = false;

        return creatFullIndex;

    }

    public void setCreatFullIndex(boolean creatFullIndex) {
        Object obj = this.creatFullIndex;
        this.creatFullIndex = creatFullIndex;
        firePropertyChange("creatFullIndex", obj, this.creatFullIndex);
    }

    public Boolean getCreatFailIndex(boolean init) {
        return (init?getCreatFailIndex():creatFailIndex);
    }

    public boolean getCreatFailIndex() {

        if (creatFailIndex == null) creatFailIndex = false;

        return creatFailIndex;

    }

    public void setCreatFailIndex(boolean creatFailIndex) {
        Object obj = this.creatFailIndex;
        this.creatFailIndex = creatFailIndex;
        firePropertyChange("creatFailIndex", obj, this.creatFailIndex);
    }

    public VirtaulServerInstanceInfo getVirtualServerInfo(boolean init) {
        return (init?getVirtualServerInfo():virtualServerInfo);
    }

    public VirtaulServerInstanceInfo getVirtualServerInfo() {

        if (virtualServerInfo == null) virtualServerInfo = new VirtaulServerInstanceInfo();

        return virtualServerInfo;

    }

    public void setVirtualServerInfo(VirtaulServerInstanceInfo virtualServerInfo) {
        Object obj = this.virtualServerInfo;
        this.virtualServerInfo = virtualServerInfo;
        firePropertyChange("virtualServerInfo", obj, this.virtualServerInfo);
    }

    public DataCollectionMethod getDataCollection(boolean init) {
        return (init?getDataCollection():dataCollection);
    }

    public DataCollectionMethod getDataCollection() {

        // An unset method reads as SRMDC_VC_METHOD_API, and that constant is then stored, so a
        // later raw read no longer returns null.
        if (dataCollection == null) dataCollection = DataCollectionMethod.SRMDC_VC_METHOD_API;

        return dataCollection;

    }

    /**
     * Accepts null, so the method can be cleared; the next plain read then brings back the
     * SRMDC_VC_METHOD_API default.
     */
    public void setDataCollection(DataCollectionMethod dataCollection) {
        Object obj = this.dataCollection;
        this.dataCollection = dataCollection;
        firePropertyChange("dataCollection", obj, this.dataCollection);
    }

    public SQLLoginCredentials getCredentails(boolean init) {
        return (init?getCredentails():credentails);
    }

    public SQLLoginCredentials getCredentails() {

        // Like getAppId, this creates and keeps empty credentials rather than returning null,
        // without an event.
        if (credentails == null) credentails = new SQLLoginCredentials();

        return credentails;

    }

    public void setCredentails(SQLLoginCredentials credentails) {
        // Replaces the whole credentials object and fires one event carrying the old and new
        // objects.
        Object obj = this.credentails;
        this.credentails = credentails;
        firePropertyChange("credentails", obj, this.credentails);
    }

}
