/*
 * Holds the settings for one NAS restore as nine yes/no flags and one long value, taskOptions.
 * Each property is a nullable field with null meaning never set. The one-argument getter returns
 * the field as it is, and the no-argument getter replaces null with false or 0 and stores that
 * default. The copy constructor takes over the non-null fields, and getAllFields names all ten
 * properties through the Fields constants.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * NAS restore options, kept as bean properties on a JGoodies Model. Each property has a protected
 * field and a constant in Fields that holds its name.
 */
public class NASRstOption extends Model {

	/**
	 * Each argument is stored as given, so passing null leaves that flag or taskOptions unset. The
	 * field initializers further down run before this body and do not undo these assignments.
	 */
	public NASRstOption(Boolean _overwrite, Boolean _suspercedeQuotas, Boolean _restoreUserAndGroupQuotas, Boolean _restoreQtreeConfiguration, Boolean _restore83Names, Boolean _restoreHandlesGUIID, Boolean _allowSimultaneousRestores, Boolean _noRecursive, Boolean _restoreFileIDs, Long _taskOptions) {
		this.overwrite = _overwrite;
		this.suspercedeQuotas = _suspercedeQuotas;
		this.restoreUserAndGroupQuotas = _restoreUserAndGroupQuotas;
		this.restoreQtreeConfiguration = _restoreQtreeConfiguration;
		this.restore83Names = _restore83Names;
		this.restoreHandlesGUIID = _restoreHandlesGUIID;
		this.allowSimultaneousRestores = _allowSimultaneousRestores;
		this.noRecursive = _noRecursive;
		this.restoreFileIDs = _restoreFileIDs;
		this.taskOptions = _taskOptions;
	}

	/**
	 * Every property starts unset, and defaults appear only when a no-argument getter reads them.
	 */
	public NASRstOption() {
	}

	/**
	 * Takes over only non-null values, and a null source yields an object with every property
	 * unset. All fields are Boolean or Long, which are immutable, so sharing the source's
	 * references gives the copy values that cannot change under it.
	 */
	public NASRstOption(NASRstOption obj) {
		if (obj == null) { return; }
		if (obj.overwrite != null) { this.overwrite = obj.overwrite; }
		if (obj.suspercedeQuotas != null) { this.suspercedeQuotas = obj.suspercedeQuotas; }
		if (obj.restoreUserAndGroupQuotas != null) { this.restoreUserAndGroupQuotas = obj.restoreUserAndGroupQuotas; }
		if (obj.restoreQtreeConfiguration != null) { this.restoreQtreeConfiguration = obj.restoreQtreeConfiguration; }
		if (obj.restore83Names != null) { this.restore83Names = obj.restore83Names; }
		if (obj.restoreHandlesGUIID != null) { this.restoreHandlesGUIID = obj.restoreHandlesGUIID; }
		if (obj.allowSimultaneousRestores != null) { this.allowSimultaneousRestores = obj.allowSimultaneousRestores; }
		if (obj.noRecursive != null) { this.noRecursive = obj.noRecursive; }
		if (obj.restoreFileIDs != null) { this.restoreFileIDs = obj.restoreFileIDs; }
		// The check compares the boxed Long with null, not with 0, so an explicit 0 in the source
		// is taken over and stays set.
		if (obj.taskOptions != null) { this.taskOptions = obj.taskOptions; }
	}

	/**
	 * Each constant equals the field name it stands for. Keep the constants, the fields and
	 * getAllFields in step.
	 */
	public interface Fields {
		public static final String OVERWRITE = "overwrite";
		public static final String SUSPERCEDE_QUOTAS = "suspercedeQuotas";
		public static final String RESTORE_USER_AND_GROUP_QUOTAS = "restoreUserAndGroupQuotas";
		public static final String RESTORE_QTREE_CONFIGURATION = "restoreQtreeConfiguration";
		public static final String RESTORE83_NAMES = "restore83Names";
		public static final String RESTORE_HANDLES_GUIID = "restoreHandlesGUIID";
		public static final String ALLOW_SIMULTANEOUS_RESTORES = "allowSimultaneousRestores";
		public static final String NO_RECURSIVE = "noRecursive";
		public static final String RESTORE_FILE_IDS = "restoreFileIDs";
		public static final String TASK_OPTIONS = "taskOptions";
	}


	/**
	 * Null means the value was never set. The setter takes a primitive boolean, so after any call
	 * this field is never null again.
	 */
	protected Boolean overwrite = null;
	/**
	 * Returns the stored Boolean as it is, so an unset option comes back as null, not false.
	 */
	public Boolean getOverwrite(boolean forceInit) {
		// The forceInit argument is not read, so either value returns the raw field.
		return overwrite;
	}
	public boolean getOverwrite() {
		// Storing the default changes what the raw getter reports. After getOverwrite() on a new
		// object, getOverwrite(true) returns false, not null.
		if (overwrite == null) { overwrite = false; }
		return overwrite;
	}
	public void setOverwrite(boolean _overwrite) {

        overwrite = _overwrite;
	}




	protected Boolean suspercedeQuotas = null;
	public Boolean getSuspercedeQuotas(boolean forceInit) {
		return suspercedeQuotas;
	}
	public boolean getSuspercedeQuotas() {
		// Every flag follows this pattern: reading it through the no-argument getter fixes an
		// unset flag to false. Code that needs to know whether a flag was ever chosen must call
		// the forceInit overload before any such read.
		if (suspercedeQuotas == null) { suspercedeQuotas = false; }
		return suspercedeQuotas;
	}
	public void setSuspercedeQuotas(boolean _suspercedeQuotas) {

        suspercedeQuotas = _suspercedeQuotas;
	}




