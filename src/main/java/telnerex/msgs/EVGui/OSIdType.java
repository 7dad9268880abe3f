package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id (6096377)
@TagId (13)
public class OSIdType
    extends Model
{
    /**
     * A numeric identifier for the Operating system
     */
    protected Integer osId = null;
    /**
     * A value from OSType enumeration corresponding to the OS.
     */
    protected OSType osType = null;
    // osType may be null; unlike the other getters, getOsType() never supplies a default for it.
    public OSIdType(Integer osId, OSType osType)
    {
        this.osId = osId;
        this.osType = osType;
    }

    public OSIdType()
    {
    }
    /**
     * Constructor using object for member copy
     * @param obj 
     */
    public OSIdType(OSIdType obj)
    {
        if(obj==null)
        	return;
        if(obj.osId != null)
            this.osId = new Integer(obj.osId.intValue());
        // Copied by reference, which is enough since an OSType is an enum constant; null is copied
        // as null.
        this.osType = obj.osType;
    }
    
    /**
     * A numeric identifier for the Operating system
     */
    public Integer getOsId(boolean init) {
    	if (init) {
    		return getOsId();
    	}
    	return osId;
    }
    public int getOsId()
    {
        if(osId==null) {
            // An unset osId reads as 0 and is stored as 0 from then on, with no change event.
            osId = 0;
        }
        return osId;
    }
    /**
     * Set A numeric identifier for the Operating system
     */
    public void setOsId(int osId)
    {
        Object oldValue = this.osId;
        this.osId = osId;
        firePropertyChange(Fields.OS_ID, oldValue, this.osId);
    }
    
    /**
     * A value from OSType enumeration corresponding to the OS.
     */
    public OSType getOsType(boolean init) {
    	// Both branches return the raw field, so init has no effect here and the result may be
    	// null.
    	if (init) {
    		return getOsType();
    	}
    	return osType;
    }
    public OSType getOsType()
    {
        return osType;
    }
    /**
     * Set A value from OSType enumeration corresponding to the OS.
     */
    public void setOsType(OSType osType)
    {
        Object oldValue = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, oldValue, this.osType);
    }
    
    /**
     * All Fields interface
     */
    public interface Fields {
        String OS_ID = "osId";
        String OS_TYPE = "osType";
    }

    /**
     * Get Field name List
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.OS_ID);
        list.add(Fields.OS_TYPE);
        return list;
    }

}
