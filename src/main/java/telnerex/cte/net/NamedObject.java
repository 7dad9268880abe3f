package telnerex.cte.net;

/**
 * An object shown under a name (a table column, a facet, a combo box entry).
 */
public class NamedObject<T>
{
    private T object;
    private String name;

    public NamedObject( T object, String name )
    {
        this.object = object;
        this.name = name;
    }

    public T getObject()
    {
        return object;
    }

    public void setObject( T object )
    {
        this.object = object;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name == null ? "" : name;
    }
}
