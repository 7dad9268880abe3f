/*
 * Holds a client group as an integer ID, a second integer ID named clientGroupIdForGUI, a group
 * name and an entity type. Each property has a raw getter, chosen with false, that can return
 * null, and a defaulting getter that stores 0, an empty string or EntityType.CLIENT_GROUP_ENTITY
 * into a null field before returning it. Setters assign first and then pass the field key, the old
 * value and the new value to firePropertyChange. Equality uses both integer IDs but not the name,
 * and it does not consult EntityLevel.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.GenSource;
import telnerex.cte.common.xml.Generate;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(value = 12444247)
@SuppressWarnings("unused")
@TagId(value = 18)
public class ClientGroupEntity extends EntityLevel{
	@Suppress
	protected Integer clientGroupId = null;
	@Generate(source = GenSource.GUI)
	protected Integer clientGroupIdForGUI = null;
	@CommandParam(name = "cg")
	protected String clientGroupName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public ClientGroupEntity(Integer clientGroupId,
			Integer clientGroupIdForGUI, String clientGroupName,
			EntityType _type_) {
		this.clientGroupId = clientGroupId;
		this.clientGroupIdForGUI = clientGroupIdForGUI;
		this.clientGroupName = clientGroupName;
		this._type_ = _type_;
	}

	public ClientGroupEntity() {
	}

	/**
	 * A null argument leaves all fields null; both Integers and the name are copied into new
	 * objects, and _type_ is shared with the source.
	 */
	public ClientGroupEntity(ClientGroupEntity obj) {
		if(obj == null)
			return;
		if(obj.clientGroupId != null)
			this.clientGroupId = new Integer(obj.clientGroupId.intValue());				
		if(obj.clientGroupIdForGUI != null)
			this.clientGroupIdForGUI = new Integer(obj.clientGroupIdForGUI.intValue());				
		if(obj.clientGroupName != null)
			this.clientGroupName = new String(obj.clientGroupName);		
		_type_ = obj._type_;

	}

	/**
	 * With true this goes through getClientGroupId(), which may write 0 into the field; with false
	 * the field is returned as it is, possibly null.
	 */
	public Integer getClientGroupId(boolean getDefValue) {
		if (getDefValue)
			return getClientGroupId();
		else
			return clientGroupId;
	}
	
	public int getClientGroupId() {
		if (this.clientGroupId == null) {
			this.clientGroupId = 0;
		}
		return this.clientGroupId;
	}

	public void setClientGroupId(int clientGroupId) {
		Integer oldValue = this.clientGroupId;
		this.clientGroupId = clientGroupId;
		firePropertyChange(Fields.CLIENT_GROUP_ID,oldValue,this.clientGroupId);
	}

	public Integer getClientGroupIdForGUI(boolean getDefValue) {
		if (getDefValue)
			return getClientGroupIdForGUI();
		else
			return clientGroupIdForGUI;
	}
	
	/**
	 * Uses the same default as getClientGroupId(): a null field becomes 0 and stays 0 without a
	 * property change. Because of this, reading a fresh object through these getters can make it
	 * differ under equals from one that was never read.
	 */
	public int getClientGroupIdForGUI() {
		if (this.clientGroupIdForGUI == null) {
			this.clientGroupIdForGUI = 0;
		}
		return this.clientGroupIdForGUI;
	}

	public void setClientGroupIdForGUI(int clientGroupIdForGUI) {
		Integer oldValue = this.clientGroupIdForGUI;
		this.clientGroupIdForGUI = clientGroupIdForGUI;
		firePropertyChange(Fields.CLIENT_GROUP_ID_FOR_GUI,oldValue,this.clientGroupIdForGUI);
	}

	public String getClientGroupName(boolean getDefValue) {
		if (getDefValue)
			return getClientGroupName();
		else
			return clientGroupName;
	}

	public String getClientGroupName() {
		if (this.clientGroupName == null) {
			this.clientGroupName = "";
		}
		return this.clientGroupName;
	}

	public void setClientGroupName(String clientGroupName) {
		String oldValue = this.clientGroupName;
		this.clientGroupName = clientGroupName;
		firePropertyChange(Fields.CLIENT_GROUP_NAME, oldValue, this.clientGroupName);
	}

	@Override
	public EntityType get_type_(boolean getDefValue) {
		if (getDefValue)
			return get_type_();
		else
			return _type_;
	}

	@Override
	public EntityType get_type_() {
		if (this._type_ == null) {
			this._type_ = EntityType.CLIENT_GROUP_ENTITY;
		}
		return this._type_;
	}

	@Override
	public void set_type_(EntityType _type_) {
		EntityType oldValue = this._type_;
		this._type_ = _type_;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}

	/**
	 * Both IDs must match, with null matching only null: IDs (3, 3) and (3, null) differ, while
	 * (3, 3) named "a" and (3, 3) named "b" are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof ClientGroupEntity))
			return false;
		ClientGroupEntity me = (ClientGroupEntity) obj;		
		if(!Objects.equals(clientGroupId, me.clientGroupId))
			return false;
		if(!Objects.equals(clientGroupIdForGUI, me.clientGroupIdForGUI))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Returns the raw name, which is null if it was never set or read.
		return clientGroupName;
	}
	/**
	 * Builds a new list on each call holding the four keys in field declaration order.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.CLIENT_GROUP_ID);
		fields.add(Fields.CLIENT_GROUP_ID_FOR_GUI);
		fields.add(Fields.CLIENT_GROUP_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}

	public interface Fields { 
		/** 
		 * @clientGroupId - Input parameter type in Integer 
		 */
		public static final String CLIENT_GROUP_ID  = "clientGroupId";
		/** 
		 * @clientGroupIdForGUI - Input parameter type in Integer 
		 */
		public static final String CLIENT_GROUP_ID_FOR_GUI  = "clientGroupIdForGUI";
		/** 
		 * @clientGroupName - Input parameter type in String 
		 */
		public static final String CLIENT_GROUP_NAME  = "clientGroupName";
		/** 
		 * @_type_ - Input parameter type in EntityType 
		 */
		public static final String _TYPE_  = "_type_";
	}
}
