/*
 * Named integer codes for extended restore options, added on top of those of TaskExtendedOptions.
 * Each constant has its own value. They run 0 to 7, then start again at 23 and reach 83, leaving
 * unassigned the values 8 to 22, 24, 26, 29, 41, 43, 46 to 48, 63, 67 and 77. The declaration
 * order is not strictly ascending, so a reader looking for the next free value has to check the
 * whole list rather than the last line.
 */
package telnerex.oldschedule.ida.common.restore;

import telnerex.components.TaskExtendedOptions;

public class RestoreTaskExtendedOptions extends TaskExtendedOptions {

    /**
     * The first block is contiguous from 0 to 7. After it the numbering jumps straight to 23.
     */
    public static final int ER_EX_SYBASE_CREATE_DEVICES = 0;
    public static final int ER_EX_SYBASE_STEP_BY_STEP = 1;
    public static final int ER_EX_SR_RESTORE = 2;
    public static final int ER_EX_AUTO_DISM_STORE = 3;
    public static final int ER_EX_USE_RECOVERY_STORAGE_GROUP = 4;
    public static final int ER_EX_RESTORE_ONLY_STUB_EXISTS = 5;
    public static final int ER_EX_SEARCH_AND_RETRIEVE = 6;
    public static final int ER_EX_CHECK_IN_RESTORE_DOC = 7;
    public final static int ER_EX_RLT_TIME = 23;
    public final static int ER_EX_FLR_COPY_BACK = 25;
    public final static int ER_EX_SKIP_AND_CONTINUE = 27;
    public final static int ER_EX_ORA_FAILOVER = 28;
	public final static int ER_EX_DO_NOT_REPLAY_TRANS_LOGS = 30;
	public final static int ER_EX_SEARCH_RETRIEVE_TO_FILE = 31;
	public final static int ER_EX_RECOVER_ALL_VOLUME_GROUPS = 32;
	public final static int ER_EX_PRESERVE_EXITING_VOLUME_GROUPS = 33;
	public final static int ER_EX_AUTOMATIC_CLIENT_REBOOT = 34;
	public final static int ER_EX_RESTORE_DATA_ON_OTHER_VOLUME_GROUPS = 35;
	public final static int ER_EX_RESTORE_POINT_OF_TIME_DATA = 36;
	public final static int ER_EX_NSKIP_RECOVERY = 37;
	public final static int ER_EX_POWER_RESTORE = 38;
    public final static int ER_EX_DO_NOT_OVERWRITE_FILE_ON_DISK = 39;
	public final static int ER_EX_NEW_SYSTEM_STATE_FORMAT = 40;
	public final static int ER_EX_ONE_PASS_RESTORE = 42;
	public final static int ER_EX_SET_DBID_OPTION = 44;
	public final static int ER_EX_MULTI_APPTYPE_PWR_RESTORE = 45;
	public final static int ER_EX_RESTORE_ONLY_IF_TARGET_EXISTS = 49;
	/**
	 * Uses the same kind of integer code as its neighbours despite its lower-case name, and takes
	 * the value that follows 49.
	 */
	public final static int skipMountPointRestore = 50;
	public final static int ER_EX_LGL_HLD_IDX_FREE_RESOTRE = 51;
	public final static int ER_EX_DB2_RECOVERY_DB = 52;
	public final static int ER_EX_DB2_HISTORY_FILE_PATH = 53;
	public final static int ER_EX_RESTORING_LOGS_SEPERATELY = 54;
	public final static int ER_EX_NO_LOSS_RESTORE = 55;
	public final static int ER_EX_RECOVER_APPLE_RESOURCE_FORK = 56;
	public final static int ER_EX_DO_NOT_USE_ORA_CONNECT_STRING = 57;
	public final static int ER_ADDIN_END_USER = 58;
	public final static int ER_EX_VMWARE_FILE_BROWSE = 59;
    public final static int ER_EX_VMWARE_DISK_BROWSE = 60;
	public final static int ER_EX_VMWARE_VOLUME_BROWSE = 61;
	public final static int ER_EX_OFFLINE_MINING_RESTORE = 62;
    /**
     * Declared before 64, 65 and 66 even though its value, 69, is higher; 68 and 70 follow below.
     */
    public final static int ER_EX_SPDB_PATH_RESTORE = 69;
    public final static int ER_EX_REVERT_RESTORE = 64;
	public final static int ER_EX_APPLE_ENCODING = 65;
	public final static int ER_EX_SHAREPOINT_RESTORE_DB_ONLY = 66;
	public final static int ER_EXDB_RESTORE_LOGS_IN_CYCLE = 68;
	public final static int ER_EX_SHAREPOINT_SPV2_RESTORE_DB_ONLY = 70;
    public final static int ER_EX_VMWARE_RAW_VOLUME = 71;
	public final static int ER_EX_VMWARE_VMDK_FILE = 72;
	public final static int ER_EX_VMWARE_VHD_FILE = 73;
	public final static int ER_EX_WBA_RESTORE = 74;
	public final static int ER_EX_VMWARE_CREATE_VM = 75;
	public final static int ER_EX_ENFORCE_LABEL_CHECK_ON_SOLARIS = 76;
	public final static int ER_EX_SYSTEM_STATE_ALLOW_AUTHORITAVIE = 78;
	public final static int ER_EX_VMWARE_IMPLICIT_RESTORE = 79;
	public final static int ER_EX_SKIP_INDEX_RESTORE = 80;
	public final static int ER_EX_FIND_CASE_SENSITIVE = 81;
	public final static int ER_EX_VMWARE_POWERON_VM_AFTER_RESTORE = 82;
	/**
	 * The highest value here is 83. A new code has to avoid every value above, including those
	 * declared out of order.
	 */
	public final static int ER_EX_WBA_RESTORE_JUNCTION_POINTS = 83;
}
