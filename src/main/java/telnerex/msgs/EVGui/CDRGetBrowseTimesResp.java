/*
 * Response bean holding a list of long values named browseTimes, empty by default.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 12756627)
public class CDRGetBrowseTimesResp extends Model {
    protected List<Long> browseTimes = null;

    public CDRGetBrowseTimesResp() {
    }

    public List<Long> getBrowseTimes() {
        if (browseTimes == null) {
            browseTimes = new ArrayList<Long>();
        }
        return browseTimes;
    }

    /**
     * A null argument is allowed and stored; the next getBrowseTimes call replaces it with a new
     * empty list, and listeners are not told about that.
     */
    public void setBrowseTimes(List<Long> browseTimes) {
        Object oldValue = this.browseTimes;
        this.browseTimes = browseTimes;
        firePropertyChange(Fields.BROWSE_TIMES, oldValue, this.browseTimes);
    }

    public static interface Fields {
        public static final String BROWSE_TIMES = "browseTimes";
    }
}
