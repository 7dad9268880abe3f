package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding Class for OracleData.
 * {@see Model}
 */
public class OracleData extends Model{

	/* MetaData Values */
	protected String depTables = null;
	protected String refTables = null;

	/**
	 * Constructor initializing all fields.
	 */
	public OracleData(String _depTables, String _refTables) {
		this.depTables = _depTables;
		this.refTables = _refTables;
	}

	/**
	 * Default constructor.
	 */
	public OracleData() {
	}

	/**
	 * Copy constructor.
	 */
	public OracleData(OracleData other) {
		// A null source gives an instance with depTables and refTables null. Otherwise both
		// Strings are copied by reference, which is enough because Strings cannot change.
		if (other == null) return;
		this.depTables = other.depTables;
		this.refTables = other.refTables;
	}

	/**
	 * Accessor for depTables field.
	 * @return
	 */
	public String getDepTables(boolean init) {
		// init is ignored; the result is the same as getDepTables().
		return getDepTables();
	}

	/**
	 * Accessor for depTables field.
	 * @return
	 */
	public String getDepTables() {
		return this.depTables;
	}

	/**
	 * Mutator for depTables field.
	 * @param value
	 */
	public void setDepTables(String value) {
		Object oldValue = this.depTables;
		this.depTables = value;
		// Fires with the previous value, or null if it was never set, so bound views can refresh.
		firePropertyChange(Fields.DEP_TABLES, oldValue, value);
	}

	/**
	 * Accessor for refTables field.
	 * @return
	 */
	public String getRefTables(boolean init) {
		return getRefTables();
	}

	/**
	 * Accessor for refTables field.
	 * @return
	 */
	public String getRefTables() {
		return this.refTables;
	}

	/**
	 * Mutator for refTables field.
	 * @param value
	 */
	public void setRefTables(String value) {
		Object oldValue = this.refTables;
		this.refTables = value;
		firePropertyChange(Fields.REF_TABLES, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.DEP_TABLES);
		list.add(Fields.REF_TABLES);
		return list;
	}

	public interface Fields {
		String DEP_TABLES = "depTables";
		String REF_TABLES = "refTables";
	}
}
