/*
 * Wraps the list of GResultItem hits. getResultItem creates an empty ArrayList on first read and
 * returns that live list, so callers add items directly and no events fire; only setResultItem
 * replaces the list and notifies listeners.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 9086931)
public class GSearchResult extends Model {
    protected List<GResultItem> resultItem = null;

    public GSearchResult() {
    }

    public List<GResultItem> getResultItem() {
        if (resultItem == null) {
            resultItem = new ArrayList<GResultItem>();
        }
        return resultItem;
    }

    /**
     * A null argument is stored as is, and the next get replaces it with a new empty list.
     */
    public void setResultItem(List<GResultItem> resultItem) {
        Object oldValue = this.resultItem;
        this.resultItem = resultItem;
        firePropertyChange(Fields.RESULT_ITEM, oldValue, this.resultItem);
    }

    public static interface Fields {
        public static final String RESULT_ITEM = "resultItem";
    }
}
