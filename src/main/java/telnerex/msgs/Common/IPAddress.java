/*
 * Represents an address as a family, an address string and an integer subnet, each a bound
 * property that reports changes when set. The string falls back lazily to an empty string and the
 * subnet to 0. Family has no default, so a freshly built instance reports a null family from both
 * getFamily overloads.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(11657421)
@TagId(20)
public class IPAddress extends Model{
    
    //Member Variables
    protected IPFamily family = null;
    protected String address = null;
    protected Integer subnet = null;

    //Constructors
    public IPAddress(IPFamily family, String address, Integer subnet)
    {
        // Takes the values as given and does not check that the address string fits the family.
        this.family=  family;this.address=  address;this.subnet=  subnet;
    }
    public IPAddress()
        {
    }
    public IPAddress(IPAddress rhs)
        {
            // Family is copied by reference, while address and subnet get new boxed copies; a null
            // rhs leaves all three null.
            if (null == rhs) return;this.family= rhs.family;
if (rhs.address!= null)            address= new String (rhs.address);
if (rhs.subnet!= null)            subnet= new Integer (rhs.subnet);
    }
    
    //Properties
    public IPFamily getFamily(boolean checkNull){
        if(checkNull) {
	        return getFamily();
        }
        else {
        	return family;
        }
    }
    public IPFamily getFamily()  {
    
        return family;
    }
    
    public void setFamily( IPFamily family){
        IPFamily oldValue = this.family;
        this.family = family;
        firePropertyChange("family", oldValue, this.family);
        
    }

    public String getAddress(boolean checkNull){
        if(checkNull) {
	        return getAddress();
        }
        else {
        	return address;
        }
    }
    public String getAddress()  {
    
        if(address == null) {
        	address = "";	
        }
        return address;
    }
    
    public void setAddress( String address){
        String oldValue = this.address;
        this.address = address;
        firePropertyChange("address", oldValue, this.address);
        
    }

    public Integer getSubnet(boolean checkNull){
        if(checkNull) {
	        return getSubnet();
        }
        else {
        	return subnet;
        }
    }
    /**
     * Once this fallback has stored 0, it looks the same as an explicitly set 0, even through
     * getSubnet(false).
     */
    public int getSubnet()  {
    
        if(subnet == null) {
        	subnet = 0;	
        }
        return subnet;
    }
    
    /**
     * Takes a primitive int, so no range check applies here and the subnet cannot be reset to
     * null.
     */
    public void setSubnet( int subnet){
        Integer oldValue = this.subnet;
        this.subnet = subnet;
        firePropertyChange("subnet", oldValue, this.subnet);
        
    }

    public interface Fields {

        String FAMILY = "family";
        String ADDRESS = "address";
        String SUBNET = "subnet";

    }
    

	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.FAMILY);
        allFields.add(Fields.ADDRESS);
        allFields.add(Fields.SUBNET);

        return allFields;
    }
}
