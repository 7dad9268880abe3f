package telnerex.msgs.SRMReports;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 7)
@Id(value = 9276919)
public class ExecuteReportReq extends Model {
    public ExecuteReportReq() {
    }
}
