/*
 * Bean wrapping one bound String, errorString. It reads as "" when unset, so it never returns
 * null.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 4438834)
public class PushFirewallError extends Model {
    protected String errorString = null;

    public PushFirewallError() {
    }

    /**
     * The empty string is stored on first read, so an unset error and an explicitly empty one look
     * the same to callers.
     */
    public String getErrorString() {
        if (errorString == null) {
            errorString = "";
        }
        return errorString;
    }

    public void setErrorString(String errorString) {
        Object oldValue = this.errorString;
        this.errorString = errorString;
        // Setting null is allowed; the next read turns it back into "".
        firePropertyChange(Fields.ERROR_STRING, oldValue, this.errorString);
    }

    public static interface Fields {
        public static final String ERROR_STRING = "errorString";
    }
}
