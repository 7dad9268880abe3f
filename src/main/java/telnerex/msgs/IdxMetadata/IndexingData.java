package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding Class for IndexingData.
 * {@see Model}
 */
public class IndexingData extends Model{

	/* MetaData Values */
	protected Long folderSize = null;
	/**
	 * All five values start null. Each primitive getter stores and returns 0 for a null field.
	 */
	protected Long folderSizeForJob = null;
	protected Long folderCount = null;
	protected Long fileCount = null;
	protected Long depth = null;

	/**
	 * Constructor initializing all fields.
	 */
	public IndexingData(Long _folderSize, Long _folderSizeForJob, Long _folderCount, Long _fileCount, Long _depth) {
		this.folderSize = _folderSize;
		this.folderSizeForJob = _folderSizeForJob;
		this.folderCount = _folderCount;
		this.fileCount = _fileCount;
		this.depth = _depth;
	}

	/**
	 * Default constructor.
	 */
	public IndexingData() {
	}

	/**
	 * Copy constructor.
	 */
	public IndexingData(IndexingData other) {
		// Copies the boxed values; a null in the source stays null in the copy.
		if (other == null) return;
		this.folderSize = other.folderSize;
		this.folderSizeForJob = other.folderSizeForJob;
		this.folderCount = other.folderCount;
		this.fileCount = other.fileCount;
		this.depth = other.depth;
	}

	/**
	 * Accessor for folderSize field.
	 * @return
	 */
	public Long getFolderSize(boolean init) {
		// With init true this returns the primitive getter's value; with init false the raw field,
		// which may be null.
		if (init) return getFolderSize();
		return this.folderSize;
	}

	/**
	 * Accessor for folderSize field.
	 * @return
	 */
	public long getFolderSize() {
		if (this.folderSize == null) {
			this.folderSize = 0L;
		}
		return this.folderSize;
	}

	/**
	 * Mutator for folderSize field.
	 * @param value
	 */
	public void setFolderSize(long value) {
		// oldValue is boxed and may be null on the first set. The new value comes from a primitive
		// and is never null.
		Object oldValue = this.folderSize;
		this.folderSize = value;
		firePropertyChange(Fields.FOLDER_SIZE, oldValue, value);
	}

	/**
	 * Accessor for folderSizeForJob field.
	 * @return
	 */
	public Long getFolderSizeForJob(boolean init) {
		if (init) return getFolderSizeForJob();
		return this.folderSizeForJob;
	}

	/**
	 * Accessor for folderSizeForJob field.
	 * @return
	 */
	public long getFolderSizeForJob() {
		if (this.folderSizeForJob == null) {
			this.folderSizeForJob = 0L;
		}
		return this.folderSizeForJob;
	}

	/**
	 * Mutator for folderSizeForJob field.
	 * @param value
	 */
	public void setFolderSizeForJob(long value) {
		Object oldValue = this.folderSizeForJob;
		this.folderSizeForJob = value;
		firePropertyChange(Fields.FOLDER_SIZE_FOR_JOB, oldValue, value);
	}

	/**
	 * Accessor for folderCount field.
	 * @return
	 */
	public Long getFolderCount(boolean init) {
		if (init) return getFolderCount();
		return this.folderCount;
	}

	/**
	 * Accessor for folderCount field.
	 * @return
	 */
	public long getFolderCount() {
		if (this.folderCount == null) {
			this.folderCount = 0L;
		}
		return this.folderCount;
	}

	/**
	 * Mutator for folderCount field.
	 * @param value
	 */
	public void setFolderCount(long value) {
		Object oldValue = this.folderCount;
		this.folderCount = value;
		firePropertyChange(Fields.FOLDER_COUNT, oldValue, value);
	}

	/**
	 * Accessor for fileCount field.
	 * @return
	 */
	public Long getFileCount(boolean init) {
		if (init) return getFileCount();
		return this.fileCount;
	}

	/**
	 * Accessor for fileCount field.
	 * @return
	 */
	public long getFileCount() {
		if (this.fileCount == null) {
			this.fileCount = 0L;
		}
		return this.fileCount;
	}

	/**
	 * Mutator for fileCount field.
	 * @param value
	 */
	public void setFileCount(long value) {
		Object oldValue = this.fileCount;
		this.fileCount = value;
		firePropertyChange(Fields.FILE_COUNT, oldValue, value);
	}

	/**
	 * Accessor for depth field.
	 * @return
	 */
	public Long getDepth(boolean init) {
		if (init) return getDepth();
		return this.depth;
	}

	/**
	 * Accessor for depth field.
	 * @return
	 */
	public long getDepth() {
		if (this.depth == null) {
			this.depth = 0L;
		}
		return this.depth;
	}

	/**
	 * Mutator for depth field.
	 * @param value
	 */
	public void setDepth(long value) {
		Object oldValue = this.depth;
		this.depth = value;
		firePropertyChange(Fields.DEPTH, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.FOLDER_SIZE);
		list.add(Fields.FOLDER_SIZE_FOR_JOB);
		list.add(Fields.FOLDER_COUNT);
		list.add(Fields.FILE_COUNT);
		list.add(Fields.DEPTH);
		return list;
	}

	public interface Fields {
		String FOLDER_SIZE = "folderSize";
		String FOLDER_SIZE_FOR_JOB = "folderSizeForJob";
		String FOLDER_COUNT = "folderCount";
		String FILE_COUNT = "fileCount";
		String DEPTH = "depth";
	}	
}
