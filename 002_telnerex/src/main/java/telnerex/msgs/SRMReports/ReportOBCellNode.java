package telnerex.msgs.SRMReports;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 7)
@Id(value = 15498637)
public class ReportOBCellNode extends Model {
    public ReportOBCellNode() {
    }
}
