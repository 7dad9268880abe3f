package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Subsystem;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/******************************************************************************************
 * The subsystem which aggregates all the structure level elements of entities.
 * 
 * **************************************************************************************/
@Id(14777723)
@TagId(18)
@Subsystem(externaliseCPPSubSystem = true)
public class CvEntitiesSubSystem extends Model {

	/**
	 * Constructor for CvEntitiesSubSystem object.
	 **/

	public CvEntitiesSubSystem() {
	}

	/**
	 * Copy constructor of CvEntitiesSubSystem object.
	 **/

	public CvEntitiesSubSystem(CvEntitiesSubSystem system) {
		// There is no state to copy, so a null source and a real one give the same result.
		if (system == null)
			return;

	}

	public interface Fields {

	}

	public static List<String> getAllFields() {
		// This always returns a new empty list, since Fields declares no names.
		return new ArrayList<String>();
	}
}
