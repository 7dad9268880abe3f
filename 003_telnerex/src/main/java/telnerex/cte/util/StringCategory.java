package telnerex.cte.util;

/**
 * Kind of a UI string looked up by MessageBundle: the category is the last part of the key.
 */
public enum StringCategory
{
    TITLE,
    TABTITLE,
    ADVTITLE,
    ICON
}
