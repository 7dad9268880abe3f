/*
 * Holds a shelf's id, name and entity type, each null until set. Getters either return the raw
 * field or lazily store a default, setters pass old and new values to the inherited
 * firePropertyChange keyed by the Fields names, and equals compares ids only.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(12127885)
@TagId(18)
public class ShelfEntity extends EntityLevel {

	@Suppress
	protected Integer shelfId = null;
	@CommandParam(name = "loc")
	protected String shelfName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public ShelfEntity(Integer shelfId, String shelfName, EntityType _type_) {
		super();
		this.shelfId = shelfId;
		this.shelfName = shelfName;
		this._type_ = _type_;
	}

	public ShelfEntity() {
		super();
	}

	/**
	 * A null source leaves all fields null; otherwise boxed values are copied into new objects and
	 * the enum is shared, while inherited state comes only from the no-arg parent constructor.
	 */
	public ShelfEntity(ShelfEntity o) {
		super();
		if (o == null) {
			return;
		}
		if (o.shelfId != null) {
			this.shelfId = new Integer(o.shelfId);

		}
		if (o.shelfName != null) {
			this.shelfName = new String(o.shelfName);

		}

		this._type_ = o._type_;
	}

	/**
	 * True routes to getShelfId(), which stores 0 in place of null without firing an event; false
	 * returns the raw field, so a fresh shelf gives null here until that getter or the setter
	 * runs.
	 */
	public Integer getShelfId(boolean isDefault) {
		if (isDefault) {
			return getShelfId();
		}
		return shelfId;
	}

	public int getShelfId() {
		if (shelfId == null) {
			shelfId = 0;
		}
		return shelfId;
	}

	/**
	 * The old value is captured before assignment so the event carries both; the int parameter
	 * means this setter never stores null.
	 */
	public void setShelfId(int shelfId) {
		Integer oldShelfId = this.shelfId;
		this.shelfId = shelfId;
		firePropertyChange(Fields.SHELF_ID, oldShelfId, this.shelfId);
	}

	public String getShelfName(boolean isDefault) {
		if (isDefault) {
			return getShelfName();
		}
		return shelfName;
	}

	public String getShelfName() {
		if (shelfName == null) {
			shelfName = "";
		}
		return shelfName;
	}

	public void setShelfName(String shelfName) {
		String oldShelfName = this.shelfName;
		this.shelfName = shelfName;
		firePropertyChange(Fields.SHELF_NAME, oldShelfName, this.shelfName);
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
			_type_ = EntityType.SHELF_ENTITY;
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
		if (!(obj instanceof ShelfEntity)) {
			return false;
		}
		ShelfEntity o = (ShelfEntity) obj;
		// Only ids decide equality, and two null ids match under Objects.equals; name and type are
		// ignored.
		if (!Objects.equals(this.shelfId, o.shelfId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the raw field, so this is null until a name is set or getShelfName() stores the
		// empty string.
		return this.shelfName;
	}

	public static interface Fields {

		public static final String SHELF_ID = "shelfId";

		public static final String SHELF_NAME = "shelfName";

		public static final String _TYPE_ = "_type_";

	}

	public static List<String> getAllFields() {
		List<String> fieldsList = new ArrayList<String>();
		fieldsList.add(Fields.SHELF_ID);

		fieldsList.add(Fields.SHELF_NAME);

		fieldsList.add(Fields._TYPE_);

		return fieldsList;
	}

}
