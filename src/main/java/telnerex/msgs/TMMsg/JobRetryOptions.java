/*
 * Keeps a job's retry count and total running time, each with its own enable flag, plus a flag for
 * killing the running job, as nullable fields on a bindable bean. Unlike the sibling beans, these
 * getters compute their default without writing it back, so reading never changes a field and null
 * stays distinguishable after any number of reads. Setters store the value and fire a change event
 * named by Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

/**
 * How often a failed job of the task is retried, and how long it may run in all (seconds) before
 * it is killed. Unset fields read as off and 0.
 */
@TagId(value = 12)
@Id(value = 16644752)
public class JobRetryOptions extends Model {
    /**
     * Each value pairs with its enable flag, numberOfRetries with enableNumberOfRetries and
     * totalRunningTime with enableTotalRunningTime, but setting a value does not change its flag.
     */
    protected Boolean enableNumberOfRetries = null;
    protected Integer numberOfRetries = null;
    protected Boolean enableTotalRunningTime = null;
    protected Integer totalRunningTime = null;
    protected Boolean killRunningJob = null;

    public static interface Fields {
        public static final String ENABLE_NUMBER_OF_RETRIES = "enableNumberOfRetries";
        public static final String NUMBER_OF_RETRIES = "numberOfRetries";
        public static final String ENABLE_TOTAL_RUNNING_TIME = "enableTotalRunningTime";
        public static final String TOTAL_RUNNING_TIME = "totalRunningTime";
        public static final String KILL_RUNNING_JOB = "killRunningJob";
    }

    public JobRetryOptions() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public JobRetryOptions(JobRetryOptions obj) {
        if (obj == null) {
            return;
        }
        // Copies every field, null included; because the new object starts all null, the result
        // matches copying only set fields, and the immutable boxed values keep the two objects
        // independent.
        this.enableNumberOfRetries = obj.enableNumberOfRetries;
        this.numberOfRetries = obj.numberOfRetries;
        this.enableTotalRunningTime = obj.enableTotalRunningTime;
        this.totalRunningTime = obj.totalRunningTime;
        this.killRunningJob = obj.killRunningJob;
    }

    public boolean getEnableNumberOfRetries() {
        // A null field short-circuits to false before the Boolean is unboxed, so no
        // NullPointerException can occur here.
        return enableNumberOfRetries != null && enableNumberOfRetries;
    }

    public void setEnableNumberOfRetries(boolean enableNumberOfRetries) {
        Object oldValue = this.enableNumberOfRetries;
        this.enableNumberOfRetries = enableNumberOfRetries;
        firePropertyChange(Fields.ENABLE_NUMBER_OF_RETRIES, oldValue, this.enableNumberOfRetries);
    }

    public int getNumberOfRetries() {
        // For example, a fresh instance returns 0 here and the field stays null; after
        // setNumberOfRetries(3) it returns 3.
        return numberOfRetries == null ? 0 : numberOfRetries;
    }

    public void setNumberOfRetries(int numberOfRetries) {
        Object oldValue = this.numberOfRetries;
        this.numberOfRetries = numberOfRetries;
        firePropertyChange(Fields.NUMBER_OF_RETRIES, oldValue, this.numberOfRetries);
    }

    public boolean getEnableTotalRunningTime() {
        return enableTotalRunningTime != null && enableTotalRunningTime;
    }

    public void setEnableTotalRunningTime(boolean enableTotalRunningTime) {
        Object oldValue = this.enableTotalRunningTime;
        this.enableTotalRunningTime = enableTotalRunningTime;
        firePropertyChange(Fields.ENABLE_TOTAL_RUNNING_TIME, oldValue, this.enableTotalRunningTime);
    }

    public int getTotalRunningTime() {
        return totalRunningTime == null ? 0 : totalRunningTime;
    }

    public void setTotalRunningTime(int totalRunningTime) {
        Object oldValue = this.totalRunningTime;
        this.totalRunningTime = totalRunningTime;
        firePropertyChange(Fields.TOTAL_RUNNING_TIME, oldValue, this.totalRunningTime);
    }

    public boolean getKillRunningJob() {
        return killRunningJob != null && killRunningJob;
    }

    public void setKillRunningJob(boolean killRunningJob) {
        Object oldValue = this.killRunningJob;
        this.killRunningJob = killRunningJob;
        firePropertyChange(Fields.KILL_RUNNING_JOB, oldValue, this.killRunningJob);
    }
}
