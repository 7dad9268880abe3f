package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 4)
@Id(value = 727764)
public class GetDataCenterListResp extends Model {
    public GetDataCenterListResp() {
    }
}
