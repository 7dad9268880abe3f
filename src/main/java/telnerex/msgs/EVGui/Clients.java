/*
 * Bean naming one client by id and name. Unset values read as 0 and the empty string, and each
 * setter fires a property change under the names in Fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 7006843)
public class Clients extends Model {
    protected Integer clientId = null;
    protected String name = null;

    public Clients() {
    }

    public int getClientId() {
        if (clientId == null) {
            clientId = 0;
        }
        return clientId;
    }

    public void setClientId(int clientId) {
        Object oldValue = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
    }

    /**
     * The empty-string default is written back to the field, so it becomes the old value reported
     * by the next setName.
     */
    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        Object oldValue = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, oldValue, this.name);
    }

    public static interface Fields {
        public static final String CLIENT_ID = "clientId";
        public static final String NAME = "name";
    }
}
