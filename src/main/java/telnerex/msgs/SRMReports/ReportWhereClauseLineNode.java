package telnerex.msgs.SRMReports;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

/**
 * One line of a report's where clause: the column's value must equal value. A row of a report's
 * reply is a list of these, one per cell.
 */
@TagId(value = 7)
@Id(value = 4343579)
public class ReportWhereClauseLineNode extends Model {
    protected Integer columnId = null;
    protected String value = null;

    public ReportWhereClauseLineNode() {
    }

    public ReportWhereClauseLineNode(int columnId, String value) {
        this.columnId = columnId;
        this.value = value;
    }

    public int getColumnId() {
        return columnId == null ? 0 : columnId;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
