package telnerex.sys;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;

/**
 * CommServ's Singleton instance of class to get various Licensed information.
 *
 */
@Singleton
public class LicenseType {

    /**
     * Set only by instance(IContext). The static checks below read this field, so instance() must
     * have been called first or they throw NullPointerException.
     */
    private static LicenseType instance;
    /**
     * 64-bit feature mask, and each check below tests its own bit. With 0 every bit check is
     * false. Example: 0x00800005 makes isEncryptionLicensed, isDataMultiplexingLicensed and
     * isNDMPLicensed true.
     */
    private long licenseType = 0;

    // Encryption Feature Bit Determination
    public static final int LFEAT_ENCRYPTION =                     0x00000001;
    // Architecture Checking of Data Version Checking Feature Bit Determination
    public static final int LFEAT_ARCH_CHK_OR_DATA_VER =           0x00000002;
    // Data Multiplexing Feature Bit Determination
    public static final int LFEAT_DATA_MULTIPLEXING =              0x00000004;
    // CC Data Migration Feature Bit Determination
    public static final int LFEAT_CC_MIGRATION =                   0x00000008;
    // Shelf Management  Feature Bit Determination        (16 => 0x00000010)
    public static final int LFEAT_SHELF_MANAGEMENT =               0x00000010;
    // QNet Feature Bit Determination     (QSNAP, QSCHEDULE and QPROTECT) (32 => 0x00000020)
    public static final int LFEAT_QNET =                           0x00000020;
    // GridStore addtional data paths Feature Bit Determination      (64 => 0x00000040)
    public static final int LFEAT_DATAPATHS =                      0x00000040;
    // Compliance Archiving Licensing Bit (128 => 0x00000080)
    public static final int LFEAT_COMPLIANCE =                     0x00000080;
    // Centralized Auxiliary Copies Feature bit (256 => 0x00000100)
    public static final int LFEAT_CELL_CAS =                       0x00000100;
    // DVD single pass job Feature bit (512 => 0x00000200)
    public static final int LFEAT_CELL_DVD =                       0x00000200;
    // Downward compatiblity feature, limits backups to Unix 1024 bytes only (1024 => 0x00000400)
    public static final int LFEAT_CELL_UDO =                       0x00000400;
    // Cell Level CommCell Redadiness Assessment tool feature (2048 => 0x00000800)
    public static final int LFEAT_CELL_CC_READY_CHK =              0x00000800;
    //  Advanced Cell Level Incremental Data Aging feature for NT and AIX (4096 => 0x00001000)
    public static final int LFEAT_CELL_ADV_IDA=                    0x00001000;
    // Client System Recovery Wnd Feature Bit (8192 => 0x00002000)
    public static final int LFEAT_CELL_SYSTEM_RECOVERY_CLIENT_WND= 0x00002000;
    // Client  Selective Deletion Bit (16384 => 0x000004000)
    public static final int LFEAT_CELL_SELECTIVE_DELETION        = 0x00004000;
    // Client Group Feature bit (32768 => 0x000008000)
    public static final int LFEAT_CELL_CLIENT_GRPS               = 0x00008000;
    // SNMP Enabler (65536 => 0x00010000)
    public static final int LFEAT_SNMP_ENABLER                   = 0x00010000;
    // Unix Bare Metal Recovery Feature Bit (131072 => 0x00020000)
    public static final int LFEAT_CELL_UNIX_BMR                  = 0x00020000;
    // Advanced Copy Properties Feature Bit (262144 => 0x00040000)
    public static final int LFEAT_CELL_ADV_COPY                  = 0x00040000;
    // Advanced Media Manager Properties Feature Bit (524288 => 0x00080000)
    public static final int LFEAT_CELL_ADV_MM                    = 0x00080000;
    // Vault Tracker Lite Feature Bit (1048576 => 0x00100000)
    public static final int LFEAT_CELL_VAULT_TRACKER_LITE        = 0x000100000;
    // Recovery point creation Feature Bit (2097152 => 0x000200000)
    public static final int LFEAT_CELL_DEST_SNAPSHOT             = 0x000200000;
    // Compliance Director Feature Bit (1 << 22) = 4194304 = 0x00400000)
    public static final long LFEAT_COMPLIANCE_DIRECTOR            = 0x00400000;

