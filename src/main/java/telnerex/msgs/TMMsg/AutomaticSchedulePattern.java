package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 4404191)
public class AutomaticSchedulePattern extends Model {
    public AutomaticSchedulePattern() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public AutomaticSchedulePattern(AutomaticSchedulePattern obj) {
        if (obj == null) {
            return;
        }
    }
}
