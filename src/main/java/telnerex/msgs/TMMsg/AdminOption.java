/*
 * Collects an optional id and nineteen settings objects, one per admin operation, into one bean.
 * It is filled through the all-argument constructor or the individual setters, and read back
 * through paired getters. For most options, both getters return the stored field unchanged
 * whatever their flag. The update option differs: it creates an empty object on demand. Unlike
 * VirtualServerIdxMetaData's setters, none of these setters fires a property change, so listeners
 * registered through the inherited Model get no event when a value changes.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean that groups one optional settings object per admin operation, plus an Integer id. Every
 * member starts as null.
 */
public class AdminOption extends Model {
    /**
     * No method in this class reads these constants, since no setter fires a property change.
     */
    public static interface Fields
    {
        /**
         * Each value equals the name of the field it labels. DEDUP_DBSYNC_OPTION and
         * RECONSTRUCT_DEDUP_DBOPTION are spelled differently from their values, so match by value,
         * not by constant name.
         */
        public static final String ID = "id";
        public static final String REPORT_OPTION = "reportOption";
        public static final String UPDATE_OPTION = "updateOption";
        public static final String ARCHIVE_CHECK_OPTION = "archiveCheckOption";
        public static final String DR_BACKUP_OPTION = "drBackupOption";
        public static final String DATA_AGING_OPTION = "dataAgingOption";
        public static final String EXPORT_JOB_OPTION = "exportJobOption";
        public static final String RUNVT_POLICY_OPTION = "runvtPolicyOption";
        public static final String INFO_MGMT_OPTION = "infoMgmtOption";
        public static final String LIBRARY_OPTION = "libraryOption";
        public static final String SELECTIVE_DELETE_OPTION = "selectiveDeleteOption";
        public static final String CLIENT_INSTALL_OPTION = "clientInstallOption";
        public static final String SNAP_TO_TAPE_OPTION = "snapToTapeOption";
        public static final String CCM_OPTION = "ccmOption";
        public static final String FDC_OPTION = "fdcOption";
        public static final String MEDIA_REFRESHING_OPTION = "mediaRefreshingOption";
        public static final String PREPARATION_OPTION = "preparationOption";
        public static final String DEDUP_DBSYNC_OPTION = "dedupDBSyncOption";
        public static final String RECONSTRUCT_DEDUP_DBOPTION = "reconstructDedupDBOption";
        public static final String VM_PROVISIONING_OPTION = "vmProvisioningOption";
    };
    /**
     * Boxed so that "never set" (null) can be told apart from an explicit 0 when read through
     * getId(boolean).
     */
    protected Integer id = null;
    /**
     * Each option field below holds a caller-supplied object by reference and is null until set.
     * Only updateOption is ever created by this class itself.
     */
    protected ReportOption reportOption = null;
    protected UpdateOption updateOption = null;
    protected ArchiveCheckOption archiveCheckOption = null;
    protected DRBackupOption drBackupOption = null;
    protected DataAgingOption dataAgingOption = null;
    protected ExportJobOption exportJobOption = null;
    /**
     * The field and accessors spell the name "runvt" in lower case while the type is
     * RunVTPolicyOption, so the accessors are getRunvtPolicyOption and setRunvtPolicyOption.
     */
    protected RunVTPolicyOption runvtPolicyOption = null;
    protected InfoMgmtOption infoMgmtOption = null;
    protected LibraryOption libraryOption = null;
    protected SelectiveDeleteOption selectiveDeleteOption = null;
    protected ClientInstallOption clientInstallOption = null;
    protected SnapToTapeOption snapToTapeOption = null;
    protected CCMOption ccmOption = null;
    protected FDCOption fdcOption = null;
    protected MediaRefreshingOption mediaRefreshingOption = null;
    protected PreparationOption preparationOption = null;
    protected DedupDBSyncOption dedupDBSyncOption = null;
    /**
     * The type name is plural while the field and property name are singular. Use
     * "reconstructDedupDBOption" when referring to the property.
     */
    protected ReconstructDedupDBOptions reconstructDedupDBOption = null;
    protected VMProvisioningOption vmProvisioningOption = null;
    /**
     * Every parameter has a distinct type, so swapping two arguments fails to compile. Passing
     * null for any of them leaves that option unset. Objects are kept by reference.
     */
    public AdminOption(Integer id, ReportOption reportOption, UpdateOption updateOption,
            ArchiveCheckOption archiveCheckOption, DRBackupOption drBackupOption, DataAgingOption dataAgingOption,
            ExportJobOption exportJobOption, RunVTPolicyOption runvtPolicyOption, InfoMgmtOption infoMgmtOption,
            LibraryOption libraryOption, SelectiveDeleteOption selectiveDeleteOption,
            ClientInstallOption clientInstallOption, SnapToTapeOption snapToTapeOption, CCMOption ccmOption,
            FDCOption fdcOption, MediaRefreshingOption mediaRefreshingOption, PreparationOption preparationOption,
            DedupDBSyncOption dedupDBSyncOption, ReconstructDedupDBOptions reconstructDedupDBOption,
            VMProvisioningOption vmProvisioningOption) {
        // Assigns every argument in parameter order, with no null checks and no copies, so the new
        // instance shares each option object with the caller.
        this.id = id;
        this.reportOption = reportOption;
        this.updateOption = updateOption;
        this.archiveCheckOption = archiveCheckOption;
        this.drBackupOption = drBackupOption;
        this.dataAgingOption = dataAgingOption;
        this.exportJobOption = exportJobOption;
        this.runvtPolicyOption = runvtPolicyOption;
        this.infoMgmtOption = infoMgmtOption;
        this.libraryOption = libraryOption;
        this.selectiveDeleteOption = selectiveDeleteOption;
        this.clientInstallOption = clientInstallOption;
        this.snapToTapeOption = snapToTapeOption;
        this.ccmOption = ccmOption;
        this.fdcOption = fdcOption;
        this.mediaRefreshingOption = mediaRefreshingOption;
        this.preparationOption = preparationOption;
        this.dedupDBSyncOption = dedupDBSyncOption;
        // The plural-typed parameter goes into the singular-named field. The argument order
        // matches the order in which the fields are declared.
        this.reconstructDedupDBOption = reconstructDedupDBOption;
        this.vmProvisioningOption = vmProvisioningOption;
    }
    /**
     * Leaves all twenty fields null. On such an instance getId() reports 0, and getUpdateOption()
     * creates an empty update option on its first call.
     */
    public AdminOption() {
    }
    public AdminOption(AdminOption obj) {        
    }
    /**
     * Returns the raw boxed id, which is null when no id was ever supplied.
     */
    public Integer getId(boolean init) {
        return id;
    }
    /**
     * Maps an unset id to 0. A caller of this overload cannot distinguish "no id" from an id of 0;
     * use getId(boolean) for that. For example, after new AdminOption(), getId() gives 0 and
     * getId(true) gives null.
     */
    public int getId() {
        // Unboxing a null Integer throws NullPointerException, so the null case is handled before
        // the return.
        if(id == null) {
            return 0;
        }
        // Auto-unboxes the stored value. Any stored int, negatives included, is returned as it is.
        return id;
    }
    /**
     * Takes a primitive, so the value is autoboxed and this setter can never reset id to null.
     * Only the all-argument constructor can store a null id.
     */
    public void setId(int id) {
        this.id = id;
    }
    /**
     * The option getters return the stored reference, so mutating the result changes this object.
     */
    public ReportOption getReportOption(boolean init) {
        return reportOption;
    }
    public ReportOption getReportOption() {
        return reportOption;
    }
    /**
     * Option setters accept null, which clears that option.
     */
    public void setReportOption(ReportOption reportOption) {
        // Stores the reference as given, and the caller keeps the same object, so later edits to
        // that ReportOption show through getReportOption().
        this.reportOption = reportOption;
    }
    public UpdateOption getUpdateOption(boolean init) {
        // With init true this calls the lazy getter, which creates and stores an UpdateOption if
        // none is set. With init false it returns the raw field, which may be null. On a fresh
        // instance getUpdateOption(false) gives null; after getUpdateOption(true), both calls
        // return the same new object.
        return init ? getUpdateOption() : updateOption;
    }
    /** Creates and keeps an empty update option on the first read, as the other messages' getters do. */
    public UpdateOption getUpdateOption() {
        if (updateOption == null)
            updateOption = new UpdateOption();
        return updateOption;
    }
    public void setUpdateOption(UpdateOption updateOption) {
        // Passing null clears the option, but the next getUpdateOption() call replaces it with a
        // new empty object. A cleared update option therefore reads back as non-null through that
        // getter.
        this.updateOption = updateOption;
    }
    public ArchiveCheckOption getArchiveCheckOption(boolean init) {
        // The flag is ignored here and in every other option getter except
        // getUpdateOption(boolean). Both overloads return the same field, which may be null.
        return archiveCheckOption;
    }
    public ArchiveCheckOption getArchiveCheckOption() {
        // Unlike getUpdateOption(), this getter never creates an object, so callers must handle a
        // null result.
        return archiveCheckOption;
    }
    public void setArchiveCheckOption(ArchiveCheckOption archiveCheckOption) {
        this.archiveCheckOption = archiveCheckOption;
    }
    public DRBackupOption getDrBackupOption(boolean init) {
        return drBackupOption;
    }
    public DRBackupOption getDrBackupOption() {
        return drBackupOption;
    }
    public void setDrBackupOption(DRBackupOption drBackupOption) {
        // Accepts null to clear the option. The contents of the passed object are not checked.
        this.drBackupOption = drBackupOption;
    }
    public DataAgingOption getDataAgingOption(boolean init) {
        return dataAgingOption;
    }
    public DataAgingOption getDataAgingOption() {
        return dataAgingOption;
    }
    public void setDataAgingOption(DataAgingOption dataAgingOption) {
        this.dataAgingOption = dataAgingOption;
    }
    public ExportJobOption getExportJobOption(boolean init) {
        return exportJobOption;
    }
    public ExportJobOption getExportJobOption() {
        return exportJobOption;
    }
    public void setExportJobOption(ExportJobOption exportJobOption) {
        this.exportJobOption = exportJobOption;
    }
    public RunVTPolicyOption getRunvtPolicyOption(boolean init) {
        return runvtPolicyOption;
    }
    public RunVTPolicyOption getRunvtPolicyOption() {
        return runvtPolicyOption;
    }
    public void setRunvtPolicyOption(RunVTPolicyOption runvtPolicyOption) {
        this.runvtPolicyOption = runvtPolicyOption;
    }
    public InfoMgmtOption getInfoMgmtOption(boolean init) {
        return infoMgmtOption;
    }
    public InfoMgmtOption getInfoMgmtOption() {
        return infoMgmtOption;
    }
    public void setInfoMgmtOption(InfoMgmtOption infoMgmtOption) {
        this.infoMgmtOption = infoMgmtOption;
    }
    public LibraryOption getLibraryOption(boolean init) {
        return libraryOption;
    }
    public LibraryOption getLibraryOption() {
        return libraryOption;
    }
    public void setLibraryOption(LibraryOption libraryOption) {
        this.libraryOption = libraryOption;
    }
    public SelectiveDeleteOption getSelectiveDeleteOption(boolean init) {
        return selectiveDeleteOption;
    }
    public SelectiveDeleteOption getSelectiveDeleteOption() {
        return selectiveDeleteOption;
    }
    public void setSelectiveDeleteOption(SelectiveDeleteOption selectiveDeleteOption) {
        this.selectiveDeleteOption = selectiveDeleteOption;
    }
    public ClientInstallOption getClientInstallOption(boolean init) {
        return clientInstallOption;
    }
    public ClientInstallOption getClientInstallOption() {
        return clientInstallOption;
    }
    public void setClientInstallOption(ClientInstallOption clientInstallOption) {
        this.clientInstallOption = clientInstallOption;
    }
    public SnapToTapeOption getSnapToTapeOption(boolean init) {
        return snapToTapeOption;
    }
    public SnapToTapeOption getSnapToTapeOption() {
        return snapToTapeOption;
    }
    public void setSnapToTapeOption(SnapToTapeOption snapToTapeOption) {
        this.snapToTapeOption = snapToTapeOption;
    }
    public CCMOption getCcmOption(boolean init) {
        return ccmOption;
    }
    public CCMOption getCcmOption() {
        return ccmOption;
    }
    public void setCcmOption(CCMOption ccmOption) {
        this.ccmOption = ccmOption;
    }
    public FDCOption getFdcOption(boolean init) {
        return fdcOption;
    }
    public FDCOption getFdcOption() {
        return fdcOption;
    }
    public void setFdcOption(FDCOption fdcOption) {
        this.fdcOption = fdcOption;
    }
    public MediaRefreshingOption getMediaRefreshingOption(boolean init) {
        return mediaRefreshingOption;
    }
    public MediaRefreshingOption getMediaRefreshingOption() {
        return mediaRefreshingOption;
    }
    public void setMediaRefreshingOption(MediaRefreshingOption mediaRefreshingOption) {
        this.mediaRefreshingOption = mediaRefreshingOption;
    }
    public PreparationOption getPreparationOption(boolean init) {
        return preparationOption;
    }
    public PreparationOption getPreparationOption() {
        return preparationOption;
    }
    public void setPreparationOption(PreparationOption preparationOption) {
        this.preparationOption = preparationOption;
    }
    public DedupDBSyncOption getDedupDBSyncOption(boolean init) {
        // Both overloads return the same field, so the init argument has no effect here. Passing
        // true does not create a DedupDBSyncOption the way getUpdateOption(true) creates an update
        // option.
        return dedupDBSyncOption;
    }
    public DedupDBSyncOption getDedupDBSyncOption() {
        return dedupDBSyncOption;
    }
    public void setDedupDBSyncOption(DedupDBSyncOption dedupDBSyncOption) {
        this.dedupDBSyncOption = dedupDBSyncOption;
    }
    public ReconstructDedupDBOptions getReconstructDedupDBOption(boolean init) {
        return reconstructDedupDBOption;
    }
    public ReconstructDedupDBOptions getReconstructDedupDBOption() {
        // Returns the plural ReconstructDedupDBOptions type despite the singular method name. A
        // null result means the option was never set or has been cleared.
        return reconstructDedupDBOption;
    }
    public void setReconstructDedupDBOption(ReconstructDedupDBOptions reconstructDedupDBOption) {
        this.reconstructDedupDBOption = reconstructDedupDBOption;
    }
    public VMProvisioningOption getVmProvisioningOption(boolean init) {
        return vmProvisioningOption;
    }
    public VMProvisioningOption getVmProvisioningOption() {
        return vmProvisioningOption;
    }
    public void setVmProvisioningOption(VMProvisioningOption vmProvisioningOption) {
        // Like the other setters, this stores null as given. Unlike updateOption, a cleared VM
        // provisioning option reads back as null from both getters.
        this.vmProvisioningOption = vmProvisioningOption;
    }
    public static List<String> getAllFields() 
    {
        return new ArrayList<>();
    }
}
