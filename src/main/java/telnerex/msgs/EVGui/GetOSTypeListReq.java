/*
 * Defines a request message with no data: the copy constructor copies nothing, getAllFields yields
 * a new empty list per call and Fields declares no names.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1632)
@TagId(13)
public class GetOSTypeListReq extends Model
{
	public GetOSTypeListReq()
	{

	}

	public GetOSTypeListReq(GetOSTypeListReq obj)
	{
		if(obj == null){
			return;
		}
	}

	public static List<String> getAllFields()
	{
		return new ArrayList<String>();
	}

	public interface Fields
	{
	}

}
