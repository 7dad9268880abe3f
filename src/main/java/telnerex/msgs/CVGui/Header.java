package telnerex.msgs.CVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 1)
@Id(value = 5527436)
public class Header extends Model {
    public Header() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public Header(Header obj) {
        if (obj == null) {
            return;
        }
    }

    public Object clone() {
        return new Header(this);
    }
}
