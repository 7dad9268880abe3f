/*
 * Holds a list of FieldValue entries as one bound property of the JGoodies Model base; the list
 * stays null until getFilters creates it, and setFilters reports each replacement to listeners
 * under the name in Fields.FILTERS.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 11426649)
public class CVDiscoveryFilter extends Model {
    protected List<FieldValue> filters = null;

    public CVDiscoveryFilter() {
    }

    /**
     * Returns the stored list, creating and keeping an empty one on first call, so entries added
     * to the result change this bean without any property event.
     */
    public List<FieldValue> getFilters() {
        if (filters == null) {
            filters = new ArrayList<FieldValue>();
        }
        return filters;
    }

    public void setFilters(List<FieldValue> filters) {
        Object oldValue = this.filters;
        this.filters = filters;
        firePropertyChange(Fields.FILTERS, oldValue, this.filters);
    }

    public static interface Fields {
        public static final String FILTERS = "filters";
    }
}
