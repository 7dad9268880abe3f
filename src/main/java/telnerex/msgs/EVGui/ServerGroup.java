/*
 * Bean for a named group that holds an int id, name, description, two int fields and a list of
 * Clients, all bound properties. Each getter stores a default (0, "" or a new ArrayList) when its
 * field is null, so no read returns null. Setters fire a change under the Fields name with the
 * previous value.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 6140225)
public class ServerGroup extends Model {
    /**
     * All six fields start null and take their defaults on first read.
     */
    protected Integer id = null;
    protected String name = null;
    protected String description = null;
    protected Integer activity = null;
    protected Integer flag = null;
    protected List<Clients> clients = null;

    public ServerGroup() {
    }

    /**
     * An unset id reads as 0.
     */
    public int getId() {
        if (id == null) {
            id = 0;
        }
        return id;
    }

    public void setId(int id) {
        Object oldValue = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, oldValue, this.id);
    }

    /**
     * An unset name reads as "".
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

    /**
     * An unset description reads as "" and is stored.
     */
    public String getDescription() {
        if (description == null) {
            description = "";
        }
        return description;
    }

    public void setDescription(String description) {
        Object oldValue = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, oldValue, this.description);
    }

    /**
     * activity is a plain int with no range check. Unset reads as 0.
     */
    public int getActivity() {
        if (activity == null) {
            activity = 0;
        }
        return activity;
    }

    public void setActivity(int activity) {
        Object oldValue = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, oldValue, this.activity);
    }

    /**
     * flag is also a plain int; unset reads as 0.
     */
    public int getFlag() {
        if (flag == null) {
            flag = 0;
        }
        return flag;
    }

    public void setFlag(int flag) {
        Object oldValue = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, oldValue, this.flag);
    }

    /**
     * Returns the live list, creating an empty ArrayList on first read. Adding or removing clients
     * through it fires no event.
     */
    public List<Clients> getClients() {
        if (clients == null) {
            clients = new ArrayList<Clients>();
        }
        return clients;
    }

    /**
     * Replacing the whole list fires one change. Null is accepted, and the next read creates a new
     * empty list.
     */
    public void setClients(List<Clients> clients) {
        Object oldValue = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, oldValue, this.clients);
    }

    /**
     * These property names are used in change events and match the getters' property names.
     */
    public static interface Fields {
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String ACTIVITY = "activity";
        public static final String FLAG = "flag";
        public static final String CLIENTS = "clients";
    }
}
