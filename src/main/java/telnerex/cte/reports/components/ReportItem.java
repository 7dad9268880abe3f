/*
 * Pairs the kind of a report element with its content and an optional icon, and none of them can
 * change after construction. The two-argument constructor leaves the icon null.
 */
package telnerex.cte.reports.components;

import javax.swing.Icon;

/**
 * One element of a report as ReportFormatter collects it: its kind and its content.
 */
public class ReportItem
{
    private final ReportElementEnum property;
    /**
     * Any object is accepted as content, and nothing here checks it against the element kind.
     */
    private final Object value;
    private final Icon icon;

    public ReportItem( ReportElementEnum property, Object value )
    {
        this( property, value, null );
    }

    public ReportItem( ReportElementEnum property, Object value, Icon icon )
    {
        this.property = property;
        this.value = value;
        this.icon = icon;
    }

    public ReportElementEnum getProperty()
    {
        return property;
    }

    public Object getValue()
    {
        return value;
    }

    public Icon getIcon()
    {
        return icon;
    }
}
