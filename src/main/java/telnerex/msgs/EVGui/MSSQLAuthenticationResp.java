/*
 * Response bean with four bound properties: a boolean isValid, two int fields, and a String
 * userName. Each getter stores a default (false, 0 or "") when its field is null, so reads never
 * return null. Setters fire changes under the names in Fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 1532304)
public class MSSQLAuthenticationResp extends Model {
    /**
     * Null until read or set. The getter then stores false.
     */
    protected Boolean isValid = null;
    protected Integer overrideCS = null;
    protected Integer useWinAuth = null;
    protected String userName = null;

    public MSSQLAuthenticationResp() {
    }

    /**
     * A response that was never filled in reads as not valid, because null becomes false.
     */
    public boolean getIsValid() {
        if (isValid == null) {
            isValid = false;
        }
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        Object oldValue = this.isValid;
        this.isValid = isValid;
        firePropertyChange(Fields.IS_VALID, oldValue, this.isValid);
    }

    /**
     * Stored as an int, not a boolean, so callers compare it numerically. Unset reads as 0.
     */
    public int getOverrideCS() {
        if (overrideCS == null) {
            overrideCS = 0;
        }
        return overrideCS;
    }

    public void setOverrideCS(int overrideCS) {
        Object oldValue = this.overrideCS;
        this.overrideCS = overrideCS;
        firePropertyChange(Fields.OVERRIDE_CS, oldValue, this.overrideCS);
    }

    /**
     * Also an int; an unset value reads as 0.
     */
    public int getUseWinAuth() {
        if (useWinAuth == null) {
            useWinAuth = 0;
        }
        return useWinAuth;
    }

    public void setUseWinAuth(int useWinAuth) {
        Object oldValue = this.useWinAuth;
        this.useWinAuth = useWinAuth;
        firePropertyChange(Fields.USE_WIN_AUTH, oldValue, this.useWinAuth);
    }

    /**
     * Unset reads as "" and never returns null.
     */
    public String getUserName() {
        if (userName == null) {
            userName = "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        Object oldValue = this.userName;
        this.userName = userName;
        // Listeners are told the property name "userName" along with the old and new strings.
        firePropertyChange(Fields.USER_NAME, oldValue, this.userName);
    }

    public static interface Fields {
        public static final String IS_VALID = "isValid";
        public static final String OVERRIDE_CS = "overrideCS";
        public static final String USE_WIN_AUTH = "useWinAuth";
        public static final String USER_NAME = "userName";
    }
}
