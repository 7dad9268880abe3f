/*
 * Holds a subclient's id, name and entity type on top of BackupSetEntity, with each field null
 * until it is set or read. The no-arg getters put in a default (0, an empty name,
 * SUBCLIENT_ENTITY) and store it without firing, while the boolean overloads choose between that
 * default and the raw field. Each setter passes the old and new values to firePropertyChange under
 * a Fields key, and getAllFields lists those same keys. Equality needs a matching subclientId and
 * then defers to BackupSetEntity.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Subclient entity under BackupSetEntity. Its name binds to the "s" command parameter.
 */
@Id(14215630)
@TagId(18)
public class SubClientEntity extends BackupSetEntity {

	@Suppress
	protected Integer subclientId = null;
	@CommandParam(name = "s")
	protected String subclientName = null;
	/**
	 * The get_type_ and set_type_ overrides below read and write only this field.
	 */
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	/**
	 * Arguments are stored as given, so a null id or name stays unset until a getter or setter
	 * touches it.
	 */
	public SubClientEntity(Integer subclientId, String subclientName, EntityType _type_) {
		super();
		this.subclientId = subclientId;
		this.subclientName = subclientName;
		this._type_ = _type_;
	}

	public SubClientEntity() {
		super();
	}

	public SubClientEntity(SubClientEntity o) {
		super();
		// A null source leaves every field unset. The BackupSetEntity part is never copied.
		if (o == null) {
			return;
		}
		if (o.subclientId != null) {
			this.subclientId = new Integer(o.subclientId);

		}
		if (o.subclientName != null) {
			this.subclientName = new String(o.subclientName);

		}

		// The enum constant is shared, and a null source type stays null.
		this._type_ = o._type_;
	}

	public Integer getSubclientId(boolean isDefault) {
		if (isDefault) {
			return getSubclientId();
		}
		return subclientId;
	}

	/**
	 * Stores 0 without a change event, so getSubclientId(false) returns 0 instead of null
	 * afterwards.
	 */
	public int getSubclientId() {
		if (subclientId == null) {
			subclientId = 0;
		}
		return subclientId;
	}

	public void setSubclientId(int subclientId) {
		// For example, on a fresh entity setSubclientId(7) fires with old null and new 7, but
		// after getSubclientId() it fires with old 0.
		Integer oldSubclientId = this.subclientId;
		this.subclientId = subclientId;
		firePropertyChange(Fields.SUBCLIENT_ID, oldSubclientId, this.subclientId);
	}

	public String getSubclientName(boolean isDefault) {
		if (isDefault) {
			return getSubclientName();
		}
		return subclientName;
	}

	/**
	 * An unset name becomes the empty string and is stored without a change event.
	 */
	public String getSubclientName() {
		if (subclientName == null) {
			subclientName = "";
		}
		return subclientName;
	}

	public void setSubclientName(String subclientName) {
		String oldSubclientName = this.subclientName;
		this.subclientName = subclientName;
		firePropertyChange(Fields.SUBCLIENT_NAME, oldSubclientName, this.subclientName);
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
		// After set_type_(null), the next call stores SUBCLIENT_ENTITY again.
		if (_type_ == null) {
			_type_ = EntityType.SUBCLIENT_ENTITY;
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
		// subclientId must match, and then BackupSetEntity's equality must also hold. The name and
		// type never take part.
		if (!(obj instanceof SubClientEntity)) {
			return false;
		}
		SubClientEntity o = (SubClientEntity) obj;
		if (!Objects.equals(this.subclientId, o.subclientId)) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	public String toString() {
		// This is the raw name, so it is null when never set.
		return this.subclientName;
	}

	public static interface Fields {

		public static final String SUBCLIENT_ID = "subclientId";

		public static final String SUBCLIENT_NAME = "subclientName";

		public static final String _TYPE_ = "_type_";

	}

	/**
	 * Returns a new list on each call, holding only this class's three keys in id, name, type
	 * order.
	 */
	public static List<String> getAllFields() {
		List<String> fieldsList = new ArrayList<String>();
		fieldsList.add(Fields.SUBCLIENT_ID);

		fieldsList.add(Fields.SUBCLIENT_NAME);

		fieldsList.add(Fields._TYPE_);

		return fieldsList;
	}

}
