/*
 * Holds a list of OSIdType entries as a bean property that fires change events through the
 * JGoodies Model base class. The list stays null until a constructor or setter supplies one, or
 * until the no-argument getOsTypes creates an empty ArrayList, while getOsTypes(false) returns the
 * raw field, which may be null. The copy constructor builds a new ArrayList over the same element
 * objects, but the list constructor and the setter keep the caller's list itself.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id (1633)
@TagId (13)
public class GetOSTypeListResp
    extends Model
{
    protected java.util.List<OSIdType> osTypes = null;
    public GetOSTypeListResp(java.util.List<OSIdType> osTypes)
    {
        this.osTypes = osTypes;
    }

    public GetOSTypeListResp()
    {
    }
    /**
     * Constructor using object for member copy
     * @param obj 
     */
    public GetOSTypeListResp(GetOSTypeListResp obj)
    {
        if(obj==null)
        	return;
        if(obj.osTypes != null)
            this.osTypes = new java.util.ArrayList<OSIdType>(obj.osTypes);
    }
    
    /**
     * OS-Id type pairs supported in current CommServe
     */
    public java.util.List<OSIdType> getOsTypes(boolean init) {
    	// With init true this delegates to the lazy getter, so the field becomes an empty list as
    	// a side effect.
    	if (init) {
    		return getOsTypes();
    	}
    	return osTypes;
    }
    public java.util.List<OSIdType> getOsTypes()
    {
        if(osTypes==null) {
            osTypes = new java.util.ArrayList<OSIdType>();
        }
        return osTypes;
    }
    /**
     * Set OS-Id type pairs supported in current CommServe
     */
    public void setOsTypes(java.util.List<OSIdType> osTypes)
    {
        Object oldValue = this.osTypes;
        this.osTypes = osTypes;
        firePropertyChange(Fields.OS_TYPES, oldValue, this.osTypes);
    }
    
    /**
     * All Fields interface
     */
    public interface Fields {
        String OS_TYPES = "osTypes";
    }

    /**
     * Get Field name List
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.OS_TYPES);
        return list;
    }

}
