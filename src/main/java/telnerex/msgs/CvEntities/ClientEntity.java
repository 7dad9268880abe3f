/*
 * Holds a client as an integer ID, a client name, an optional host name and an entity type,
 * extending CommCellEntity. Each property has a raw getter, chosen with false, that may return
 * null, and a defaulting getter that stores 0, an empty string or EntityType.CLIENT_ENTITY in a
 * null field before returning it. Setters assign and then hand the field key, the old value and
 * the new value to firePropertyChange. Equality checks clientId here and defers the rest to
 * CommCellEntity.equals.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(value = 3134382)
@SuppressWarnings("unused")
@TagId(value = 18)
public class ClientEntity extends CommCellEntity {
	@Suppress
	protected Integer clientId = null;
	@CommandParam(name = "c")
	protected String clientName = null;
	@Text(text = "Hostname (Optional)")
	protected String hostName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public ClientEntity(Integer clientId, String clientName, String hostName,
			EntityType _type_) {
		this.clientId = clientId;
		this.clientName = clientName;
		this.hostName = hostName;
		this._type_ = _type_;
	}

	public ClientEntity() {
	}

	/**
	 * There is no explicit super(obj) call, so the superclass part comes from its no-argument
	 * constructor and nothing inherited is copied from obj here. A null argument leaves this
	 * class's fields null, and _type_ is shared with the source.
	 */
	public ClientEntity(ClientEntity obj) {
		if(obj == null)
			return;
		if(obj.clientId != null)
			this.clientId = new Integer(obj.clientId.intValue());				
		if(obj.clientName != null)
			this.clientName = new String(obj.clientName);		
		if(obj.hostName != null)
			this.hostName = new String(obj.hostName);		
		_type_ = obj._type_;

	}

	public Integer getClientId(boolean getDefValue) {
		if (getDefValue)
			return getClientId();
		else
			return clientId;
	}

	public int getClientId() {
		if (this.clientId == null) {
			this.clientId = 0;
		}
		return this.clientId;
	}

	public void setClientId(int clientId) {
		Integer oldValue = this.clientId;
		this.clientId = clientId;
		firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
	}

	public String getClientName(boolean getDefValue) {
		if (getDefValue)
			return getClientName();
		else
			return clientName;
	}

	public String getClientName() {
		if (this.clientName == null) {
			this.clientName = "";
		}
		return this.clientName;
	}

	public void setClientName(String clientName) {
		String oldValue = this.clientName;
		this.clientName = clientName;
		firePropertyChange(Fields.CLIENT_NAME, oldValue, this.clientName);
	}

	public String getHostName(boolean getDefValue) {
		if (getDefValue)
			return getHostName();
		else
			return hostName;
	}

	/**
	 * Stores an empty string in a null hostName without firing a change, so getHostName(false)
	 * then returns "" instead of null.
	 */
	public String getHostName() {
		if (this.hostName == null) {
			this.hostName = "";
		}
		return this.hostName;
	}

	public void setHostName(String hostName) {
		String oldValue = this.hostName;
		this.hostName = hostName;
		firePropertyChange(Fields.HOST_NAME, oldValue, this.hostName);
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
			this._type_ = EntityType.CLIENT_ENTITY;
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
	 * Returns false at once when clientId differs, and Objects.equals lets two nulls match;
	 * clientName and hostName are never compared here.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof ClientEntity))
			return false;
		ClientEntity me = (ClientEntity) obj;		
		if(!Objects.equals(clientId, me.clientId))
			return false;
		return super.equals(obj);
	}

	@Override
	public String toString() {
		// Returns the raw clientName, which is null when it was never set or read.
		return clientName;
	}
	/**
	 * Builds a new list on each call with this class's four keys in declaration order; superclass
	 * keys are not added.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.CLIENT_ID);
		fields.add(Fields.CLIENT_NAME);
		fields.add(Fields.HOST_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}

	public interface Fields { 
		/** 
		 * @clientId - Input parameter type in Integer 
		 */
		public static final String CLIENT_ID  = "clientId";
		/** 
		 * @clientName - Input parameter type in String 
		 */
		public static final String CLIENT_NAME  = "clientName";
		/** 
		 * @hostName - Input parameter type in String 
		 */
		public static final String HOST_NAME  = "hostName";
		/** 
		 * @_type_ - Input parameter type in EntityType 
		 */
		public static final String _TYPE_  = "_type_";
	}
}
