/*
 * Single-property message carrying a searchRequestId string. The getter turns an unset id into an
 * empty string and keeps it, so a message built without calling the setter exposes "" rather than
 * null.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 11580375)
public class KillSearch extends Model {
    protected String searchRequestId = null;

    public KillSearch() {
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
        public static final String SEARCH_REQUEST_ID = "searchRequestId";
    }
}
