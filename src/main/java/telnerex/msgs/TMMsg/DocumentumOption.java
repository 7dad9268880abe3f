/*
 * Model subclass without fields, carrying only its TagId and Id annotations.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 2185144)
public class DocumentumOption extends Model {
    public DocumentumOption() {
    }
}
