/*
 * Holds a storage policy's id, name and entity type, and serves as the parent of the storage
 * policy copy entity, whose equals calls this one. Each getter with a boolean argument returns the
 * raw field or a stored default, and each setter forwards the old and new value to the inherited
 * firePropertyChange under its Fields name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(11060656)
@TagId(18)
public class StoragePolicyEntity extends EntityLevel {

	@Suppress
	protected Integer storagePolicyId = null;
	/**
	 * The name is the field linked to the command parameter named sp.
	 */
	@CommandParam(name = "sp")
	protected String storagePolicyName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public StoragePolicyEntity(Integer storagePolicyId, String storagePolicyName, EntityType _type_) {
		super();
		this.storagePolicyId = storagePolicyId;
		this.storagePolicyName = storagePolicyName;
		this._type_ = _type_;
	}

	public StoragePolicyEntity() {
		super();
	}

	/**
	 * For a null source every field stays null; otherwise a non-null id and name are copied into
	 * new Integer and String objects and the type enum is shared.
	 */
	public StoragePolicyEntity(StoragePolicyEntity o) {
		super();
		if (o == null) {
			return;
		}
		if (o.storagePolicyId != null) {
			this.storagePolicyId = new Integer(o.storagePolicyId);

		}
		if (o.storagePolicyName != null) {
			this.storagePolicyName = new String(o.storagePolicyName);

		}

		this._type_ = o._type_;
	}

	public Integer getStoragePolicyId(boolean isDefault) {
		if (isDefault) {
			return getStoragePolicyId();
		}
		return storagePolicyId;
	}

	/**
	 * Fills null with 0 and keeps it; no change event accompanies that fill-in.
	 */
	public int getStoragePolicyId() {
		if (storagePolicyId == null) {
			storagePolicyId = 0;
		}
		return storagePolicyId;
	}

	/**
	 * The parameter is int, so null can only come from the constructors; the event is sent after
	 * the field already holds the new value.
	 */
	public void setStoragePolicyId(int storagePolicyId) {
		Integer oldStoragePolicyId = this.storagePolicyId;
		this.storagePolicyId = storagePolicyId;
		firePropertyChange(Fields.STORAGE_POLICY_ID, oldStoragePolicyId, this.storagePolicyId);
	}

	public String getStoragePolicyName(boolean isDefault) {
		if (isDefault) {
			return getStoragePolicyName();
		}
		return storagePolicyName;
	}

	public String getStoragePolicyName() {
		if (storagePolicyName == null) {
			storagePolicyName = "";
		}
		return storagePolicyName;
	}

	public void setStoragePolicyName(String storagePolicyName) {
		String oldStoragePolicyName = this.storagePolicyName;
		this.storagePolicyName = storagePolicyName;
		firePropertyChange(Fields.STORAGE_POLICY_NAME, oldStoragePolicyName, this.storagePolicyName);
	}

	@Override
	public EntityType get_type_(boolean isDefault) {
		if (isDefault) {
			return get_type_();
		}
		return _type_;
	}

	@Override
	public EntityType get_type_() {
		if (_type_ == null) {
			_type_ = EntityType.STORAGE_POLICY_ENTITY;
		}
		return _type_;
	}

	@Override
	public void set_type_(EntityType _type_) {
		EntityType old_type_ = this._type_;
		this._type_ = _type_;
		firePropertyChange(Fields._TYPE_, old_type_, this._type_);
	}

	@Override
	public boolean equals(Object obj) {
		// An instanceof test, so subclass instances also pass and are then judged by storage
		// policy id alone; name and type play no part.
		if (!(obj instanceof StoragePolicyEntity)) {
			return false;
		}
		StoragePolicyEntity o = (StoragePolicyEntity) obj;
		if (!Objects.equals(this.storagePolicyId, o.storagePolicyId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Reads the field directly, so a never-set name gives null here rather than the empty
		// string.
		return this.storagePolicyName;
	}

	public static interface Fields {

		public static final String STORAGE_POLICY_ID = "storagePolicyId";

		public static final String STORAGE_POLICY_NAME = "storagePolicyName";

		public static final String _TYPE_ = "_type_";

	}

	public static List<String> getAllFields() {
		List<String> fieldsList = new ArrayList<String>();
		fieldsList.add(Fields.STORAGE_POLICY_ID);

		fieldsList.add(Fields.STORAGE_POLICY_NAME);

		fieldsList.add(Fields._TYPE_);

		return fieldsList;
	}

}
