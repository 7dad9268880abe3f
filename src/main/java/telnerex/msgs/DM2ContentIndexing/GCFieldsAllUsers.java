/*
 * Message bean with no properties of its own, identified only by its TagId and Id annotations.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 8619682)
public class GCFieldsAllUsers extends Model {
    public GCFieldsAllUsers() {
    }
}
