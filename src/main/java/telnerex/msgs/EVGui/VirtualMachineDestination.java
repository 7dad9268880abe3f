/*
 * Bean with no fields of its own, only its annotations and what it inherits from Model.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 6024118)
public class VirtualMachineDestination extends Model {
    public VirtualMachineDestination() {
    }
}
