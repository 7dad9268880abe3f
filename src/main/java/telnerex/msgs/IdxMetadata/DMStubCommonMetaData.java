package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one reparseData string. IdxMetaData keeps it in dmCommonStubData and creates an empty one
 * when it is read.
 */
public class DMStubCommonMetaData extends Model {

	/* MetaData Values */
	protected String reparseData = null;

	/**
	 * Constructor initializing all fields.
	 */
	public DMStubCommonMetaData(String _reparseData) {
		this.reparseData = _reparseData;
	}

	/**
	 * Default constructor.
	 */
	public DMStubCommonMetaData() {
	}

	/**
	 * Copy constructor.
	 */
	public DMStubCommonMetaData(DMStubCommonMetaData other) {
		// A null source yields an instance whose reparseData is null.
		if (other == null) return;
		this.reparseData = other.reparseData;
	}

	/**
	 * Accessor for reparseData field.
	 * @return
	 */
	public String getReparseData(boolean init) {
		// init is ignored; there is no child object to create.
		return getReparseData();
	}

	/**
	 * Accessor for reparseData field.
	 * @return
	 */
	public String getReparseData() {
		return this.reparseData;
	}

	/**
	 * Mutator for reparseData field.
	 * @param value
	 */
	public void setReparseData(String value) {
		Object oldValue = this.reparseData;
		this.reparseData = value;
		firePropertyChange(Fields.REPARSE_DATA, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.REPARSE_DATA);
		return list;
	}

	public interface Fields {
		String REPARSE_DATA = "reparseData";
	}
}
