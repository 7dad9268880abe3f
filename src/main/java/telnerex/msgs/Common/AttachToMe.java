/*
 * Holds a service name on top of the inherited tid as a bound property, using the same
 * lazy-default getters and change-reporting setter as the other message classes here.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(106)
@TagId(20)
public class AttachToMe extends BaseMsg{
    
    //Member Variables
    protected String serviceName = null;

    //Constructors
    public AttachToMe(String serviceName)
    {
        this.serviceName=  serviceName;
    }
    public AttachToMe()
        {
    }
    public AttachToMe(AttachToMe rhs)
        {
            super(rhs);
            // super(rhs) copies tid first, and a null rhs leaves serviceName null as well.
            if (null == rhs) return;if (rhs.serviceName!= null)            serviceName= new String (rhs.serviceName);
    }
    
    //Properties
    public String getServiceName(boolean checkNull){
        if(checkNull) {
	        return getServiceName();
        }
        else {
        	return serviceName;
        }
    }
    /**
     * A null name is replaced by an empty string and kept, with no change event, so
     * getServiceName(false) returns "" from then on.
     */
    public String getServiceName()  {
    
        if(serviceName == null) {
        	serviceName = "";	
        }
        return serviceName;
    }
    
    /**
     * Unlike the numeric setters, this accepts null, which the raw getter then exposes again.
     */
    public void setServiceName( String serviceName){
        String oldValue = this.serviceName;
        this.serviceName = serviceName;
        firePropertyChange("serviceName", oldValue, this.serviceName);
        
    }

    public interface Fields {

        String SERVICE_NAME = "serviceName";

    }
    

	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.SERVICE_NAME);

        return allFields;
    }
}
