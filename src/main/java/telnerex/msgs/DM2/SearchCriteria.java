/*
 * An empty message type with tag and id annotations and a default constructor.
 */
package telnerex.msgs.DM2;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 2)
@Id(value = 6199998)
public class SearchCriteria extends Model {
    public SearchCriteria() {
    }
}
