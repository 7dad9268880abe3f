package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 101)
@Id(value = 6546453)
public class SRMFSData extends Model {
    public SRMFSData() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public SRMFSData(SRMFSData obj) {
        if (obj == null) {
            return;
        }
    }
}
