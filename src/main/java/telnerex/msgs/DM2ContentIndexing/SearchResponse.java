/*
 * Wraps a single GSearchResult; getResultItems creates and stores an empty one on first read, so
 * getResultItems().getResultItem() always yields a list. Only setResultItems notifies listeners.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 11707845)
public class SearchResponse extends Model {
    protected GSearchResult resultItems = null;

    public SearchResponse() {
    }

    public GSearchResult getResultItems() {
        if (resultItems == null) {
            resultItems = new GSearchResult();
        }
        return resultItems;
    }

    /**
     * Replacing the wrapper fires resultItems; adding hits to its list fires nothing here.
     */
    public void setResultItems(GSearchResult resultItems) {
        Object oldValue = this.resultItems;
        this.resultItems = resultItems;
        firePropertyChange(Fields.RESULT_ITEMS, oldValue, this.resultItems);
    }

    public static interface Fields {
        public static final String RESULT_ITEMS = "resultItems";
    }
}
