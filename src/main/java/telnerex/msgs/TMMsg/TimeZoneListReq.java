/*
 * Wraps a single Header as a bindable request bean in the same pattern as TaskInfo. getHeader()
 * creates and stores an empty Header when none is set, getHeader(false) returns the raw field, and
 * setHeader fires a "header" property change.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(6609063)
@TagId(12)
public class TimeZoneListReq extends Model{

	public static interface Fields {
		public static final String HEADER = "header";
	}

	protected Header header = null;

	public  TimeZoneListReq(Header header) {
		this.header = header;
	}

	public  TimeZoneListReq( )
	{
	}



	/**
	 * A null source yields an empty request; otherwise the Header is copied through its own copy
	 * constructor.
	 */
	public TimeZoneListReq(TimeZoneListReq obj)
	{
		if( obj == null ) {
			return;
		}

		if( obj.header != null )
			this.header = new Header(obj.header);
	}

	public Header getHeader(boolean isLazy)
	{
		if( isLazy == true ) {
			return getHeader();
		}
		return header;
	}
	
	public Header getHeader()
	{
		if( header == null )
			header = new Header( );
		
		return header;
	}

	public void setHeader(Header header)
	{
		Object oldValue = this.header;
		this.header = header;
		firePropertyChange(Fields.HEADER, oldValue, this.header);
	}
	
	public static List<String> getAllFields()
	{
		ArrayList<String> fields = new ArrayList<String>(); 
		fields.add(Fields.HEADER);
		return fields;
	}

}
