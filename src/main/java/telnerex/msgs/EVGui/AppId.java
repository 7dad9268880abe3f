/*
 * Holds five numeric ids and five names as a bindable bean. Each property is a nullable wrapper
 * field, so "never set" can be told apart from zero or an empty string. Each property has three
 * accessors that share its field: a getter taking a flag that can return the raw value, a plain
 * getter that fills a null field with a default, and a setter that stores the value and fires a
 * property change through the inherited Model. The Fields constants give the property names, which
 * match the event names the setters fire and the order getAllFields reports.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(0x651)
@TagId(13)
public class AppId extends Model{


    /**
     * All Fields list of AppId
     *
     * @return List of All Fields of AppId
     */
    public static List<String> getAllFields() {
        // Builds a fresh list on every call, so callers may change it freely; the order follows
        // the Fields constants, ids first and names second.
        List<String> list = new ArrayList<String>();
        list.add(Fields.CLIENT_ID);
        list.add(Fields.APPTYPE_ID);
        list.add(Fields.INSTANCE_ID);
        list.add(Fields.BACKUPSET_ID);
        list.add(Fields.SUBCLIENT_ID);
        list.add(Fields.CLIENT_NAME);
        list.add(Fields.APPLICATION_NAME);
        list.add(Fields.INSTANCE_NAME);
        list.add(Fields.BACKUPSET_NAME);
        list.add(Fields.SUBCLIENT_NAME);
        return list;
    }

    /**
     * Each constant equals both the field name and the property name passed to firePropertyChange,
     * so a binding keyed by one of these strings tracks the matching setter.
     */
    public interface Fields {

        public static final String CLIENT_ID = "clientId";
        public static final String APPTYPE_ID = "apptypeId";
        public static final String INSTANCE_ID = "instanceId";
        public static final String BACKUPSET_ID = "backupsetId";
        public static final String SUBCLIENT_ID = "subclientId";
        public static final String CLIENT_NAME = "clientName";
        public static final String APPLICATION_NAME = "applicationName";
        public static final String INSTANCE_NAME = "instanceName";
        public static final String BACKUPSET_NAME = "backupsetName";
        public static final String SUBCLIENT_NAME = "subclientName";
    }

    /**
     * Every field starts as null, meaning not set; the plain getters replace null with 0 or an
     * empty string on first read, while the flag getters called with false return the null
     * unchanged.
     */
    protected Integer clientId = null;

    protected Integer apptypeId = null;

    protected Integer instanceId = null;

    protected Integer backupsetId = null;

    protected Integer subclientId = null;

    protected String clientName = null;

    protected String applicationName = null;

    protected String instanceName = null;

    protected String backupsetName = null;

    protected String subclientName = null;

    public AppId(Integer clientId,
            Integer apptypeId,
            Integer instanceId,
            Integer backupsetId,
            Integer subclientId,
            String clientName,
            String applicationName,
            String instanceName,
            String backupsetName,
            String subclientName
            ) {
         // Stores every argument as given, nulls included, and fires no property change, since no
         // listener can be registered on an object still being built.
         this.clientId=clientId;
         this.apptypeId=apptypeId;
         this.instanceId=instanceId;
         this.backupsetId=backupsetId;
         this.subclientId=subclientId;
         this.clientName=clientName;
         this.applicationName=applicationName;
         this.instanceName=instanceName;
         this.backupsetName=backupsetName;
         this.subclientName=subclientName;

    }

    /**
     * Constructor of type AppId
     */
    public AppId() {

    }

    /**
     * Copy Constructor of type AppId
     *
     * @param obj of type AppId
     */
    public AppId(AppId obj) {
        // A null source leaves the new object with every field null, the same as the no-argument
        // constructor.
        if (obj == null) {
            return;
        }
        // Each non-null field is copied into a new wrapper or String object and a null field stays
        // null, so the copy keeps the source's unset state rather than the getters' defaults.
        if (obj.clientId != null) {
            this.clientId = new Integer(obj.clientId.intValue());
        }
        if (obj.apptypeId != null) {
            this.apptypeId = new Integer(obj.apptypeId.intValue());
        }
        if (obj.instanceId != null) {
            this.instanceId = new Integer(obj.instanceId.intValue());
        }
        if (obj.backupsetId != null) {
            this.backupsetId = new Integer(obj.backupsetId.intValue());
        }
        if (obj.subclientId != null) {
            this.subclientId = new Integer(obj.subclientId.intValue());
        }
        if (obj.clientName != null) {
            this.clientName = new String(obj.clientName);
        }
        if (obj.applicationName != null) {
            this.applicationName = new String(obj.applicationName);
        }
        if (obj.instanceName != null) {
            this.instanceName = new String(obj.instanceName);
        }
        if (obj.backupsetName != null) {
            this.backupsetName = new String(obj.backupsetName);
        }
        if (obj.subclientName != null) {
            this.subclientName = new String(obj.subclientName);
        }
    }

    /**
     * With init true this delegates to getClientId, which may write 0 into the field; with false
     * it returns the stored value, possibly null, and changes nothing.
     */
    public Integer getClientId(boolean init) {
        return (init?getClientId():clientId);
    }

    public int getClientId() {

        // The default is written back into the field without firing a property change, so
        // listeners never see the null-to-0 step, and a later getClientId(false) returns 0 rather
        // than null.
        if (clientId == null) clientId = 0;

        return clientId;

    }

    public void setClientId(int clientId) {
        // The old value is captured before the assignment so the event carries both. Taking an int
        // means this setter can never put the field back to null: starting from null,
        // setClientId(5) fires with old null and new 5.
        Object obj = this.clientId;
        this.clientId = clientId;
        firePropertyChange("clientId", obj, this.clientId);
    }

    public Integer getApptypeId(boolean init) {
        return (init?getApptypeId():apptypeId);
    }

    public int getApptypeId() {

        if (apptypeId == null) apptypeId = 0;

        return apptypeId;

    }

    public void setApptypeId(int apptypeId) {
        Object obj = this.apptypeId;
        this.apptypeId = apptypeId;
        firePropertyChange("apptypeId", obj, this.apptypeId);
    }

    public Integer getInstanceId(boolean init) {
        return (init?getInstanceId():instanceId);
    }

    public int getInstanceId() {

        if (instanceId == null) instanceId = 0;

        return instanceId;

    }

    public void setInstanceId(int instanceId) {
        Object obj = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange("instanceId", obj, this.instanceId);
    }

    public Integer getBackupsetId(boolean init) {
        return (init?getBackupsetId():backupsetId);
    }

    public int getBackupsetId() {

        if (backupsetId == null) backupsetId = 0;

        return backupsetId;

    }

    public void setBackupsetId(int backupsetId) {
        Object obj = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange("backupsetId", obj, this.backupsetId);
    }

    public Integer getSubclientId(boolean init) {
        return (init?getSubclientId():subclientId);
    }

    public int getSubclientId() {

        if (subclientId == null) subclientId = 0;

        return subclientId;

    }

    public void setSubclientId(int subclientId) {
        Object obj = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange("subclientId", obj, this.subclientId);
    }

    /**
     * Passing false gives the raw name, which lets a caller tell an unset name (null) from one set
     * to an empty string.
     */
    public String getClientName(boolean init) {
        return (init?getClientName():clientName);
    }

    public String getClientName() {

        // As with the ids, an unset name reads as an empty string from here on, and no event is
        // fired for that change.
        if (clientName == null) clientName = "";

        return clientName;

    }

    /**
     * Unlike the id setters, this one accepts null, so a name can be returned to the unset state;
     * the event then reports null as the new value.
     */
    public void setClientName(String clientName) {
        Object obj = this.clientName;
        this.clientName = clientName;
        firePropertyChange("clientName", obj, this.clientName);
    }

    public String getApplicationName(boolean init) {
        return (init?getApplicationName():applicationName);
    }

    public String getApplicationName() {

        if (applicationName == null) applicationName = "";

        return applicationName;

    }

    public void setApplicationName(String applicationName) {
        Object obj = this.applicationName;
        this.applicationName = applicationName;
        firePropertyChange("applicationName", obj, this.applicationName);
    }

    public String getInstanceName(boolean init) {
        return (init?getInstanceName():instanceName);
    }

    public String getInstanceName() {

        if (instanceName == null) instanceName = "";

        return instanceName;

    }

    public void setInstanceName(String instanceName) {
        Object obj = this.instanceName;
        this.instanceName = instanceName;
        firePropertyChange("instanceName", obj, this.instanceName);
    }

    public String getBackupsetName(boolean init) {
        return (init?getBackupsetName():backupsetName);
    }

    public String getBackupsetName() {

        if (backupsetName == null) backupsetName = "";

        return backupsetName;

    }

    public void setBackupsetName(String backupsetName) {
        Object obj = this.backupsetName;
        this.backupsetName = backupsetName;
        firePropertyChange("backupsetName", obj, this.backupsetName);
    }

    public String getSubclientName(boolean init) {
        return (init?getSubclientName():subclientName);
    }

    public String getSubclientName() {

        if (subclientName == null) subclientName = "";

        return subclientName;

    }

    public void setSubclientName(String subclientName) {
        Object obj = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange("subclientName", obj, this.subclientName);
    }

}
