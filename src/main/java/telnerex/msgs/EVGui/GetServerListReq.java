/*
 * A message class with no fields; only its TagId and Id annotations identify it.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 11659992)
public class GetServerListReq extends Model {
    public GetServerListReq() {
    }
}
