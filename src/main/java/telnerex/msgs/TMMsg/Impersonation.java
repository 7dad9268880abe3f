/*
 * Holds impersonation settings as a bindable bean: a flag, a user name, a password and a
 * confirmation password. Each property lazily defaults to false or the empty string when read
 * through its no-argument getter, and that default is stored. A getter with a boolean switch can
 * return the raw, possibly null, field instead. Setters fire a property change under the matching
 * Fields name. The password and its confirmation are stored independently, and this class never
 * compares them.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(12497148)
@TagId(12)
public class Impersonation extends Model {

    public interface Fields {
        public static final String USE_IMPERSONATION = "useImpersonation";

        public static final String USER_NAME = "userName";

        public static final String PASSWORD = "password";

        public static final String CONFIRM_PASSWORD = "confirmPassword";
    }

    /**
     * All four fields start null and stay so until set or read through a no-argument getter.
     */
    protected Boolean useImpersonation = null;

    protected String userName = null;

    protected String password = null;

    protected String confirmPassword = null;

    /**
     * Stores each argument unchanged, null included.
     */
    public Impersonation(Boolean useImpersonation, String userName, String password, String confirmPassword) {

        this.useImpersonation = useImpersonation;

        this.userName = userName;

        this.password = password;

        this.confirmPassword = confirmPassword;

    }

    public Impersonation() {

    }

    /**
     * Copy constructor: each non-null value is rebuilt with new Boolean or new String, and a null
     * source leaves all four fields null.
     */
    public Impersonation(final Impersonation data) {
        if (data == null) {
            return;
        }
        if (data.useImpersonation != null) {
            this.useImpersonation = new Boolean(data.useImpersonation);
        }

        if (data.userName != null) {
            this.userName = new String(data.userName);
        }

        if (data.password != null) {
            this.password = new String(data.password);
        }

        if (data.confirmPassword != null) {
            this.confirmPassword = new String(data.confirmPassword);
        }

    }

    /**
     * True goes through the defaulting getter, so an unset flag becomes false and is stored; false
     * returns the raw field, which may be null.
     */
    public Boolean getUseImpersonation(final boolean callByReflection) {
        if (callByReflection == true) {
            return getUseImpersonation();
        }
        return useImpersonation;
    }


    /**
     * Example: new Impersonation().getUseImpersonation() stores false and returns false; the
     * change fires no event.
     */
    public boolean getUseImpersonation() {
        if (this.useImpersonation == null) {
            this.useImpersonation = false;

        }
        return useImpersonation;
    }

    /**
     * @param useImpersonation the useImpersonation to set
     */
    public void setUseImpersonation(final boolean useImpersonation) {
        final Object oldValue = this.useImpersonation;
        this.useImpersonation = useImpersonation;
        firePropertyChange(Fields.USE_IMPERSONATION, oldValue, this.useImpersonation);
    }

    public String getUserName(final boolean callByReflection) {
        if (callByReflection == true) {
            return getUserName();
        }
        return userName;
    }


    /**
     * Null becomes the empty string and is kept, so this getter never returns null.
     */
    public String getUserName() {
        if (this.userName == null) {
            this.userName = "";

        }
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(final String userName) {
        final Object oldValue = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, oldValue, this.userName);
    }

    public String getPassword(final boolean callByReflection) {
        if (callByReflection == true) {
            return getPassword();
        }
        return password;
    }


    /**
     * Same empty-string default as userName.
     */
    public String getPassword() {
        if (this.password == null) {
            this.password = "";

        }
        return password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(final String password) {
        // The old value is captured before assignment so the event carries both values; equal
        // non-null values produce no notification.
        final Object oldValue = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, oldValue, this.password);
    }

    public String getConfirmPassword(final boolean callByReflection) {
        if (callByReflection == true) {
            return getConfirmPassword();
        }
        return confirmPassword;
    }


    public String getConfirmPassword() {
        if (this.confirmPassword == null) {
            this.confirmPassword = "";

        }
        return confirmPassword;
    }

    /**
     * @param confirmPassword the confirmPassword to set
     */
    public void setConfirmPassword(final String confirmPassword) {
        // Stored as given, with no check against password.
        final Object oldValue = this.confirmPassword;
        this.confirmPassword = confirmPassword;
        firePropertyChange(Fields.CONFIRM_PASSWORD, oldValue, this.confirmPassword);
    }

    /**
     * List of all fields. 
     * @return list of all fields
     */
    public static List<String> getAllFields() {
        // New list on each call, in the order flag, user name, password, confirmation.
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.USE_IMPERSONATION);
        list.add(Fields.USER_NAME);
        list.add(Fields.PASSWORD);
        list.add(Fields.CONFIRM_PASSWORD);
        return list;
    }

}
