/*
 * Wraps a list of CVGalaxySecurityClient entries as one bound property; CvAdvancedSearchGroup
 * keeps a list of these groups as its galaxyFilter.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 2075353)
public class CVGalaxySecurityGroup extends Model {
    protected List<CVGalaxySecurityClient> clients = null;

    public CVGalaxySecurityGroup() {
    }

    /**
     * Creates and keeps an empty list on first read, so this never returns null and callers can
     * add clients to the result in place.
     */
    public List<CVGalaxySecurityClient> getClients() {
        if (clients == null) {
            clients = new ArrayList<CVGalaxySecurityClient>();
        }
        return clients;
    }

    public void setClients(List<CVGalaxySecurityClient> clients) {
        Object oldValue = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, oldValue, this.clients);
    }

    public static interface Fields {
        public static final String CLIENTS = "clients";
    }
}
