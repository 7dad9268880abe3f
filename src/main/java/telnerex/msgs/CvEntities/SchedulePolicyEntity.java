/*
 * Holds a schedule policy reference as a numeric id, a name and an entity type, and each setter
 * fires a property change event. Each property has a raw getter that returns the field as is when
 * defaults is false, and a defaulting getter that writes a fallback into the field on first read.
 * Equality rests on the id, and toString shows the name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id (value=13449228)
@TagId (value=18)
public class SchedulePolicyEntity extends EntityLevel {
	@Suppress
	protected Integer schedulePolicyId;
	@CommandParam (name="scp")
	protected String schedulePolicyName;

	@Suppress
	@CommandParam (useDefault =true )
	protected EntityType _type_;

	public SchedulePolicyEntity( ){
		schedulePolicyId = null;
		schedulePolicyName = null;
		_type_ = null;
	}

	/**
	 * Copy constructor
	 */
	public SchedulePolicyEntity( SchedulePolicyEntity old ){
		super();

		// A null source leaves id, name and type null, as the no-argument constructor does.
		if(old==null){
			return;
		}
		if (old.schedulePolicyId!=null){ this.schedulePolicyId = new Integer(old.schedulePolicyId); }
		if (old.schedulePolicyName!=null){ this.schedulePolicyName = new String(old.schedulePolicyName); }
		this._type_ = old._type_;
	}


	/**
	 * schedulePolicyId
	 */
	public Integer getSchedulePolicyId(boolean defaults) {
		if(defaults){
			return getSchedulePolicyId();
		}

		return schedulePolicyId;
	} 
	public int getSchedulePolicyId() { 
		// An unset id becomes 0 in the field itself without an event, so
		// getSchedulePolicyId(false) returns 0 afterwards.
		if(schedulePolicyId==null){
			schedulePolicyId = 0;
		}

		return schedulePolicyId;
	} 
	public void setSchedulePolicyId(int value) {
		Integer oldValue = this.schedulePolicyId;
		this.schedulePolicyId = value;
		// After setSchedulePolicyId(4) on a fresh object, listeners receive null as the old value
		// and 4 as the new one.
		firePropertyChange(Fields.SCHEDULE_POLICY_ID, oldValue, this.schedulePolicyId);
	}

	/**
	 * schedulePolicyName
	 */
	public String getSchedulePolicyName(boolean defaults) {
		if(defaults){
			return getSchedulePolicyName();
		}

		return schedulePolicyName;
	} 
	public String getSchedulePolicyName() { 
		if(schedulePolicyName==null){
			schedulePolicyName = "";
		}

		return schedulePolicyName;
	} 
	public void setSchedulePolicyName(String value) {
		String oldValue = this.schedulePolicyName;
		this.schedulePolicyName = value;
		firePropertyChange(Fields.SCHEDULE_POLICY_NAME, oldValue, this.schedulePolicyName);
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
			// SCHEDULE_POLICY_ENTITY is the fallback type, and once read it is kept until
			// set_type_ replaces it.
			_type_ = EntityType.SCHEDULE_POLICY_ENTITY;
		}

		return _type_;
	} 
	@Override
	public void set_type_(EntityType value) {
		EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}

	public SchedulePolicyEntity( Integer schedulePolicyId, String schedulePolicyName, EntityType type){
		this.schedulePolicyId = schedulePolicyId;
		this.schedulePolicyName = schedulePolicyName;
		this._type_ = type;
	}

	/**
	 * Equals method
	 */
	@Override
	public boolean equals( Object o ){
		// Names are ignored: id 4 named "Daily" equals id 4 named "Weekly", and two objects with
		// unset ids are equal.
		if(!(o instanceof SchedulePolicyEntity)){
			return false;
		} else {
			SchedulePolicyEntity obj = (SchedulePolicyEntity)o;
			if(!Objects.equals(this.schedulePolicyId, obj.schedulePolicyId)){ return false; }
			return true;
		}
	}


	/**
	 * To string method
	 */
	@Override
	public String toString(){
		// Returns the raw name, so this is null until the name is set or filled by
		// getSchedulePolicyName().
		return this.schedulePolicyName;
	}

	public interface Fields {
		String SCHEDULE_POLICY_ID = "schedulePolicyId";			
		String SCHEDULE_POLICY_NAME = "schedulePolicyName";			
		String _TYPE_ = "_type_";			
	}

	// A new list is built on each call, in Fields order.
	public static List<String> getAllFields(){
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.SCHEDULE_POLICY_ID);
		fields.add(Fields.SCHEDULE_POLICY_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
