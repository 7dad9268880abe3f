/*
 * A bean with no properties, carrying only its TagId and Id annotations and an empty constructor.
 */
package telnerex.msgs.JobManager;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 5)
@Id(value = 8025759)
public class compliancePolicyJobInfo extends Model {
    public compliancePolicyJobInfo() {
    }
}
