/*
 * Holds a flag and two port numbers as a bindable bean; each is a nullable box that the plain
 * getters default on first read to true, 80 and 443, the standard HTTP and HTTPS ports. The
 * boolean-argument getters can instead return the raw, possibly null value. Setters report changes
 * under the names in Fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(15897448)
@TagId(13)
public class EmailIIsSettingsInfo extends Model
{
	protected Boolean isHttpPort = null;
	protected Integer httpPort = null;
	protected Integer httpsPort = null;
	public EmailIIsSettingsInfo(Boolean isHttpPort, Integer httpPort, Integer httpsPort)
	{
		this.isHttpPort = isHttpPort;
		this.httpPort = httpPort;
		this.httpsPort = httpsPort;
	}

	public EmailIIsSettingsInfo()
	{

	}

	/**
	 * Copies each non-null value into a new box and leaves unset ones null, so defaults are still
	 * applied lazily in the copy.
	 */
	public EmailIIsSettingsInfo(EmailIIsSettingsInfo obj)
	{
		if(obj == null){
			return;
		}
		if(obj.isHttpPort != null)
		{
			this.isHttpPort = new Boolean(obj.isHttpPort.booleanValue());
		}
		if(obj.httpPort != null)
		{
			this.httpPort = new Integer(obj.httpPort.intValue());
		}
		if(obj.httpsPort != null)
		{
			this.httpsPort = new Integer(obj.httpsPort.intValue());
		}
	}

	/**
	 * With init false an unset flag comes back as null, letting a caller tell a never-set flag
	 * from an explicit true.
	 */
	public Boolean getIsHttpPort(boolean init)
	{
		if(init){
			return getIsHttpPort();
		}
		return this.isHttpPort;
	}

	public boolean getIsHttpPort()
	{
		// An unset flag becomes true and stays stored, so after this call getIsHttpPort(false)
		// returns true as well.
		if(this.isHttpPort == null){
			this.isHttpPort = true;
		}
		return this.isHttpPort;
	}

	public void setIsHttpPort(boolean isHttpPort)
	{
		Object oldValue = this.isHttpPort;
		this.isHttpPort = isHttpPort;
		firePropertyChange(Fields.IS_HTTP_PORT, oldValue, this.isHttpPort);
	}

	public Integer getHttpPort(boolean init)
	{
		if(init){
			return getHttpPort();
		}
		return this.httpPort;
	}

	public int getHttpPort()
	{
		if(this.httpPort == null){
			this.httpPort = 80;
		}
		return this.httpPort;
	}

	public void setHttpPort(int httpPort)
	{
		Object oldValue = this.httpPort;
		this.httpPort = httpPort;
		firePropertyChange(Fields.HTTP_PORT, oldValue, this.httpPort);
	}

	public Integer getHttpsPort(boolean init)
	{
		if(init){
			return getHttpsPort();
		}
		return this.httpsPort;
	}

	/**
	 * An unset value is stored as 443 before being returned; getHttpPort does the same with 80.
	 */
	public int getHttpsPort()
	{
		if(this.httpsPort == null){
			this.httpsPort = 443;
		}
		return this.httpsPort;
	}

	/**
	 * Any int is stored as given; no range check is applied to the port number.
	 */
	public void setHttpsPort(int httpsPort)
	{
		Object oldValue = this.httpsPort;
		this.httpsPort = httpsPort;
		firePropertyChange(Fields.HTTPS_PORT, oldValue, this.httpsPort);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.IS_HTTP_PORT);
		list.add(Fields.HTTP_PORT);
		list.add(Fields.HTTPS_PORT);
		return list;
	}

	public interface Fields
	{
		String IS_HTTP_PORT = "isHttpPort";
		String HTTP_PORT = "httpPort";
		String HTTPS_PORT = "httpsPort";
	}

}
