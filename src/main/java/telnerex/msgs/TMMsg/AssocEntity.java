/*
 * A bean with no properties, known only by its TagId and Id annotations.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 8887163)
public class AssocEntity extends Model {
    public AssocEntity() {
    }
}
