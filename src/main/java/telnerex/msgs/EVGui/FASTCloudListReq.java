/*
 * Defines a field-less request message: copying carries no data and getAllFields returns a new
 * empty list, matching the empty Fields interface.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1019)
@TagId(13)
public class FASTCloudListReq extends Model
{
	public FASTCloudListReq()
	{

	}

	public FASTCloudListReq(FASTCloudListReq obj)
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
