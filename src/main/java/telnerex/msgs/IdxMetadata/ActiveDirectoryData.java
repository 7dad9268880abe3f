package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding Class for ActiveDirectoryData.
 * {@see Model}
 */
public class ActiveDirectoryData extends Model{

	/* MetaData Values */
	protected String type = null;
	/**
	 * A null type or value is allowed and is kept as given; nothing here checks either field.
	 */
	protected String value = null;

	/**
	 * Constructor initializing all fields.
	 */
	public ActiveDirectoryData(String _type, String _value) {
		this.type = _type;
		this.value = _value;
	}

	/**
	 * Default constructor.
	 */
	public ActiveDirectoryData() {
	}

	/**
	 * Copy constructor.
	 */
	public ActiveDirectoryData(ActiveDirectoryData other) {
		// A null source leaves both fields null, the same as the default constructor.
		if (other == null) return;
		this.type = other.type;
		this.value = other.value;
	}

	/**
	 * Accessor for type field.
	 * @return
	 */
	public String getType(boolean init) {
		// The init flag has no effect here because a String field has nothing to create. It
		// matches the getX(boolean) form that IdxMetaData uses for lazy creation.
		return getType();
	}

	/**
	 * Accessor for type field.
	 * @return
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * Mutator for type field.
	 * @param value
	 */
	public void setType(String value) {
		Object oldValue = this.type;
		this.type = value;
		// Listeners receive the previous value, which is null if the field was never set.
		firePropertyChange(Fields.TYPE, oldValue, value);
	}

	/**
	 * Accessor for value field.
	 * @return
	 */
	public String getValue(boolean init) {
		return getValue();
	}

	/**
	 * Accessor for value field.
	 * @return
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Mutator for value field.
	 * @param value
	 */
	public void setValue(String value) {
		Object oldValue = this.value;
		this.value = value;
		firePropertyChange(Fields.VALUE, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.TYPE);
		list.add(Fields.VALUE);
		return list;
	}

	/**
	 * These strings are the property names sent with change events. Each equals its field name, so
	 * keep them in step when renaming.
	 */
	public interface Fields {
		String TYPE = "type";
		String VALUE = "value";
	}
}
