/*
 * Request bean with an AppId and four int ids, each lazily defaulted and bound. Getters store
 * their default (a new AppId or 0) on first read, and setters fire a property change named by
 * Fields after assigning.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 9332190)
public class GetVolumesOfSnapBackupReq extends Model {
    /**
     * Stays null until the first getAppId or setAppId call.
     */
    protected AppId appId = null;
    protected Integer jobId = null;
    protected Integer copyId = null;
    protected Integer controlHostId = null;
    protected Integer commCellId = null;

    public GetVolumesOfSnapBackupReq() {
    }

    /**
     * The AppId created on first read is kept, so changes made through the returned reference
     * persist in this request.
     */
    public AppId getAppId() {
        if (appId == null) {
            appId = new AppId();
        }
        return appId;
    }

    /**
     * Null is allowed here; the next getAppId call swaps it for a new AppId without firing an
     * event.
     */
    public void setAppId(AppId appId) {
        Object oldValue = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, oldValue, this.appId);
    }

    /**
     * The null check runs before unboxing, so an unset jobId returns 0 instead of throwing.
     */
    public int getJobId() {
        if (jobId == null) {
            jobId = 0;
        }
        return jobId;
    }

    public void setJobId(int jobId) {
        Object oldValue = this.jobId;
        this.jobId = jobId;
        // Before any read or set, the old value passed to listeners is null.
        firePropertyChange(Fields.JOB_ID, oldValue, this.jobId);
    }

    public int getCopyId() {
        if (copyId == null) {
            copyId = 0;
        }
        return copyId;
    }

    public void setCopyId(int copyId) {
        Object oldValue = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, oldValue, this.copyId);
    }

    /**
     * An unset controlHostId reads as 0, and that 0 is stored.
     */
    public int getControlHostId() {
        if (controlHostId == null) {
            controlHostId = 0;
        }
        return controlHostId;
    }

    public void setControlHostId(int controlHostId) {
        Object oldValue = this.controlHostId;
        this.controlHostId = controlHostId;
        firePropertyChange(Fields.CONTROL_HOST_ID, oldValue, this.controlHostId);
    }

    /**
     * An unset commCellId reads as 0 and is stored, so later calls return the same boxed value.
     */
    public int getCommCellId() {
        if (commCellId == null) {
            commCellId = 0;
        }
        return commCellId;
    }

    public void setCommCellId(int commCellId) {
        Object oldValue = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, oldValue, this.commCellId);
    }

    /**
     * These property names are used in change events and match the getter names.
     */
    public static interface Fields {
        public static final String APP_ID = "appId";
        public static final String JOB_ID = "jobId";
        public static final String COPY_ID = "copyId";
        public static final String CONTROL_HOST_ID = "controlHostId";
        public static final String COMM_CELL_ID = "commCellId";
    }
}
