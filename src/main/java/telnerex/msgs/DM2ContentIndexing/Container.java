package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 12539048)
public class Container extends Model {
    public Container() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public Container(Container obj) {
        if (obj == null) {
            return;
        }
    }

    public Object clone() {
        return new Container(this);
    }
}
