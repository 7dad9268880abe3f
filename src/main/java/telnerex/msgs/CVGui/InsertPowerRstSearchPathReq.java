/*
 * Request bean that bundles a Header, a search id and a list of PowerRstSearchItem paths. The copy
 * constructor clones the header and every path rather than sharing the references. Each
 * no-argument getter replaces a null field with a default and stores it, and each setter fires a
 * change event keyed by a Fields constant.
 */
package telnerex.msgs.CVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(1)
@Id(2871275)
public class InsertPowerRstSearchPathReq extends Model 
{ 
	protected Header hdr = null;
	protected Integer searchId = null;
	protected List<PowerRstSearchItem> paths = null;

	public InsertPowerRstSearchPathReq(Header hdr, Integer searchId, List<PowerRstSearchItem> paths) {
		this.hdr = hdr;
		this.searchId = searchId;
		this.paths = paths;
	}
	
	public InsertPowerRstSearchPathReq() {  super();  }
	
	/**
	 * A null source leaves all three fields null. Null entries in paths keep their positions, so a
	 * source list [a, null, b] gives [clone of a, null, clone of b].
	 */
	public InsertPowerRstSearchPathReq(InsertPowerRstSearchPathReq obj) {
		if(obj == null)
			return;
		
		if(obj.hdr != null)
			this.hdr = (Header) obj.hdr.clone();
		
		if(obj.searchId != null)
			this.searchId = new Integer(obj.searchId);
		
		if(obj.paths != null) {
			this.paths = new ArrayList<PowerRstSearchItem> ();
			for(int i = 0; i < obj.paths.size(); i++) {
				PowerRstSearchItem p = obj.paths.get(i);
				if(p != null)
					p = (PowerRstSearchItem) p.clone();
				this.paths.add(p);
			}
		}
	}
	
	public Header getHdr(boolean init) {
		if(init)
			return getHdr();
		return hdr;
	}
	
	public Header getHdr() {
		if(hdr == null)
			hdr = new Header();
		return hdr;
	}
	
	public void setHdr(Header hdr) {
		Object oldValue = this.hdr;
		this.hdr = hdr;
		firePropertyChange (Fields.HDR, oldValue, this.hdr);
	}
	
	public Integer getSearchId(boolean init) {
		if(init)
			return getSearchId();
		return searchId;
	}
	
	public int getSearchId() {
		if(searchId == null)
			searchId = new Integer(0);
		return searchId.intValue();
	}
	
	/**
	 * The int is boxed, so this setter cannot return searchId to null; once it is set,
	 * getSearchId(false) never reports unset again.
	 */
	public void setSearchId(int searchId) {
		Object oldValue = this.searchId;
		this.searchId = searchId;
		firePropertyChange (Fields.SEARCH_ID, oldValue, this.searchId);
	}
	
	/**
	 * getPaths() returns the live list, not a copy, so adding to it changes this request without
	 * firing a paths change event.
	 */
	public List<PowerRstSearchItem> getPaths(boolean init) {
		if(init)
			return getPaths();
		return paths;
	}
	
	public List<PowerRstSearchItem> getPaths() {
		if(paths == null)
			paths = new ArrayList<PowerRstSearchItem> ();
		return paths;
	}
	
	public void setPaths(List<PowerRstSearchItem> paths) {
		Object oldValue = this.paths;
		this.paths = paths;
		firePropertyChange (Fields.PATHS, oldValue, this.paths);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.HDR);			
		result.add(Fields.SEARCH_ID);			
		result.add(Fields.PATHS);			
	
		return result;
	}

	public interface Fields  
	{
		String HDR = "hdr";
		String SEARCH_ID = "searchId";
		String PATHS = "paths";
	};
}
