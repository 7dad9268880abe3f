package telnerex.components;

/**
 * A StringPath wrapper for maintaining path with slash usage
 */

public class SlashStringPath extends StringPath
{

    static public char _BSLASH = 22;
    static public char BSLASH = '/';

    static public char _SLASH = 21;
    static public char SLASH = '\\';

    /**
     * Maps char 22 back to '/' and char 21 back to '\\'. These fields are public, static and
     * mutable, so changing them affects every instance.
     */
    public SlashStringPath(String s, String p)
    {
        s = s.replace(_BSLASH , BSLASH);
        string = s.replace(_SLASH , SLASH);
        path = p;
    }

}
