/*
 * Bundles an impersonation flag with a UserPassword as a bindable bean. Getters fill unset fields
 * with false or a new UserPassword and keep them. The boolean-switch getters can return the raw,
 * possibly null, fields instead. The setters fire property changes under the names in Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

@Id(5686873)
@TagId(12)
@Externalise
public class Impersonate extends Model {

    public interface Fields {
        public static final String USE_IMPERSONATION = "useImpersonation";

        public static final String USER = "user";
    }

    /**
     * Null until set; read as false through the no-argument getter.
     */
    @Text(text = "Impersonate User")
    protected Boolean useImpersonation = null;

    protected UserPassword user = null;

    public Impersonate(Boolean useImpersonation, UserPassword user) {

        this.useImpersonation = useImpersonation;

        this.user = user;

    }

    public Impersonate() {

    }

    /**
     * Copy constructor: the flag is rebuilt with new Boolean and the user goes through the
     * UserPassword copy constructor; null source fields stay null.
     */
    public Impersonate(final Impersonate data) {
        if (data == null) {
            return;
        }
        if (data.useImpersonation != null) {
            this.useImpersonation = new Boolean(data.useImpersonation);
        }

        if (data.user != null) {
            this.user = new UserPassword(data.user);
        }

    }

    public Boolean getUseImpersonation(final boolean callByReflection) {
        if (callByReflection == true) {
            return getUseImpersonation();
        }
        return useImpersonation;
    }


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

    public UserPassword getUser(final boolean callByReflection) {
        if (callByReflection == true) {
            return getUser();
        }
        return user;
    }


    /**
     * Creates and stores a new UserPassword on first read, so later calls return that same
     * instance, and changes made to it bypass setUser and fire no event here.
     */
    public UserPassword getUser() {
        if (this.user == null) {
            this.user = new UserPassword();

        }
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(final UserPassword user) {
        // The old reference is captured first so listeners receive both the replaced and the new
        // UserPassword.
        final Object oldValue = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, oldValue, this.user);
    }

    /**
     * List of all fields. 
     * @return list of all fields
     */
    public static List<String> getAllFields() {
        // New list on each call, flag first, then user.
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.USE_IMPERSONATION);
        list.add(Fields.USER);
        return list;
    }

}
