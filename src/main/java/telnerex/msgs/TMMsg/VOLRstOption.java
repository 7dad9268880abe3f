/*
 * Holds two optional long settings in nullable Long fields, so an unset value can be told apart
 * from zero. The no-argument getters turn null into 0, and the isLazy overloads do the same when
 * true or return the raw Long when false. The setters take a primitive and fire a change event.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class VOLRstOption extends Model{

	public static interface Fields {
		public static final String DIFFERENTIAL = "differential";
		public static final String ONLINE_RECEIVED = "onlineReceived";
	}

	protected Long differential = null;

	protected Long onlineReceived = null;

	public  VOLRstOption(Long differential, Long onlineReceived) {
		this.differential = differential;
		this.onlineReceived = onlineReceived;
	}

	public  VOLRstOption( )
	{
	}



	public VOLRstOption(VOLRstOption obj)
	{
		if( obj == null ) {
			return;
		}

		if( obj.differential != null )
			this.differential = new Long(obj.differential);
		if( obj.onlineReceived != null )
			this.onlineReceived = new Long(obj.onlineReceived);
	}

	/**
	 * With isLazy true, an unset field comes back as a boxed 0 rather than null, so this path
	 * cannot detect absence.
	 */
	public Long getDifferential(boolean isLazy)
	{
		if( isLazy == true ) {
				return getDifferential();
		}
		
		return differential;
	}

	
	public long getDifferential()
	{
		if( differential == null )
			return 0; 
		
		return differential.longValue();
	}
	
	/**
	 * Always stores a non-null Long, so once this is called, getDifferential(false) no longer
	 * returns null and no setter here restores the unset state.
	 */
	public void setDifferential(long differential)
	{
		Long oldValue = this.differential;
		this.differential = new Long(differential);
		firePropertyChange(Fields.DIFFERENTIAL, oldValue, this.differential);
	}

	public Long getOnlineReceived(boolean isLazy)
	{
		if( isLazy == true ) {
				return getOnlineReceived();
		}
		
		return onlineReceived;
	}

	
	public long getOnlineReceived()
	{
		if( onlineReceived == null )
			return 0; 
		
		return onlineReceived.longValue();
	}
	
	public void setOnlineReceived(long onlineReceived)
	{
		Long oldValue = this.onlineReceived;
		this.onlineReceived = new Long(onlineReceived);
		firePropertyChange(Fields.ONLINE_RECEIVED, oldValue, this.onlineReceived);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.DIFFERENTIAL);
		list.add(Fields.ONLINE_RECEIVED);
		return list; 
	}

}
