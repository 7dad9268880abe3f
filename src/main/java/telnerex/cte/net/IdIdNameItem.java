/*
 * Holds two int ids and a display name as a mutable value that compares equal only when all three
 * fields match. toString shows the name, or an empty string when it is null.
 */
package telnerex.cte.net;

/**
 * Two ids with a display name (e.g. an entity id and its type, or a time zone id and offset).
 */
public class IdIdNameItem
{
    protected int id1;
    protected int id2;
    protected String name;

    public IdIdNameItem()
    {
    }

    public IdIdNameItem( int id1, int id2, String name )
    {
        this.id1 = id1;
        this.id2 = id2;
        this.name = name;
    }

    public int getFirstId()
    {
        return id1;
    }

    public void setFirstId( int id1 )
    {
        this.id1 = id1;
    }

    public int getSecondId()
    {
        return id2;
    }

    public void setSecondId( int id2 )
    {
        this.id2 = id2;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    /**
     * The setters change an item in place, so copy gives a caller a separate item with the same
     * three fields to change freely.
     */
    public IdIdNameItem copy()
    {
        return new IdIdNameItem( id1, id2, name );
    }

    @Override
    public String toString()
    {
        return name == null ? "" : name;
    }

    /**
     * Both ids and the name must match.
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof IdIdNameItem ) )
        {
            return false;
        }
        IdIdNameItem other = (IdIdNameItem) obj;
        return other.id1 == id1 && other.id2 == id2 && ( name == null ? other.name == null : name.equals( other.name ) );
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields that equals compares, so equal items hash alike; e.g. ids
        // 1 and 2 with a null name give 31 * (31 * 1 + 2) + 0 = 1023.
        return 31 * ( 31 * id1 + id2 ) + ( name == null ? 0 : name.hashCode() );
    }
}
