/*
 * Holds a spare media group's id, name and entity type on top of LibraryEntity. Getters with a
 * boolean argument either expose the nullable field or delegate to a getter that stores a default
 * (0, the empty string, SPARE_MEDIA_GROUP_ENTITY); setters capture the old value and pass both to
 * firePropertyChange. Equality needs a matching id and the parent's equals as well.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(8701333)
@TagId(18)
public class SpareMediaGroupEntity extends LibraryEntity {

	@Suppress
	protected Integer spareMediaGroupId = null;
	/**
	 * The name is the field linked to the command parameter named smg.
	 */
	@CommandParam(name = "smg")
	protected String spareMediaGroupName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public SpareMediaGroupEntity(Integer spareMediaGroupId, String spareMediaGroupName, EntityType _type_) {
		super();
		this.spareMediaGroupId = spareMediaGroupId;
		this.spareMediaGroupName = spareMediaGroupName;
		this._type_ = _type_;
	}

	public SpareMediaGroupEntity() {
		super();
	}

	/**
	 * Copies only this class's three fields; boxed values are rebuilt as new objects and the enum
	 * reference is reused. A null o yields an entity with all three fields null.
	 */
	public SpareMediaGroupEntity(SpareMediaGroupEntity o) {
		super();
		if (o == null) {
			return;
		}
		if (o.spareMediaGroupId != null) {
			this.spareMediaGroupId = new Integer(o.spareMediaGroupId);

		}
		if (o.spareMediaGroupName != null) {
			this.spareMediaGroupName = new String(o.spareMediaGroupName);

		}

		this._type_ = o._type_;
	}

	/**
	 * With false the caller can tell an unset id (null) from an id of 0, which the defaulting
	 * getter cannot show.
	 */
	public Integer getSpareMediaGroupId(boolean isDefault) {
		if (isDefault) {
			return getSpareMediaGroupId();
		}
		return spareMediaGroupId;
	}

	public int getSpareMediaGroupId() {
		if (spareMediaGroupId == null) {
			spareMediaGroupId = 0;
		}
		return spareMediaGroupId;
	}

	public void setSpareMediaGroupId(int spareMediaGroupId) {
		Integer oldSpareMediaGroupId = this.spareMediaGroupId;
		this.spareMediaGroupId = spareMediaGroupId;
		firePropertyChange(Fields.SPARE_MEDIA_GROUP_ID, oldSpareMediaGroupId, this.spareMediaGroupId);
	}

	public String getSpareMediaGroupName(boolean isDefault) {
		if (isDefault) {
			return getSpareMediaGroupName();
		}
		return spareMediaGroupName;
	}

	public String getSpareMediaGroupName() {
		if (spareMediaGroupName == null) {
			spareMediaGroupName = "";
		}
		return spareMediaGroupName;
	}

	/**
	 * Accepts null, which puts the field back to unset; the next getSpareMediaGroupName() then
	 * turns it into the empty string.
	 */
	public void setSpareMediaGroupName(String spareMediaGroupName) {
		String oldSpareMediaGroupName = this.spareMediaGroupName;
		this.spareMediaGroupName = spareMediaGroupName;
		firePropertyChange(Fields.SPARE_MEDIA_GROUP_NAME, oldSpareMediaGroupName, this.spareMediaGroupName);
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
			_type_ = EntityType.SPARE_MEDIA_GROUP_ENTITY;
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
		if (!(obj instanceof SpareMediaGroupEntity)) {
			return false;
		}
		SpareMediaGroupEntity o = (SpareMediaGroupEntity) obj;
		// Ids are compared first under Objects.equals, so a mismatch returns false without
		// consulting LibraryEntity's equals.
		if (!Objects.equals(this.spareMediaGroupId, o.spareMediaGroupId)) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	public String toString() {
		return this.spareMediaGroupName;
	}

	public static interface Fields {

		public static final String SPARE_MEDIA_GROUP_ID = "spareMediaGroupId";

		public static final String SPARE_MEDIA_GROUP_NAME = "spareMediaGroupName";

		public static final String _TYPE_ = "_type_";

	}

	/**
	 * Lists only the names declared here, in the order id, name, type, in a new mutable list on
	 * each call.
	 */
	public static List<String> getAllFields() {
		List<String> fieldsList = new ArrayList<String>();
		fieldsList.add(Fields.SPARE_MEDIA_GROUP_ID);

		fieldsList.add(Fields.SPARE_MEDIA_GROUP_NAME);

		fieldsList.add(Fields._TYPE_);

		return fieldsList;
	}

}
