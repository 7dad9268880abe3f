package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 16644752)
public class JobRetryOptions extends Model {
    public JobRetryOptions() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public JobRetryOptions(JobRetryOptions obj) {
        if (obj == null) {
            return;
        }
    }
}
