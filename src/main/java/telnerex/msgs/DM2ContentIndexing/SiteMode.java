package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 9135155)
public class SiteMode extends Model {
    public SiteMode() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public SiteMode(SiteMode obj) {
        if (obj == null) {
            return;
        }
    }

    public Object clone() {
        return new SiteMode(this);
    }
}
