/*
 * Carries an integer flags value on top of the inherited tid, as a bound property that reports a
 * "flags" change when set.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(102)
@TagId(20)
public class Init extends BaseMsg{
    
    //Member Variables
    protected Integer flags = null;

    //Constructors
    public Init(Integer flags)
    {
        this.flags=  flags;
    }
    public Init()
        {
    }
    public Init(Init rhs)
        {
            super(rhs);
            // super(rhs) copies tid first, and a null rhs leaves flags null.
            if (null == rhs) return;if (rhs.flags!= null)            flags= new Integer (rhs.flags);
    }
    
    //Properties
    public Integer getFlags(boolean checkNull){
        if(checkNull) {
	        return getFlags();
        }
        else {
        	return flags;
        }
    }
    /**
     * A null flags becomes 0 and is kept without firing an event, so getFlags(false) returns 0
     * afterwards.
     */
    public int getFlags()  {
    
        if(flags == null) {
        	flags = 0;	
        }
        return flags;
    }
    
    public void setFlags( int flags){
        Integer oldValue = this.flags;
        this.flags = flags;
        firePropertyChange("flags", oldValue, this.flags);
        
    }

    public interface Fields {

        String FLAGS = "flags";

    }
    

	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.FLAGS);

        return allFields;
    }
}
