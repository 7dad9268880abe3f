/*
 * Bean holding a list of ClientGroupEntity items, created as an empty ArrayList on first read;
 * replacing the list notifies property change listeners.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 15934354)
public class ReportComputerSelection extends Model {
    protected List<ClientGroupEntity> clientGroupList = null;

    public ReportComputerSelection() {
    }

    /**
     * Groups added to the returned live list fire no event; only setClientGroupList does.
     */
    public List<ClientGroupEntity> getClientGroupList() {
        if (clientGroupList == null) {
            clientGroupList = new ArrayList<ClientGroupEntity>();
        }
        return clientGroupList;
    }

    /**
     * A null list is accepted and becomes a new empty one at the next read.
     */
    public void setClientGroupList(List<ClientGroupEntity> clientGroupList) {
        Object oldValue = this.clientGroupList;
        this.clientGroupList = clientGroupList;
        firePropertyChange(Fields.CLIENT_GROUP_LIST, oldValue, this.clientGroupList);
    }

    public static interface Fields {
        public static final String CLIENT_GROUP_LIST = "clientGroupList";
    }
}
