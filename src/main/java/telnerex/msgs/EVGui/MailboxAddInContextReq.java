package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id (1619)
@TagId (13)
public class MailboxAddInContextReq
    extends Model
{
    /**
     * Set the EndUser flag as true.
     */
    protected Boolean endUser = null;
    /**
     * Guid of the eDiscovery query whose result paths are to be displayed.
     */
    protected String guid = null;
    /**
     * Lower time limit (time-stamp) of selected query.
     */
    protected Integer fromTime = null;
    /**
     * Upper time limit (time-stamp) of selected query.
     */
    protected Integer toTime = null;
    /**
     * Client name pattern.
     */
    protected String clientName = null;
    /**
     * Instance name pattern.
     */
    protected String instanceName = null;
    // Arguments are stored as given, nulls included; each null later reads as false, 0 or ""
    // through the no-argument getters.
    public MailboxAddInContextReq(Boolean endUser, String guid, Integer fromTime, Integer toTime, String clientName, String instanceName)
    {
        this.endUser = endUser;
        this.guid = guid;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.clientName = clientName;
        this.instanceName = instanceName;
    }

    public MailboxAddInContextReq()
    {
    }
    /**
     * Constructor using object for member copy
     * @param obj 
     */
    public MailboxAddInContextReq(MailboxAddInContextReq obj)
    {
        // A null source yields an object with all six fields null.
        if(obj==null)
        	return;
        // Each field is copied only when set, so unset fields stay null rather than taking their
        // defaults.
        if(obj.endUser != null)
            this.endUser = new Boolean(obj.endUser.booleanValue());
        if(obj.guid != null)
            this.guid = new String(obj.guid);
        if(obj.fromTime != null)
            this.fromTime = new Integer(obj.fromTime.intValue());
        if(obj.toTime != null)
            this.toTime = new Integer(obj.toTime.intValue());
        if(obj.clientName != null)
            this.clientName = new String(obj.clientName);
        if(obj.instanceName != null)
            this.instanceName = new String(obj.instanceName);
    }
    
    /**
     * Set the EndUser flag as true.
     */
    public Boolean getEndUser(boolean init) {
    	// With init true a null endUser is stored as false before returning; with false the raw
    	// value, possibly null, comes back.
    	if (init) {
    		return getEndUser();
    	}
    	return endUser;
    }
    public boolean getEndUser()
    {
        if(endUser==null) {
            // Defaulting writes the field but fires no property change.
            endUser = false;
        }
        return endUser;
    }
    /**
     * Set Set the EndUser flag as true.
     */
    public void setEndUser(boolean endUser)
    {
        Object oldValue = this.endUser;
        this.endUser = endUser;
        // Autoboxed; listeners see Boolean values, and oldValue is null when the flag was never
        // set.
        firePropertyChange(Fields.END_USER, oldValue, this.endUser);
    }
    
    /**
     * Guid of the eDiscovery query whose result paths are to be displayed.
     */
    public String getGuid(boolean init) {
    	if (init) {
    		return getGuid();
    	}
    	return guid;
    }
    public String getGuid()
    {
        if(guid==null) {
            // An unset guid reads as the empty string once defaulted.
            guid = "";
        }
        return guid;
    }
    /**
     * Set Guid of the eDiscovery query whose result paths are to be displayed.
     */
    public void setGuid(String guid)
    {
        Object oldValue = this.guid;
        this.guid = guid;
        firePropertyChange(Fields.GUID, oldValue, this.guid);
    }
    
    /**
     * Lower time limit (time-stamp) of selected query.
     */
    public Integer getFromTime(boolean init) {
    	if (init) {
    		return getFromTime();
    	}
    	return fromTime;
    }
    public int getFromTime()
    {
        if(fromTime==null) {
            // A missing lower limit becomes 0 here, which callers cannot tell from an explicit 0
            // unless they use getFromTime(false).
            fromTime = 0;
        }
        return fromTime;
    }
    /**
     * Set Lower time limit (time-stamp) of selected query.
     */
    public void setFromTime(int fromTime)
    {
        Object oldValue = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, oldValue, this.fromTime);
    }
    
    /**
     * Upper time limit (time-stamp) of selected query.
     */
    public Integer getToTime(boolean init) {
    	if (init) {
    		return getToTime();
    	}
    	return toTime;
    }
    public int getToTime()
    {
        if(toTime==null) {
            // Same defaulting for the upper limit; nothing here checks that toTime is not before
            // fromTime.
            toTime = 0;
        }
        return toTime;
    }
    /**
     * Set Upper time limit (time-stamp) of selected query.
     */
    public void setToTime(int toTime)
    {
        Object oldValue = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, oldValue, this.toTime);
    }
    
    /**
     * Client name pattern.
     */
    public String getClientName(boolean init) {
    	if (init) {
    		return getClientName();
    	}
    	return clientName;
    }
    public String getClientName()
    {
        if(clientName==null) {
            clientName = "";
        }
        return clientName;
    }
    /**
     * Set Client name pattern.
     */
    public void setClientName(String clientName)
    {
        Object oldValue = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, oldValue, this.clientName);
    }
    
    /**
     * Instance name pattern.
     */
    public String getInstanceName(boolean init) {
    	if (init) {
    		return getInstanceName();
    	}
    	return instanceName;
    }
    public String getInstanceName()
    {
        if(instanceName==null) {
            instanceName = "";
        }
        return instanceName;
    }
    /**
     * Set Instance name pattern.
     */
    public void setInstanceName(String instanceName)
    {
        Object oldValue = this.instanceName;
        this.instanceName = instanceName;
        firePropertyChange(Fields.INSTANCE_NAME, oldValue, this.instanceName);
    }
    
    /**
     * All Fields interface
     */
    public interface Fields {
        /**
         * These strings must match the field names, since they are the property names passed to
         * firePropertyChange.
         */
        String END_USER = "endUser";
        String GUID = "guid";
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String CLIENT_NAME = "clientName";
        String INSTANCE_NAME = "instanceName";
    }

    /**
     * Get Field name List
     */
    public static java.util.List<String> getAllFields() {
        // A fresh list on each call, in declaration order.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.END_USER);
        list.add(Fields.GUID);
        list.add(Fields.FROM_TIME);
        list.add(Fields.TO_TIME);
        list.add(Fields.CLIENT_NAME);
        list.add(Fields.INSTANCE_NAME);
        return list;
    }

}
