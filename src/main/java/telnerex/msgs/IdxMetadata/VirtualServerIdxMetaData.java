/*
 * Holds three optional strings as an observable bean, so listeners registered through the
 * inherited Model hear of each change. Values come from the three-argument constructor, from a
 * copy of another instance, or from the setters. Each setter fires a property change named by the
 * matching Fields constant. Nothing is validated.
 */
package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean holding three nullable string properties. Fields holds each property's name as a constant.
 */
public class VirtualServerIdxMetaData extends Model {
    public static interface Fields
    {
        /**
         * Each constant's value equals the name of the field it labels, so rename both together.
         */
        public static final String ESX_HOST = "esxHost";
        public static final String DATASTORE = "datastore";
        public static final String RESOURCE_POOL_PATH = "resourcePoolPath";
    };
    protected String esxHost = null;
    protected String datastore = null;
    protected String resourcePoolPath = null;
    /**
     * Stores the arguments as given. Any of them may be null, which leaves that property unset.
     */
    public VirtualServerIdxMetaData(String esxHost, String datastore, String resourcePoolPath) {
        this.esxHost = esxHost;
        this.datastore = datastore;
        this.resourcePoolPath = resourcePoolPath;
    }
    public VirtualServerIdxMetaData() {
    }
    public VirtualServerIdxMetaData(VirtualServerIdxMetaData obj) {        
        // A null source gives an instance whose three properties stay null, the same as with the
        // no-argument constructor, and no exception is raised.
        if (obj == null) return;
        // String references are copied, and strings are immutable, so the copy does not change if
        // the source's setters are called later.
        esxHost = obj.esxHost;
        datastore = obj.datastore;
        resourcePoolPath = obj.resourcePoolPath;
    }
    /**
     * The init flag is not read, so this overload returns the same value as getEsxHost().
     */
    public String getEsxHost(boolean init) {
        return esxHost;
    }
    public String getEsxHost() {
        return esxHost;
    }
    public void setEsxHost(String esxHost) {
        // The old value is captured before the assignment so that the event reports the change.
        // Changing "a" to "b" fires ("esxHost", "a", "b"), while setting an equal non-null value
        // delivers nothing, by the property-change convention.
        String oldValue = this.esxHost;
        this.esxHost = esxHost;
        firePropertyChange(Fields.ESX_HOST, oldValue, this.esxHost);
    }
    public String getDatastore(boolean init) {
        return datastore;
    }
    public String getDatastore() {
        return datastore;
    }
    public void setDatastore(String datastore) {
        String oldValue = this.datastore;
        this.datastore = datastore;
        firePropertyChange(Fields.DATASTORE, oldValue, this.datastore);
    }
    public String getResourcePoolPath(boolean init) {
        return resourcePoolPath;
    }
    public String getResourcePoolPath() {
        return resourcePoolPath;
    }
    public void setResourcePoolPath(String resourcePoolPath) {
        String oldValue = this.resourcePoolPath;
        this.resourcePoolPath = resourcePoolPath;
        firePropertyChange(Fields.RESOURCE_POOL_PATH, oldValue, this.resourcePoolPath);
    }
    public static List<String> getAllFields() 
    {
        return new ArrayList<>();
    }
}
