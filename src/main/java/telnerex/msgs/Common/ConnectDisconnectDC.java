/*
 * Wraps one RemoteOperationType value as a bound property whose setter reports a "connect" change.
 * It extends Model directly, so it carries no tid.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(10008)
@TagId(20)
public class ConnectDisconnectDC extends Model{
    
    //Member Variables
    protected RemoteOperationType connect = null;

    //Constructors
    public ConnectDisconnectDC(RemoteOperationType connect)
    {
        this.connect=  connect;
    }
    public ConnectDisconnectDC()
        {
    }
    public ConnectDisconnectDC(ConnectDisconnectDC rhs)
        {
            // Copies the reference rather than building a new value, and a null rhs leaves connect
            // null.
            if (null == rhs) return;this.connect= rhs.connect;
    }
    
    //Properties
    public RemoteOperationType getConnect(boolean checkNull){
        if(checkNull) {
	        return getConnect();
        }
        else {
        	return connect;
        }
    }
    /**
     * Has no default, so both getConnect overloads return null until a value is set.
     */
    public RemoteOperationType getConnect()  {
    
        return connect;
    }
    
    public void setConnect( RemoteOperationType connect){
        RemoteOperationType oldValue = this.connect;
        this.connect = connect;
        firePropertyChange("connect", oldValue, this.connect);
        
    }

    public interface Fields {

        String CONNECT = "connect";

    }
    

	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.CONNECT);

        return allFields;
    }
}
