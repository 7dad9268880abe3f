package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 7176103)
public class PrePostCommandOptions extends Model {
    public PrePostCommandOptions() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public PrePostCommandOptions(PrePostCommandOptions obj) {
        if (obj == null) {
            return;
        }
    }
}
