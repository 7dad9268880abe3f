package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class SRMData extends Model{

	/* MetaData Values */
	protected SRMFSData fsDAta = null;
	protected SRMMessagingData messagingData = null;

	/**
	 * Constructor initializing all fields.
	 */
	public SRMData(SRMFSData _fsDAta, SRMMessagingData _messagingData) {
		this.fsDAta = _fsDAta;
		this.messagingData = _messagingData;
	}

	/**
	 * Default constructor.
	 */
	public SRMData() {
	}

	/**
	 * Copy constructor.
	 */
	public SRMData(SRMData other) {
		if (other == null) return;
		// Children are duplicated through their own copy constructors, so the copy shares neither
		// of them with the source. Null children stay null.
		if (other.fsDAta != null) {
			this.fsDAta = new SRMFSData(other.fsDAta);
		}
		if (other.messagingData != null) {
			this.messagingData = new SRMMessagingData(other.messagingData);
		}
	}

	/**
	 * Accessor for fsDAta field.
	 * @return
	 */
	public SRMFSData getFsDAta(boolean init) {
		// true creates and stores an empty child when it is missing; false returns the field
		// unchanged, possibly null.
		if (init) return this.getFsDAta();
		return this.fsDAta;
	}

	/**
	 * Accessor for fsDAta field.
	 * @return
	 */
	public SRMFSData getFsDAta() {
		// A read creates and keeps an empty SRMFSData without firing a change event.
		if (this.fsDAta == null) {
			this.fsDAta = new SRMFSData();
		}
		return this.fsDAta;
	}

	/**
	 * Mutator for fsDAta field.
	 * @param value
	 */
	public void setFsDAta(SRMFSData value) {
		Object oldValue = this.fsDAta;
		this.fsDAta = value;
		firePropertyChange(Fields.FS_DATA, oldValue, value);
	}

	/**
	 * Accessor for messagingData field.
	 * @return
	 */
	public SRMMessagingData getMessagingData(boolean init) {
		if (init) return this.getMessagingData();
		return this.messagingData;
	}

	/**
	 * Accessor for messagingData field.
	 * @return
	 */
	public SRMMessagingData getMessagingData() {
		if (this.messagingData == null) {
			this.messagingData = new SRMMessagingData();
		}
		return this.messagingData;
	}

	/**
	 * Mutator for messagingData field.
	 * @param value
	 */
	public void setMessagingData(SRMMessagingData value) {
		Object oldValue = this.messagingData;
		this.messagingData = value;
		firePropertyChange(Fields.MESSAGING_DATA, oldValue, value);
	}

	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.FS_DATA);
		list.add(Fields.MESSAGING_DATA);
		return list;
	}

	public interface Fields {
		/**
		 * Must equal the field name exactly, including the capital A in "fsDAta".
		 */
		String FS_DATA = "fsDAta";
		String MESSAGING_DATA = "messagingData";
	}
}
