/*
 * Property-less bean; it offers only what its JGoodies Model base class provides.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 4970879)
public class NasBkpOtion extends Model {
    public NasBkpOtion() {
    }
}
