/*
 * Response bean holding an optional list of Container entries. The copy constructor rebuilds the
 * list with cloned entries. getContainers() creates and stores an empty list when none is set,
 * while getContainers(false) returns null in that case. setContainers fires a change event named
 * by Fields.CONTAINERS.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class GetContainersResp extends Model 
{ 
	protected List<Container> containers = null;

	public GetContainersResp(List<Container> containers) {
		this.containers = containers;
	}
	
	public GetContainersResp() {  super();  }
	
	public GetContainersResp(GetContainersResp obj) {
		if(obj == null)
			return;
		
		if(obj.containers != null) {
			this.containers = new ArrayList<Container> ();
			for(int i = 0; i < obj.containers.size(); i++) {
				Container p = obj.containers.get(i);
				if(p != null)
					p = (Container) p.clone();
				this.containers.add(p);
			}
		}
	}
	
	public List<Container> getContainers(boolean init) {
		if(init)
			return getContainers();
		return containers;
	}
	
	/**
	 * Returns the stored list, so entries added to it belong to this response without firing a
	 * change event.
	 */
	public List<Container> getContainers() {
		if(containers == null)
			containers = new ArrayList<Container> ();
		return containers;
	}
	
	public void setContainers(List<Container> containers) {
		Object oldValue = this.containers;
		this.containers = containers;
		firePropertyChange (Fields.CONTAINERS, oldValue, this.containers);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.CONTAINERS);			
	
		return result;
	}

	public interface Fields  
	{
		String CONTAINERS = "containers";
	};
}
