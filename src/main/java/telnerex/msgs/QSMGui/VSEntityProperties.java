/*
 * An empty bean with no properties, marked only by its TagId and Id annotations.
 */
package telnerex.msgs.QSMGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 6)
@Id(value = 11192856)
public class VSEntityProperties extends Model {
    public VSEntityProperties() {
    }
}
