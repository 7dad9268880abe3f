/*
 * Declares a bean without properties, having only its annotations and the change support of the
 * Model base.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 1597623)
public class GAppSpecificQuery extends Model {
    public GAppSpecificQuery() {
    }
}
