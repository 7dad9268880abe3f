/*
 * Request bean with twelve bound properties: five int ids and times, a long, three strings, a
 * UserPassword and a boolean. Every getter checks for null first and, if so, stores a default (0,
 * 0L, "", a new UserPassword or false), so no read returns null. Every setter saves the old value,
 * assigns, and fires a property change named by the matching Fields constant. A field that was
 * never read reports null as the old value on its first set.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

@TagId(value = 13)
@Id(value = 4616980)
public class RemoteBrowseInitReq extends Model {
    /**
     * All twelve fields start null, meaning never read or set.
     */
    protected Integer clientId = null;
    protected Integer appTypeId = null;
    protected Integer instanceId = null;
    protected Integer ulRepSetId = null;
    /**
     * A Long, unlike the Integer ids above, so its getter and setter use long.
     */
    protected Long rbAgent = null;
    protected String pathToDumpFile = null;
    protected String spdocSQLInstanceName = null;
    protected String spdocConfigDBName = null;
    protected UserPassword spdocUserAccount = null;
    /**
     * startTime and endTime are plain ints here, and both default to 0 when unset.
     */
    protected Integer startTime = null;
    protected Integer endTime = null;
    protected Boolean imageBrowse = null;

    public RemoteBrowseInitReq() {
    }

    /**
     * An unset clientId returns 0.
     */
    public int getClientId() {
        if (clientId == null) {
            clientId = 0;
        }
        return clientId;
    }

    public void setClientId(int clientId) {
        Object oldValue = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
    }

    /**
     * An unset appTypeId returns 0 and stores it.
     */
    public int getAppTypeId() {
        if (appTypeId == null) {
            appTypeId = 0;
        }
        return appTypeId;
    }

    public void setAppTypeId(int appTypeId) {
        Object oldValue = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, oldValue, this.appTypeId);
    }

    /**
     * An unset instanceId returns 0.
     */
    public int getInstanceId() {
        if (instanceId == null) {
            instanceId = 0;
        }
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        Object oldValue = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, oldValue, this.instanceId);
    }

    /**
     * An unset value returns 0; the default is stored before the return.
     */
    public int getUlRepSetId() {
        if (ulRepSetId == null) {
            ulRepSetId = 0;
        }
        return ulRepSetId;
    }

    public void setUlRepSetId(int ulRepSetId) {
        Object oldValue = this.ulRepSetId;
        this.ulRepSetId = ulRepSetId;
        firePropertyChange(Fields.UL_REP_SET_ID, oldValue, this.ulRepSetId);
    }

    /**
     * The default is 0L, so the field keeps its Long type.
     */
    public long getRbAgent() {
        if (rbAgent == null) {
            rbAgent = 0L;
        }
        return rbAgent;
    }

    public void setRbAgent(long rbAgent) {
        Object oldValue = this.rbAgent;
        this.rbAgent = rbAgent;
        firePropertyChange(Fields.RB_AGENT, oldValue, this.rbAgent);
    }

    /**
     * An unset path reads as "", never null.
     */
    public String getPathToDumpFile() {
        if (pathToDumpFile == null) {
            pathToDumpFile = "";
        }
        return pathToDumpFile;
    }

    public void setPathToDumpFile(String pathToDumpFile) {
        Object oldValue = this.pathToDumpFile;
        this.pathToDumpFile = pathToDumpFile;
        firePropertyChange(Fields.PATH_TO_DUMP_FILE, oldValue, this.pathToDumpFile);
    }

    /**
     * An unset instance name reads as "".
     */
    public String getSpdocSQLInstanceName() {
        if (spdocSQLInstanceName == null) {
            spdocSQLInstanceName = "";
        }
        return spdocSQLInstanceName;
    }

    public void setSpdocSQLInstanceName(String spdocSQLInstanceName) {
        Object oldValue = this.spdocSQLInstanceName;
        this.spdocSQLInstanceName = spdocSQLInstanceName;
        firePropertyChange(Fields.SPDOC_SQL_INSTANCE_NAME, oldValue, this.spdocSQLInstanceName);
    }

    /**
     * An unset database name reads as "".
     */
    public String getSpdocConfigDBName() {
        if (spdocConfigDBName == null) {
            spdocConfigDBName = "";
        }
        return spdocConfigDBName;
    }

    public void setSpdocConfigDBName(String spdocConfigDBName) {
        Object oldValue = this.spdocConfigDBName;
        this.spdocConfigDBName = spdocConfigDBName;
        firePropertyChange(Fields.SPDOC_CONFIG_DB_NAME, oldValue, this.spdocConfigDBName);
    }

    /**
     * Creates and keeps an empty UserPassword on first read. Callers fill the returned object in
     * place or replace it with the setter.
     */
    public UserPassword getSpdocUserAccount() {
        if (spdocUserAccount == null) {
            spdocUserAccount = new UserPassword();
        }
        return spdocUserAccount;
    }

    /**
     * Null is accepted, and the next read replaces it with a new UserPassword without an event.
     */
    public void setSpdocUserAccount(UserPassword spdocUserAccount) {
        Object oldValue = this.spdocUserAccount;
        this.spdocUserAccount = spdocUserAccount;
        firePropertyChange(Fields.SPDOC_USER_ACCOUNT, oldValue, this.spdocUserAccount);
    }

    /**
     * An unset start reads as 0.
     */
    public int getStartTime() {
        if (startTime == null) {
            startTime = 0;
        }
        return startTime;
    }

    public void setStartTime(int startTime) {
        Object oldValue = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, oldValue, this.startTime);
    }

    /**
     * An unset end reads as 0. The class does not check that it falls on or after startTime.
     */
    public int getEndTime() {
        if (endTime == null) {
            endTime = 0;
        }
        return endTime;
    }

    public void setEndTime(int endTime) {
        Object oldValue = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, oldValue, this.endTime);
    }

    /**
     * An unset flag reads as false.
     */
    public boolean getImageBrowse() {
        if (imageBrowse == null) {
            imageBrowse = false;
        }
        return imageBrowse;
    }

    public void setImageBrowse(boolean imageBrowse) {
        Object oldValue = this.imageBrowse;
        this.imageBrowse = imageBrowse;
        firePropertyChange(Fields.IMAGE_BROWSE, oldValue, this.imageBrowse);
    }

    /**
     * These property names are used in change events, one per field, and each matches its getter's
     * property name.
     */
    public static interface Fields {
        public static final String CLIENT_ID = "clientId";
        public static final String APP_TYPE_ID = "appTypeId";
        public static final String INSTANCE_ID = "instanceId";
        public static final String UL_REP_SET_ID = "ulRepSetId";
        public static final String RB_AGENT = "rbAgent";
        public static final String PATH_TO_DUMP_FILE = "pathToDumpFile";
        public static final String SPDOC_SQL_INSTANCE_NAME = "spdocSQLInstanceName";
        public static final String SPDOC_CONFIG_DB_NAME = "spdocConfigDBName";
        public static final String SPDOC_USER_ACCOUNT = "spdocUserAccount";
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";
        public static final String IMAGE_BROWSE = "imageBrowse";
    }
}
