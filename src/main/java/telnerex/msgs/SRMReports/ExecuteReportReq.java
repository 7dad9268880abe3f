package telnerex.msgs.SRMReports;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the storage resource report of a subsystem on one client: the rows collected in the last
 * lastNDays days (0: all), narrowed by the where clause and sorted by the order clause. The
 * columns asked for (column id, name) choose a statistics table; none: the collected volumes.
 */
@TagId(value = 7)
@Id(value = 9276919)
public class ExecuteReportReq extends Model {
    protected ReportSubsystems subsystem = null;
    protected Integer clientId = null;
    protected Integer lastNDays = null;
    protected List<ReportWhereClauseLineNode> whereClause = null;
    protected List<ReportOBCellNode> orderBy = null;
    protected List<ReportWhereClauseLineNode> column = null;

    public ExecuteReportReq() {
    }

    public ReportSubsystems getSubsystem() {
        return subsystem;
    }

    public void setSubsystem(ReportSubsystems subsystem) {
        this.subsystem = subsystem;
    }

    public int getClientId() {
        return clientId == null ? 0 : clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getLastNDays() {
        return lastNDays == null ? 0 : lastNDays;
    }

    public void setLastNDays(int lastNDays) {
        this.lastNDays = lastNDays;
    }

    public List<ReportWhereClauseLineNode> getWhereClause() {
        if (whereClause == null) {
            whereClause = new ArrayList<ReportWhereClauseLineNode>();
        }
        return whereClause;
    }

    public List<ReportOBCellNode> getOrderBy() {
        if (orderBy == null) {
            orderBy = new ArrayList<ReportOBCellNode>();
        }
        return orderBy;
    }

    public List<ReportWhereClauseLineNode> getColumns() {
        if (column == null) {
            column = new ArrayList<ReportWhereClauseLineNode>();
        }
        return column;
    }
}
