/*
 * Request bean holding one ClientDetail as a bound property. It can be built empty or around an
 * existing detail.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 6733560)
public class PushFirewallReq extends Model {
    protected ClientDetail client = null;

    public PushFirewallReq() {
    }

    /**
     * Assigns the field directly, so no property change fires. A null argument leaves the getter
     * to create a new ClientDetail later.
     */
    public PushFirewallReq(ClientDetail client) {
        this.client = client;
    }

    /**
     * Creates and keeps an empty ClientDetail on first read, so edits go into this request.
     */
    public ClientDetail getClient() {
        if (client == null) {
            client = new ClientDetail();
        }
        return client;
    }

    public void setClient(ClientDetail client) {
        Object oldValue = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, oldValue, this.client);
    }

    public static interface Fields {
        public static final String CLIENT = "client";
    }
}
