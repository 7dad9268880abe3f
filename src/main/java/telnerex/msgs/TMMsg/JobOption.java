/*
 * Groups the backup, restore, admin, common, workflow, server and discovery option sets, plus one
 * external data processor flag, into a bindable bean. Each nested option object is created lazily
 * by its plain getter when absent. The getter taking a flag returns the raw field, so callers can
 * tell an unset section from an empty one. Setters replace a whole section and report the change
 * through the JGoodies Model property-change support. The copy constructor rebuilds every section
 * through that section's own copy constructor.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.SummaryHeader;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * This class consolidates different types of job options
 */
@Id(12365426)
@TagId(12)
public class JobOption extends Model{
	/**
	 * These are the property names used in change events. getAllFields below repeats them as
	 * string literals, so a rename must be made in both places.
	 */
	public static interface Fields {
		public static final String BACKUP_OPTS="backupOpts";
		public static final String RESTORE_OPTIONS="restoreOptions";
		public static final String ADMIN_OPTS="adminOpts";
		public static final String COMMON_OPTS="commonOpts";
		public static final String WORKFLOW_OPTIONS="workflowOptions";
		public static final String SERVER_OPTIONS="serverOptions";
		public static final String EXTERNAL_DATA_PROCESSOR="externalDataProcessor";
		public static final String DISCOVER_OPTIONS="discoverOptions";
	}
	
	@Text(text="Backup Options",comment="Backup Job Options")
	@SummaryHeader
	protected BackupOption backupOpts=null;
	
	@SummaryHeader
	@Text(comment="Restore Job Options")
	protected RestoreOption restoreOptions=null;
	
	@SummaryHeader
	@Text(text="Admin Options",comment="Admin Job Options")
	protected AdminOption adminOpts=null;
	
	@SummaryHeader
	@Text(text="Common Options",comment="Common Job Options")
	protected CommonOption commonOpts=null;
	
	@SummaryHeader
	@Text(comment="Work Flow Options")
	protected WorkflowOption workflowOptions=null;
	
	@SummaryHeader
	@Text(comment="Server Options")
	protected ServerOptions serverOptions=null;
	
	/**
	 * This is the only field with no annotations and the only scalar; null means unset.
	 */
	protected Boolean externalDataProcessor=null;
	
	@SummaryHeader
	@Text(comment="EDC Discover Options")
	protected EDCDiscoverOption discoverOptions=null;
	
	/**
	 * Stores the given sections as references, so the caller and this object share them; no change
	 * events are fired.
	 */
	public JobOption(BackupOption backupOpts, RestoreOption restoreOptions, AdminOption adminOpts, CommonOption commonOpts, WorkflowOption workflowOptions, ServerOptions serverOptions, Boolean externalDataProcessor , EDCDiscoverOption discoverOptions) {
		this.backupOpts=backupOpts;
		this.restoreOptions=restoreOptions;
		this.adminOpts=adminOpts;
		this.commonOpts=commonOpts;
		this.workflowOptions=workflowOptions;
		this.serverOptions = serverOptions;
		this.externalDataProcessor=externalDataProcessor;
		this.discoverOptions=discoverOptions;
	}
	
	public JobOption() {
		
	}
	/**
	 * A null source yields an object with every section unset. Otherwise each non-null section is
	 * rebuilt with its own copy constructor, so editing a section of the copy does not touch the
	 * source's section, and unset sections stay unset.
	 */
	public JobOption(JobOption obj) {
		if(obj==null){
			return;
		}
		if(obj.backupOpts!=null){
			this.backupOpts=new BackupOption(obj.backupOpts);
		}
		if(obj.restoreOptions!=null){
			this.restoreOptions=new RestoreOption(obj.restoreOptions);
		}
		if(obj.adminOpts!=null){
			this.adminOpts=new AdminOption(obj.adminOpts);
		}
		if(obj.commonOpts!=null){
			this.commonOpts=new CommonOption(obj.commonOpts);
		}
		if(obj.workflowOptions!=null){
			this.workflowOptions=new WorkflowOption(obj.workflowOptions);
		}
		if(obj.serverOptions!=null){
			this.serverOptions=new ServerOptions(obj.serverOptions);
		}
		if(obj.externalDataProcessor!=null){
			this.externalDataProcessor=new Boolean(obj.externalDataProcessor);
		}
		if(obj.discoverOptions!=null){
			this.discoverOptions=new EDCDiscoverOption(obj.discoverOptions);
		}
	}
	/**
	 * Passing true gives the same lazily created section as the plain getter, while false returns
	 * the field as is, which may be null. Every section below has the same pair of getters.
	 */
	public BackupOption getBackupOpts(boolean instantiate){
		if(instantiate){
			return this.getBackupOpts();
		}
		return backupOpts;
	}
	/**
	 * On first read this creates and keeps an empty BackupOption without firing a change event.
	 * After that, getBackupOpts(false) returns that object instead of null.
	 */
	public BackupOption getBackupOpts(){
		if(this.backupOpts==null){
			this.backupOpts=new BackupOption();
		}
		return backupOpts;	
	}
	public void setBackupOpts(BackupOption backupOpts) {
		Object oldValue=this.backupOpts;
		this.backupOpts=backupOpts;
		firePropertyChange (Fields.BACKUP_OPTS, oldValue, this.backupOpts);
	}
	
