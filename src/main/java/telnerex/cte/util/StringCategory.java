package telnerex.cte.util;

/**
 * Kind of a UI string looked up by MessageBundle: the category, in lower case, is the last part
 * of the key ("Class.field.title").
 */
public enum StringCategory
{
    TITLE,
    TABTITLE,
    ADVTITLE,
    ICON;

    @Override
    public String toString()
    {
        return name().toLowerCase();
    }
}
