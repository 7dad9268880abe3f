/*
 * Holds a NetWare file system path and converts between its native and encoded forms through the
 * shared NetWarePath singleton, locked across each set-then-get pair so another thread cannot
 * change the parser's path in between.
 */
package telnerex.components;

import telnerex.ida.common.subclient.SubClientPropertyDialog;

/**
 * A StringPath for file system path
 * e.g. c:\windows
 */
public class NWFPath extends StringPath
{
    public NWFPath(String string, String separator, int order, boolean isString)
    {
        super(string, separator, order, isString);
        // Keeps the raw input when the superclass left the string null or empty for non-empty
        // input.
        if (!string.equals("")&&(this.string==null||this.string.equals("")))
       		this.string = string;
    }

	/**
	 * isString true turns a native path into the encoded form; false turns an encoded path back to
	 * native, both in mode 0.
	 */
	public String reversePath(String string, boolean isString)
	{
		if (!isString) {
			synchronized (NetWarePath.instance()) {
				NetWarePath.instance().SetEncodedPath(string, 0);
				return NetWarePath.instance().GetNativePath();
			}
		} else {
			synchronized (NetWarePath.instance()) {
				NetWarePath.instance().SetNativePath(string, 0);
				return NetWarePath.instance().GetEncodedPath();
			}
		}
	}

    protected boolean isPattern(String string)
    {
        if(SubClientPropertyDialog.isPattern(string, separator)
           && !string.endsWith(":"))
        {
            return true;
        }
        return false;
    }

    public String getPath()
    {
        String retPath = super.getPath();
        // These two names are returned with the separator in front, e.g. "Schema" becomes
        // separator + "Schema".
        if (retPath.equals("Schema")
            || retPath.equals("Server Specific Info"))
        {
            retPath = separator+retPath;
        }
        return retPath;
    }
}
