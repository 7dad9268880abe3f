/*
 * A bindable bean that holds one job's server backup and restore settings: a job id and status,
 * several boolean flags, nested backup and restore option objects, and a log file name. Each
 * property has three accessors. The first getter takes a boolean and returns the raw, possibly
 * null, field unless asked to initialise it. The second getter stores a default on first use and
 * returns it. The setter stores the value and fires a property change named by the matching Fields
 * constant. A null field therefore means "never set", and that state lasts until a defaulting
 * getter or a setter touches it.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

@Id(value=4718011)
@TagId(value=12)
public class ServerOptions extends com.jgoodies.binding.beans.Model {
	
	/**
	 * Each constant equals the name of its field, including "RmanLogFile". The setters use these
	 * names as event names, and getAllFields lists them, so a renamed field needs its constant
	 * changed too.
	 */
	public interface Fields {
		public static final String JOB_ID = "jobId";
		public static final String JM_STATUS = "jmStatus";
		public static final String DO_NOT_USE_CONNECT_STRING = "doNotUseConnectString";
		public static final String BACKUP_OPTIONS = "backupOptions";
		public static final String DO_NOT_USE_RESTORE_CONNECT_STRING = "doNotUseRestoreConnectString";
		public static final String WEB_SERVER_VIEW_RESTORE = "webServerViewRestore";
		public static final String LH_INDEX_FREE_RESTORE = "lhIndexFreeRestore";
		public static final String RESTORE_OPTIONS = "restoreOptions";
		public static final String NO_RECOURSE = "noRecourse";
		public static final String CURRENT_TIME = "currentTime";
		public static final String SILO_RESTORE = "siloRestore";
		public static final String _RMAN_LOG_FILE = "RmanLogFile";
	}

	/**
	 * Every field starts null. Only the getters that take an init argument can show that unset
	 * state to callers.
	 */
	protected Long jobId = null;
	protected Long jmStatus = null;
	protected Boolean doNotUseConnectString = null;
	@Text(comment="Server Backup Options")
	protected ServerOptionsBackup backupOptions = null;
	protected Boolean doNotUseRestoreConnectString = null;
	protected Boolean webServerViewRestore = null;
	protected Boolean lhIndexFreeRestore = null;
	@Text(comment="Server Restore Options")
	protected ServerOptionsRestore restoreOptions = null;
	protected Boolean noRecourse = null;
	protected Boolean currentTime = null;
	protected Boolean siloRestore = null;
	protected String RmanLogFile = null;

	/**
	 * Assigns each argument directly without firing events, so nested option objects are shared
	 * with the caller rather than copied.
	 */
	public ServerOptions(Long jobId, Long jmStatus, Boolean doNotUseConnectString,
			ServerOptionsBackup backupOptions, Boolean doNotUseRestoreConnectString,
			Boolean webServerViewRestore, Boolean lhIndexFreeRestore,
			ServerOptionsRestore restoreOptions, Boolean noRecourse, Boolean currentTime,
			Boolean siloRestore, String RmanLogFile) {
		this.jobId = jobId;
		this.jmStatus = jmStatus;
		this.doNotUseConnectString = doNotUseConnectString;
		this.backupOptions = backupOptions;
		this.doNotUseRestoreConnectString = doNotUseRestoreConnectString;
		this.webServerViewRestore = webServerViewRestore;
		this.lhIndexFreeRestore = lhIndexFreeRestore;
		this.restoreOptions = restoreOptions;
		this.noRecourse = noRecourse;
		this.currentTime = currentTime;
		this.siloRestore = siloRestore;
		this.RmanLogFile = RmanLogFile;
	}
	
	/**
	 * Leaves every property null, so each defaulting getter will later fill in its own default.
	 */
	public ServerOptions() {
	}
	
	/**
	 * A null source gives an all-null instance. Each non-null field gets a new wrapper, and nested
	 * options go through their own one-argument constructors. Null fields stay null instead of
	 * taking defaults, so the unset state carries over to the copy.
	 */
	public ServerOptions(ServerOptions obj) {
		if(obj == null) return;

		if(obj.jobId != null) {
			jobId = new Long(obj.jobId);
		}
		if(obj.jmStatus != null) {
			jmStatus = new Long(obj.jmStatus);
		}
		if(obj.doNotUseConnectString != null) {
			doNotUseConnectString = new Boolean(obj.doNotUseConnectString);
		}
		if(obj.backupOptions != null) {
			backupOptions = new ServerOptionsBackup(obj.backupOptions);
		}
		if(obj.doNotUseRestoreConnectString != null) {
			doNotUseRestoreConnectString = new Boolean(obj.doNotUseRestoreConnectString);
		}
		if(obj.webServerViewRestore != null) {
			webServerViewRestore = new Boolean(obj.webServerViewRestore);
		}
		if(obj.lhIndexFreeRestore != null) {
			lhIndexFreeRestore = new Boolean(obj.lhIndexFreeRestore);
		}
		if(obj.restoreOptions != null) {
			restoreOptions = new ServerOptionsRestore(obj.restoreOptions);
		}
		if(obj.noRecourse != null) {
			noRecourse = new Boolean(obj.noRecourse);
		}
		if(obj.currentTime != null) {
			currentTime = new Boolean(obj.currentTime);
		}
		if(obj.siloRestore != null) {
			siloRestore = new Boolean(obj.siloRestore);
		}
		if(obj.RmanLogFile != null) {
			RmanLogFile = new String(obj.RmanLogFile);
		}
	}

	/**
	 * With init false this returns the stored Long, possibly null. With init true it delegates to
	 * getJobId(), which may store 0 first. Every property below repeats this pattern.
	 */
	public Long getJobId(boolean init) {
		if(init) {
			return getJobId();
		}
		return jobId;
	}

	/**
	 * Stores 0 when unset, so a later getJobId(false) returns 0 rather than null. That change
	 * fires no property event.
	 */
	public long getJobId() {
		if(jobId == null) {
			jobId = new Long(0);
		}
		return jobId;
	}

	/**
	 * The old value is captured before assignment, so listeners get null as the old value on the
	 * first set. The primitive parameter means this setter cannot return the field to the unset
	 * state.
	 */
	public void setJobId(long jobId) {
		Object oldValue = this.jobId;
		this.jobId = jobId;
		firePropertyChange(Fields.JOB_ID, oldValue, this.jobId);
	}

	public Long getJmStatus(boolean init) {
		if(init) {
			return getJmStatus();
		}
		return jmStatus;
	}

	public long getJmStatus() {
		if(jmStatus == null) {
			jmStatus = new Long(0);
		}
		return jmStatus;
	}

	/**
	 * Fires under JM_STATUS with the previous boxed value, which is null if the status was never
	 * read or set.
	 */
	public void setJmStatus(long jmStatus) {
		Object oldValue = this.jmStatus;
		this.jmStatus = jmStatus;
		firePropertyChange(Fields.JM_STATUS, oldValue, this.jmStatus);
	}

	public Boolean getDoNotUseConnectString(boolean init) {
		if(init) {
			return getDoNotUseConnectString();
		}
		return doNotUseConnectString;
	}

	/**
	 * Defaults to false and keeps that default, so a later call with init false returns false
	 * rather than null.
	 */
	public boolean getDoNotUseConnectString() {
		if(doNotUseConnectString == null) {
			doNotUseConnectString = false;
		}
		return doNotUseConnectString;
	}

	public void setDoNotUseConnectString(boolean doNotUseConnectString) {
		Object oldValue = this.doNotUseConnectString;
		this.doNotUseConnectString = doNotUseConnectString;
		firePropertyChange(Fields.DO_NOT_USE_CONNECT_STRING, oldValue, this.doNotUseConnectString);
	}

	/**
	 * Returns null when no backup options were ever set or created, unless init is true.
	 */
	public ServerOptionsBackup getBackupOptions(boolean init) {
		if(init) {
			return getBackupOptions();
		}
		return backupOptions;
	}

	/**
	 * Creates and keeps an empty ServerOptionsBackup on first call. Changes made to the returned
	 * object in place fire no event from this class.
	 */
	public ServerOptionsBackup getBackupOptions() {
		if(backupOptions == null) {
			backupOptions = new ServerOptionsBackup();
		}
		return backupOptions;
	}

	/**
	 * Accepts null, which puts the property back in the unset state. The next getBackupOptions()
	 * then builds a fresh empty object.
	 */
	public void setBackupOptions(ServerOptionsBackup backupOptions) {
		Object oldValue = this.backupOptions;
		this.backupOptions = backupOptions;
		firePropertyChange(Fields.BACKUP_OPTIONS, oldValue, this.backupOptions);
	}

	public Boolean getDoNotUseRestoreConnectString(boolean init) {
		if(init) {
			return getDoNotUseRestoreConnectString();
		}
		return doNotUseRestoreConnectString;
	}

	/**
	 * Lazily stores false, like the other boolean defaulting getters.
	 */
	public boolean getDoNotUseRestoreConnectString() {
		if(doNotUseRestoreConnectString == null) {
			doNotUseRestoreConnectString = false;
		}
		return doNotUseRestoreConnectString;
	}

	public void setDoNotUseRestoreConnectString(boolean doNotUseRestoreConnectString) {
		Object oldValue = this.doNotUseRestoreConnectString;
		this.doNotUseRestoreConnectString = doNotUseRestoreConnectString;
		firePropertyChange(Fields.DO_NOT_USE_RESTORE_CONNECT_STRING, oldValue,
			this.doNotUseRestoreConnectString);
	}

	public Boolean getWebServerViewRestore(boolean init) {
		if(init) {
			return getWebServerViewRestore();
		}
		return webServerViewRestore;
	}

	/**
	 * Stores false when unset. For example, on a new instance getWebServerViewRestore(false) gives
	 * null, this call gives false, and the first call then also gives false.
	 */
	public boolean getWebServerViewRestore() {
		if(webServerViewRestore == null) {
			webServerViewRestore = false;
		}
		return webServerViewRestore;
	}

	public void setWebServerViewRestore(boolean webServerViewRestore) {
		Object oldValue = this.webServerViewRestore;
		this.webServerViewRestore = webServerViewRestore;
		firePropertyChange(Fields.WEB_SERVER_VIEW_RESTORE, oldValue,
			this.webServerViewRestore);
	}

	public Boolean getLhIndexFreeRestore(boolean init) {
		if(init) {
			return getLhIndexFreeRestore();
		}
		return lhIndexFreeRestore;
	}

	public boolean getLhIndexFreeRestore() {
		if(lhIndexFreeRestore == null) {
			lhIndexFreeRestore = false;
		}
		return lhIndexFreeRestore;
	}

	public void setLhIndexFreeRestore(boolean lhIndexFreeRestore) {
		Object oldValue = this.lhIndexFreeRestore;
		this.lhIndexFreeRestore = lhIndexFreeRestore;
		firePropertyChange(Fields.LH_INDEX_FREE_RESTORE, oldValue,
			this.lhIndexFreeRestore);
	}

	public ServerOptionsRestore getRestoreOptions(boolean init) {
		if(init) {
			return getRestoreOptions();
		}
		return restoreOptions;
	}

	/**
	 * Same lazy creation as getBackupOptions, here with a new empty ServerOptionsRestore.
	 */
	public ServerOptionsRestore getRestoreOptions() {
		if(restoreOptions == null) {
			restoreOptions = new ServerOptionsRestore();
		}
		return restoreOptions;
	}

	/**
	 * Null is allowed and clears the nested restore options back to unset.
	 */
	public void setRestoreOptions(ServerOptionsRestore restoreOptions) {
		Object oldValue = this.restoreOptions;
		this.restoreOptions = restoreOptions;
		firePropertyChange(Fields.RESTORE_OPTIONS, oldValue, this.restoreOptions);
	}

	public Boolean getNoRecourse(boolean init) {
		if(init) {
			return getNoRecourse();
		}
		return noRecourse;
	}

	public boolean getNoRecourse() {
		if(noRecourse == null) {
			noRecourse = false;
		}
		return noRecourse;
	}

	public void setNoRecourse(boolean noRecourse) {
		Object oldValue = this.noRecourse;
		this.noRecourse = noRecourse;
		firePropertyChange(Fields.NO_RECOURSE, oldValue, this.noRecourse);
	}

	public Boolean getCurrentTime(boolean init) {
		if(init) {
			return getCurrentTime();
		}
		return currentTime;
	}

	/**
	 * Only the flag is stored here. Nothing in this class reads a clock.
	 */
	public boolean getCurrentTime() {
		if(currentTime == null) {
			currentTime = false;
		}
		return currentTime;
	}

	public void setCurrentTime(boolean currentTime) {
		Object oldValue = this.currentTime;
		this.currentTime = currentTime;
		firePropertyChange(Fields.CURRENT_TIME, oldValue, this.currentTime);
	}

	public Boolean getSiloRestore(boolean init) {
		if(init) {
			return getSiloRestore();
		}
		return siloRestore;
	}

	public boolean getSiloRestore() {
		// Stores the false default into the field when it is null.
		if(siloRestore == null) {
			siloRestore = false;
		}
		return siloRestore;
	}

	public void setSiloRestore(boolean siloRestore) {
		Object oldValue = this.siloRestore;
		this.siloRestore = siloRestore;
		firePropertyChange(Fields.SILO_RESTORE, oldValue, this.siloRestore);
	}

	public String getRmanLogFile(boolean init) {
		if(init) {
			return getRmanLogFile();
		}
		return RmanLogFile;
	}

	/**
	 * Defaults to the empty string, so callers of this getter never see null.
	 */
	public String getRmanLogFile() {
		if(RmanLogFile == null) {
			RmanLogFile = "";
		}
		return RmanLogFile;
	}

	/**
	 * Unlike the primitive setters, this one takes an object, so passing null returns the log file
	 * name to unset.
	 */
	public void setRmanLogFile(String RmanLogFile) {
		Object oldValue = this.RmanLogFile;
		this.RmanLogFile = RmanLogFile;
		firePropertyChange(Fields._RMAN_LOG_FILE, oldValue, this.RmanLogFile);
	}

	/**
	 * Builds a new list on each call, holding all twelve property names in declaration order.
	 * Callers may modify it without affecting later calls.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.JOB_ID);
		list.add(Fields.JM_STATUS);
		list.add(Fields.DO_NOT_USE_CONNECT_STRING);
		list.add(Fields.BACKUP_OPTIONS);
		list.add(Fields.DO_NOT_USE_RESTORE_CONNECT_STRING);
		list.add(Fields.WEB_SERVER_VIEW_RESTORE);
		list.add(Fields.LH_INDEX_FREE_RESTORE);
		list.add(Fields.RESTORE_OPTIONS);
		list.add(Fields.NO_RECOURSE);
		list.add(Fields.CURRENT_TIME);
		list.add(Fields.SILO_RESTORE);
		list.add(Fields._RMAN_LOG_FILE);
		return list;
	}

}
