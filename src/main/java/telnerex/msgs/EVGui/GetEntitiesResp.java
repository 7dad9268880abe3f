/*
 * Carries a list of Agents as a bindable response bean; the copy constructor duplicates the list
 * container but shares its entries, and the plain getter installs an empty list when it finds
 * null.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(8690055)
@TagId(13)
public class GetEntitiesResp extends Model
{
	protected List<Agents> agents = null;
	public GetEntitiesResp(List<Agents> agents)
	{
		this.agents = agents;
	}

	public GetEntitiesResp()
	{

	}

	public GetEntitiesResp(GetEntitiesResp obj)
	{
		if(obj == null){
			return;
		}
		if(obj.agents != null)
		{
			this.agents = new ArrayList<Agents>(obj.agents);
		}
	}

	public List<Agents> getAgents(boolean init)
	{
		if(init){
			return getAgents();
		}
		return this.agents;
	}

	/**
	 * The returned list is the stored one, so callers appending to it change this response without
	 * any change event.
	 */
	public List<Agents> getAgents()
	{
		if(this.agents == null){
			this.agents = new ArrayList<Agents>();
		}
		return this.agents;
	}

	public void setAgents(List<Agents> agents)
	{
		Object oldValue = this.agents;
		this.agents = agents;
		firePropertyChange(Fields.AGENTS, oldValue, this.agents);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.AGENTS);
		return list;
	}

	public interface Fields
	{
		String AGENTS = "agents";
	}

}
