package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one String, MetaData, for IdxMetaData.pgMetaData.
 */
public class PostGresMetaData extends Model{

	/* MetaData Values */
	protected String MetaData = null;

	/**
	 * Constructor initializing all fields.
	 */
	public PostGresMetaData(String _MetaData) {
		this.MetaData = _MetaData;
	}

	/**
	 * Default constructor.
	 */
	public PostGresMetaData() {
	}

	/**
	 * Copy constructor.
	 */
	public PostGresMetaData(PostGresMetaData other) {
		if (other == null) return;
		this.MetaData = other.MetaData;
	}

	/**
	 * Accessor for MetaData field.
	 * @return
	 */
	public String getMetaData(boolean init) {
		// init is ignored; the result is the same as getMetaData().
		return getMetaData();
	}

	/**
	 * Accessor for MetaData field.
	 * @return
	 */
	public String getMetaData() {
		return this.MetaData;
	}

	/**
	 * Mutator for MetaData field.
	 * @param value
	 */
	public void setMetaData(String value) {
		Object oldValue = this.MetaData;
		this.MetaData = value;
		firePropertyChange(Fields._META_DATA, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields._META_DATA);
		return list;
	}

	/**
	 * The property name keeps the field's capital M: "MetaData".
	 */
	public interface Fields {
		String _META_DATA = "MetaData";
	}
}
