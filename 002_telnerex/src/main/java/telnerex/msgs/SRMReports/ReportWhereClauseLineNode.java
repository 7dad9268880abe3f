package telnerex.msgs.SRMReports;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 7)
@Id(value = 4343579)
public class ReportWhereClauseLineNode extends Model {
    public ReportWhereClauseLineNode() {
    }
}
