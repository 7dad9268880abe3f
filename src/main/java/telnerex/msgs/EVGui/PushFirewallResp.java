/*
 * Response bean whose one bound property is a PushFirewallError.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 16179363)
public class PushFirewallResp extends Model {
    protected PushFirewallError error = null;

    public PushFirewallResp() {
    }

    /**
     * Unlike most getters here, this one has no default and returns null when no error was set, so
     * callers must null-check.
     */
    public PushFirewallError getError() {
        return error;
    }

    public void setError(PushFirewallError error) {
        Object oldValue = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, oldValue, this.error);
    }

    public static interface Fields {
        public static final String ERROR = "error";
    }
}