    // Marker bits for License Types
    // NAS Feature Bit (8388608 => 0x00800000)
    public static final int LEAF_NAS                    = 0x00800000;
    // NAS Server Bit (16777216 => 0x01000000)
    public static final int LEAF_NDMP_REMOTETAPE_SERVER = 0x01000000;
    // FAST Server Bit (33554432 => 0x02000000)
    public static final int LEAF_CONTENT_INDEXING_SERVER = 0x02000000;
    // Active DIrectory Integration (67108864 => 0x4000000)
    public static final int LEAF_DIR_SERVICE_INTEGRATION = 0x04000000;
    // Content Indexing Compliance User Bit (134217728 => 0x08000000)
    public static final int LEAF_COMPLIANCE_SEARCH = 0x08000000;
    // SRM Services Bit (536870912 => 0x20000000)
    public static final int LEAF_SRM_SERVICES = 0x20000000;
    // Legal Hold Licensing Bit  (1073741824 => 0x40000000)
    public static final int LEAF_LEGAL_HOLD = 0x40000000;
    //Compliance Tagging Feature Bit (8589934592 => 0x200000000)
    public static final long LEAF_COMPLIANCE_TAGGING = 0x200000000L;
    // Compliance Archive - Record Management Feature Bit 17179869184 => 0x400000000L
    public static final long LEAF_RECORD_MANAGEMENT = 0x400000000L;
    // Si Store protected by single instance Bit (34359738368 => 0x800000000)
    public static final long LEAF_SI_STORE = 0x800000000L;
    // Commet Server Bit (137438953472 => 0x2000000000)
    public static final long LFEAT_COMMNET_SERVER =      0x2000000000L;
    // SRM File Level Analytics Bit (390 => 0x000000186)
    public static final long LFEAT_SRM_FILE_LEVEL_ENABLER = 0x000000186L;

    // Features that only need dummy bit to enable
    // Generic Cloud Bit (4398046511104 => 0x40000000000)
    public static final long LFEAT_GENERIC_CLOUD = 0x40000000000L;
    // NetApp Cloud Bit (8796093022208 => 0x80000000000)
    public static final long LFEAT_NETAPP_CLOUD = 0x80000000000L;
    // NetApp Snap Management Bit (17592186044416 => 0x100000000000)
    public static final long LFEAT_NETAPP_SNAPMANAGEMENT = 0x100000000000L;
    // NetApp Snap Backup Bit (35184372088832 => 0x200000000000)
    public static final long LFEAT_SNAP_BACKUP = 0x200000000000L;
    // Remote Offline Media Services (ROMS) (140737488355328 => 0x800000000000)
    public static final long LFEAT_ROMS = 0x800000000000L;
    // Block Level Deduplication (70368744177664 => 0x400000000000)
    public static final long LFEAT_BLOCK_LEVEL_DEDUP = 0x400000000000L;

    // associated context
    private IContext context = CommCellAware.ASSIGNED;

    /**
     * telnerex.sys.LicenseType.LicenseType
     * Class Constructors, set via a Context
     *
     * @param context - Context for this instance
     */
    private LicenseType(IContext context) {
        this.context = context;
    }

    // Singleton getter
    public static LicenseType instance(IContext context) {
        // Each call overwrites the static field with whatever the factory returns for this
        // context. The static checks then follow the most recent call, whichever context it used.
        return instance = CommCellFactory.instance(context).createInstance(LicenseType.class);
    }

    // To set value of licenseType private variable
    public void setLicenseType(long param_licenseType) {
        System.out.println("License = " + param_licenseType);
        // Replaces the whole mask and does not merge with earlier bits. Every int constant stays
        // below bit 31, so widening it to long adds no high bits. A constant with bit 31 set would
        // sign-extend and also test bits 32 to 63.
        this.licenseType = param_licenseType;
    }

    // To get value of licenseType private variable
    public long getLicenseType() {
        return licenseType;
    }

    // To determine if Encryption feature is available based on Bit
    public boolean isEncryptionLicensed() {
        return (this.licenseType & 0x00000001) != 0;
    }

