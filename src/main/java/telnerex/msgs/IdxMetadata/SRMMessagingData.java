package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 101)
@Id(value = 7603302)
public class SRMMessagingData extends Model {
    public SRMMessagingData() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public SRMMessagingData(SRMMessagingData obj) {
        if (obj == null) {
            return;
        }
    }
}
