/*
 * Holds one-touch restore settings as four yes/no flags and a job token string. Each is a nullable
 * field where null means never set. The one-argument getters return the field as it is, and the
 * no-argument getters replace null with false or the empty string and store it. The copy
 * constructor takes over the non-null values, and getAllFields names the five properties through
 * the Fields constants.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One-touch restore options, kept as bean properties on a JGoodies Model. Each property has a
 * protected field and a Fields constant that holds its name.
 */
public class OneTouchRestoreOptions extends Model {

	/**
	 * Stores the arguments as given, nulls included, which leaves those properties unset. The
	 * field initializers below run before this body, so they do not reset these values.
	 */
	public OneTouchRestoreOptions(Boolean _recoverAllVolumeGroups, Boolean _preserveExistingVolumeGroups, Boolean _automaticClientReboot, Boolean _restoreFromBackupBeforeDate, String _virtualizeMEParentJobToken) {
		this.recoverAllVolumeGroups = _recoverAllVolumeGroups;
		this.preserveExistingVolumeGroups = _preserveExistingVolumeGroups;
		this.automaticClientReboot = _automaticClientReboot;
		this.restoreFromBackupBeforeDate = _restoreFromBackupBeforeDate;
		this.virtualizeMEParentJobToken = _virtualizeMEParentJobToken;
	}

	/**
	 * Every property starts unset.
	 */
	public OneTouchRestoreOptions() {
	}

	/**
	 * All five fields are Boolean or String, which are immutable, so taking the source's
	 * references gives values that later changes to the source cannot reach. A null source gives
	 * an object with every property unset.
	 */
	public OneTouchRestoreOptions(OneTouchRestoreOptions obj) {
		if (obj == null) { return; }
		if (obj.recoverAllVolumeGroups != null) { this.recoverAllVolumeGroups = obj.recoverAllVolumeGroups; }
		if (obj.preserveExistingVolumeGroups != null) { this.preserveExistingVolumeGroups = obj.preserveExistingVolumeGroups; }
		if (obj.automaticClientReboot != null) { this.automaticClientReboot = obj.automaticClientReboot; }
		if (obj.restoreFromBackupBeforeDate != null) { this.restoreFromBackupBeforeDate = obj.restoreFromBackupBeforeDate; }
		if (obj.virtualizeMEParentJobToken != null) { this.virtualizeMEParentJobToken = obj.virtualizeMEParentJobToken; }
	}

	/**
	 * Constant values must match the field names exactly. Each one is also listed in getAllFields.
	 */
	public interface Fields {
		public static final String RECOVER_ALL_VOLUME_GROUPS = "recoverAllVolumeGroups";
		public static final String PRESERVE_EXISTING_VOLUME_GROUPS = "preserveExistingVolumeGroups";
		public static final String AUTOMATIC_CLIENT_REBOOT = "automaticClientReboot";
		public static final String RESTORE_FROM_BACKUP_BEFORE_DATE = "restoreFromBackupBeforeDate";
		public static final String VIRTUALIZE_MEPARENT_JOB_TOKEN = "virtualizeMEParentJobToken";
	}


	/**
	 * The Boolean fields stay null until their setters run. The setters take primitives, so they
	 * cannot clear a field back to null.
	 */
	protected Boolean recoverAllVolumeGroups = null;
	/**
	 * Returns the stored value, null when unset.
	 */
	public Boolean getRecoverAllVolumeGroups(boolean forceInit) {
		// The forceInit argument is not read.
		return recoverAllVolumeGroups;
	}
	public boolean getRecoverAllVolumeGroups() {
		// Storing false here means a later getRecoverAllVolumeGroups(true) returns false instead
		// of null, so call the raw overload first when the unset state matters.
		if (recoverAllVolumeGroups == null) { recoverAllVolumeGroups = false; }
		return recoverAllVolumeGroups;
	}
	public void setRecoverAllVolumeGroups(boolean _recoverAllVolumeGroups) {

        recoverAllVolumeGroups = _recoverAllVolumeGroups;
	}




	protected Boolean preserveExistingVolumeGroups = null;
	public Boolean getPreserveExistingVolumeGroups(boolean forceInit) {
		return preserveExistingVolumeGroups;
	}
	public boolean getPreserveExistingVolumeGroups() {
		if (preserveExistingVolumeGroups == null) { preserveExistingVolumeGroups = false; }
		return preserveExistingVolumeGroups;
	}
	public void setPreserveExistingVolumeGroups(boolean _preserveExistingVolumeGroups) {

        preserveExistingVolumeGroups = _preserveExistingVolumeGroups;
	}




	protected Boolean automaticClientReboot = null;
	public Boolean getAutomaticClientReboot(boolean forceInit) {
		return automaticClientReboot;
	}
	public boolean getAutomaticClientReboot() {
		if (automaticClientReboot == null) { automaticClientReboot = false; }
		return automaticClientReboot;
	}
	public void setAutomaticClientReboot(boolean _automaticClientReboot) {

        automaticClientReboot = _automaticClientReboot;
	}




	protected Boolean restoreFromBackupBeforeDate = null;
	public Boolean getRestoreFromBackupBeforeDate(boolean forceInit) {
		return restoreFromBackupBeforeDate;
	}
	public boolean getRestoreFromBackupBeforeDate() {
		if (restoreFromBackupBeforeDate == null) { restoreFromBackupBeforeDate = false; }
		return restoreFromBackupBeforeDate;
	}
	public void setRestoreFromBackupBeforeDate(boolean _restoreFromBackupBeforeDate) {

        restoreFromBackupBeforeDate = _restoreFromBackupBeforeDate;
	}




	/**
	 * The token is stored as given, with null and the empty string both accepted.
	 */
	protected String virtualizeMEParentJobToken = null;
	public String getVirtualizeMEParentJobToken(boolean forceInit) {
		return virtualizeMEParentJobToken;
	}
	public String getVirtualizeMEParentJobToken() {
		// The empty string is stored, so after this call getVirtualizeMEParentJobToken(true) no
		// longer returns null. Passing null to the setter makes the token unset again.
		if (virtualizeMEParentJobToken == null) { virtualizeMEParentJobToken = ""; }
		return virtualizeMEParentJobToken;
	}
	public void setVirtualizeMEParentJobToken(String _virtualizeMEParentJobToken) {

        virtualizeMEParentJobToken = _virtualizeMEParentJobToken;
	}




	/**
	 * Returns a new list on every call with five entries, in declaration order.
	 */
	public static List<String> getAllFields() {

        List<String> flds = new ArrayList<>();

        
        // A new property needs both a Fields constant and its own add call here to be listed.
        flds.add(Fields.RECOVER_ALL_VOLUME_GROUPS);
        

        flds.add(Fields.PRESERVE_EXISTING_VOLUME_GROUPS);
        

        flds.add(Fields.AUTOMATIC_CLIENT_REBOOT);
        

        flds.add(Fields.RESTORE_FROM_BACKUP_BEFORE_DATE);
        

        flds.add(Fields.VIRTUALIZE_MEPARENT_JOB_TOKEN);
        
        return flds;
	}



}
