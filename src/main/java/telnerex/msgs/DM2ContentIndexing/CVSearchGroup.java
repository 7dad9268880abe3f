/*
 * Holds one search group: an old-criteria flag, a group id and a CVDiscoveryFilter, each a bound
 * property of the JGoodies Model base. Unset values read as false, 0 and a new empty filter, and
 * the getters store these defaults. CvAdvancedSearchGroup keeps lists of these groups for its
 * file, email and common filters.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 8385766)
public class CVSearchGroup extends Model {
    protected Boolean oldCriteria = null;
    protected Integer groupId = null;
    protected CVDiscoveryFilter filter = null;

    public CVSearchGroup() {
    }

    /**
     * Storing false on first read changes later events: a setOldCriteria(true) made after this
     * read reports false as the old value, but one made before any read reports null.
     */
    public boolean getOldCriteria() {
        if (oldCriteria == null) {
            oldCriteria = false;
        }
        return oldCriteria;
    }

    public void setOldCriteria(boolean oldCriteria) {
        Object oldValue = this.oldCriteria;
        this.oldCriteria = oldCriteria;
        firePropertyChange(Fields.OLD_CRITERIA, oldValue, this.oldCriteria);
    }

    public int getGroupId() {
        if (groupId == null) {
            groupId = 0;
        }
        return groupId;
    }

    public void setGroupId(int groupId) {
        Object oldValue = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, oldValue, this.groupId);
    }

    /**
     * The filter created here is kept, so FieldValue entries added through
     * getFilter().getFilters() stay on this group.
     */
    public CVDiscoveryFilter getFilter() {
        if (filter == null) {
            filter = new CVDiscoveryFilter();
        }
        return filter;
    }

    public void setFilter(CVDiscoveryFilter filter) {
        Object oldValue = this.filter;
        this.filter = filter;
        firePropertyChange(Fields.FILTER, oldValue, this.filter);
    }

    public static interface Fields {
        public static final String OLD_CRITERIA = "oldCriteria";
        public static final String GROUP_ID = "groupId";
        public static final String FILTER = "filter";
    }
}
