/*
 * Container for a list of GTag objects, the type that GResultItem.getTags creates lazily. getTag
 * creates the list empty on its first call and returns that same mutable list each time after;
 * setTag replaces the list and notifies listeners.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 4265182)
public class GTags extends Model {
    protected List<GTag> tag = null;

    public GTags() {
    }

    public List<GTag> getTag() {
        if (tag == null) {
            tag = new ArrayList<GTag>();
        }
        return tag;
    }

    public void setTag(List<GTag> tag) {
        Object oldValue = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, oldValue, this.tag);
    }

    public static interface Fields {
        public static final String TAG = "tag";
    }
}
