package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds osPath for IdxMetaData.sap.
 */
public class SapOracleData extends Model{

	/* MetaData Values */
	protected String osPath = null;

	/**
	 * Constructor initializing all fields.
	 */
	public SapOracleData(String _osPath) {
		this.osPath = _osPath;
	}

	/**
	 * Default constructor.
	 */
	public SapOracleData() {
	}

	/**
	 * Copy constructor.
	 */
	public SapOracleData(SapOracleData other) {
		// A null source leaves osPath null.
		if (other == null) return;
		this.osPath = other.osPath;
	}

	/**
	 * Accessor for osPath field.
	 * @return
	 */
	public String getOsPath(boolean init) {
		// init is ignored; the result is the same as getOsPath().
		return getOsPath();
	}

	/**
	 * Accessor for osPath field.
	 * @return
	 */
	public String getOsPath() {
		return this.osPath;
	}

	/**
	 * Mutator for osPath field.
	 * @param value
	 */
	public void setOsPath(String value) {
		Object oldValue = this.osPath;
		this.osPath = value;
		// The old value is null if osPath was never set.
		firePropertyChange(Fields.OS_PATH, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.OS_PATH);
		return list;
	}

	public interface Fields {
		String OS_PATH = "osPath";
	}
}
