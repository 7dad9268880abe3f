package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds objEntryID for IdxMetaData.exchData. A plain field copy is enough because the only value
 * is a String.
 */
public class ExchangeData extends Model{

	/* MetaData Values */
	protected String objEntryID = null;

	/**
	 * Constructor initializing all fields.
	 */
	public ExchangeData(String _objEntryID) {
		this.objEntryID = _objEntryID;
	}

	/**
	 * Default constructor.
	 */
	public ExchangeData() {
	}

	/**
	 * Copy constructor.
	 */
	public ExchangeData(ExchangeData other) {
		if (other == null) return;
		this.objEntryID = other.objEntryID;
	}

	/**
	 * Accessor for objEntryID field.
	 * @return
	 */
	public String getObjEntryID(boolean init) {
		// init has no effect; this is the same as getObjEntryID().
		return getObjEntryID();
	}

	/**
	 * Accessor for objEntryID field.
	 * @return
	 */
	public String getObjEntryID() {
		return this.objEntryID;
	}

	/**
	 * Mutator for objEntryID field.
	 * @param value
	 */
	public void setObjEntryID(String value) {
		Object oldValue = this.objEntryID;
		this.objEntryID = value;
		firePropertyChange(Fields.OBJ_ENTRY_ID, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.OBJ_ENTRY_ID);
		return list;
	}

	public interface Fields {
		String OBJ_ENTRY_ID = "objEntryID";
	}
}
