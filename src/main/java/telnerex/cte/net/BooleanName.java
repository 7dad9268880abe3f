package telnerex.cte.net;

/**
 * A name with a flag (e.g. an export location and whether the medium is in the library).
 */
public class BooleanName
{
    private boolean flag;
    private String name;

    public BooleanName( boolean flag, String name )
    {
        this.flag = flag;
        this.name = name;
    }

    public boolean getBoolean()
    {
        return flag;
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
