/*
 * Observable bean holding a list of host strings; reads never return null, and replacing the list
 * notifies property listeners.
 */
package telnerex.msgs.DataC;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 3)
@Id(value = 15787474)
public class PreferencesCache extends Model {
    protected List<String> hosts = null;

    public PreferencesCache() {
    }

    /**
     * Returns the live list, so adding to it changes this object without firing any property
     * event.
     */
    public List<String> getHosts() {
        if (hosts == null) {
            hosts = new ArrayList<String>();
        }
        return hosts;
    }

    public void setHosts(List<String> hosts) {
        Object oldValue = this.hosts;
        this.hosts = hosts;
        firePropertyChange(Fields.HOSTS, oldValue, this.hosts);
    }

    public static interface Fields {
        public static final String HOSTS = "hosts";
    }
}
