package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 8033269)
public class DM2EntityType extends Model {
    public DM2EntityType() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public DM2EntityType(DM2EntityType obj) {
        if (obj == null) {
            return;
        }
    }

    public Object clone() {
        return new DM2EntityType(this);
    }
}
