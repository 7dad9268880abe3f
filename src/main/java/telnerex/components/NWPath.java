/*
 * Holds an NDS directory path that never supports wildcards and converts between native and
 * top-down forms through the shared NetWarePath singleton in mode 1, holding its lock across each
 * set-and-get pair.
 */
package telnerex.components;

/**
 * A path for Novell Directory Service Client
 */
public class NWPath extends StringPath
{

    public NWPath(String string, String separator, int order, boolean isString)
    {
        super(string, separator, order, isString);
        // Keeps the raw input if the superclass left the string null or empty.
        if (!string.equals("")&&(this.string==null||this.string.equals("")))
       		this.string = string;
    }

    public boolean isSupportsWildCard()
    {
        return false;
    }

    public String reversePath(String string, boolean isString)
    {
        synchronized (NetWarePath.instance())
        {
            if (isString)
            {
                NetWarePath.instance().SetNativePath(string, 1);
                return NetWarePath.instance().GetTopDownPath();
            }
            else
            {
                NetWarePath.instance().SetTopDownPath(string, 1);
                return NetWarePath.instance().GetNativePath();
            }
        }
    }

    public String getPath()
    {
        String retPath = super.getPath();
        // These two names come back with the separator in front.
        if (retPath.equals("Schema")
            || retPath.equals("Server Specific Info"))
        {
            retPath = separator+retPath;
        }
        return retPath;
    }
}
