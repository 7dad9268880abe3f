package telnerex.reports.util;

/**
 * A size in bytes shown in the largest fitting unit; the report name of the table decorator's
 * Capacity, which does the work.
 */
public class Capacity extends telnerex.cte.component.table.decorator.Capacity {

    public Capacity(long value) {
        super(value);
    }
}
