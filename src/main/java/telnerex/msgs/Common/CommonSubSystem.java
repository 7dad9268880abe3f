/*
 * Declares a bound-property model with no properties of its own; the copy constructor ignores its
 * source, and getAllFields returns a new empty list on each call.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Subsystem;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(8000196)
@TagId(20)
@Subsystem(externaliseCPPSubSystem=true)
public class CommonSubSystem extends Model{

    //Constructors
    public CommonSubSystem()
        {
    }
    public CommonSubSystem(CommonSubSystem rhs)
        {
    }

    public interface Fields {



    }
    

	public static List<String> getAllFields(){
        return new ArrayList<>();
    }
}
