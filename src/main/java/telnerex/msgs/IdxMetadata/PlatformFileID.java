package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class PlatformFileID extends Model{

	/* MetaData Values */
	protected Long FileId = null;

	/**
	 * Constructor initializing all fields.
	 */
	public PlatformFileID(Long _FileId) {
		this.FileId = _FileId;
	}

	/**
	 * Default constructor.
	 */
	public PlatformFileID() {
	}

	/**
	 * Copy constructor.
	 */
	public PlatformFileID(PlatformFileID other) {
		if (other == null) return;
		this.FileId = other.FileId;
	}

	/**
	 * Accessor for FileId field.
	 * @return
	 */
	public Long getFileId(boolean init) {
		if (init) return getFileId();
		return this.FileId;
	}

	/**
	 * Accessor for FileId field.
	 * @return
	 */
	public long getFileId() {
		if (this.FileId == null) {
			this.FileId = 0L;
		}
		return this.FileId;
	}

	/**
	 * Mutator for FileId field.
	 * @param value
	 */
	public void setFileId(long value) {
		Object oldValue = this.FileId;
		this.FileId = value;
		firePropertyChange(Fields._FILE_ID, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields._FILE_ID);
		return list;
	}

	/**
	 * The property name keeps the field's capital F: "FileId".
	 */
	public interface Fields {
		String _FILE_ID = "FileId";
	}
}
