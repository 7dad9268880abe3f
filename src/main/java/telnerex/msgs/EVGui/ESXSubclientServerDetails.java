/*
 * Bean pairing a server name with a UserPassword. Until set, the name reads as the empty string
 * and the credentials as a new UserPassword, and each setter notifies listeners.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

@TagId(value = 13)
@Id(value = 5274752)
public class ESXSubclientServerDetails extends Model {
    protected String esxServerName = null;
    protected UserPassword userPassword = null;

    public ESXSubclientServerDetails() {
    }

    public String getEsxServerName() {
        if (esxServerName == null) {
            esxServerName = "";
        }
        return esxServerName;
    }

    public void setEsxServerName(String esxServerName) {
        Object oldValue = this.esxServerName;
        this.esxServerName = esxServerName;
        firePropertyChange(Fields.ESX_SERVER_NAME, oldValue, this.esxServerName);
    }

    /**
     * The default UserPassword is created once and stored, so filling it through the returned
     * reference persists here but fires no property event.
     */
    public UserPassword getUserPassword() {
        if (userPassword == null) {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

    /**
     * Passing null drops the credentials; the next read creates a fresh empty UserPassword.
     */
    public void setUserPassword(UserPassword userPassword) {
        Object oldValue = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, oldValue, this.userPassword);
    }

    public static interface Fields {
        public static final String ESX_SERVER_NAME = "esxServerName";
        public static final String USER_PASSWORD = "userPassword";
    }
}
