/*
 * Pairs a result offset with a search request id. Both getters replace an unset value with a
 * default, 0 or the empty string, and store it; the setters fire change events under the Fields
 * names.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 10303558)
public class PageRequest extends Model {
    protected Integer fromResultOffset = null;
    protected String searchRequestId = null;

    public PageRequest() {
    }

    public int getFromResultOffset() {
        // An unset offset reads as 0, the same as an explicit 0, so callers cannot tell whether an
        // offset was ever given.
        if (fromResultOffset == null) {
            fromResultOffset = 0;
        }
        return fromResultOffset;
    }

    /**
     * Any int is accepted; nothing here rejects a negative offset.
     */
    public void setFromResultOffset(int fromResultOffset) {
        Object oldValue = this.fromResultOffset;
        this.fromResultOffset = fromResultOffset;
        firePropertyChange(Fields.FROM_RESULT_OFFSET, oldValue, this.fromResultOffset);
    }

    public String getSearchRequestId() {
        if (searchRequestId == null) {
            searchRequestId = "";
        }
        return searchRequestId;
    }

    public void setSearchRequestId(String searchRequestId) {
        Object oldValue = this.searchRequestId;
        this.searchRequestId = searchRequestId;
        firePropertyChange(Fields.SEARCH_REQUEST_ID, oldValue, this.searchRequestId);
    }

    public static interface Fields {
        public static final String FROM_RESULT_OFFSET = "fromResultOffset";
        public static final String SEARCH_REQUEST_ID = "searchRequestId";
    }
}
