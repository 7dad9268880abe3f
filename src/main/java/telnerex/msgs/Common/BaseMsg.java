/*
 * Serves as the base for the message classes here, holding a single tid whose setter reports
 * changes to property-change listeners through the JGoodies Model superclass; subclasses chain
 * their copy constructors to this one.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(101)
@TagId(20)
public class BaseMsg extends Model{
    
    //Member Variables
    protected Long tid = null;

    //Constructors
    public BaseMsg(Long tid)
    {
        this.tid=  tid;
    }
    public BaseMsg()
        {
    }
    public BaseMsg(BaseMsg rhs)
        {
            // Tolerates a null rhs, so subclass copy constructors can call super(rhs) before
            // running their own null check.
            if (null == rhs) return;if (rhs.tid!= null)            tid= new Long (rhs.tid);
    }
    
    //Properties
    public Long getTid(boolean checkNull){
        if(checkNull) {
	        return getTid();
        }
        else {
        	return tid;
        }
    }
    public long getTid()  {
    
        // Fills a null tid with 0 and keeps it, without firing a change event.
        if(tid == null) {
        	tid = new Long(0);	
        }
        return tid;
    }
    
    public void setTid( long tid){
        Long oldValue = this.tid;
        this.tid = tid;
        firePropertyChange("tid", oldValue, this.tid);
        
    }

    public interface Fields {

        String TID = "tid";

    }
    

	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.TID);

        return allFields;
    }
}
