/*
 * Request bean for fetching containers: a user GUID, an entity type, a table-output flag, an
 * AttributeFlag, a DM2GetEntityOptions choice, a list of Container entries and an
 * LHStoragePolicyReq. Each field starts null. The no-argument getters store a default on first use
 * (the empty string, a new object, false, DM2GetEntityOptions.all or an empty list), and the
 * getX(false) forms return the raw field. Setters fire change events named in Fields. The copy
 * constructor clones nested objects and list entries but copies the enum by reference.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(14)
@Id(11380482)
public class GetContainersReq extends Model 
{ 
	protected String userGuid = null;
	protected DM2EntityType entityType = null;
	protected Boolean isTableOutput = null;
	protected AttributeFlag attribute = null;
	/**
	 * An enum value, so it is never cloned; null means unset and reads as all through the
	 * no-argument getter.
	 */
	protected DM2GetEntityOptions getContainerOptions = null;
	protected List<Container> containers = null;
	protected LHStoragePolicyReq legalHoldReq = null;

	/**
	 * Stores each argument as given, including the caller's list, without copying.
	 */
	public GetContainersReq(String userGuid, DM2EntityType entityType, Boolean isTableOutput, AttributeFlag attribute, DM2GetEntityOptions getContainerOptions, List<Container> containers, LHStoragePolicyReq legalHoldReq) {
		this.userGuid = userGuid;
		this.entityType = entityType;
		this.isTableOutput = isTableOutput;
		this.attribute = attribute;
		this.getContainerOptions = getContainerOptions;
		this.containers = containers;
		this.legalHoldReq = legalHoldReq;
	}
	
	public GetContainersReq() {  super();  }
	
	public GetContainersReq(GetContainersReq obj) {
		if(obj == null)
			return;
		
		if(obj.userGuid != null)
			this.userGuid = new String(obj.userGuid);
		// DM2EntityType is copied through clone() like the other nested objects, while
		// isTableOutput gets a new Boolean.
		if(obj.entityType != null)
			this.entityType = (DM2EntityType) obj.entityType.clone();
		if(obj.isTableOutput != null)
			this.isTableOutput = new Boolean(obj.isTableOutput);
		// AttributeFlag.clone() goes through its copy constructor, so the copy's flags keep the
		// source's nulls and values.
		if(obj.attribute != null)
			this.attribute = (AttributeFlag) obj.attribute.clone();
		// Enum constants are single shared instances, so assigning the reference is a full copy.
		if(obj.getContainerOptions != null)
			this.getContainerOptions = obj.getContainerOptions;
		
		// Rebuilds the list element by element; a null entry is added as null, so positions match
		// the source.
		if(obj.containers != null) {
			this.containers = new ArrayList<Container> ();
			for(int i = 0; i < obj.containers.size(); i++) {
				Container p = obj.containers.get(i);
				if(p != null)
					p = (Container) p.clone();
				this.containers.add(p);
			}
		}
		if(obj.legalHoldReq != null)
			this.legalHoldReq = (LHStoragePolicyReq) obj.legalHoldReq.clone();
	}
	
	public String getUserGuid(boolean init) {
		if(init)
			return getUserGuid();
		return userGuid;
	}
	
	public String getUserGuid() {
		if(userGuid == null)
			userGuid = "";
		return userGuid;
	}
	
	public void setUserGuid(String userGuid) {
		Object oldValue = this.userGuid;
		this.userGuid = userGuid;
		firePropertyChange (Fields.USER_GUID, oldValue, this.userGuid);
	}
	
	public DM2EntityType getEntityType(boolean init) {
		if(init)
			return getEntityType();
		return entityType;
	}
	
	public DM2EntityType getEntityType() {
		if(entityType == null)
			entityType = new DM2EntityType();
		return entityType;
	}
	
	public void setEntityType(DM2EntityType entityType) {
		Object oldValue = this.entityType;
		this.entityType = entityType;
		firePropertyChange (Fields.ENTITY_TYPE, oldValue, this.entityType);
	}
	
	public Boolean getIsTableOutput(boolean init) {
		if(init)
			return getIsTableOutput();
		return isTableOutput;
	}
	
	/**
	 * Example: on a fresh request getIsTableOutput(false) is null; this getter then stores false
	 * and returns it.
	 */
	public boolean getIsTableOutput() {
		if(isTableOutput == null)
			isTableOutput = new Boolean(false);
		return isTableOutput.booleanValue();
	}
	
	public void setIsTableOutput(boolean isTableOutput) {
		Object oldValue = this.isTableOutput;
		this.isTableOutput = isTableOutput;
		firePropertyChange (Fields.IS_TABLE_OUTPUT, oldValue, this.isTableOutput);
	}
	
	public AttributeFlag getAttribute(boolean init) {
		if(init)
			return getAttribute();
		return attribute;
	}
	
	public AttributeFlag getAttribute() {
		if(attribute == null)
			attribute = new AttributeFlag();
		return attribute;
	}
	
	public void setAttribute(AttributeFlag attribute) {
		Object oldValue = this.attribute;
		this.attribute = attribute;
		firePropertyChange (Fields.ATTRIBUTE, oldValue, this.attribute);
	}
	
	public DM2GetEntityOptions getGetContainerOptions(boolean init) {
		if(init)
			return getGetContainerOptions();
		return getContainerOptions;
	}
	
	/**
	 * Defaults to DM2GetEntityOptions.all and stores it, so a request read this way carries all
	 * from then on.
	 */
	public DM2GetEntityOptions getGetContainerOptions() {
		if(getContainerOptions == null)
			getContainerOptions = DM2GetEntityOptions.all;
		return getContainerOptions;
	}
	
	/**
	 * Accepts null, which makes the option unset again until the next no-argument read.
	 */
	public void setGetContainerOptions(DM2GetEntityOptions getContainerOptions) {
		Object oldValue = this.getContainerOptions;
		this.getContainerOptions = getContainerOptions;
		firePropertyChange (Fields.GET_CONTAINER_OPTIONS, oldValue, this.getContainerOptions);
	}
	
	public List<Container> getContainers(boolean init) {
		if(init)
			return getContainers();
		return containers;
	}
	
	/**
	 * Returns the live list; adding Container entries to it does not fire a change event.
	 */
	public List<Container> getContainers() {
		if(containers == null)
			containers = new ArrayList<Container> ();
		return containers;
	}
	
	public void setContainers(List<Container> containers) {
		Object oldValue = this.containers;
		this.containers = containers;
		firePropertyChange (Fields.CONTAINERS, oldValue, this.containers);
	}
	
	public LHStoragePolicyReq getLegalHoldReq(boolean init) {
		if(init)
			return getLegalHoldReq();
		return legalHoldReq;
	}
	
	/**
	 * Creates and keeps one LHStoragePolicyReq per null field, so edits to the returned object
	 * stay in this request.
	 */
	public LHStoragePolicyReq getLegalHoldReq() {
		if(legalHoldReq == null)
			legalHoldReq = new LHStoragePolicyReq();
		return legalHoldReq;
	}
	
	public void setLegalHoldReq(LHStoragePolicyReq legalHoldReq) {
		Object oldValue = this.legalHoldReq;
		this.legalHoldReq = legalHoldReq;
		firePropertyChange (Fields.LEGAL_HOLD_REQ, oldValue, this.legalHoldReq);
	}

	/**
	 * Returns the seven property names in declaration order, in a new list on each call.
	 */
	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.USER_GUID);			
		result.add(Fields.ENTITY_TYPE);			
		result.add(Fields.IS_TABLE_OUTPUT);			
		result.add(Fields.ATTRIBUTE);			
		result.add(Fields.GET_CONTAINER_OPTIONS);			
		result.add(Fields.CONTAINERS);			
		result.add(Fields.LEGAL_HOLD_REQ);			
	
		return result;
	}

	public interface Fields  
	{
		String USER_GUID = "userGuid";
		String ENTITY_TYPE = "entityType";
		String IS_TABLE_OUTPUT = "isTableOutput";
		String ATTRIBUTE = "attribute";
		String GET_CONTAINER_OPTIONS = "getContainerOptions";
		String CONTAINERS = "containers";
		String LEGAL_HOLD_REQ = "legalHoldReq";
	};
}
