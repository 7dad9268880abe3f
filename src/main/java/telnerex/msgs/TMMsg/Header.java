/*
 * Holds a user id and a locale id as a bindable bean, both Integer fields marked @Suppress. Each
 * has a getter that stores and returns 0 when unset, a raw getter chosen by a boolean flag, and a
 * setter taking a primitive int that fires a property change named by Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(10079917)
@TagId(12)
public class Header extends Model {

    public interface Fields {
        public static final String USER_ID = "userId";

        public static final String LOCALE_ID = "localeId";
    }

    /**
     * Null until set; the no-argument getter replaces null with 0 and keeps it.
     */
    @Suppress
    protected Integer userId = null;

    @Suppress
    protected Integer localeId = null;

    public Header(Integer userId, Integer localeId) {

        this.userId = userId;

        this.localeId = localeId;

    }

    public Header() {

    }

    /**
     * Copy constructor: rebuilds each non-null id with new Integer, and a null source leaves both
     * ids null.
     */
    public Header(final Header data) {
        if (data == null) {
            return;
        }
        if (data.userId != null) {
            this.userId = new Integer(data.userId);
        }

        if (data.localeId != null) {
            this.localeId = new Integer(data.localeId);
        }

    }

    /**
     * False exposes the raw Integer, possibly null; true gives the defaulted value, boxed again
     * for the return.
     */
    public Integer getUserId(final boolean callByReflection) {
        if (callByReflection == true) {
            return getUserId();
        }
        return userId;
    }


    /**
     * Example: on a new Header, userId is null, 0 is stored and returned; the assignment fires no
     * property change.
     */
    public int getUserId() {
        if (this.userId == null) {
            this.userId = 0;

        }
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(final int userId) {
        final Object oldValue = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, oldValue, this.userId);
    }

    public Integer getLocaleId(final boolean callByReflection) {
        if (callByReflection == true) {
            return getLocaleId();
        }
        return localeId;
    }


    public int getLocaleId() {
        if (this.localeId == null) {
            this.localeId = 0;

        }
        return localeId;
    }

    /**
     * @param localeId the localeId to set
     */
    public void setLocaleId(final int localeId) {
        final Object oldValue = this.localeId;
        this.localeId = localeId;
        firePropertyChange(Fields.LOCALE_ID, oldValue, this.localeId);
    }

    /**
     * List of all fields. 
     * @return list of all fields
     */
    public static List<String> getAllFields() {
        // New list on each call with userId before localeId.
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.USER_ID);
        list.add(Fields.LOCALE_ID);
        return list;
    }

}
