/*
 * Represents a backup set as an InstanceEntity with an integer id, a name and an entity type. The
 * getters without arguments replace a null field with 0, the empty string or BACKUPSET_ENTITY and
 * store it without an event. The boolean overloads can return the raw field. Setters fire
 * firePropertyChange with the old and new values under the keys in Fields. Equality needs a
 * matching id and then superclass equality.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id( 9041699 )
@TagId(18)
public class BackupSetEntity extends InstanceEntity {

	@Suppress
	protected Integer backupsetId = null;

	@CommandParam( name = "b")
	protected String backupsetName = null;

	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	/**
	 * Stores the arguments unchanged, nulls included. The InstanceEntity part comes from its
	 * no-argument constructor.
	 */
	public BackupSetEntity(Integer backupsetId, String backupsetName, EntityType type ) {
		this.backupsetId = backupsetId;
		this.backupsetName = backupsetName;
		this._type_ = type;
	}

	public BackupSetEntity() {
	}

	/**
	 * The superclass part is built with its no-argument constructor, so only the fields declared
	 * here are copied.
	 */
	public BackupSetEntity(BackupSetEntity obj) {
		if(obj == null) {
			return;
		}
		if(obj.backupsetId != null) this.backupsetId = new Integer(obj.backupsetId.intValue());
		if(obj.backupsetName != null) this.backupsetName = new String(obj.backupsetName);
		this._type_ = obj._type_;
	}

	/**
	 * With true, a null id is replaced by 0 and stored. With false, the field is returned as it
	 * stands, possibly null.
	 */
	public java.lang.Integer getBackupsetId( boolean defaultValue ) {
		if( defaultValue ) {
			return getBackupsetId();
		} else {
			return this.backupsetId;
		}
	}

	/**
	 * After this call the field is never null unless a later copy or constructor sets it so. A
	 * fresh set reads 0 here.
	 */
	public int getBackupsetId() {
		if(this.backupsetId == null) {
			this.backupsetId = 0;
		}
		return this.backupsetId.intValue();
	}

	/**
	 * The int is boxed before the event, so the listener sees null then the new value on the first
	 * set, for example null to 7.
	 */
	public void setBackupsetId( int value ) {
		java.lang.Integer oldValue = this.backupsetId;
		this.backupsetId = value;
		firePropertyChange(Fields.BACKUPSET_ID, oldValue, this.backupsetId);
	}

	public java.lang.String getBackupsetName( boolean defaultValue ) {
		if( defaultValue ) {
			return getBackupsetName();
		} else {
			return this.backupsetName;
		}
	}

	/**
	 * The empty default is kept, so toString returns "" from then on instead of null.
	 */
	public String getBackupsetName() {
		if(this.backupsetName == null) {
			this.backupsetName = "";
		}
		return this.backupsetName;
	}

	public void setBackupsetName( String value ) {
		java.lang.String oldValue = this.backupsetName;
		this.backupsetName = value;
		firePropertyChange(Fields.BACKUPSET_NAME, oldValue, this.backupsetName);
	}

	public telnerex.msgs.CvEntities.EntityType get_type_( boolean defaultValue ) {
		if( defaultValue ) {
			return get_type_();
		} else {
			return this._type_;
		}
	}

	/**
	 * A null type becomes BACKUPSET_ENTITY and is stored without an event.
	 */
	public telnerex.msgs.CvEntities.EntityType get_type_() {

		if( this._type_ == null ) {
			
			this._type_ = EntityType.BACKUPSET_ENTITY;
		}
		
		return this._type_;
	}

	public void set_type_( telnerex.msgs.CvEntities.EntityType value ) {
		telnerex.msgs.CvEntities.EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}
	
	/**
	 * backupsetId must match first, and only then does superclass equality decide. The name never
	 * affects the result.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof BackupSetEntity)) {
			return false;
		}
		BackupSetEntity other = (BackupSetEntity) obj;
		if(!java.util.Objects.equals(backupsetId, other.backupsetId)) {
			return false;
		}
		
		return super.equals(obj);
	}

	/**
	 * Returns the raw name, which is null until it is set or read through getBackupsetName().
	 */
	public String toString() {
		return this.backupsetName;
	}


	public static interface Fields {
		public final static String BACKUPSET_ID = "backupsetId";
		public final static String BACKUPSET_NAME = "backupsetName";
		public final static String _TYPE_ = "_type_";
	}

	/**
	 * Returns a new list each call, holding only the three keys declared in this class, in the
	 * order id, name, type.
	 */
	public static List< String > getAllFields() {
		List< String > fields = new ArrayList<String>();
		fields.add(Fields.BACKUPSET_ID);
		fields.add(Fields.BACKUPSET_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
