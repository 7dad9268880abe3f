/*
 * Carries one AppId as a bindable request bean, annotated with a Response name; the copy
 * constructor hands the AppId to AppId's own copy constructor and the plain getter creates an
 * AppId on demand.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Response;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(11804143)
@TagId(13)
@Response(name = "ApplicationProp")
public class GetApplicationPropertyReq extends Model
{
	protected AppId appId = null;
	public GetApplicationPropertyReq(AppId appId)
	{
		this.appId = appId;
	}

	public GetApplicationPropertyReq()
	{

	}

	public GetApplicationPropertyReq(GetApplicationPropertyReq obj)
	{
		if(obj == null){
			return;
		}
		if(obj.appId != null)
		{
			this.appId = new AppId(obj.appId);
		}
	}

	public AppId getAppId(boolean init)
	{
		if(init){
			return getAppId();
		}
		return this.appId;
	}

	/**
	 * A fresh AppId is stored on first read, so getAppId(false) stops returning null once this has
	 * run, until setAppId(null) is called.
	 */
	public AppId getAppId()
	{
		if(this.appId == null){
			this.appId = new AppId();
		}
		return this.appId;
	}

	public void setAppId(AppId appId)
	{
		Object oldValue = this.appId;
		this.appId = appId;
		firePropertyChange(Fields.APP_ID, oldValue, this.appId);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.APP_ID);
		return list;
	}

	public interface Fields
	{
		String APP_ID = "appId";
	}

}
