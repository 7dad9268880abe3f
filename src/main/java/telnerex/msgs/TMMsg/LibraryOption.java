/*
 * Bean combining a CleanDrivesOption with a LibraryOperationType. The clean-drives option is
 * created with its no-argument constructor on first read and kept, while the operation has no
 * default. Both setters fire change events under the Fields names.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 6758465)
public class LibraryOption extends Model {
    protected CleanDrivesOption cleanDrivesOption = null;
    protected LibraryOperationType operation = null;

    public LibraryOption() {
    }

    public CleanDrivesOption getCleanDrivesOption() {
        if (cleanDrivesOption == null) {
            cleanDrivesOption = new CleanDrivesOption();
        }
        return cleanDrivesOption;
    }

    public void setCleanDrivesOption(CleanDrivesOption cleanDrivesOption) {
        Object oldValue = this.cleanDrivesOption;
        this.cleanDrivesOption = cleanDrivesOption;
        firePropertyChange(Fields.CLEAN_DRIVES_OPTION, oldValue, this.cleanDrivesOption);
    }

    /**
     * Returns the raw field, so callers get null until setOperation is called; unlike the other
     * getter, it creates nothing.
     */
    public LibraryOperationType getOperation() {
        return operation;
    }

    public void setOperation(LibraryOperationType operation) {
        Object oldValue = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, oldValue, this.operation);
    }

    public static interface Fields {
        public static final String CLEAN_DRIVES_OPTION = "cleanDrivesOption";
        public static final String OPERATION = "operation";
    }
}
