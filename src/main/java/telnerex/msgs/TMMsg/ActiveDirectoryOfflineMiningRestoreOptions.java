/*
 * A bean holding one bound property, the destination dump path, which reads as "" until set.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 10343992)
public class ActiveDirectoryOfflineMiningRestoreOptions extends Model {
    protected String destinationDumpPath = null;

    public ActiveDirectoryOfflineMiningRestoreOptions() {
    }

    /**
     * A first read stores "" in the field, so the setter's change event then carries "" as the old
     * value instead of null.
     */
    public String getDestinationDumpPath() {
        if (destinationDumpPath == null) {
            destinationDumpPath = "";
        }
        return destinationDumpPath;
    }

    /**
     * Accepts null; the next getter call turns it back into "", and listeners see whatever value
     * is passed.
     */
    public void setDestinationDumpPath(String destinationDumpPath) {
        Object oldValue = this.destinationDumpPath;
        this.destinationDumpPath = destinationDumpPath;
        firePropertyChange(Fields.DESTINATION_DUMP_PATH, oldValue, this.destinationDumpPath);
    }

    public static interface Fields {
        public static final String DESTINATION_DUMP_PATH = "destinationDumpPath";
    }
}
