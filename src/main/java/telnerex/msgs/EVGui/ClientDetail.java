/*
 * Bean describing a client by a commCell flag, an integer id and a name. It has a no-arg form for
 * binding and a constructor that fills all three. Unset values read as false, 0 and the empty
 * string.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 10640353)
public class ClientDetail extends Model {
    protected Boolean commCell = null;
    protected Integer id = null;
    protected String name = null;

    public ClientDetail() {
    }

    /**
     * Takes boxed arguments, so any of them may be null; such a field keeps null until its getter
     * defaults it.
     */
    public ClientDetail(Boolean commCell, Integer id, String name) {
        this.commCell = commCell;
        this.id = id;
        this.name = name;
    }

    /**
     * Unboxes the stored flag; a null becomes false and is kept, so it is not reset again.
     */
    public boolean getCommCell() {
        if (commCell == null) {
            commCell = false;
        }
        return commCell;
    }

    public void setCommCell(boolean commCell) {
        Object oldValue = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, oldValue, this.commCell);
    }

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
        public static final String COMM_CELL = "commCell";
        public static final String ID = "id";
        public static final String NAME = "name";
    }
}