	protected Boolean restoreUserAndGroupQuotas = null;
	public Boolean getRestoreUserAndGroupQuotas(boolean forceInit) {
		return restoreUserAndGroupQuotas;
	}
	public boolean getRestoreUserAndGroupQuotas() {
		if (restoreUserAndGroupQuotas == null) { restoreUserAndGroupQuotas = false; }
		return restoreUserAndGroupQuotas;
	}
	public void setRestoreUserAndGroupQuotas(boolean _restoreUserAndGroupQuotas) {

        restoreUserAndGroupQuotas = _restoreUserAndGroupQuotas;
	}




	protected Boolean restoreQtreeConfiguration = null;
	public Boolean getRestoreQtreeConfiguration(boolean forceInit) {
		return restoreQtreeConfiguration;
	}
	public boolean getRestoreQtreeConfiguration() {
		if (restoreQtreeConfiguration == null) { restoreQtreeConfiguration = false; }
		return restoreQtreeConfiguration;
	}
	public void setRestoreQtreeConfiguration(boolean _restoreQtreeConfiguration) {

        restoreQtreeConfiguration = _restoreQtreeConfiguration;
	}




	protected Boolean restore83Names = null;
	public Boolean getRestore83Names(boolean forceInit) {
		return restore83Names;
	}
	public boolean getRestore83Names() {
		if (restore83Names == null) { restore83Names = false; }
		return restore83Names;
	}
	public void setRestore83Names(boolean _restore83Names) {

        restore83Names = _restore83Names;
	}




	protected Boolean restoreHandlesGUIID = null;
	public Boolean getRestoreHandlesGUIID(boolean forceInit) {
		return restoreHandlesGUIID;
	}
	public boolean getRestoreHandlesGUIID() {
		if (restoreHandlesGUIID == null) { restoreHandlesGUIID = false; }
		return restoreHandlesGUIID;
	}
	public void setRestoreHandlesGUIID(boolean _restoreHandlesGUIID) {

        restoreHandlesGUIID = _restoreHandlesGUIID;
	}




	protected Boolean allowSimultaneousRestores = null;
	public Boolean getAllowSimultaneousRestores(boolean forceInit) {
		return allowSimultaneousRestores;
	}
	public boolean getAllowSimultaneousRestores() {
		if (allowSimultaneousRestores == null) { allowSimultaneousRestores = false; }
		return allowSimultaneousRestores;
	}
	public void setAllowSimultaneousRestores(boolean _allowSimultaneousRestores) {

        allowSimultaneousRestores = _allowSimultaneousRestores;
	}




	protected Boolean noRecursive = null;
	public Boolean getNoRecursive(boolean forceInit) {
		return noRecursive;
	}
	public boolean getNoRecursive() {
		if (noRecursive == null) { noRecursive = false; }
		return noRecursive;
	}
	public void setNoRecursive(boolean _noRecursive) {

        noRecursive = _noRecursive;
	}




	protected Boolean restoreFileIDs = null;
	public Boolean getRestoreFileIDs(boolean forceInit) {
		return restoreFileIDs;
	}
	public boolean getRestoreFileIDs() {
		if (restoreFileIDs == null) { restoreFileIDs = false; }
		return restoreFileIDs;
	}
	public void setRestoreFileIDs(boolean _restoreFileIDs) {

        restoreFileIDs = _restoreFileIDs;
	}




	/**
	 * Null until set. The setter takes a primitive long, so any value from Long.MIN_VALUE to
	 * Long.MAX_VALUE can be stored, but null cannot be restored through it.
	 */
	protected Long taskOptions = null;
	/**
	 * Returns the boxed field, so callers that unbox it must handle null when it was never set.
	 */
	public Long getTaskOptions(boolean forceInit) {
		return taskOptions;
	}
	public long getTaskOptions() {
		// An unset value becomes 0 and stays that way. For example, a new object gives
		// getTaskOptions() == 0, and then getTaskOptions(true) returns 0L instead of null.
		if (taskOptions == null) { taskOptions = 0L; }
		return taskOptions;
	}
	public void setTaskOptions(long _taskOptions) {

        // Autoboxing wraps the primitive in a Long with no range check, so any value passed is
        // kept exactly, and -1 stays -1.
        taskOptions = _taskOptions;
	}




	/**
	 * Returns a new list on every call with ten entries, in the same order as the Fields
	 * constants.
	 */
	public static List<String> getAllFields() {

        List<String> flds = new ArrayList<>();

        
        // Names come from the Fields constants, and a new property appears in the list only once
        // it has its own add call here.
        flds.add(Fields.OVERWRITE);
        

        flds.add(Fields.SUSPERCEDE_QUOTAS);
        

        flds.add(Fields.RESTORE_USER_AND_GROUP_QUOTAS);
        

        flds.add(Fields.RESTORE_QTREE_CONFIGURATION);
        

        flds.add(Fields.RESTORE83_NAMES);
        

        flds.add(Fields.RESTORE_HANDLES_GUIID);
        

        flds.add(Fields.ALLOW_SIMULTANEOUS_RESTORES);
        

        flds.add(Fields.NO_RECURSIVE);
        

        flds.add(Fields.RESTORE_FILE_IDS);
        

        flds.add(Fields.TASK_OPTIONS);
        
        return flds;
	}



}
