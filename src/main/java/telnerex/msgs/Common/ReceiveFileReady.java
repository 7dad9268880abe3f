/*
 * Holds a single service name for a message whose fields are listed by getAllFields and whose
 * setter reports changes through BaseMsg's firePropertyChange.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
 * Message carrying one service name. getServiceName() turns a null name into an empty string and
 * stores it.
 */
@Id(107)
@TagId(20)
public class ReceiveFileReady extends BaseMsg
{
	protected String serviceName = null;
	
	static public interface Fields
	{
		public static final String SERVICE_NAME = "serviceName";
	}
	
	public ReceiveFileReady(String serviceName)
	{
		// Assigns the field directly, so no property-change event fires and a null name stays null
		// until a getter replaces it.
		this.serviceName = serviceName;
	}
	
	public ReceiveFileReady()
	{
		super();
	}
	
	/**
	 * Copies serviceName and the state held in BaseMsg.
	 */
	public ReceiveFileReady(ReceiveFileReady objReceiveFileReady)
	{
		super(objReceiveFileReady);
		
		// With a null source the service name stays unset.
		if (objReceiveFileReady == null)
		{
			return;
		}
	
			// String serviceName
		if (objReceiveFileReady.serviceName != null)
		{
			this.serviceName = new String(objReceiveFileReady.serviceName);
		}
	}

	/**
	 * With false this returns the raw field, which may be null; with true it delegates, so the
	 * field becomes the empty string.
	 */
	public String getServiceName(boolean bDefault)
	{
		if (bDefault)
		{
			return getServiceName();
		}
		
		return serviceName;
	}
	
	public String getServiceName()
	{
		if (serviceName == null)
		{
			serviceName = "";
		}
		
		return serviceName;
	}
	
	public void setServiceName(String serviceName)
	{
		String oldValue = this.serviceName;
		
		this.serviceName = serviceName;
		
		// The event name is the same constant that getAllFields returns.
		firePropertyChange(Fields.SERVICE_NAME, oldValue, this.serviceName);
	}

	static public List<String> getAllFields()
	{
    	ArrayList<String> lstFieldList = new ArrayList<String>();
    	
    	lstFieldList.add(ReceiveFileReady.Fields.SERVICE_NAME);
    	
		return lstFieldList;
	}
	
}
