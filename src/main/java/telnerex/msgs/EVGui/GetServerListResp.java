/*
 * Carries a list of ServerGroup objects as one observable bean property named by Fields.GROUPS.
 * setGroups stores the given list and fires a property change through the JGoodies Model base
 * class with the old and new references. The copy constructor builds a fresh ArrayList over the
 * same ServerGroup objects, so changing either list's membership leaves the other alone while the
 * elements stay shared.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id (1054)
@TagId (13)
public class GetServerListResp
    extends Model
{
    protected java.util.List<ServerGroup> groups = null;
    public GetServerListResp(java.util.List<ServerGroup> groups)
    {
        this.groups = groups;
    }

    public GetServerListResp()
    {
    }
    /**
     * Constructor using object for member copy
     * @param obj 
     */
    public GetServerListResp(GetServerListResp obj)
    {
        if(obj==null)
        	return;
        if(obj.groups != null)
            this.groups = new java.util.ArrayList<ServerGroup>(obj.groups);
    }
    
    /**
     * Server Groups
     */
    public java.util.List<ServerGroup> getGroups(boolean init) {
    	if (init) {
    		return getGroups();
    	}
    	return groups;
    }
    public java.util.List<ServerGroup> getGroups()
    {
        // The empty list is stored here without firing a change event, so listeners are not told
        // about it.
        if(groups==null) {
            groups = new java.util.ArrayList<ServerGroup>();
        }
        return groups;
    }
    /**
     * Set Server Groups
     */
    public void setGroups(java.util.List<ServerGroup> groups)
    {
        Object oldValue = this.groups;
        this.groups = groups;
        firePropertyChange(Fields.GROUPS, oldValue, this.groups);
    }
    
    /**
     * All Fields interface
     */
    public interface Fields {
        String GROUPS = "groups";
    }

    /**
     * Get Field name List
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.GROUPS);
        return list;
    }

}
