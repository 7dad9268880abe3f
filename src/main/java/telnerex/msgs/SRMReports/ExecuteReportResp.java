package telnerex.msgs.SRMReports;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to ExecuteReportReq: the column names (column id, name), then the rows, each a list of
 * cells (column id, value).
 */
public class ExecuteReportResp extends Model {
    protected List<ReportWhereClauseLineNode> column = null;
    protected List<Row> row = null;

    public List<ReportWhereClauseLineNode> getColumns() {
        if (column == null) {
            column = new ArrayList<ReportWhereClauseLineNode>();
        }
        return column;
    }

    public List<Row> getRows() {
        if (row == null) {
            row = new ArrayList<Row>();
        }
        return row;
    }

    /** A row of the report. */
    public static class Row extends Model {
        protected List<ReportWhereClauseLineNode> cell = null;

        public Row() {
        }

        public List<ReportWhereClauseLineNode> getCells() {
            if (cell == null) {
                cell = new ArrayList<ReportWhereClauseLineNode>();
            }
            return cell;
        }
    }
}
