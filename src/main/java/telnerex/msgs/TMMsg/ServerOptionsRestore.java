package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 6434349)
public class ServerOptionsRestore extends Model {
    public ServerOptionsRestore() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public ServerOptionsRestore(ServerOptionsRestore obj) {
        if (obj == null) {
            return;
        }
    }
}
