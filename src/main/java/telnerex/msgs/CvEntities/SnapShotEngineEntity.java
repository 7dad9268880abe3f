/*
 * Holds a snapshot engine's id, name and entity type in nullable fields. Each property has a
 * boolean-argument getter that picks between the raw field and a getter that stores a default, and
 * a setter that hands old and new value to the inherited firePropertyChange under its Fields name.
 * Equality rests on the id, and getAllFields lists the three names.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(10202345)
@TagId(18)
public class SnapShotEngineEntity extends EntityLevel {

	@Suppress
	protected Integer snapShotEngineId = null;
	/**
	 * Unlike the id and type, the name field carries no annotation.
	 */
	protected String snapShotEngineName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public SnapShotEngineEntity(Integer snapShotEngineId, String snapShotEngineName, EntityType _type_) {
		super();
		this.snapShotEngineId = snapShotEngineId;
		this.snapShotEngineName = snapShotEngineName;
		this._type_ = _type_;
	}

	public SnapShotEngineEntity() {
		super();
	}

	/**
	 * The no-arg parent constructor runs first, so nothing inherited comes from o; for a null o
	 * every field stays null.
	 */
	public SnapShotEngineEntity(SnapShotEngineEntity o) {
		super();
		if (o == null) {
			return;
		}
		if (o.snapShotEngineId != null) {
			this.snapShotEngineId = new Integer(o.snapShotEngineId);

		}
		if (o.snapShotEngineName != null) {
			this.snapShotEngineName = new String(o.snapShotEngineName);

		}

		this._type_ = o._type_;
	}

	public Integer getSnapShotEngineId(boolean isDefault) {
		if (isDefault) {
			return getSnapShotEngineId();
		}
		return snapShotEngineId;
	}

	/**
	 * Example: on a new entity this returns 0 and stores it, so a later getSnapShotEngineId(false)
	 * returns 0 rather than null; no change event is fired for that fill-in.
	 */
	public int getSnapShotEngineId() {
		if (snapShotEngineId == null) {
			snapShotEngineId = 0;
		}
		return snapShotEngineId;
	}

	/**
	 * Capturing the old value first lets the event carry both values; the call is made even when
	 * the new value equals the old one.
	 */
	public void setSnapShotEngineId(int snapShotEngineId) {
		Integer oldSnapShotEngineId = this.snapShotEngineId;
		this.snapShotEngineId = snapShotEngineId;
		firePropertyChange(Fields.SNAP_SHOT_ENGINE_ID, oldSnapShotEngineId, this.snapShotEngineId);
	}

	public String getSnapShotEngineName(boolean isDefault) {
		if (isDefault) {
			return getSnapShotEngineName();
		}
		return snapShotEngineName;
	}

	public String getSnapShotEngineName() {
		if (snapShotEngineName == null) {
			snapShotEngineName = "";
		}
		return snapShotEngineName;
	}

	public void setSnapShotEngineName(String snapShotEngineName) {
		String oldSnapShotEngineName = this.snapShotEngineName;
		this.snapShotEngineName = snapShotEngineName;
		firePropertyChange(Fields.SNAP_SHOT_ENGINE_NAME, oldSnapShotEngineName, this.snapShotEngineName);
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
		// The default type is stored on first read, so after one call get_type_(false) returns
		// SNAP_SHOT_ENGINE_ENTITY too.
		if (_type_ == null) {
			_type_ = EntityType.SNAP_SHOT_ENGINE_ENTITY;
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
		if (!(obj instanceof SnapShotEngineEntity)) {
			return false;
		}
		SnapShotEngineEntity o = (SnapShotEngineEntity) obj;
		if (!Objects.equals(this.snapShotEngineId, o.snapShotEngineId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// May return null, since it reads the field directly rather than through the defaulting
		// getter.
		return this.snapShotEngineName;
	}

	public static interface Fields {

		public static final String SNAP_SHOT_ENGINE_ID = "snapShotEngineId";

		public static final String SNAP_SHOT_ENGINE_NAME = "snapShotEngineName";

		public static final String _TYPE_ = "_type_";

	}

	public static List<String> getAllFields() {
		List<String> fieldsList = new ArrayList<String>();
		fieldsList.add(Fields.SNAP_SHOT_ENGINE_ID);

		fieldsList.add(Fields.SNAP_SHOT_ENGINE_NAME);

		fieldsList.add(Fields._TYPE_);

		return fieldsList;
	}

}