	public RestoreOption getRestoreOptions(boolean instantiate){
		if(instantiate){
			return this.getRestoreOptions();
		}
		return restoreOptions;
	}
	public RestoreOption getRestoreOptions(){
		if(this.restoreOptions==null){
			this.restoreOptions=new RestoreOption();
		}
		return restoreOptions;
	}
	public void setRestoreOptions(RestoreOption restoreOptions) {
		Object oldValue=this.restoreOptions;
		this.restoreOptions=restoreOptions;
		firePropertyChange (Fields.RESTORE_OPTIONS, oldValue, this.restoreOptions);
	}
	
	public AdminOption getAdminOpts(boolean instantiate){
		if(instantiate){
			return this.getAdminOpts();
		}
		return adminOpts;
	}
	public AdminOption getAdminOpts(){
		if(this.adminOpts==null){
			this.adminOpts=new AdminOption();
		}
		return adminOpts;
	}
	public void setAdminOpts(AdminOption adminOpts) {
		Object oldValue=this.adminOpts;
		this.adminOpts=adminOpts;
		firePropertyChange (Fields.ADMIN_OPTS, oldValue, this.adminOpts);
	}
	
	public CommonOption getCommonOpts(boolean instantiate){
		if(instantiate){
			return this.getCommonOpts();
		}
		return commonOpts;
	}
	public CommonOption getCommonOpts(){
		if(this.commonOpts==null){
			this.commonOpts=new CommonOption();
		}
		return commonOpts;
	}
	public void setCommonOpts(CommonOption commonOpts) {
		Object oldValue=this.commonOpts;
		this.commonOpts=commonOpts;
		firePropertyChange (Fields.COMMON_OPTS, oldValue, this.commonOpts);
	}
	
	public WorkflowOption getWorkflowOptions(boolean instantiate){
		if(instantiate){
			return this.getWorkflowOptions();
		}
		return workflowOptions;
	}
	public WorkflowOption getWorkflowOptions(){
		if(this.workflowOptions==null){
			this.workflowOptions=new WorkflowOption();
		}
		return workflowOptions;
	}
	public void setWorkflowOptions(WorkflowOption workflowOptions) {
		Object oldValue=this.workflowOptions;
		this.workflowOptions=workflowOptions;
		firePropertyChange (Fields.WORKFLOW_OPTIONS, oldValue, this.workflowOptions);
	}
	
	public ServerOptions getServerOptions(boolean instantiate){
		if(instantiate){
			return this.getServerOptions();
		}
		return serverOptions;
	}
	public ServerOptions getServerOptions(){
		if(this.serverOptions==null){
			this.serverOptions=new ServerOptions();
		}
		return serverOptions;
	}
	public void setServerOptions(ServerOptions serverOptions) {
		Object oldValue=this.serverOptions;
		this.serverOptions=serverOptions;
		firePropertyChange (Fields.SERVER_OPTIONS, oldValue, this.serverOptions);
	}
	
	public Boolean getExternalDataProcessor(boolean instantiate){
		if(instantiate){
			return this.getExternalDataProcessor();
		}
		return externalDataProcessor;
	}
	/**
	 * An unset flag reads as false, and the autoboxed false is stored, so the flag-taking getter
	 * then returns false rather than null.
	 */
	public boolean getExternalDataProcessor(){
		if(this.externalDataProcessor==null){
			this.externalDataProcessor=false;
		}
		return externalDataProcessor;
	}
	/**
	 * The parameter is a primitive, so this setter cannot reset the flag to null.
	 */
	public void setExternalDataProcessor(boolean externalDataProcessor) {
		Object oldValue=this.externalDataProcessor;
		this.externalDataProcessor=externalDataProcessor;
		firePropertyChange (Fields.EXTERNAL_DATA_PROCESSOR, oldValue, this.externalDataProcessor);
	}
	
	public EDCDiscoverOption getDiscoverOptions(boolean instantiate) {
		if(instantiate){
			return this.getDiscoverOptions();
		}
		return discoverOptions;
	}
	public EDCDiscoverOption getDiscoverOptions(){
		if(this.discoverOptions==null){
			this.discoverOptions=new EDCDiscoverOption();
		}
		return discoverOptions;
	}
	public void setDiscoverOptions(EDCDiscoverOption discoverOptions) {
		Object oldValue=this.discoverOptions;
		this.discoverOptions=discoverOptions;
		firePropertyChange (Fields.DISCOVER_OPTIONS, oldValue, this.discoverOptions);
	}

	/**
	 * Returns a fresh list of the eight property names in field order. The literals must stay
	 * equal to the Fields constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list=new ArrayList<String>();
		list.add("backupOpts");
		list.add("restoreOptions");
		list.add("adminOpts");
		list.add("commonOpts");
		list.add("workflowOptions");
		list.add("serverOptions");
		list.add("externalDataProcessor");
		list.add("discoverOptions");
		return list;
	}
}
