/*
 * Represents an agentless SRM policy as an entity with an integer id, a name and an entity type,
 * each kept as a nullable field. The getters without arguments replace a null field with a default
 * (0, the empty string or AGENTLESS_SRM_POLICY_ENTITY) and store it without firing an event. The
 * boolean overloads can return the raw value instead. Setters store the new value and then report
 * the old and new values through firePropertyChange, under the names in Fields. Equality rests on
 * the id alone, and toString gives the raw name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(3155042)
@TagId(18)
public class AgentlessSRMPolicy extends EntityLevel {

	protected Integer agentlessPolicyId = null;

	protected String agentlessPolicyName = null;

	@Suppress
	@CommandParam( useDefault = true )
	protected EntityType _type_ = null;

	/**
	 * Stores the arguments unchanged and fires no event. Any of them may be null, and the matching
	 * no-argument getter then supplies the default on first read.
	 */
	public AgentlessSRMPolicy(Integer agentlessPolicyId, String agentlessPolicyName, EntityType _type_ ) {
		this.agentlessPolicyId = agentlessPolicyId;
		this.agentlessPolicyName = agentlessPolicyName;
		this._type_ = _type_;
	}

	public AgentlessSRMPolicy() {
	}

	/**
	 * The Integer and String are rebuilt. _type_ is copied as is, so a type that was never read
	 * stays null in the copy.
	 */
	public AgentlessSRMPolicy(AgentlessSRMPolicy obj) {
		if(obj == null) {
			return;
		}
		if(obj.agentlessPolicyId != null) this.agentlessPolicyId = new Integer(obj.agentlessPolicyId.intValue());
		if(obj.agentlessPolicyName != null) this.agentlessPolicyName = new String(obj.agentlessPolicyName);
		this._type_ = obj._type_;
	}

	/**
	 * Passing true goes through getAgentlessPolicyId(), so a null id becomes 0 and is stored as a
	 * side effect. Passing false returns the field as it is, possibly null.
	 */
	public java.lang.Integer getAgentlessPolicyId( boolean defaultValue ) {
		if( defaultValue ) {
			return getAgentlessPolicyId();
		} else {
			return this.agentlessPolicyId;
		}
	}

	/**
	 * A missing id reads as 0 and is stored, so getAgentlessPolicyId(false) no longer returns null
	 * afterwards.
	 */
	public int getAgentlessPolicyId() {
		if(this.agentlessPolicyId == null) {
			this.agentlessPolicyId = 0;
		}
		return this.agentlessPolicyId.intValue();
	}

	/**
	 * The int is boxed into the field before the event is fired. The old value is null when no id
	 * was set or read yet, so a fresh policy given 5 reports null to 5.
	 */
	public void setAgentlessPolicyId( int value ) {
		java.lang.Integer oldValue = this.agentlessPolicyId;
		this.agentlessPolicyId = value;
		firePropertyChange(Fields.AGENTLESS_POLICY_ID, oldValue, this.agentlessPolicyId);
	}

	public java.lang.String getAgentlessPolicyName( boolean defaultValue ) {
		if( defaultValue ) {
			return getAgentlessPolicyName();
		} else {
			return this.agentlessPolicyName;
		}
	}

	/**
	 * The empty default is stored silently, so after this read toString returns "" instead of
	 * null.
	 */
	public String getAgentlessPolicyName() {
		if(this.agentlessPolicyName == null) {
			this.agentlessPolicyName = "";
		}
		return this.agentlessPolicyName;
	}

	public void setAgentlessPolicyName( String value ) {
		java.lang.String oldValue = this.agentlessPolicyName;
		this.agentlessPolicyName = value;
		firePropertyChange(Fields.AGENTLESS_POLICY_NAME, oldValue, this.agentlessPolicyName);
	}

	public telnerex.msgs.CvEntities.EntityType get_type_( boolean defaultValue ) {
		if( defaultValue ) {
			return get_type_();
		} else {
			return this._type_;
		}
	}

	/**
	 * Defaults to AGENTLESS_SRM_POLICY_ENTITY, stored without a property change event.
	 */
	public EntityType get_type_() {
		if(this._type_ == null) {
			this._type_ = EntityType.AGENTLESS_SRM_POLICY_ENTITY;
		}
		return this._type_;
	}

	public void set_type_( EntityType value ) {
		telnerex.msgs.CvEntities.EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}
	
	/**
	 * Only agentlessPolicyId is compared. The name and _type_ play no part.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof AgentlessSRMPolicy)) {
			return false;
		}
		AgentlessSRMPolicy other = (AgentlessSRMPolicy) obj;
		if(!java.util.Objects.equals(agentlessPolicyId, other.agentlessPolicyId)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the raw name, which is null until it is set or read through
	 * getAgentlessPolicyName().
	 */
	public String toString() {
		return agentlessPolicyName;
	}


	public static interface Fields {
		public final static String AGENTLESS_POLICY_ID = "agentlessPolicyId";
		public final static String AGENTLESS_POLICY_NAME = "agentlessPolicyName";
		public final static String _TYPE_ = "_type_";
	}

	/**
	 * Builds a new list on each call, in the order id, name, type, using the same strings as
	 * Fields.
	 */
	public static List< String > getAllFields() {
		List< String > fields = new ArrayList< String >();
		fields.add(Fields.AGENTLESS_POLICY_ID);
		fields.add(Fields.AGENTLESS_POLICY_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
