package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

/**
 * How a job of the task starts: with the default priority or its own, and whether it starts
 * suspended. Unset fields read as their defaults (the default priority, not suspended).
 */
@TagId(value = 12)
@Id(value = 5077421)
public class StartupOptions extends Model {
    protected Boolean useDefaultPriority = null;
    protected Integer priority = null;
    protected Boolean startJobInSuspendedState = null;

    public static interface Fields {
        public static final String USE_DEFAULT_PRIORITY = "useDefaultPriority";
        public static final String PRIORITY = "priority";
        public static final String START_JOB_IN_SUSPENDED_STATE = "startJobInSuspendedState";
    }

    public StartupOptions() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public StartupOptions(StartupOptions obj) {
        if (obj == null) {
            return;
        }
        this.useDefaultPriority = obj.useDefaultPriority;
        this.priority = obj.priority;
        this.startJobInSuspendedState = obj.startJobInSuspendedState;
    }

    public boolean getUseDefaultPriority() {
        return useDefaultPriority == null || useDefaultPriority;
    }

    public void setUseDefaultPriority(boolean useDefaultPriority) {
        Object oldValue = this.useDefaultPriority;
        this.useDefaultPriority = useDefaultPriority;
        firePropertyChange(Fields.USE_DEFAULT_PRIORITY, oldValue, this.useDefaultPriority);
    }

    public int getPriority() {
        return priority == null ? 0 : priority;
    }

    public void setPriority(int priority) {
        Object oldValue = this.priority;
        this.priority = priority;
        firePropertyChange(Fields.PRIORITY, oldValue, this.priority);
    }

    public boolean getStartJobInSuspendedState() {
        return startJobInSuspendedState != null && startJobInSuspendedState;
    }

    public void setStartJobInSuspendedState(boolean startJobInSuspendedState) {
        Object oldValue = this.startJobInSuspendedState;
        this.startJobInSuspendedState = startJobInSuspendedState;
        firePropertyChange(Fields.START_JOB_IN_SUSPENDED_STATE, oldValue, this.startJobInSuspendedState);
    }
}
