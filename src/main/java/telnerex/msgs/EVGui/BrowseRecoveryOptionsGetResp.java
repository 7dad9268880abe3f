/*
 * Wraps one BrowseRecoveryOptions value as a bindable response bean, with a copy constructor that
 * copies the nested options and a getter that creates an empty options object on demand.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1036)
@TagId(13)
public class BrowseRecoveryOptionsGetResp extends Model
{
	protected BrowseRecoveryOptions bro = null;
	public BrowseRecoveryOptionsGetResp(BrowseRecoveryOptions bro)
	{
		this.bro = bro;
	}

	public BrowseRecoveryOptionsGetResp()
	{

	}

	public BrowseRecoveryOptionsGetResp(BrowseRecoveryOptionsGetResp obj)
	{
		if(obj == null){
			return;
		}
		// The nested options go through their own copy constructor, so setting options on the copy
		// leaves the source's untouched.
		if(obj.bro != null)
		{
			this.bro = new BrowseRecoveryOptions(obj.bro);
		}
	}

	public BrowseRecoveryOptions getBro(boolean init)
	{
		if(init){
			return getBro();
		}
		return this.bro;
	}

	/**
	 * Stores a new all-null BrowseRecoveryOptions on first read, so callers can fill it in place
	 * without setBro; no change event fires.
	 */
	public BrowseRecoveryOptions getBro()
	{
		if(this.bro == null){
			this.bro = new BrowseRecoveryOptions();
		}
		return this.bro;
	}

	public void setBro(BrowseRecoveryOptions bro)
	{
		Object oldValue = this.bro;
		this.bro = bro;
		firePropertyChange(Fields.BRO, oldValue, this.bro);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.BRO);
		return list;
	}

	public interface Fields
	{
		String BRO = "bro";
	}

}
