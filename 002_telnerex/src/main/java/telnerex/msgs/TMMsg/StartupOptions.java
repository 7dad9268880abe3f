package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 5077421)
public class StartupOptions extends Model {
    public StartupOptions() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public StartupOptions(StartupOptions obj) {
        if (obj == null) {
            return;
        }
    }
}
