package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Document attributes held in IdxMetaData.documentum. All fields start null, including size. The
 * primitive size accessors therefore fail until size has been given a value.
 */
public class DocumentAttributes extends Model{
	
	/* MetaData Values */
	protected String version = null;
	protected String owner = null;
	protected String objId = null;
	protected String lastModTime = null;
	protected String format = null;
	/**
	 * Null means unset. getSize() stores and returns 0 while it is null.
	 */
	protected Long size = null;
	protected List<String> saFiles =null;
	protected List<Integer> renditionList = null;

	/**
	 * Constructor initializing all fields.
	 */
	public DocumentAttributes(String _version, String _owner, String _objId, String _lastModTime, String _format, Long _size, List<String> _saFiles, List<Integer> _renditionList) {
		this.version = _version;
		this.owner = _owner;
		this.objId = _objId;
		this.lastModTime = _lastModTime;
		this.format = _format;
		this.size = _size;
		// Stores the caller's list itself, so later changes to that list show through
		// getSaFiles().
		this.saFiles = _saFiles;
		this.renditionList = _renditionList;
	}

	/**
	 * Default constructor.
	 */
	public DocumentAttributes() {
	}

	/**
	 * Copy constructor.
	 */
	public DocumentAttributes(DocumentAttributes other) {
		if (other == null) return;
		this.version = other.version;
		this.owner = other.owner;
		this.objId = other.objId;
		this.lastModTime = other.lastModTime;
		this.format = other.format;
		this.size = other.size;
		// The lists are shared, not duplicated. Adding to saFiles or renditionList on the copy
		// also changes the source, and the reverse.
		this.saFiles = other.saFiles;
		this.renditionList = other.renditionList;
	}

	/**
	 * Accessor for version field.
	 * @return
	 */
	public String getVersion(boolean init) {
		return getVersion();
	}

	/**
	 * Accessor for version field.
	 * @return
	 */
	public String getVersion() {
		return this.version;
	}

	/**
	 * Mutator for version field.
	 * @param value
	 */
	public void setVersion(String value) {
		Object oldValue = this.version;
		this.version = value;
		firePropertyChange(Fields.VERSION, oldValue, value);
	}

	/**
	 * Accessor for owner field.
	 * @return
	 */
	public String getOwner(boolean init) {
		return getOwner();
	}

	/**
	 * Accessor for owner field.
	 * @return
	 */
	public String getOwner() {
		return this.owner;
	}

	/**
	 * Mutator for owner field.
	 * @param value
	 */
	public void setOwner(String value) {
		Object oldValue = this.owner;
		this.owner = value;
		firePropertyChange(Fields.OWNER, oldValue, value);
	}

	/**
	 * Accessor for objId field.
	 * @return
	 */
	public String getObjId(boolean init) {
		return getObjId();
	}

	/**
	 * Accessor for objId field.
	 * @return
	 */
	public String getObjId() {
		return this.objId;
	}

	/**
	 * Mutator for objId field.
	 * @param value
	 */
	public void setObjId(String value) {
		Object oldValue = this.objId;
		this.objId = value;
		firePropertyChange(Fields.OBJ_ID, oldValue, value);
	}

	/**
	 * Accessor for lastModTime field.
	 * @return
	 */
	public String getLastModTime(boolean init) {
		return getLastModTime();
	}

	/**
	 * Accessor for lastModTime field.
	 * @return
	 */
	public String getLastModTime() {
		return this.lastModTime;
	}

	/**
	 * Mutator for lastModTime field.
	 * @param value
	 */
	public void setLastModTime(String value) {
		Object oldValue = this.lastModTime;
		this.lastModTime = value;
		firePropertyChange(Fields.LAST_MOD_TIME, oldValue, value);
	}

	/**
	 * Accessor for format field.
	 * @return
	 */
	public String getFormat(boolean init) {
		return getFormat();
	}

	/**
	 * Accessor for format field.
	 * @return
	 */
	public String getFormat() {
		return this.format;
	}

	/**
	 * Mutator for format field.
	 * @param value
	 */
	public void setFormat(String value) {
		Object oldValue = this.format;
		this.format = value;
		firePropertyChange(Fields.FORMAT, oldValue, value);
	}

	/**
	 * Accessor for size field.
	 * @return
	 */
	public Long getSize(boolean init) {
		// Returns the boxed field directly, so an unset size comes back as null.
		return this.size;
	}

	/**
	 * Accessor for size field.
	 * @return
	 */
	public long getSize() {
		if (this.size == null) {
			this.size = 0L;
		}
		return this.size;
	}

	/**
	 * Mutator for size field.
	 * @param value
	 */
	public void setSize(long value) {
		// The old value is the boxed Long, so on the first set listeners may see null as the old
		// value. The new value is never null because the parameter is a primitive long.
		Object oldValue = this.size;
		this.size = value;
		firePropertyChange(Fields.SIZE, oldValue, value);
	}

	/**
	 * Accessor for saFiles field.
	 * @return
	 */
	public List<String> getSaFiles(boolean init) {
		return getSaFiles();
	}

	/**
	 * Accessor for saFiles field.
	 * @return
	 */
	public List<String> getSaFiles() {
		return this.saFiles;
	}

	/**
	 * Mutator for saFiles field.
	 * @param value
	 */
	public void setSaFiles(List<String> value) {
		// Replaces the list reference. A change event fires only on replacement, not when the
		// list's contents are edited in place.
		Object oldValue = this.saFiles;
		this.saFiles = value;
		firePropertyChange(Fields.SA_FILES, oldValue, value);
	}

	/**
	 * Accessor for renditionList field.
	 * @return
	 */
	public List<Integer> getRenditionList(boolean init) {
		return getRenditionList();
	}

	/**
	 * Accessor for renditionList field.
	 * @return
	 */
	public List<Integer> getRenditionList() {
		return this.renditionList;
	}

	/**
	 * Mutator for renditionList field.
	 * @param value
	 */
	public void setRenditionList(List<Integer> value) {
		Object oldValue = this.renditionList;
		this.renditionList = value;
		firePropertyChange(Fields.RENDITION_LIST, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.VERSION);
		list.add(Fields.OWNER);
		list.add(Fields.OBJ_ID);
		list.add(Fields.LAST_MOD_TIME);
		list.add(Fields.FORMAT);
		list.add(Fields.SIZE);
		list.add(Fields.SA_FILES);
		list.add(Fields.RENDITION_LIST);
		return list;
	}

	public interface Fields {
		String VERSION = "version";
		String OWNER = "owner";
		String OBJ_ID = "objId";
		String LAST_MOD_TIME = "lastModTime";
		String FORMAT = "format";
		String SIZE = "size";
		String SA_FILES = "saFiles";
		String RENDITION_LIST = "renditionList";
	}	
}
