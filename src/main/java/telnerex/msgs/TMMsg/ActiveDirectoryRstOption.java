/*
 * Holds one restore-options value as a bindable bean, and the setter fires a property change
 * through the inherited Model support. The no-argument getter creates an empty options object on
 * first use, so callers that need a value get a non-null one. The flagged getter and the copy
 * constructor pass on the stored reference as it is.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class ActiveDirectoryRstOption extends Model {
    /**
     * The setter uses this string as the event's property name, so listeners must register under
     * it.
     */
    public static interface Fields
    {
        public static final String ACTIVE_DIRECTORY_OFFLINE_MINING_RESTORE_OPTIONS = "activeDirectoryOfflineMiningRestoreOptions";
    };
    /**
     * Stays null until it is set through the constructor or the setter, or read through the
     * getter without argument, which creates it.
     */
    protected ActiveDirectoryOfflineMiningRestoreOptions activeDirectoryOfflineMiningRestoreOptions = null;
    public ActiveDirectoryRstOption(ActiveDirectoryOfflineMiningRestoreOptions activeDirectoryOfflineMiningRestoreOptions) {
        this.activeDirectoryOfflineMiningRestoreOptions = activeDirectoryOfflineMiningRestoreOptions;
    }
    public ActiveDirectoryRstOption() {
    }
    /**
     * Shares the source's options object rather than cloning it, so later edits through either
     * holder show in both. A null source leaves the field null.
     */
    public ActiveDirectoryRstOption(ActiveDirectoryRstOption obj) {        
        if (obj == null) return;
        activeDirectoryOfflineMiningRestoreOptions = obj.activeDirectoryOfflineMiningRestoreOptions;
    }
    /**
     * Returns the field as it stands, whatever the flag, so the result can be null.
     */
    public ActiveDirectoryOfflineMiningRestoreOptions getActiveDirectoryOfflineMiningRestoreOptions(boolean init) {
        return activeDirectoryOfflineMiningRestoreOptions;
    }
    public ActiveDirectoryOfflineMiningRestoreOptions getActiveDirectoryOfflineMiningRestoreOptions() {
        if (activeDirectoryOfflineMiningRestoreOptions == null) activeDirectoryOfflineMiningRestoreOptions = new ActiveDirectoryOfflineMiningRestoreOptions();
        return activeDirectoryOfflineMiningRestoreOptions;
    }
    public void setActiveDirectoryOfflineMiningRestoreOptions(ActiveDirectoryOfflineMiningRestoreOptions activeDirectoryOfflineMiningRestoreOptions) {
        ActiveDirectoryOfflineMiningRestoreOptions oldValue = this.activeDirectoryOfflineMiningRestoreOptions;
        this.activeDirectoryOfflineMiningRestoreOptions = activeDirectoryOfflineMiningRestoreOptions;
        firePropertyChange(Fields.ACTIVE_DIRECTORY_OFFLINE_MINING_RESTORE_OPTIONS, oldValue, this.activeDirectoryOfflineMiningRestoreOptions);
    }
    public static List<String> getAllFields() 
    {
        return new ArrayList<>();
    }
}
