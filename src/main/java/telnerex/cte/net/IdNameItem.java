/*
 * Holds an int id and a display name as a mutable value compared by both fields. toString shows
 * the name, or an empty string when it is null, and copy makes a separate item with the same id
 * and name.
 */
package telnerex.cte.net;

/**
 * An id with its display name, the commonest value the server sends.
 */
public class IdNameItem
{
    protected int id;
    protected String name;

    public IdNameItem()
    {
    }

    public IdNameItem( int id, String name )
    {
        this.id = id;
        this.name = name;
    }

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public IdNameItem copy()
    {
        return new IdNameItem( id, name );
    }

    @Override
    public String toString()
    {
        return name == null ? "" : name;
    }

    /**
     * Both id and name must match.
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof IdNameItem ) )
        {
            return false;
        }
        IdNameItem other = (IdNameItem) obj;
        return other.getId() == getId() && ( getName() == null ? other.getName() == null : getName().equals( other.getName() ) );
    }

    @Override
    public int hashCode()
    {
        // Hashes by the name when there is one and falls back to the id only when the name is
        // null. Equal items share both fields, so they hash alike; items that differ only by id,
        // e.g. (1, "A") and (2, "A"), get the same hash.
        return getName() == null ? id : getName().hashCode();
    }
}
