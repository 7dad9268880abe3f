/*
 * Response bean carrying a single boolean flag, isArchive, which reads as false when it was never
 * set.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 12655673)
public class GetIsRPArchiveIndexBackupResp extends Model {
    protected Boolean isArchive = null;

    public GetIsRPArchiveIndexBackupResp() {
    }

    /**
     * Unboxes the stored Boolean; a missing value becomes false and is stored without an event.
     */
    public boolean getIsArchive() {
        if (isArchive == null) {
            isArchive = false;
        }
        return isArchive;
    }

    public void setIsArchive(boolean isArchive) {
        Object oldValue = this.isArchive;
        this.isArchive = isArchive;
        firePropertyChange(Fields.IS_ARCHIVE, oldValue, this.isArchive);
    }

    public static interface Fields {
        public static final String IS_ARCHIVE = "isArchive";
    }
}
