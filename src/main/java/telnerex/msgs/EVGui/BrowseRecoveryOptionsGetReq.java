/*
 * Defines a request message with no fields: its copy constructor copies nothing and getAllFields
 * returns a new empty list each call, matching the empty Fields interface.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1035)
@TagId(13)
public class BrowseRecoveryOptionsGetReq extends Model
{
	public BrowseRecoveryOptionsGetReq()
	{

	}

	public BrowseRecoveryOptionsGetReq(BrowseRecoveryOptionsGetReq obj)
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
