/*
 * Holds one target volume id as a bindable long property, with a raw getter, a getter that stores
 * 0 when the id is unset, and a setter that fires a TARGET_VOL_ID change.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

public class SANRstOption extends Model {
	protected Long targetVolId = null;		

	public SANRstOption(Long targetVolId) {

	}

	public SANRstOption(){

}

	public SANRstOption(SANRstOption obj) {

	}

	/**
	 * With init false this returns null until a setter or getTargetVolId() has assigned the field.
	 */
	public Long getTargetVolId(boolean init) {
		if (init)
			return getTargetVolId();
		return targetVolId;
	}

	public long getTargetVolId() {
		if (targetVolId == null)
			targetVolId = new Long(0);
		return targetVolId;
	}

	public void setTargetVolId(long targetVolId) {
		Object oldValue = this.targetVolId;
		// The long is boxed, so after any set the field can no longer be null.
		this.targetVolId = targetVolId;
		firePropertyChange(Fields.TARGET_VOL_ID, oldValue, this.targetVolId);
	}

	public interface Fields {
		public static final String TARGET_VOL_ID = "targetVolId";
	}

	public static java.util.List<String>getAllFields() {
		return null;
	}
}
