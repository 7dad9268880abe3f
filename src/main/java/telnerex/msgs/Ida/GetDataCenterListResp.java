/*
 * Response bean holding a list of DataCenterEntity objects, exposed through a getter with no
 * setter.
 */
package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DataCenterEntity;

@TagId(value = 4)
@Id(value = 727764)
public class GetDataCenterListResp extends Model {
    protected List<DataCenterEntity> dataCenterList = null;

    public GetDataCenterListResp() {
    }

    public List<DataCenterEntity> getDataCenterList() {
        // Created empty on first read and returned live; entries are added to it directly, and no
        // change event is fired.
        if (dataCenterList == null) {
            dataCenterList = new ArrayList<DataCenterEntity>();
        }
        return dataCenterList;
    }
}
