/*
 * Request bean carrying an archive id and a commcell id, both read as 0 until set, with setters
 * that fire property changes under the names in Fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 4156863)
public class GetAppTypeInfoForArchiveId extends Model {
    protected Integer archiveId = null;
    protected Integer commcellId = null;

    public GetAppTypeInfoForArchiveId() {
    }

    /**
     * Reading an unset id stores 0, so from then on the old value a setter reports is 0 instead of
     * null.
     */
    public int getArchiveId() {
        if (archiveId == null) {
            archiveId = 0;
        }
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        Object oldValue = this.archiveId;
        this.archiveId = archiveId;
        firePropertyChange(Fields.ARCHIVE_ID, oldValue, this.archiveId);
    }

    public int getCommcellId() {
        if (commcellId == null) {
            commcellId = 0;
        }
        return commcellId;
    }

    /**
     * The parameter is a primitive, so this setter cannot clear the id back to null.
     */
    public void setCommcellId(int commcellId) {
        Object oldValue = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, oldValue, this.commcellId);
    }

    public static interface Fields {
        public static final String ARCHIVE_ID = "archiveId";
        public static final String COMMCELL_ID = "commcellId";
    }
}
