/*
 * Carries a numeric error code and an error message as a bindable bean. Each has a defaulting
 * getter (0 and the empty string), a raw getter selected by a boolean switch, and a setter that
 * fires a property change named by Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(15908391)
@TagId(12)
public class GenericResp extends Model {

    public interface Fields {
        public static final String ERROR_CODE = "errorCode";

        public static final String ERROR_MESSAGE = "errorMessage";
    }

    /**
     * Null until set; the no-argument getter turns it into 0, so "no code" and code 0 read the
     * same through that getter.
     */
    protected Integer errorCode = null;

    protected String errorMessage = null;

    public GenericResp(Integer errorCode, String errorMessage) {

        this.errorCode = errorCode;

        this.errorMessage = errorMessage;

    }

    public GenericResp() {

    }

    /**
     * Copy constructor: rebuilds non-null values with new Integer and new String. A null source
     * leaves both fields null.
     */
    public GenericResp(final GenericResp data) {
        if (data == null) {
            return;
        }
        if (data.errorCode != null) {
            this.errorCode = new Integer(data.errorCode);
        }

        if (data.errorMessage != null) {
            this.errorMessage = new String(data.errorMessage);
        }

    }

    public Integer getErrorCode(final boolean callByReflection) {
        if (callByReflection == true) {
            return getErrorCode();
        }
        return errorCode;
    }


    /**
     * Stores 0 when the field is null, then unboxes, so the result is never a null-caused
     * exception. Example: new GenericResp().getErrorCode() returns 0, and getErrorCode(false)
     * afterwards also returns 0.
     */
    public int getErrorCode() {
        if (this.errorCode == null) {
            this.errorCode = 0;

        }
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(final int errorCode) {
        // The primitive parameter means null cannot be set again once a code has been stored
        // through this setter.
        final Object oldValue = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, oldValue, this.errorCode);
    }

    public String getErrorMessage(final boolean callByReflection) {
        if (callByReflection == true) {
            return getErrorMessage();
        }
        return errorMessage;
    }


    public String getErrorMessage() {
        if (this.errorMessage == null) {
            this.errorMessage = "";

        }
        return errorMessage;
    }

    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(final String errorMessage) {
        final Object oldValue = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, oldValue, this.errorMessage);
    }

    /**
     * List of all fields. 
     * @return list of all fields
     */
    public static List<String> getAllFields() {
        // New two-entry list on each call, code first, then message.
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        return list;
    }

}
