/*
 * Property-less bean; everything it offers comes from its JGoodies Model base class.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 1374783)
public class VMProvisioningOption extends Model {
    public VMProvisioningOption() {
    }
}
