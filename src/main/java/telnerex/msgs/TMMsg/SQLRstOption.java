/*
 * Property-less bean, offering only what its JGoodies Model base class provides.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 10932880)
public class SQLRstOption extends Model {
    public SQLRstOption() {
    }
}
