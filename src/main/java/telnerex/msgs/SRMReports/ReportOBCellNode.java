/*
 * Holds a column id and a sort order that only the two-argument constructor sets, as there are no
 * setters; the getters report unset values as 0 and "ASC".
 */
package telnerex.msgs.SRMReports;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

/**
 * One column of a report's order clause, sorted "ASC" or "DESC".
 */
@TagId(value = 7)
@Id(value = 15498637)
public class ReportOBCellNode extends Model {
    protected Integer columnId = null;
    protected String sortOrder = null;

    public ReportOBCellNode() {
    }

    /**
     * The sort order is stored as given, so a null passed here later reads as "ASC".
     */
    public ReportOBCellNode(int columnId, String sortOrder) {
        this.columnId = columnId;
        this.sortOrder = sortOrder;
    }

    public int getColumnId() {
        return columnId == null ? 0 : columnId;
    }

    public String getSortOrder() {
        return sortOrder == null ? "ASC" : sortOrder;
    }
}
