/*
 * Bindable bean describing an engine choice: a long id, a name and a boolean selection flag. Each
 * field starts null. The no-argument getters substitute and store 0, the empty string or false,
 * and the getX(false) forms return null for unset fields. Setters fire change events under Fields
 * names, and the copy constructor copies every non-null field.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id (8067108)
@TagId (14)
public class CIEngineSelection extends Model 
{ 
	// Boxed so that null can mark an id that was never supplied; getCiEngineId(false) returns that
	// null.
	protected Long ciEngineId = null;
	protected String ciEngineName = null;
	protected Boolean unityServerSelected = null;

	public CIEngineSelection(Long ciEngineId, String ciEngineName, Boolean unityServerSelected) {
		this.ciEngineId = ciEngineId;
		this.ciEngineName = ciEngineName;
		this.unityServerSelected = unityServerSelected;
	}
	
	public CIEngineSelection() {  super();  }
	
	public CIEngineSelection(CIEngineSelection obj) {
		if(obj == null)
			return;
		
		if(obj.ciEngineId != null)
			this.ciEngineId = new Long(obj.ciEngineId);
		if(obj.ciEngineName != null)
			this.ciEngineName = new String(obj.ciEngineName);
		if(obj.unityServerSelected != null)
			this.unityServerSelected = new Boolean(obj.unityServerSelected);
	}
	
	public Long getCiEngineId(boolean init) {
		if(init)
			return getCiEngineId();
		return ciEngineId;
	}
	
	// Stores Long 0 on the first call with a null field, so the default persists and later reads
	// no longer see null.
	public long getCiEngineId() {
		if(ciEngineId == null)
			ciEngineId = new Long(0);
		return ciEngineId.longValue();
	}
	
	public void setCiEngineId(long ciEngineId) {
		Object oldValue = this.ciEngineId;
		this.ciEngineId = ciEngineId;
		firePropertyChange (Fields.CI_ENGINE_ID, oldValue, this.ciEngineId);
	}
	
	public String getCiEngineName(boolean init) {
		if(init)
			return getCiEngineName();
		return ciEngineName;
	}
	
	public String getCiEngineName() {
		if(ciEngineName == null)
			ciEngineName = "";
		return ciEngineName;
	}
	
	// Unlike the id and flag setters, this one takes a String, so passing null makes the field
	// unset again.
	public void setCiEngineName(String ciEngineName) {
		Object oldValue = this.ciEngineName;
		this.ciEngineName = ciEngineName;
		firePropertyChange (Fields.CI_ENGINE_NAME, oldValue, this.ciEngineName);
	}
	
	public Boolean getUnityServerSelected(boolean init) {
		if(init)
			return getUnityServerSelected();
		return unityServerSelected;
	}
	
	public boolean getUnityServerSelected() {
		if(unityServerSelected == null)
			unityServerSelected = false;
		return unityServerSelected.booleanValue();
	}
	
	// Autoboxed to Boolean; listeners get the previous Boolean, which is null if nothing had been
	// set or read.
	public void setUnityServerSelected(boolean unityServerSelected) {
		Object oldValue = this.unityServerSelected;
		this.unityServerSelected = unityServerSelected;
		firePropertyChange (Fields.UNITY_SERVER_SELECTED, oldValue, this.unityServerSelected);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.CI_ENGINE_ID);			
		result.add(Fields.CI_ENGINE_NAME);			
		result.add(Fields.UNITY_SERVER_SELECTED);			
	
		return result;
	}

	public interface Fields  
	{
		String CI_ENGINE_ID = "ciEngineId";
		String CI_ENGINE_NAME = "ciEngineName";
		String UNITY_SERVER_SELECTED = "unityServerSelected";
	};
}
