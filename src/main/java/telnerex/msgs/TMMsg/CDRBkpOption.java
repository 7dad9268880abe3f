/*
 * Carries four bound properties: a recovery point type, a backup flag, a list of destination
 * volume names and a job id. Flag, list and id each have a plain getter that stores a default
 * (false, a new empty list, 0L) on first read and a getter taking init that returns the raw field
 * unless init is true. Every setter fires a change under its Fields name. The recovery point type
 * has no default, so it stays null until set.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 11119170)
public class CDRBkpOption extends Model {
    protected TaskOperationType cdrRecoveryPointType = null;
    protected Boolean backupRecoveryPoint = null;
    protected List<String> destinationVolumes = null;
    protected Long jobId = null;

    public CDRBkpOption() {
    }

    /**
     * Both branches return the same field here, since the plain getter adds no default; the init
     * flag only mirrors the other properties.
     */
    public TaskOperationType getCdrRecoveryPointType(boolean init) {
        if (init) {
            return getCdrRecoveryPointType();
        }
        return cdrRecoveryPointType;
    }

    public TaskOperationType getCdrRecoveryPointType() {
        return cdrRecoveryPointType;
    }

    public void setCdrRecoveryPointType(TaskOperationType cdrRecoveryPointType) {
        Object oldValue = this.cdrRecoveryPointType;
        this.cdrRecoveryPointType = cdrRecoveryPointType;
        firePropertyChange(Fields.CDR_RECOVERY_POINT_TYPE, oldValue, this.cdrRecoveryPointType);
    }

    public Boolean getBackupRecoveryPoint(boolean init) {
        if (init) {
            return getBackupRecoveryPoint();
        }
        return backupRecoveryPoint;
    }

    public boolean getBackupRecoveryPoint() {
        if (backupRecoveryPoint == null) {
            backupRecoveryPoint = false;
        }
        return backupRecoveryPoint;
    }

    public void setBackupRecoveryPoint(boolean backupRecoveryPoint) {
        Object oldValue = this.backupRecoveryPoint;
        this.backupRecoveryPoint = backupRecoveryPoint;
        firePropertyChange(Fields.BACKUP_RECOVERY_POINT, oldValue, this.backupRecoveryPoint);
    }

    public List<String> getDestinationVolumes(boolean init) {
        if (init) {
            return getDestinationVolumes();
        }
        return destinationVolumes;
    }

    /**
     * Returns the live list, not a copy, so adding volumes through it changes this bean without
     * firing any change event.
     */
    public List<String> getDestinationVolumes() {
        if (destinationVolumes == null) {
            destinationVolumes = new ArrayList<String>();
        }
        return destinationVolumes;
    }

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list show up here
     * without an event.
     */
    public void setDestinationVolumes(List<String> destinationVolumes) {
        Object oldValue = this.destinationVolumes;
        this.destinationVolumes = destinationVolumes;
        firePropertyChange(Fields.DESTINATION_VOLUMES, oldValue, this.destinationVolumes);
    }

    public Long getJobId(boolean init) {
        if (init) {
            return getJobId();
        }
        return jobId;
    }

    /**
     * On a new bean getJobId(false) gives null but getJobId() gives 0, and after that call
     * getJobId(false) also gives 0.
     */
    public long getJobId() {
        if (jobId == null) {
            jobId = 0L;
        }
        return jobId;
    }

    public void setJobId(long jobId) {
        Object oldValue = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, oldValue, this.jobId);
    }

    public static interface Fields {
        public static final String CDR_RECOVERY_POINT_TYPE = "cdrRecoveryPointType";
        public static final String BACKUP_RECOVERY_POINT = "backupRecoveryPoint";
        public static final String DESTINATION_VOLUMES = "destinationVolumes";
        public static final String JOB_ID = "jobId";
    }
}
