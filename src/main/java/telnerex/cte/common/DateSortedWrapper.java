package telnerex.cte.common;

import java.util.Date;

/**
 * A date shown as text in a table column but sorted by time.
 */
public class DateSortedWrapper implements Comparable<DateSortedWrapper>
{
    private final Date date;
    private final String text;

    public DateSortedWrapper( Date date, String text )
    {
        this.date = date;
        this.text = text;
    }

    public int compareTo( DateSortedWrapper other )
    {
        return date.compareTo( other.date );
    }

    @Override
    public String toString()
    {
        return text;
    }
}
