/*
 * Response bean carrying a list of ESXSubclientServerDetails.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 15926883)
public class SubClientsESXListRes extends Model {
    protected List<ESXSubclientServerDetails> esxServerList = null;

    public SubClientsESXListRes() {
    }

    public List<ESXSubclientServerDetails> getEsxServerList() {
        // Created empty on first read and returned live, so callers add entries directly; such
        // additions fire no change event, only setEsxServerList does.
        if (esxServerList == null) {
            esxServerList = new ArrayList<ESXSubclientServerDetails>();
        }
        return esxServerList;
    }

    /**
     * The given list is stored as is, not copied, so later changes by its owner show through this
     * bean.
     */
    public void setEsxServerList(List<ESXSubclientServerDetails> esxServerList) {
        Object oldValue = this.esxServerList;
        this.esxServerList = esxServerList;
        firePropertyChange(Fields.ESX_SERVER_LIST, oldValue, this.esxServerList);
    }

    public static interface Fields {
        public static final String ESX_SERVER_LIST = "esxServerList";
    }
}
