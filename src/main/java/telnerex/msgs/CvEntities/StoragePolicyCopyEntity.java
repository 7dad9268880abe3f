/*
 * Holds a storage policy copy: a flag for all copies, a copy id, a copy name and an entity type,
 * layered on StoragePolicyEntity. Getters either return the raw field or store a default (false,
 * 0, the empty string, STORAGE_POLICY_COPY_ENTITY), and setters report old and new values through
 * firePropertyChange. Two copies are equal only when both the copy ids and, through the parent's
 * equals, the storage policy ids match.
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

@Id(6719237)
@TagId(18)
public class StoragePolicyCopyEntity extends StoragePolicyEntity {

	@Text(falseText = "select Copies")
	protected Boolean allCopies = null;
	@Suppress
	protected Integer copyId = null;
	@CommandParam(name = "spc")
	protected String copyName = null;
	/**
	 * This _type_ hides the parent's field of the same name; the overridden type accessors here
	 * read and write only this one.
	 */
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public StoragePolicyCopyEntity(Boolean allCopies, Integer copyId, String copyName, EntityType _type_) {
		super();
		this.allCopies = allCopies;
		this.copyId = copyId;
		this.copyName = copyName;
		this._type_ = _type_;
	}

	public StoragePolicyCopyEntity() {
		super();
	}

	/**
	 * The parent is built with its no-arg constructor, so the storage policy id and name of o are
	 * not carried over; only the four fields declared here are copied.
	 */
	public StoragePolicyCopyEntity(StoragePolicyCopyEntity o) {
		super();
		if (o == null) {
			return;
		}
		if (o.allCopies != null) {
			this.allCopies = new Boolean(o.allCopies);

		}
		if (o.copyId != null) {
			this.copyId = new Integer(o.copyId);

		}
		if (o.copyName != null) {
			this.copyName = new String(o.copyName);

		}

		this._type_ = o._type_;
	}

	public Boolean getAllCopies(boolean isDefault) {
		if (isDefault) {
			return getAllCopies();
		}
		return allCopies;
	}

	/**
	 * An unset flag reads as false and false is then stored, so getAllCopies(false) afterwards
	 * returns false, not null.
	 */
	public boolean getAllCopies() {
		if (allCopies == null) {
			allCopies = false;
		}
		return allCopies;
	}

	public void setAllCopies(boolean allCopies) {
		Boolean oldAllCopies = this.allCopies;
		this.allCopies = allCopies;
		firePropertyChange(Fields.ALL_COPIES, oldAllCopies, this.allCopies);
	}

	public Integer getCopyId(boolean isDefault) {
		if (isDefault) {
			return getCopyId();
		}
		return copyId;
	}

	public int getCopyId() {
		if (copyId == null) {
			copyId = 0;
		}
		return copyId;
	}

	public void setCopyId(int copyId) {
		Integer oldCopyId = this.copyId;
		this.copyId = copyId;
		firePropertyChange(Fields.COPY_ID, oldCopyId, this.copyId);
	}

	public String getCopyName(boolean isDefault) {
		if (isDefault) {
			return getCopyName();
		}
		return copyName;
	}

	public String getCopyName() {
		if (copyName == null) {
			copyName = "";
		}
		return copyName;
	}

	public void setCopyName(String copyName) {
		String oldCopyName = this.copyName;
		this.copyName = copyName;
		firePropertyChange(Fields.COPY_NAME, oldCopyName, this.copyName);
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
			_type_ = EntityType.STORAGE_POLICY_COPY_ENTITY;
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
		if (!(obj instanceof StoragePolicyCopyEntity)) {
			return false;
		}
		StoragePolicyCopyEntity o = (StoragePolicyCopyEntity) obj;
		// Example: copies with copyId 3 under storage policy ids 1 and 2 pass this check but fail
		// in the parent's, so they are unequal.
		if (!Objects.equals(this.copyId, o.copyId)) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	public String toString() {
		return this.copyName;
	}

	public static interface Fields {

		public static final String ALL_COPIES = "allCopies";

		public static final String COPY_ID = "copyId";

		public static final String COPY_NAME = "copyName";

		public static final String _TYPE_ = "_type_";

	}

	/**
	 * The inherited storage policy names are not included; the list holds these four in
	 * declaration order.
	 */
	public static List<String> getAllFields() {
		List<String> fieldsList = new ArrayList<String>();
		fieldsList.add(Fields.ALL_COPIES);

		fieldsList.add(Fields.COPY_ID);

		fieldsList.add(Fields.COPY_NAME);

		fieldsList.add(Fields._TYPE_);

		return fieldsList;
	}

}
