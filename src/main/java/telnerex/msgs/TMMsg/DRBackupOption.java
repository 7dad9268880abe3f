/*
 * JGoodies Model subclass with no fields, carrying only its TagId and Id annotations.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 15119766)
public class DRBackupOption extends Model {
    public DRBackupOption() {
    }
}
