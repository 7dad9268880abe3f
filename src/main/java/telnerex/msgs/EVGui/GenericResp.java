/*
 * Response bean carrying an integer error code and an error message, read as 0 and the empty
 * string when neither was set.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 6608151)
public class GenericResp extends Model {
    protected Integer errorCode = null;
    protected String errorMessage = null;

    public GenericResp() {
    }

    /**
     * An unset code reads as 0, so a reader cannot tell an absent code from an explicit 0.
     */
    public int getErrorCode() {
        if (errorCode == null) {
            errorCode = 0;
        }
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        Object oldValue = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, oldValue, this.errorCode);
    }

    public String getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = "";
        }
        return errorMessage;
    }

    /**
     * Reports the previous message, or null if it was never read or set, along with the new one.
     */
    public void setErrorMessage(String errorMessage) {
        Object oldValue = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, oldValue, this.errorMessage);
    }

    public static interface Fields {
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
    }
}
