/*
 * An id and name pair that sets the id and name fields inherited from the cte IdNameItem. It can
 * be built from either of two IdName message types, with null mapped to id 0 and an empty name.
 */
package telnerex.net;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.CVGui.IdName;

public class IdNameItem extends telnerex.cte.net.IdNameItem {

    /**
     * A shared item with id 0 and an empty name; setId and setName can still change it.
     */
    public static final IdNameItem DEFAULT = new IdNameItem(0,
        UTF8String.emptyString);

    public IdNameItem(int i, String nm) {
        this.id = i;
        this.name = nm;
    }

    /**
     * rhs must not be null; the same name String reference is reused.
     */
    public IdNameItem(IdNameItem rhs) {
        this.id = rhs.getId();
        this.name = rhs.getName();
    }

    public IdNameItem() {

    }

    public IdNameItem(IdName idname) {
        if( (idname) == null ) {
            id = 0;
            name = "";
        } else {
            id = idname.getId();
            name = idname.getName();
            if( name == null )
                name = "";
        }
    }

    public IdNameItem(telnerex.msgs.EVGui.IdName idname) {
        if( (idname) == null ) {
            id = 0;
            name = "";
        } else {
            id = idname.getId();
            name = idname.getName();
            if( name == null )
                name = "";
        }
    }

    public void setId( int i) {
        id = i;
    }

    
    @Override
	public int getId() {
        return id;
    }

    public void setName( String nm) {
        name = nm;
    }

    
    @Override
	public String getName() {
        return name;
    }

    
    @Override
	public String toString() {
        // Returns only the name, never the id, and turns a null name into an empty string.
        if( name == null)
            return "";

        return name;
    }

    public IdNameItem copy()
    {
    	return new IdNameItem(getId(), getName());
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IdNameItem))
            return false;

        IdNameItem obj2 = (IdNameItem) obj;
        // Names are compared null-safely, so two items with the same id and null names are equal.
        if (obj2.getId() == getId() &&
            (getName() == null ? obj2.getName() == null : getName().equals(obj2.getName())))
            return true;

        return false;
    }

    public int hashCode() {
        // Uses only the name, so items with the same name and different ids share a hash but are
        // not equal; a null name falls back to the superclass hash.
        if( getName() != null )
            return getName().hashCode();

        return super.hashCode();
    }

}
