/*
 * Carries two lists of utf8IdName entries as a bindable response bean. Each list is null until set
 * or first read through its plain getter, which installs an empty list. Setters store the given
 * list itself and notify listeners under the Fields names.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1020)
@TagId(13)
public class FASTCloudListResp extends Model
{
	protected List<utf8IdName> fastClouds = null;
	protected List<utf8IdName> unityClouds = null;
	public FASTCloudListResp(List<utf8IdName> fastClouds, List<utf8IdName> unityClouds)
	{
		this.fastClouds = fastClouds;
		this.unityClouds = unityClouds;
	}

	public FASTCloudListResp()
	{

	}

	public FASTCloudListResp(FASTCloudListResp obj)
	{
		if(obj == null){
			return;
		}
		// Copies the list containers but not their entries, so adding or removing in the copy
		// leaves the source's lists intact while the entries are shared.
		if(obj.fastClouds != null)
		{
			this.fastClouds = new ArrayList<utf8IdName>(obj.fastClouds);
		}
		if(obj.unityClouds != null)
		{
			this.unityClouds = new ArrayList<utf8IdName>(obj.unityClouds);
		}
	}

	public List<utf8IdName> getFastClouds(boolean init)
	{
		if(init){
			return getFastClouds();
		}
		return this.fastClouds;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this message directly and fires no
	 * property change.
	 */
	public List<utf8IdName> getFastClouds()
	{
		if(this.fastClouds == null){
			this.fastClouds = new ArrayList<utf8IdName>();
		}
		return this.fastClouds;
	}

	/**
	 * Keeps the caller's list, not a copy; later changes the caller makes to that list show
	 * through this object.
	 */
	public void setFastClouds(List<utf8IdName> fastClouds)
	{
		Object oldValue = this.fastClouds;
		this.fastClouds = fastClouds;
		firePropertyChange(Fields.FAST_CLOUDS, oldValue, this.fastClouds);
	}

	public List<utf8IdName> getUnityClouds(boolean init)
	{
		if(init){
			return getUnityClouds();
		}
		return this.unityClouds;
	}

	public List<utf8IdName> getUnityClouds()
	{
		if(this.unityClouds == null){
			this.unityClouds = new ArrayList<utf8IdName>();
		}
		return this.unityClouds;
	}

	public void setUnityClouds(List<utf8IdName> unityClouds)
	{
		Object oldValue = this.unityClouds;
		this.unityClouds = unityClouds;
		firePropertyChange(Fields.UNITY_CLOUDS, oldValue, this.unityClouds);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.FAST_CLOUDS);
		list.add(Fields.UNITY_CLOUDS);
		return list;
	}

	public interface Fields
	{
		String FAST_CLOUDS = "fastClouds";
		String UNITY_CLOUDS = "unityClouds";
	}

}