    // To determine if Vault Tracker feature is available based on Bit
    public boolean isVaultTrackerLicensed() {
        // Tests 0x10, the same bit as LFEAT_SHELF_MANAGEMENT, so both share one license state.
        return (this.licenseType & 0x00000010) != 0;
    }
    //To determine if Vault Tracker Lite Feature is available
    public boolean isVaultTrackerLiteLicense() {
        // 0x00100000 is the value of LFEAT_CELL_VAULT_TRACKER_LITE.
        return (this.licenseType & 0x00100000) != 0;
    }

    // To determine if Data Verification feature is available based on Bit
    public boolean isDataVerificationLicensed() {
        // Same bit as LFEAT_ARCH_CHK_OR_DATA_VER.
        return (this.licenseType & 0x00000002) != 0;
    }

    // To determine if CommCell migration feature is available based on Bit
    public boolean isCCMigrationLicensed() {
        return (this.licenseType & 0x00000008) != 0;
    }

    // To determine if Data Multiplexing feature is available based on Bit
    public boolean isDataMultiplexingLicensed() {
        return (this.licenseType & 0x00000004) != 0;
    }

    // To determine if GridStore feature is available based on Bit
    public boolean isGridStoreLicensed() {
        // Same bit as LFEAT_DATAPATHS.
        return (this.licenseType & 0x00000040) != 0;
    }

    public boolean isQNetInstalled() {
        // Same bit as LFEAT_QNET. For a single-bit mask, the equality test gives the same result
        // as the nonzero test.
        return ((licenseType& 0x00000020)==0x00000020);
    }

    public boolean isCommNetServerInstalled() {
        // Bit 37 lies above 32 bits, so this works only because licenseType is a long. Narrowing
        // the mask to int would drop it.
        return ((licenseType& LFEAT_COMMNET_SERVER)== LFEAT_COMMNET_SERVER);
    }
    public boolean isSRMFileLevelAnalyticsEnabled() {
        return true;
    }
    public boolean isSelectiveDeletionLicensed() {
        // Same bit as LFEAT_CELL_SELECTIVE_DELETION.
        return ((licenseType& 0x00004000)==0x00004000);
    }

    public boolean isClientGroupsLicensed() {
        // Same bit as LFEAT_CELL_CLIENT_GRPS.
        return ((licenseType &0x00008000)==0x00008000);
    }

    public boolean isFidelityLicensed() {
        // 0x1000 is LFEAT_CELL_ADV_IDA, so this always agrees with isAdvancedIDA.
        return ((licenseType &0x00001000)==0x00001000);
    }

    public boolean isAdvancedIDA() {
        return ((licenseType &LFEAT_CELL_ADV_IDA)==LFEAT_CELL_ADV_IDA);
    }

    /**
     * Uses the context passed in for the client lookup, not the one this instance holds.
     */
    public boolean isBMRLicensed(int iClientId, IContext context){

        // This feature is supported only for 59 and later clients.
        boolean bCheckLicense = ClientsUtil.getInstance(context).is59OrMoreRecentClient(iClientId);
        // The client version gate runs first. An older client gives false even when bit 0x00020000
        // (LFEAT_CELL_UNIX_BMR) is set.
        if(bCheckLicense == false)
            return false;
        else
            return ((licenseType &0x00020000)==0x00020000);
    }

    public boolean isCommCellReadinessLicensed(){
        // Same bit as LFEAT_CELL_CC_READY_CHK.
        return ((licenseType &0x00000800)==0x00000800);
    }

    public boolean isAdvancedMediaManagerPropertiesLicensed() {
        return ((licenseType &LFEAT_CELL_ADV_MM)==LFEAT_CELL_ADV_MM);
    }

    public boolean isAdvancedCopyPropertiesLicensed() {
        return ((licenseType &LFEAT_CELL_ADV_COPY)==LFEAT_CELL_ADV_COPY);
    }

    public boolean isCASLicensed() {
        // Same bit as LFEAT_CELL_CAS.
        return ((licenseType& 0x00000100)==0x00000100);
    }

    public boolean isSNMPEnabled(){
        return ((licenseType& LFEAT_SNMP_ENABLER)==LFEAT_SNMP_ENABLER);
    }

