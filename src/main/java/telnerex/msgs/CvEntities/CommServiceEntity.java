/*
 * An empty message entity: only its tag and id annotations and a no-argument constructor.
 */
package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 18)
@Id(value = 7155775)
public class CommServiceEntity extends Model {
    public CommServiceEntity() {
    }
}
