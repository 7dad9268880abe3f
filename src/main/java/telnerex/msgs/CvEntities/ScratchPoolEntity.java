/*
 * Holds a scratch pool reference as a numeric id, a name and an entity type, and each setter fires
 * a property change event. Reads come in two forms: with defaults=false the raw field, null
 * included, and otherwise a defaulting getter that stores its fallback in the field. Equality
 * compares only the id, and toString gives the name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id (value=10142105)
@TagId (value=18)
public class ScratchPoolEntity extends EntityLevel {
	@Suppress
	protected Integer scratchPoolId;
	@CommandParam (name="srp")
	protected String scratchPoolName;

	@Suppress
	@CommandParam (useDefault =true )
	protected EntityType _type_;

	public ScratchPoolEntity( ){
		scratchPoolId = null;
		scratchPoolName = null;
		_type_ = null;
	}

	/**
	 * Copy constructor
	 */
	public ScratchPoolEntity( ScratchPoolEntity old ){
		super();

		// An early return on a null source leaves every field unset.
		if(old==null){
			return;
		}
		// Present values are rewrapped. Null ones stay null in the copy rather than taking
		// defaults.
		if (old.scratchPoolId!=null){ this.scratchPoolId = new Integer(old.scratchPoolId); }
		if (old.scratchPoolName!=null){ this.scratchPoolName = new String(old.scratchPoolName); }
		this._type_ = old._type_;
	}


	/**
	 * scratchPoolId
	 */
	public Integer getScratchPoolId(boolean defaults) {
		if(defaults){
			return getScratchPoolId();
		}

		return scratchPoolId;
	} 
	public int getScratchPoolId() { 
		// The fallback 0 is stored in the field, not just returned, and no event is fired for it.
		if(scratchPoolId==null){
			scratchPoolId = 0;
		}

		return scratchPoolId;
	} 
	public void setScratchPoolId(int value) {
		Integer oldValue = this.scratchPoolId;
		this.scratchPoolId = value;
		firePropertyChange(Fields.SCRATCH_POOL_ID, oldValue, this.scratchPoolId);
	}

	/**
	 * scratchPoolName
	 */
	public String getScratchPoolName(boolean defaults) {
		if(defaults){
			return getScratchPoolName();
		}

		return scratchPoolName;
	} 
	public String getScratchPoolName() { 
		if(scratchPoolName==null){
			// Stores an empty string, which also makes toString return "" instead of null from
			// then on.
			scratchPoolName = "";
		}

		return scratchPoolName;
	} 
	public void setScratchPoolName(String value) {
		String oldValue = this.scratchPoolName;
		this.scratchPoolName = value;
		firePropertyChange(Fields.SCRATCH_POOL_NAME, oldValue, this.scratchPoolName);
	}

	/**
	 * _type_
	 */
	@Override
	public EntityType get_type_(boolean defaults) {
		if(defaults){
			return get_type_();
		}
		return _type_;
	} 
	@Override
	public EntityType get_type_() { 
		if(_type_==null){
			// SCRATCH_POOL_ENTITY is the per-instance fallback type, kept after the first read.
			_type_ = EntityType.SCRATCH_POOL_ENTITY;
		}

		return _type_;
	} 
	@Override
	public void set_type_(EntityType value) {
		EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}

	public ScratchPoolEntity( Integer scratchPoolId, String scratchPoolName, EntityType type){
		this.scratchPoolId = scratchPoolId;
		this.scratchPoolName = scratchPoolName;
		this._type_ = type;
	}

	/**
	 * Equals method
	 */
	@Override
	public boolean equals( Object o ){
		// Only the id decides: pools with id 9 are equal whatever their names, and a null id
		// equals only another null id.
		if(!(o instanceof ScratchPoolEntity)){
			return false;
		} else {
			ScratchPoolEntity obj = (ScratchPoolEntity)o;
			if(!Objects.equals(this.scratchPoolId, obj.scratchPoolId)){ return false; }
			return true;
		}
	}


	/**
	 * To string method
	 */
	@Override
	public String toString(){
		return this.scratchPoolName;
	}

	public interface Fields {
		String SCRATCH_POOL_ID = "scratchPoolId";			
		String SCRATCH_POOL_NAME = "scratchPoolName";			
		String _TYPE_ = "_type_";			
	}

	// Returns a new list, owned by the caller, of the three names in Fields order.
	public static List<String> getAllFields(){
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.SCRATCH_POOL_ID);
		fields.add(Fields.SCRATCH_POOL_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
