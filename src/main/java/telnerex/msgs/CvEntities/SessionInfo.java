/*
 * Defines a bean with no properties: both constructors leave it empty, Fields declares no names,
 * and getAllFields returns a new empty list on each call.
 */
package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id (value=903236)
@TagId (value=18)
public class SessionInfo extends Model {

	public SessionInfo( ){
	}

	/**
	 * Copy constructor
	 */
	public SessionInfo( SessionInfo old ){
		super();

		if(old==null){
			return;
		}
	}



	public interface Fields {
	}

	public static List<String> getAllFields(){
		return new ArrayList<String>();
	}
}
