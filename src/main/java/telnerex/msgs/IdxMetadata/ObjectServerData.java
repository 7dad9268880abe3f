package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds docVersionGUID and docVersion for IdxMetaData.objectServer. Both are Strings, so the copy
 * constructor's field copy leaves no shared mutable state.
 */
public class ObjectServerData extends Model{

	/* MetaData Values */
	protected String docVersionGUID = null;
	protected String docVersion = null;

	/**
	 * Constructor initializing all fields.
	 */
	public ObjectServerData(String _docVersionGUID, String _docVersion) {
		this.docVersionGUID = _docVersionGUID;
		this.docVersion = _docVersion;
	}

	/**
	 * Default constructor.
	 */
	public ObjectServerData() {
	}

	/**
	 * Copy constructor.
	 */
	public ObjectServerData(ObjectServerData other) {
		if (other == null) return;
		this.docVersionGUID = other.docVersionGUID;
		this.docVersion = other.docVersion;
	}

	/**
	 * Accessor for docVersionGUID field.
	 * @return
	 */
	public String getDocVersionGUID(boolean init) {
		// init has no effect; a String field has nothing to create lazily.
		return getDocVersionGUID();
	}

	/**
	 * Accessor for docVersionGUID field.
	 * @return
	 */
	public String getDocVersionGUID() {
		return this.docVersionGUID;
	}

	/**
	 * Mutator for docVersionGUID field.
	 * @param value
	 */
	public void setDocVersionGUID(String value) {
		Object oldValue = this.docVersionGUID;
		this.docVersionGUID = value;
		// Listeners get the old value, which is null if it was never set.
		firePropertyChange(Fields.DOC_VERSION_GUID, oldValue, value);
	}

	/**
	 * Accessor for docVersion field.
	 * @return
	 */
	public String getDocVersion(boolean init) {
		return getDocVersion();
	}

	/**
	 * Accessor for docVersion field.
	 * @return
	 */
	public String getDocVersion() {
		return this.docVersion;
	}

	/**
	 * Mutator for docVersion field.
	 * @param value
	 */
	public void setDocVersion(String value) {
		Object oldValue = this.docVersion;
		this.docVersion = value;
		firePropertyChange(Fields.DOC_VERSION, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.DOC_VERSION_GUID);
		list.add(Fields.DOC_VERSION);
		return list;
	}

	/**
	 * Each constant equals its field name.
	 */
	public interface Fields {
		String DOC_VERSION_GUID = "docVersionGUID";
		String DOC_VERSION = "docVersion";
	}
}
