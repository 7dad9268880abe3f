/*
 * Bindable bean describing one entity token: two optional integers (entityId and oNearValue) and
 * five optional strings. Fields start null. Each no-argument getter stores and returns 0 or the
 * empty string on first read, and each getX(false) returns the raw field. Setters fire change
 * events under Fields names, and the copy constructor copies every non-null field while leaving
 * the null ones null.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id (3244982)
@TagId (14)
public class EntityToken extends Model 
{ 
	// Integer rather than int so that null can mean never set; getEntityId(false) exposes that
	// state.
	protected Integer entityId = null;
	protected String entityName = null;
	protected String entityMsgId = null;
	protected String ciFieldName = null;
	// Follows the same null-means-unset rule as entityId and defaults to 0 through
	// getONearValue().
	protected Integer oNearValue = null;
	protected String entityDescription = null;
	protected String entityValue = null;

	// Takes boxed Integers, so callers may pass null for either number and leave it unset, which
	// the int setters cannot do.
	public EntityToken(Integer entityId, String entityName, String entityMsgId, String ciFieldName, Integer oNearValue, String entityDescription, String entityValue) {
		this.entityId = entityId;
		this.entityName = entityName;
		this.entityMsgId = entityMsgId;
		this.ciFieldName = ciFieldName;
		this.oNearValue = oNearValue;
		this.entityDescription = entityDescription;
		this.entityValue = entityValue;
	}
	
	public EntityToken() {  super();  }
	
	// Example: a source with entityId 7 and all strings null gives a copy with entityId 7 whose
	// strings read as null through the getX(false) forms.
	public EntityToken(EntityToken obj) {
		if(obj == null)
			return;
		
		if(obj.entityId != null)
			this.entityId = new Integer(obj.entityId);
		if(obj.entityName != null)
			this.entityName = new String(obj.entityName);
		if(obj.entityMsgId != null)
			this.entityMsgId = new String(obj.entityMsgId);
		if(obj.ciFieldName != null)
			this.ciFieldName = new String(obj.ciFieldName);
		if(obj.oNearValue != null)
			this.oNearValue = new Integer(obj.oNearValue);
		if(obj.entityDescription != null)
			this.entityDescription = new String(obj.entityDescription);
		if(obj.entityValue != null)
			this.entityValue = new String(obj.entityValue);
	}
	
	public Integer getEntityId(boolean init) {
		if(init)
			return getEntityId();
		return entityId;
	}
	
	// The first read of a null field stores Integer 0; getEntityId(false) then returns 0, no
	// longer null.
	public int getEntityId() {
		if(entityId == null)
			entityId = 0;
		return entityId.intValue();
	}
	
	// The int argument is autoboxed, so after this call the field stays non-null for the life of
	// this object, since no other member sets it back to null.
	public void setEntityId(int entityId) {
		Object oldValue = this.entityId;
		this.entityId = entityId;
		firePropertyChange (Fields.ENTITY_ID, oldValue, this.entityId);
	}
	
	public String getEntityName(boolean init) {
		if(init)
			return getEntityName();
		return entityName;
	}
	
	public String getEntityName() {
		if(entityName == null)
			entityName = "";
		return entityName;
	}
	
	// Accepts null, which returns the field to its unset state; the next getEntityName() then
	// stores the empty string again.
	public void setEntityName(String entityName) {
		Object oldValue = this.entityName;
		this.entityName = entityName;
		firePropertyChange (Fields.ENTITY_NAME, oldValue, this.entityName);
	}
	
	public String getEntityMsgId(boolean init) {
		if(init)
			return getEntityMsgId();
		return entityMsgId;
	}
	
	public String getEntityMsgId() {
		if(entityMsgId == null)
			entityMsgId = "";
		return entityMsgId;
	}
	
	public void setEntityMsgId(String entityMsgId) {
		Object oldValue = this.entityMsgId;
		this.entityMsgId = entityMsgId;
		firePropertyChange (Fields.ENTITY_MSG_ID, oldValue, this.entityMsgId);
	}
	
	public String getCiFieldName(boolean init) {
		if(init)
			return getCiFieldName();
		return ciFieldName;
	}
	
	public String getCiFieldName() {
		if(ciFieldName == null)
			ciFieldName = "";
		return ciFieldName;
	}
	
	public void setCiFieldName(String ciFieldName) {
		Object oldValue = this.ciFieldName;
		this.ciFieldName = ciFieldName;
		firePropertyChange (Fields.CI_FIELD_NAME, oldValue, this.ciFieldName);
	}
	
	public Integer getONearValue(boolean init) {
		if(init)
			return getONearValue();
		return oNearValue;
	}
	
	// Uses the same lazy default as getEntityId: it stores 0 on the first read of a null field.
	public int getONearValue() {
		if(oNearValue == null)
			oNearValue = 0;
		return oNearValue.intValue();
	}
	
	public void setONearValue(int oNearValue) {
		Object oldValue = this.oNearValue;
		this.oNearValue = oNearValue;
		firePropertyChange (Fields.O_NEAR_VALUE, oldValue, this.oNearValue);
	}
	
	public String getEntityDescription(boolean init) {
		if(init)
			return getEntityDescription();
		return entityDescription;
	}
	
	public String getEntityDescription() {
		if(entityDescription == null)
			entityDescription = "";
		return entityDescription;
	}
	
	public void setEntityDescription(String entityDescription) {
		Object oldValue = this.entityDescription;
		this.entityDescription = entityDescription;
		firePropertyChange (Fields.ENTITY_DESCRIPTION, oldValue, this.entityDescription);
	}
	
	public String getEntityValue(boolean init) {
		if(init)
			return getEntityValue();
		return entityValue;
	}
	
	public String getEntityValue() {
		if(entityValue == null)
			entityValue = "";
		return entityValue;
	}
	
	public void setEntityValue(String entityValue) {
		Object oldValue = this.entityValue;
		this.entityValue = entityValue;
		firePropertyChange (Fields.ENTITY_VALUE, oldValue, this.entityValue);
	}

	// Returns the seven property names in declaration order, in a new list on each call.
	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.ENTITY_ID);			
		result.add(Fields.ENTITY_NAME);			
		result.add(Fields.ENTITY_MSG_ID);			
		result.add(Fields.CI_FIELD_NAME);			
		result.add(Fields.O_NEAR_VALUE);			
		result.add(Fields.ENTITY_DESCRIPTION);			
		result.add(Fields.ENTITY_VALUE);			
	
		return result;
	}

	// The setters pass these names as property names in change events, and listeners compare
	// against these strings.
	public interface Fields  
	{
		String ENTITY_ID = "entityId";
		String ENTITY_NAME = "entityName";
		String ENTITY_MSG_ID = "entityMsgId";
		String CI_FIELD_NAME = "ciFieldName";
		String O_NEAR_VALUE = "oNearValue";
		String ENTITY_DESCRIPTION = "entityDescription";
		String ENTITY_VALUE = "entityValue";
	};
}
