package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 12412659)
public class ServerOptionsBackup extends Model {
    public ServerOptionsBackup() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public ServerOptionsBackup(ServerOptionsBackup obj) {
        if (obj == null) {
            return;
        }
    }
}
