/*
 * Holds a facet bin's name and count as bound properties; both start null, read back as an empty
 * string and 0 until set, and each setter fires a change event named by Fields.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 13953873)
public class CVFacetBin extends Model {
    protected String name = null;
    protected Integer count = null;

    public CVFacetBin() {
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        Object oldValue = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, oldValue, this.name);
    }

    public int getCount() {
        // The boxed field is null until read or set; the getter stores 0, so a later setCount(3)
        // reports an old value of 0, while a setCount(3) with no earlier read reports null.
        if (count == null) {
            count = 0;
        }
        return count;
    }

    public void setCount(int count) {
        Object oldValue = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, oldValue, this.count);
    }

    public static interface Fields {
        public static final String NAME = "name";
        public static final String COUNT = "count";
    }
}
