package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Held in IdxMetaData.dmStubData. Both Long fields start null; their primitive getters store and
 * return 0 for a null field.
 */
public class GranularAgingData extends Model{

	/* MetaData Values */
	protected String guid = null;
	protected Long expirationTime = null;
	protected String stubGuid = null;
	protected Long lastAppearance = null;

	/**
	 * Constructor initializing all fields.
	 */
	public GranularAgingData(String _guid, Long _expirationTime, String _stubGuid, Long _lastAppearance) {
		this.guid = _guid;
		this.expirationTime = _expirationTime;
		this.stubGuid = _stubGuid;
		this.lastAppearance = _lastAppearance;
	}

	/**
	 * Default constructor.
	 */
	public GranularAgingData() {
	}

	/**
	 * Copy constructor.
	 */
	public GranularAgingData(GranularAgingData other) {
		if (other == null) return;
		this.guid = other.guid;
		this.expirationTime = other.expirationTime;
		this.stubGuid = other.stubGuid;
		this.lastAppearance = other.lastAppearance;
	}

	/**
	 * Accessor for guid field.
	 * @return
	 */
	public String getGuid(boolean init) {
		return getGuid();
	}

	/**
	 * Accessor for guid field.
	 * @return
	 */
	public String getGuid() {
		return this.guid;
	}

	/**
	 * Mutator for guid field.
	 * @param value
	 */
	public void setGuid(String value) {
		Object oldValue = this.guid;
		this.guid = value;
		firePropertyChange(Fields.GUID, oldValue, value);
	}

	/**
	 * Accessor for expirationTime field.
	 * @return
	 */
	public Long getExpirationTime(boolean init) {
		// Returns null while expirationTime is unset.
		return this.expirationTime;
	}

	/**
	 * Accessor for expirationTime field.
	 * @return
	 */
	public long getExpirationTime() {
		if (this.expirationTime == null) {
			this.expirationTime = 0L;
		}
		return this.expirationTime;
	}

	/**
	 * Mutator for expirationTime field.
	 * @param value
	 */
	public void setExpirationTime(long value) {
		Object oldValue = this.expirationTime;
		this.expirationTime = value;
		firePropertyChange(Fields.EXPIRATION_TIME, oldValue, value);
	}

	/**
	 * Accessor for stubGuid field.
	 * @return
	 */
	public String getStubGuid(boolean init) {
		return getStubGuid();
	}

	/**
	 * Accessor for stubGuid field.
	 * @return
	 */
	public String getStubGuid() {
		return this.stubGuid;
	}

	/**
	 * Mutator for stubGuid field.
	 * @param value
	 */
	public void setStubGuid(String value) {
		Object oldValue = this.stubGuid;
		this.stubGuid = value;
		firePropertyChange(Fields.STUB_GUID, oldValue, value);
	}

	/**
	 * Accessor for lastAppearance field.
	 * @return
	 */
	public Long getLastAppearance(boolean init) {
		return this.lastAppearance;
	}

	/**
	 * Accessor for lastAppearance field.
	 * @return
	 */
	public long getLastAppearance() {
		if (this.lastAppearance == null) {
			this.lastAppearance = 0L;
		}
		return this.lastAppearance;
	}

	/**
	 * Mutator for lastAppearance field.
	 * @param value
	 */
	public void setLastAppearance(long value) {
		// The boxed old value can be null on the first set; the new value is never null.
		Object oldValue = this.lastAppearance;
		this.lastAppearance = value;
		firePropertyChange(Fields.LAST_APPEARANCE, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.GUID);
		list.add(Fields.EXPIRATION_TIME);
		list.add(Fields.STUB_GUID);
		list.add(Fields.LAST_APPEARANCE);
		return list;
	}

	public interface Fields {
		String GUID = "guid";
		String EXPIRATION_TIME = "expirationTime";
		String STUB_GUID = "stubGuid";
		String LAST_APPEARANCE = "lastAppearance";
	}
}