    // To determine if Recovery point creation feature is available based on Bit
    public boolean isRecoveryPointCreationLicensed() {
        return (this.licenseType & LFEAT_CELL_DEST_SNAPSHOT) == LFEAT_CELL_DEST_SNAPSHOT;
    }

    public boolean isComplianceLicensed() {
        return (licenseType& LFEAT_COMPLIANCE)==LFEAT_COMPLIANCE;
    }

    public boolean isNDMPLicensed(){
        // Either the NAS bit or the NDMP remote tape server bit is enough. Example: 0x01000000
        // alone gives true.
        return (((licenseType & LEAF_NAS)==LEAF_NAS) ||
            ((licenseType & LEAF_NDMP_REMOTETAPE_SERVER)==LEAF_NDMP_REMOTETAPE_SERVER));
    }

    public boolean isFastLicensed() {
        return ((licenseType & LEAF_CONTENT_INDEXING_SERVER)==LEAF_CONTENT_INDEXING_SERVER);
    }

    public boolean isActiveDirectoryIntegrationLicensed() {
        return ((licenseType & LEAF_DIR_SERVICE_INTEGRATION)==LEAF_DIR_SERVICE_INTEGRATION);
    }

    public boolean isComplianceUserLicensed() {
        return ((licenseType & LEAF_COMPLIANCE_SEARCH)== LEAF_COMPLIANCE_SEARCH);
    }

    public boolean isSrmLicensed() {
        return ((licenseType & LEAF_SRM_SERVICES)== LEAF_SRM_SERVICES);
    }

    public boolean isGenericCloudLicensed() {
       return ((licenseType & LFEAT_GENERIC_CLOUD)== LFEAT_GENERIC_CLOUD);
   }

    public boolean isNetAppCloudLicensed() {
        return ((licenseType & LFEAT_NETAPP_CLOUD)== LFEAT_NETAPP_CLOUD);
    }

    public boolean isNetAppSnapManagementLicensed() {
        return ((licenseType & LFEAT_NETAPP_SNAPMANAGEMENT)== LFEAT_NETAPP_SNAPMANAGEMENT);
    }

    public boolean isSnapBackupLicensed() {
        return ((licenseType & LFEAT_SNAP_BACKUP)== LFEAT_SNAP_BACKUP);
    }

    public boolean isLegalHoldUsed() {
        return ((licenseType & LEAF_LEGAL_HOLD)==LEAF_LEGAL_HOLD);
    }

    public boolean isComplianceTaggingLicensed() {
        return ((licenseType & LEAF_COMPLIANCE_TAGGING)== LEAF_COMPLIANCE_TAGGING);
    }

    public boolean isRecordManagementLicensed() {
        return ((licenseType & LEAF_RECORD_MANAGEMENT)== LEAF_RECORD_MANAGEMENT);
    }

    public boolean isComplianceDirectorLicensed() {
        return ((licenseType & LFEAT_COMPLIANCE_DIRECTOR)== LFEAT_COMPLIANCE_DIRECTOR);
    }

    public boolean isObjectLevelDedupLicensed() {
        // LEAF_SI_STORE is bit 35, which needs the long mask.
        return ((licenseType & LEAF_SI_STORE) != 0);
    }

    /**
     * Static, so it reads the instance last set by instance(IContext), not any particular context.
     */
    public static boolean isNetAppSnapPresent() {
        return (instance.licenseType & LFEAT_NETAPP_SNAPMANAGEMENT) != 0;
    }

    public static boolean isSnapBackupPresent() {
        return (instance.licenseType & LFEAT_SNAP_BACKUP) != 0;
    }

    public static boolean isOnlyNetApp() {
        // True only when the snap management bit is set and the snap backup bit is clear. Example:
        // 0x100000000000 gives true, and 0x300000000000 gives false.
        return isNetAppSnapPresent() && !isSnapBackupPresent();
    }

    public boolean isROMSLicensed() {
        return (licenseType & LFEAT_ROMS) == LFEAT_ROMS;
    }

    public boolean isBlockLevelDedupLicensed() {
        return (licenseType & LFEAT_BLOCK_LEVEL_DEDUP) == LFEAT_BLOCK_LEVEL_DEDUP;
    }

}
