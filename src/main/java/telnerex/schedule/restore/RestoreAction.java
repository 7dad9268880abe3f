/*
 * Builds a restore task (CVTask) from a browse tree node, from a RestoreOptionsArgument, or from a
 * RestoreOptionsItem plus a list of jobs, then shows it in TaskDialog or submits it. The
 * constructor used decides the mode through the flags restoreFromJob and isSimpleRestore.
 * actionPerformed creates the task and fills it through setDefaultValues(task),
 * setDefaultValues(argument, task) or setDefaultValuesForJobs. Those methods branch on the node's
 * class or the application id and call per-application fillers that write into
 * task.getRestoreOptions(). Many fillers read options back from the node through restoreAction,
 * restoreAllAutoAction or getRestoreOptionsArgument, and several store a time zone, a list holding
 * it, or the node itself in the task's user object, replacing whatever an earlier step put there.
 * isRestoreAllowed is the last check before the task is submitted or shown.
 */
package telnerex.schedule.restore;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.HostToOSMap;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.NotesGUI;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.SDM.ServerlessBrowseVolumeName;
import telnerex.ida.activeDirectory.ADFsBrowseBackupSetNode;
import telnerex.ida.db2.DB2BrowseBackupSetNode;
import telnerex.ida.fsdm.HSMBrowseBackupSetNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.imagelevel.ImageFSBrowseFileNode;
import telnerex.ida.informix.InfBrowseInstanceNode;
import telnerex.ida.mySql.MySqlBrowseInstanceNode;
import telnerex.ida.nas.NasFsBrowseBackupSetNode;
import telnerex.ida.notes.db.NotesDBBrowseInstanceNode;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.oracle.OBrowseInstanceNode;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseInstanceNode;
import telnerex.ida.postgresql.PostgresBrowseBackupSetNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2BrowseAppTypeNode;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseFileGroupNode;
import telnerex.ida.sql.CVSqlBrowseFileNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sybase.SybaseBrowseInstanceNode;
import telnerex.ida.sybase.SybaseIQBrowseInstanceNode;
import telnerex.ida.timerfinder.TimeFinderW2KBrowseAppTypeNode;
import telnerex.ida.xChange.db.W2KXdbBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbArchiverSubclientBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.ida.xChange.pb.XPBBrowseBackupSetNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.TMMsg.InformixRestoreType;
import telnerex.msgs.TMMsg.MySqlRstOption;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.msgs.TMMsg.SybaseRstOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.snrconfig.QrBrowseAppTypeNode;
import telnerex.snrconfig.QrBrowseNasVolumeNode;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;

import java.awt.event.ActionEvent;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Menu action whose label is the bundle string S/RESTORE. The constructor used sets at most one of
 * restoreFromJob and isSimpleRestore. When neither is set, actionPerformed builds the task from
 * the browse node held in source.
 */
public class RestoreAction extends CTEAction implements CommCellAware
{
	/**
	 * Starts as CommCellAware.ASSIGNED, and every constructor replaces it. getContext() feeds the
	 * CvEntity built in simple mode and the ClientsNode lookups in setDefaultValues and
	 * setDefaultForQRRestore.
	 */
	private   IContext context = CommCellAware.ASSIGNED;
    public IContext getContext()
    {
      return this.context;
    }
    
	/**
	 * Browse node the restore was started from. It stays null in the two argument-only
	 * constructors and in the job constructor, so setDefaultValues(task) returns at once for
	 * those, and the instanceof checks on it are false.
	 */
	private CommNetBrowseTreeNode source;
	/**
	 * Used only in job mode: it seeds RestoreTaskUtil.createTask and supplies the browse defaults
	 * in setDefaultValuesForJobs.
	 */
	private RestoreOptionsItem restoreOptions = null;
	/**
	 * Jobs to restore by job id. A null array leaves the job-mode task as createTask made it.
	 */
	private CXJob[] jobs = null;
	/**
	 * Set only by the job constructor. actionPerformed tests it before isSimpleRestore.
	 */
	private boolean restoreFromJob = false;
	/**
	 * Set by every constructor that takes a RestoreOptionsArgument, including the one that also
	 * takes a node, so that constructor still follows the argument path.
	 */
	private boolean isSimpleRestore = false;
	/**
	 * Argument for simple mode. In actionPerformed it is the only argument passed to
	 * setDefaultValues(argument, task), and that method also reads this field directly in its 128
	 * branch.
	 */
	private RestoreOptionsArgument restoreOptionsArgument;

	/**
	 * Set only through the four-argument constructor. When true, setDefaultValues(argument, task)
	 * turns on setAllVersion. When false, nothing is written, so the option keeps whatever
	 * createTask gave it.
	 */
	private  boolean allVersion = false;

	/**
	 * Browse mode. source must be non-null because its context is read here. With both flags
	 * false, actionPerformed creates the task from the node and fills it with
	 * setDefaultValues(task).
	 */
	public RestoreAction(CommNetBrowseTreeNode source)
	{
		super(CVResourceBundle.getStringBank("S","RESTORE"));
		this.context = source.getContext();
		this.source = source;
	}

	/**
	 * Simple mode with no node. source stays null, so the node checks in
	 * setDefaultValues(argument, task), such as the FsBrowseBackupSetNode system-state flag and
	 * the Documentum subclient id, do nothing.
	 */
	public RestoreAction(IContext context, RestoreOptionsArgument arg)
	{
		super(CVResourceBundle.getStringBank("S","RESTORE"));
		this.context = context;
		this.restoreOptionsArgument = arg;
		isSimpleRestore = true;
	}

	/**
	 * Simple mode that also keeps the node. The task is still built from arg, and source is used
	 * only for instanceof checks, for the QrBrowseAppTypeNode guard in actionPerformed, and by
	 * setDefaultForVMRestore.
	 */
	public RestoreAction(CommNetBrowseTreeNode source,RestoreOptionsArgument arg)
	{
		super(CVResourceBundle.getStringBank("S","RESTORE"));
		this.source = source;
		this.context = source.getContext();
		this.restoreOptionsArgument = arg;
		isSimpleRestore = true;
	}

	/**
	 * Same as the two-argument simple constructor, plus the allVersion flag read by
	 * setDefaultValues(argument, task).
	 */
	public RestoreAction(IContext context, RestoreOptionsArgument arg, boolean allVersion)
	{
		super(CVResourceBundle.getStringBank("S","RESTORE"));
		this.context = context;
		this.restoreOptionsArgument = arg;
		isSimpleRestore = true;
		this.allVersion = allVersion;
	}
		
	/**
	 * Job mode. The context comes from restoreoptions, so it must be non-null, and jobs may be
	 * null.
	 */
	public RestoreAction(RestoreOptionsItem restoreoptions, CXJob[] jobs) {
		super(CVResourceBundle.getStringBank("S", "RESTORE"));
		this.context = restoreoptions.getContext();
		this.restoreOptions = restoreoptions;
		this.jobs = jobs;
		restoreFromJob = true;
	}
		
	/**
	 * Builds the task for the mode chosen at construction, fills its defaults, and stops if
	 * isRestoreAllowed refuses. In end-user mode it submits the task directly. Otherwise it shows
	 * TaskDialog and submits only on OK. The three branches below cover every flag combination,
	 * because the constructors never set both flags.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		CVTask task = null;
		if(!restoreFromJob && !isSimpleRestore)
		{
			// Browse mode: the task's entity and options come from the node, then the metadata
			// flag and setDefaultValues(task) are applied on top.
			task = RestoreTaskUtil.createTask(source);
			// For nodes that include a metadata browse, the user object becomes Boolean true only
			// when the first selected child is a drive, file or directory node (see
			// CheckForMetaDataRestore). The two type checks are separate ifs, not else-if.
			if (source instanceof XmbArchiverSubclientBrowseAppTypeNode)
			{
				if(((XmbArchiverSubclientBrowseAppTypeNode)source).isIncludeMetaDataBrowse())
				{
					if(CheckForMetaDataRestore())
					{
						task.setUserObject(true);
					}
					else
					{
						task.setUserObject(false);						
					}
				}
			}
				if (source instanceof SubclientBrowseBackupSetNode)
				{
					if(((SubclientBrowseBackupSetNode)source).isIncludeMetaDataBrowse())
					{
						if(CheckForMetaDataRestore())
						{
							task.setUserObject(true);
						}
						else
						{
							task.setUserObject(false);						
						}
					}
				} 
			// Runs after the metadata Boolean is stored. Several fillers it reaches call
			// task.setUserObject again, for example setDefaultForVMRestore for volume browse, the
			// MySqlRstOption fillers and setDefaultActiveDirectory, and each of those replaces the
			// Boolean.
			setDefaultValues(task);
		} 
		else if(restoreFromJob)
		{
			// Job mode: the task is created from the RestoreOptionsItem, then the job ids become
			// its source items.
			task = RestoreTaskUtil.createTask(restoreOptions);
			setDefaultValuesForJobs(task);
		}
		else if(isSimpleRestore)
		{
			// Simple mode branches on the argument's application id. The Sybase, MySql, DB2 and
			// 125 branches build a CvEntity from the ids in their type-specific data, passing a
			// trailing 0, and call RestoreTaskUtil.initSubTaskInfo themselves after
			// CommonTaskUtil.createTask. Only the final branch uses RestoreTaskUtil.createTask.
			if(GUIMessage.isSybaseAppType(restoreOptionsArgument.getAppTypeId()))
			{
				task=CommonTaskUtil.createTask(new CvEntity(this.getContext(),restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getClientId(),
																	restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getApplicationId(),
																					restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceId(),
																					restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getBackupsetId(),0));
				// Browse defaults come from the argument's RestoreOptionsItem only when it has
				// one. setDefaultValues then overwrites the type-specific options.
				RestoreTaskUtil.initSubTaskInfo(task);
				
				if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task,restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);
			}
			else if(GUIMessage.isMySqlAppType(restoreOptionsArgument.getAppTypeId()))
			{
				task=CommonTaskUtil.createTask(new CvEntity(this.getContext(),restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getClientId(),
																	restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getApplicationId(),
																					restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getInstanceId(),
																					restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getBackupsetId(),0));
				RestoreTaskUtil.initSubTaskInfo(task);
				
				if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task,restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);				
			} else if(GUIMessage.isDB2AppType(restoreOptionsArgument.getAppTypeId())) {
				task=CommonTaskUtil.createTask(new CvEntity(this.getContext(),restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getClientIdNameItem().getId(),
						restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getAppTypeIdNameItem().getId(),
						restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getInstanceIdNameItem().getId(),
						restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getBackupSetIdNameItem().getId(),0));
				// Only this branch copies client, instance and backup set names into the source
				// app id here. The Sybase and MySql fillers set client and instance names later,
				// from their own data.
				task.getSourceAppId().setClientName(restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getClientIdNameItem().getName());
				task.getSourceAppId().setInstanceName(restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getInstanceIdNameItem().getName());
				task.getSourceAppId().setBackupsetName(restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getBackupSetIdNameItem().getName());
				RestoreTaskUtil.initSubTaskInfo(task);
				if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task,restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);
			}
			
			else if(restoreOptionsArgument.getAppTypeId()==125)
			{
				// The 125 branch reads ids from getDbRestoreOptionData. setDefaultValues(argument,
				// task) routes the same id 125 to setDefaultForPostgresRestore.
				task=CommonTaskUtil.createTask(new CvEntity(this.getContext(),restoreOptionsArgument.getDbRestoreOptionData().getEntity().getClientId(),
						restoreOptionsArgument.getDbRestoreOptionData().getEntity().getApplicationId(),
						restoreOptionsArgument.getDbRestoreOptionData().getEntity().getInstanceId(),
							restoreOptionsArgument.getDbRestoreOptionData().getEntity().getBackupsetId(),0));
				RestoreTaskUtil.initSubTaskInfo(task);
				if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task,restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);
			}
			else
			{
				// Fallback for all other application ids: the RestoreOptionsItem carries the
				// entity, and setDefaultValues(argument, task) copies source and filter paths or
				// calls a type filler.
				task = RestoreTaskUtil.createTask(restoreOptionsArgument.getRestoreOptionsItem());
				if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task,restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);
			}
		}
		
		// A false result drops the task silently, after any error or confirmation dialog
		// isRestoreAllowed has shown.
		if(!isRestoreAllowed(task))
			return;
		
		// End-user mode skips TaskDialog and the QrBrowseAppTypeNode guard, and
		// NotesGUI.submiteRestore receives the task directly.
		if (RuntimeContext.instance().isEndUserEnabled())
		{
			NotesGUI.submiteRestore(task);
		}
		else
		{
			// The task has already been built and filled at this point. For this node type only
			// the error is shown, and nothing is submitted.
			if(source instanceof QrBrowseAppTypeNode) 
			{
				// Disallow restore from the application node
				Utilities.showErrorMessage(CVResourceBundle.getStringBank("OSSVS", "TopLevelBrowseError"));
			}
			else if (TaskDialog.showDialog(task) == TaskDialog.OK)
			{
				// Reached only when the dialog returns TaskDialog.OK. The dialog may have edited
				// the task before it is submitted.
				RestoreTaskUtil.submitTask(task);
			}
		}
	}
	
	/**
	 * Validates the source paths of virtual server and MySQL restores before the task is shown.
	 * @param task
	 * @return false if the restore must not go on
	 */
	private boolean isRestoreAllowed(CVTask task)
	{
	    
	    // Application id 106 with a vendor other than VSVendor.VMW: a source path that trims to a
	    // single backslash is rejected, for example ["\", "\vm1"] fails on its first entry.
	    // getVirtualServerVendor falls back to VMW when the lookup throws or gives no vendor, and
	    // then this check is skipped. The false-argument getter is used for the null and size
	    // tests.
	    if(task.getSourceAppId().getApplicationId() == 106
	                && task.getRestoreOptions().getFileOption().getSourceItem(false) != null
	                && task.getRestoreOptions().getFileOption().getSourceItem(false).size() > 0
	                && getVirtualServerVendor(task) != VSVendor.VMW)
	    {           
	        List paths = task.getRestoreOptions().getFileOption().getSourceItem();
	        List pathStrings = paths;
	        Iterator itr = pathStrings.iterator();
	        while(itr.hasNext())
	        {           
	            Object pathStr = itr.next();
	            // The path is trimmed before the comparison, so " \ " also matches, and null
	            // entries are skipped.
	            if(pathStr != null && pathStr.toString().trim().equalsIgnoreCase("\\"))
	            {       
	                Utilities.showErrorMessage(MessageFormat.format(CVResourceBundle.getStringBank("RestoreS" ,"VirtualServerRestoreError"),pathStr));
	                return false;
	            }           
	        }
	        
	    }
	    else if (task.getSourceAppId().getApplicationId() == 104
	                && task.getRestoreOptions().getFileOption().getSourceItem(false) != null
	                && task.getRestoreOptions().getFileOption().getSourceItem(false).size() > 0)
	    {
	        // For application id 104, the check runs only while MySqlRstOption is not an instance
	        // restore. The first path equal to "/mysql", ignoring case but not trimmed, decides
	        // the result: a return of 0 from the confirmation switches the task to instance
	        // restore and allows it, and any other answer refuses it.
	        Boolean isInstanceRestore = task.getRestoreOptions().getMySqlRstOption().getInstanceRestore();
	        if(!isInstanceRestore)
	        {
	            List paths = task.getRestoreOptions().getFileOption().getSourceItem();
        	    List pathStrings = paths;
        	    Iterator itr = pathStrings.iterator();
        	    while(itr.hasNext())
        	    {           
        	        Object pathStr = itr.next();
        	        if(pathStr != null && pathStr.toString().equalsIgnoreCase("/mysql"))
        	        {
        	                // Show Confirmation Dialog
        	            if (Utilities.showConfirmMessage(CVResourceBundle.getStringBank("MySqlS","INSTANCE_RESTORE_CONFIRMATION"), CVResourceBundle.getStringBank("S", "CONFIRM"), 3, 0) == 0)
        	            {
        	            	task.getRestoreOptions().getMySqlRstOption(false).setInstanceRestore(Boolean.TRUE);
        	                return true;
        	                
        	            }
        	            else
        	            {
        	                return false;
        	            }
        	        }           
        	    }
	        }
	    }
	    return true;
	}
	
	/**
	 * Only the first selected child decides, because every branch of the loop breaks. A drive,
	 * file or directory node gives true, any other class gives false, and an empty selection gives
	 * false. Example: children [BrowseFileNode, X] gives true without X being looked at.
	 */
	private boolean CheckForMetaDataRestore()
	{
		Vector children = new Vector();
		CommNetBrowseTreeNode childNode = null;
		boolean metaDataBrowse = false;
		children = source.getSelectedChildren();
		for(int i=0; i<children.size(); i++)
		{
			childNode = (CommNetBrowseTreeNode) children.get(i);
			if (childNode instanceof BrowseDriveNode)
			{
				metaDataBrowse = true;
				break;
			}
			else if (childNode instanceof BrowseFileNode)
			{
				metaDataBrowse = true;
				break;
			}
			else if (childNode instanceof BrowseDirNode)
			{
				metaDataBrowse = true;
				break;
			}
			else
			{
				metaDataBrowse = false;
				break;
			}
		}
		return metaDataBrowse;
	}
	
	/**
	 * Job mode. A null jobs array returns before anything is set, so the operation type stays as
	 * createTask left it. An empty array sets no source items but still marks the task
	 * RESTORE_BY_JOB and index-free.
	 */
	private void setDefaultValuesForJobs(CVTask task)
	{
		if(jobs == null)
			return;
		
		// Browse options come from the RestoreOptionsItem passed to the constructor before the job
		// paths are added.
		RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task,restoreOptions);
		List<CXJob> jobList = Arrays.asList(jobs);
		ArrayList<String> list = new ArrayList<String>();
		
		if(jobList != null && jobList.size() > 0)
		{
			for(CXJob job:jobList)
			{
				String path = "";
				// Each source item has the form commcellId:jobId, for example commcell 2 and job
				// 1234 give "2:1234". The numeric job id is also appended to getJobIds, so the two
				// lists stay in the same order.
				path+=job.getCommcell().getId()+":"+job.getJobId();
				list.add(path);
				task.getRestoreOptions().getJobIds().add(Long.valueOf(job.getJobId()));
			}
			
			task.getRestoreOptions().getFileOption().setSourceItem(list);
		}
		
		// Set after the loop, so it applies whatever the number of jobs.
		task.getJob().getSubTask().setOperationType(TaskOperationType.RESTORE_BY_JOB);
		task.getRestoreOptions().getCommonOptions().setIndexFreeRestore(true);
		
	}
	
	/**
	 * Browse-mode filler, and a no-op when source is null. It first copies common flags, the
	 * cluster and time-zone values from the node's argument, the map file and browse options. Then
	 * it collects source and filter paths from the node, applies path rules per node class, and
	 * returns early in end-user mode. Last, it dispatches to one application filler by node class
	 * or id, and the first matching branch wins.
	 */
	public void setDefaultValues(CVTask task)
	{
		if(source == null)
			return ;
		
		task.getTask().getTaskFlags().setIsEZOperation(source.isEZOperation());
		task.getRestoreOptions().getCommonOptions().setOnePassRestore(source.isOnePassRestore());
		// The node's own argument may be null. Then the cluster flag, the browse time zone and the
		// map file below are left untouched.
		RestoreOptionsArgument argument =source.getRestoreOptionsArgument();
		if (argument != null)
		{
			task.getRestoreOptions().getCommonOptions().setClusterDBBackedup(argument.isClusterDBBackedup());
			// The browse time zone is written only when the browse option already exists. The zone
			// id comes from RestoreTaskUtil.getTimeZoneId and the name from TimeZone.getID().
			if (argument.getTimeZone() != null && task.getRestoreOptions().getBrowseOption() != null)
				task.getRestoreOptions().getBrowseOption().setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
		}
		// Map files apply only when the node's argument carries a map file item: its name becomes
		// the map file path, and use-map-file is turned on.
		if(GUIMessage.isNasAppType(source.getAppTypeId())){
			if(argument!= null && argument.getM_mapFileItem() != null){
				task.getRestoreOptions().getFileOption().getMapFiles().setMapFilePath(argument.getM_mapFileItem().getName());
				task.getRestoreOptions().getFileOption().getMapFiles().setUseMapFile(true);
			}
            
        }
		if(GUIMessage.isWindowsFileSystemIDA(source.getAppTypeId()))
		{
		    task.getRestoreOptions().getCommonOptions().setIsFromBrowseBackup(true);
		}
		
		// Registers the node with RestoreTaskUtil before setDefaultBrowseOptions and before the
		// helpers called below, several of which, such as isSearchAndRetrieve, take no node
		// argument.
		RestoreTaskUtil.setSource(source);
		setDefaultBrowseOptions(task);
		// source is non-null here because of the early return, so this block always runs.
		if(source instanceof CommNetBrowseTreeNode)
		{
			Vector sourcePathStrings = new Vector();
			Vector filterPathStrings = new Vector();
			Vector sourcePathNodes   = new Vector();
			Vector filterPathNodes   = new Vector();
			Vector vPaths= new Vector();
			// Fills four vectors from the node's selection: path strings and nodes for the
			// sources, and the same for the filters. The nodes are used only by setDefaultsForVMW.
			source.getSourceFilterPaths(sourcePathStrings,filterPathStrings,sourcePathNodes,filterPathNodes);
			// For id 106, when the first source path is the root "\" and the vendor is
			// VSVendor.VMW, the paths are collected a second time with isClick cleared. Fresh
			// vectors are made so the second call's results are not mixed with the first.
			if(task.getSourceAppId().getApplicationId()==106 && sourcePathStrings.size()>0
			        && sourcePathStrings.get(0).toString().equals("\\"))
			{
				/* in case of VMW, if restore is launched from top node, all the data paths will be added as source item */
				if(getVirtualServerVendor(task)==VSVendor.VMW)
				{
					source.isClick = false;
					sourcePathStrings = new Vector();
					filterPathStrings = new Vector();
					sourcePathNodes   = new Vector();
					filterPathNodes   = new Vector();
					
					source.getSourceFilterPaths(sourcePathStrings,filterPathStrings,sourcePathNodes,filterPathNodes);
				}
			}
			
			// These are the defaults. The node-class branches below and the later fillers may
			// replace them, for example the Documentum branch clears them.
			task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
			task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
			// The node's root must be a ClientRootNode2, or this cast throws ClassCastException.
			ClientRootNode2 node = (ClientRootNode2)source.getRoot();
			RestoreTaskExtendedOptions extendedOptions = node.getExtendedOptions();
			// Extended option 60, which setDefaultForVMRestore maps to setIsDiskBrowse, makes
			// setDefaultsForVMW append VMBrowsePathNode entries to task.getVmbrowsePaths().
			if(extendedOptions.isExtendedOptionExists(60))
			{
				 ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(source.getClientId());
				 clientNode.getSelfProperty();
				 setDefaultsForVMW(task,sourcePathNodes,filterPathNodes,task.getVmbrowsePaths());				
			}
			task.getJob().getSubTask().setOperationType(TaskOperationType.RESTORE);
			// Administrator branch: each node class gets its own path rules. Nodes of classes not
			// listed keep the paths set above.
			if(RuntimeContext.instance().isEndUserEnabled() == false)
			{
				if (source instanceof FsBrowseBackupSetNode)
				{
					setDefaultsForFS(task,sourcePathStrings,filterPathStrings);
					if(source instanceof NasFsBrowseBackupSetNode){
	                	// Volume-level restore follows whether the NAS node was browsed by volume.
	                	task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(((NasFsBrowseBackupSetNode)source).isVolumeBrowse());
	                }
	                else if (source instanceof DocumentumBrowseInstanceNode && source.subClientIdForBrowse > 0)
	                {
	                    // Reached only when the node is both an FsBrowseBackupSetNode and a
	                    // DocumentumBrowseInstanceNode with a positive subClientIdForBrowse. The
	                    // paths move from the file option into the Documentum option with strip
	                    // level 2 and REMOVE_LEVEL, and any source starting with the separator
	                    // plus "+CVDOCVIEW" turns on doc-view restore, for example "/+CVDOCVIEW/a"
	                    // with separator "/".
	                    task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
	                    task.getRestoreOptions().getFileOption().setSourceItem(null);
	                    task.getRestoreOptions().getFileOption().setFilterItem(null);
	                    task.getRestoreOptions().getCommonOptions().setStripLevel(2);
	                    for (int i = 0 ; i < sourcePathStrings.size() ; i ++)
	                    {
	                    	DocumentumSourcePath path = new DocumentumSourcePath(sourcePathStrings.get(i).toString());
	                    	task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(path);
	                        if (sourcePathStrings.get(i).toString().startsWith(source.getSeparator() + "+CVDOCVIEW"))
	                            task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
	                    }
	                    for (int i = 0 ; i < filterPathStrings.size() ; i ++)
	                    {
	                    	DocumentumSourcePath path = new DocumentumSourcePath(filterPathStrings.get(i).toString());
	                    	task.getRestoreOptions().getDocumentumOption().getFilterPaths().add(path);
	                    }
	                }
				}
				else if(source instanceof ImageFSBrowseAppTypeNode ||
						source instanceof TimeFinderW2KBrowseAppTypeNode)
				{
						setDefaultsForImage(task,sourcePathStrings, filterPathStrings);
				}
				else if(source instanceof ServerlessBrowseAppTypeNode)
				{
						RestoreTaskUtil.setDefaultsForServerless(task,sourcePathStrings, filterPathStrings);
				}
				else if (source instanceof HSMBrowseBackupSetNode)
				{
					RestoreTaskUtil.setDefaultsForFSDM(task,sourcePathStrings, filterPathStrings);
				}
				else if (source instanceof XmbBrowseBackupSetNode || source instanceof XPBBrowseBackupSetNode || source instanceof XmbArchiverBrowseAppTypeNode)
				{
					 RestoreTaskUtil.setDefaultsForXchange(task,sourcePathStrings, filterPathStrings);
				}
				else if(source instanceof NotesDocBrowseBackupSetNode)
				{
					task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
					task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
				}
			}
			else
			{
				// End-user branch: only the listed node classes get their own path rules. When the
				// node has a RestoreOptionsItem, its fromTime and refTime replace the time range
				// written by setDefaultBrowseOptions.
				if (source instanceof XmbBrowseBackupSetNode || source instanceof XPBBrowseBackupSetNode || source instanceof XmbArchiverBrowseAppTypeNode)
				{
					 RestoreTaskUtil.setDefaultsForXchange(task,sourcePathStrings, filterPathStrings);
				}
				else if(source instanceof NotesDocBrowseBackupSetNode)
				{
					task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
					task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
				}
				if(source.getRestoreOptionsItem()!= null)
				{
					task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(source.getRestoreOptionsItem().fromTime);
					task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(source.getRestoreOptionsItem().refTime);
				}

				// isEndUserEnabled() already returned true to reach this branch, so in practice
				// only isDMA decides whether image browsing is switched off.
				if(RuntimeContext.instance().isEndUserEnabled() && GUIMessage.isDMA(source.getAppTypeId()))
				{
					task.getRestoreOptions().getBrowseOption().setNoImage(true);
				}
			}
		}
		
		// End users stop here. The application fillers below run only in administrator mode.
		if(RuntimeContext.instance().isEndUserEnabled())
		{
			return ;
		}

		// Order matters because the first match wins. For example, SybaseBrowseInstanceNode is
		// tested before the app id 125 check, and XPBBrowseBackupSetNode gets
		// setDefaultForSharePointDoc only here, after already getting the path rules above.
		if(source instanceof NotesDBBrowseInstanceNode)
		{
			setDefaultForNotes(task);
		} 
		else if (source instanceof ADFsBrowseBackupSetNode)
		{
			this.setDefaultActiveDirectory(task, null);
		}
		else if (source instanceof CVSqlBrowseFileNode || source instanceof CVSqlBrowseFileGroupNode || source instanceof CVSqlBrowseInstanceNode || source instanceof CVSqlBrowseDatabaseNode)
		{
			setDefaultForSqlServer(task, source.restoreAction());
		}
		else if (source instanceof SybaseBrowseInstanceNode)
		{
			setDefaultForSyabseRestore(task);
		}
		else if(source.getAppTypeId()==125)
		{
			// The branch is chosen by application id, not by class, so any node with id 125 that
			// none of the earlier class checks matched lands here.
			setDefaultForPostgresRestore(task);
		}
		else if (source instanceof SybaseIQBrowseInstanceNode)
		{
			setDefaultForSybaseIQRestore(task);
		}
		else if (source instanceof MySqlBrowseInstanceNode)
		{
			setDefaultForMySqlRestore(task);
		}
		else if ( source instanceof DB2BrowseBackupSetNode)
		{
			setDefaultForDB2Restore(task);
		}
		else if (source instanceof OBrowseInstanceNode ||
				source instanceof OracleTableBrowseInstanceNode)
		{
			setDefaultForOracleRestore(task);
		}
		else if (source instanceof W2KXdbBrowseAppTypeNode)
		{
			// The xdb node is stored only when restoreAction returns an argument.
			// setDefaultSourcePath then calls restoreAction again to get the paths.
			RestoreOptionsArgument arg = source.restoreAction();
			if(arg != null)
			{
				task.getExtraTaskInfo().setXdbBrowseAppTypeNode(arg.getXdbBrowseAppNode());
			}
			
			setDefaultSourcePath(task);
		}
		else if(source instanceof SharePointV2BrowseAppTypeNode)
		{
			setDefaultForSharePointDB(task);
		}
		else if(source instanceof XPBBrowseBackupSetNode)
		{
			setDefaultForSharePointDoc(task);
		}
		else if(source instanceof InfBrowseInstanceNode)
		{
			setDefaultForInformixRestore(task);
		}
		else if(source instanceof QrBrowseNasVolumeNode)
		{
			setDefaultForQRRestore(task);
		}
		else if(source.getRoot() instanceof ClientRootNode2 &&  source.getAppTypeId()== 106)
        {
        	// source.getRoot() was already cast to ClientRootNode2 above, so in practice only the
        	// id 106 test selects this branch.
        	setDefaultForVMRestore(task);
        }
		else if( source instanceof DocumentumBrowseInstanceNode)
		{
		    setDefaultForDocumentum(task);
		}
	}
	
	

	/**
	 * Returns VSVendor.VMW both when the instance lookup throws and when it reports no vendor. As
	 * a result, isRestoreAllowed skips its root-path check and setDefaultValues recollects the
	 * paths whenever the vendor is unknown.
	 */
	private VSVendor getVirtualServerVendor(CVTask task)
	{
		VirtaulServerInstanceInfo virtualServerInstanceInfo=null;
		try {
			virtualServerInstanceInfo =VMWIDAContext.getInstanceProperty(task.getSourceAppId());
		} catch (Exception e) {
			e.printStackTrace();
			return VSVendor.VMW;
		}

		if(virtualServerInstanceInfo.getVendor()==null)
        {
        	return VSVendor.VMW;
        }
        else
        {        
        	return virtualServerInstanceInfo.getVendor();
        }

	}
	/**
	 * Splits the file option's paths into Documentum paths and database paths. Database paths stay
	 * as source items for DB2, become the getOracleOpt source paths for ORACLE, and are dropped
	 * for any other type. For ORACLE or DB2 it then copies recover options or the DB2 target and
	 * restore type. It needs restoreAllAutoAction to return an argument whenever the type is
	 * ORACLE.
	 */
	private void setDefaultForDocumentum(CVTask task) {
	
	    RestoreOptionsArgument argument = source.restoreAllAutoAction();
	    
	    List sourceStrings = new ArrayList();
	    List filterStrings = new ArrayList();
	    List documentumSourceStrings = new ArrayList();
	    List documentumFilterStrings = new ArrayList();
	    DatabaseType dType = ((DocumentumBrowseInstanceNode)source).getDatabaseType();
	    String db2Name = ((DocumentumBrowseInstanceNode)source).getDb2DatabaseName();
	    if(dType == DatabaseType.DB2)
	    {
	        // For DB2 the backup set name shown for the source becomes the node's DB2 database
	        // name.
	        task.getSourceAppId().setBackupsetName(db2Name);
	    }
	    // The type is stored by ordinal, and the branches below compare that stored ordinal, not
	    // dType, with DatabaseType ordinals.
	    if(dType != null)
	        task.getRestoreOptions().getDocumentumOption().setDatabaseType(dType.ordinal());
	    // Filters are split as plain strings (true flag) and sources as DocumentumSourcePath
	    // objects. This explains why the filter loop below keeps only String entries.
	    separateDocumentumPaths(sourceStrings,documentumSourceStrings,task.getRestoreOptions().getFileOption().getSourceItem(),false);
	    separateDocumentumPaths(filterStrings,documentumFilterStrings,task.getRestoreOptions().getFileOption().getFilterItem(),true);
	 
	    if(dType == DatabaseType.DB2)
	        task.getRestoreOptions().getFileOption().setSourceItem(sourceStrings);
	    else
	        task.getRestoreOptions().getFileOption().setSourceItem(null);
	    if(dType == DatabaseType.ORACLE)
	        task.getRestoreOptions().getOracleOpt().setSourcePaths(sourceStrings);
	    // Partial restore is set on getOracleOpt for every database type, not only ORACLE.
	    task.getRestoreOptions().getOracleOpt().setPartialRestore(true);
	    // When doc-view restore was already turned on by the browse-path loop in setDefaultValues,
	    // the Documentum paths gathered there are kept and not replaced.
	    if(!task.getRestoreOptions().getDocumentumOption().getDocViewRestore())
	    {
		    task.getRestoreOptions().getDocumentumOption().setSourcePaths(documentumSourceStrings);
		    if (documentumFilterStrings!= null && documentumFilterStrings.size() > 0)
		    {
		    	List filterString = new ArrayList();
		    	for(int i = 0 ; i < documentumFilterStrings.size() ; i ++ )
		    	{
		        	Object o = documentumFilterStrings.get(i);
		        	if(o instanceof String)
		        	{
		        		filterString.add(new DocumentumSourcePath(o.toString()));
		        	}
		    	}
		    	task.getRestoreOptions().getDocumentumOption().setFilterPaths(filterString);
		    }
	    }
	    // Restore data and the DB2 only-DB flag follow isOnlyDb. The cast is safe because this
	    // method is reached only when source is a DocumentumBrowseInstanceNode.
	    if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.ORACLE.ordinal())
	    {
	        if (source instanceof DocumentumBrowseInstanceNode )
	        {
	            task.getRestoreOptions().getOracleOpt().setRestoreData(((DocumentumBrowseInstanceNode)source).isOnlyDb());
	        }
	        // Set Recover Options.
	        task.getRestoreOptions().getOracleOpt().setRestoreFrom(argument.getOracleRstTask().getRestoreFrom());
	        task.getRestoreOptions().getOracleOpt().getRestoreTime().setTime(argument.getOracleRstTask().getRestoreTime());
	        task.getRestoreOptions().getOracleOpt().setRecoverFrom(argument.getOracleRstTask().getRecoverFrom());
	        task.getRestoreOptions().getOracleOpt().getRecoverTime().setTime(argument.getOracleRstTask().getRecoverTime());
	        if (argument.getTimeZone() != null)
	            task.getRestoreOptions().getOracleOpt().setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(), EntityType.TIME_ZONE));
	    }
	    else if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.DB2.ordinal())
	    {
	    	if (source instanceof DocumentumBrowseInstanceNode )
	        {
	                task.getRestoreOptions().getDb2Option().setRestoreData(((DocumentumBrowseInstanceNode)source).isOnlyDb());
	        }
	        task.getRestoreOptions().getDb2Option().setIsOnlyDB(((DocumentumBrowseInstanceNode)source).isOnlyDb());
	        DB2RstOption dB2RstOption = task.getRestoreOptions().getDb2Option();
	        dB2RstOption.setTargetDb(((DocumentumBrowseInstanceNode)source).getDb2DatabaseName());
	        // isPartial picks PARTIALDB, otherwise ENTIREDB, and the target database is the node's
	        // DB2 database name.
	        if ((((DocumentumBrowseInstanceNode)source).isPartial()))
	         {
	         	dB2RstOption.setRestoreType(DB2RestoreType.PARTIALDB);
	         }
	        else
	        {
	        	dB2RstOption.setRestoreType(DB2RestoreType.ENTIREDB);
	        }
	    }
	    
	    // Overrides the noImage value that setDefaultBrowseOptions derived from isImageBrowsing,
	    // so image browsing is always left on here.
	    task.getRestoreOptions().getBrowseOption().setNoImage(false);
    }

    /**
     * Drops the first character, the leading separator, before comparing with the bundle strings
     * TreenodeS/SA and TreenodeS/FTI. Example: "\X\y" is tested as "X\y". An empty path makes
     * substring(1) throw. Matching entries go to documentumStrings, as String for filters and as
     * DocumentumSourcePath for sources. Other entries are kept in sourceStrings only if they are
     * StringPath objects, through getPath(), and everything else is skipped.
     */
    private void separateDocumentumPaths(List sourceStrings, List  documentumStrings, List sourceItem, boolean filterPath)
    {
        for (Object object : sourceItem)
        {
            String str = object.toString().substring(1);
            if(str.startsWith(CVResourceBundle.getStringBank("TreenodeS", "SA")) ||
            		str.startsWith(CVResourceBundle.getStringBank("TreenodeS", "FTI")) )
            {
            	if(filterPath)
            		documentumStrings.add(object.toString());
            	else
            		documentumStrings.add(new DocumentumSourcePath(object.toString()));
            }
            else
            {
    			if(object instanceof StringPath)
    				sourceStrings.add(((StringPath)object).getPath());
            }
        }
    }

	/**
	 * Maps extended options 59, 61 and 60 to file, volume and disk browse. When none are present,
	 * file browse is the default. source must be set, because its root is read. With volume
	 * browse, the node itself becomes the user object and replaces any time zone or Boolean stored
	 * earlier.
	 */
	private void setDefaultForVMRestore(CVTask task){
		ClientRootNode2 node = (ClientRootNode2)source.getRoot();
		RestoreTaskExtendedOptions extendedOptions = node.getExtendedOptions();		

		task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(extendedOptions.isExtendedOptionExists(59));
		task.getRestoreOptions().getVirtualServerRstOption().setIsVolumeBrowse(extendedOptions.isExtendedOptionExists(61));
		task.getRestoreOptions().getVirtualServerRstOption().setIsDiskBrowse(extendedOptions.isExtendedOptionExists(60));
		
		if(task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() == false &&
				task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse() == false &&
				task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() == false ){
			task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(true);
		}
		
		if(task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse())			
			task.setUserObject(source);	
	}
	
	/**
	 * Simple-mode filler. It returns at once on a null argument. Otherwise it stores the time zone
	 * in the user object, copies the EZ, cluster and all-versions flags and the xdb node, then
	 * dispatches on the application id. Ids with no branch get the argument's source and filter
	 * paths. NAS map files are handled after the dispatch.
	 */
	private void setDefaultValues(RestoreOptionsArgument argument, CVTask task)
    {
        if(argument == null)
        	return;
        // Stored first. The MySql and Postgres fillers replace it with a one-element list holding
        // the same zone, and setDefaultActiveDirectory and setDefaultForVMRestore may replace it
        // too.
        task.setUserObject(argument.getTimeZone());
        task.getTask().setIsEZOperation(argument.isEzOperation());

        task.getRestoreOptions().getCommonOptions().setClusterDBBackedup(argument.isClusterDBBackedup());
        // Only true is ever written. A false allVersion leaves the option as it was.
        if(allVersion)
        {
        	task.getRestoreOptions().getCommonOptions().setAllVersion(true);
        }
        if(argument != null)
        {
        	task.getExtraTaskInfo().setXdbBrowseAppTypeNode(argument.getXdbBrowseAppNode());
        }
        // Oracle and SAP application ids share one filler, which also sets the entity instance
        // name for SAP.
        if (GUIMessage.isOracleAppType(argument.getAppTypeId()) || GUIMessage.isSAPApptype(argument.getAppTypeId()))
        {
            setDefaultForOracleRestore(task,argument);
        } else if(GUIMessage.isDB2AppType(argument.getAppTypeId()))
        {
        	setDefaultForDB2Restore(task,argument);
        } else if(3 == argument.getAppTypeId()) {
        	setDefaultForInformixRestore(task,argument);
        } else if(GUIMessage.isSybaseAppType(argument.getAppTypeId()))
		{
			setDefaultForSyabseRestore(task,argument);
		}else if(GUIMessage.isSqlServerAppType(argument.getAppTypeId()))
		{
			setDefaultForSqlServer(task,argument);
		}else if(GUIMessage.isMySqlAppType(argument.getAppTypeId()))
		{
			setDefaultForMySqlRestore(task,argument);
		}else if(argument.getAppTypeId() == 125)
		{
			setDefaultForPostgresRestore(task,argument);
		}
		else if(restoreOptionsArgument.getAppTypeId()==128)
		{
		    // The 128 test reads the field restoreOptionsArgument, which is the same object as
		    // argument in every call made from actionPerformed. The source paths are cleared first
		    // so only the argument's paths remain, and each one is wrapped as a
		    // DocumentumSourcePath.
		    Vector vPath= argument.getSrcPaths();
		    if(vPath != null && vPath.size() > 0)
		    {
		    	task.getRestoreOptions().getDocumentumOption().getSourcePaths().clear();
			    for (int i = 0 ; i < vPath.size() ; i++)
			    {
			    	DocumentumSourcePath dPath = new DocumentumSourcePath(vPath.get(i).toString());
			        task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(dPath);
			        // Doc-view is detected using the path's own first character as separator.
			        // Example: "/+CVDOCVIEW/doc" has first character "/", so the prefix
			        // "/+CVDOCVIEW" matches and strip level 2 with REMOVE_LEVEL is set.
			        if (vPath.get(i).toString().startsWith(vPath.get(i).toString().substring(0,1) + "+CVDOCVIEW"))
			        {
			            task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
			            task.getRestoreOptions().getCommonOptions().setStripLevel(2);
			            task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
			        }
			    }
		    }
		    // When the task has no subclient id yet, the browse node's subclient id is copied in,
		    // but only if the node is a DocumentumBrowseInstanceNode. With no node nothing is
		    // copied.
		    if(source != null && task.getSourceAppId().getSubclientId() == 0 )
		    {
		    	if(source instanceof DocumentumBrowseInstanceNode)
		    		task.getAppGroupContext().getEntity().setSubclientId(source.getSubClientIdForBrowse());
		    }
		    // The filter paths are assigned as the argument returns them. Unlike the source paths,
		    // they are not wrapped in DocumentumSourcePath.
		    task.getRestoreOptions().getDocumentumOption().setFilterPaths(argument.getFilterPaths());
		}
		else if(argument.getAppTypeId() == 41)
		{
			this.setDefaultActiveDirectory(task, argument);
		}
		else if(GUIMessage.isSharePointDB(argument.getAppTypeId()))
		{
			setDefaultForSharePointDB(task, argument);
		}
		else if(GUIMessage.isSharePointDoc(argument.getAppTypeId()))
		{
			setDefaultForSharePointDoc(task, argument);
		}
		else if(argument.getAppTypeId() ==  106)
		{
			// For id 106 the paths are copied before setDefaultForVMRestore, which needs source to
			// be set.
			task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
	        task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
			setDefaultForVMRestore(task);
		}
        else
        {
            task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
            task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
            // Only the constructor that also takes a node can reach this system-state flag.
            if (source instanceof FsBrowseBackupSetNode)
            	task.getRestoreOptions().getCommonOptions().setSystemStateBackup(((FsBrowseBackupSetNode)source).isSystemStateBackedup());
        }
		// Map files: as in the browse path, the map file item's name becomes the path and
		// use-map-file is turned on.
		if (GUIMessage.isNasAppType(argument.getAppTypeId()))
        {
            if(argument.getM_mapFileItem() != null)
            {
            	task.getRestoreOptions().getFileOption().getMapFiles().setMapFilePath(argument.getM_mapFileItem().getName());
            	task.getRestoreOptions().getFileOption().getMapFiles().setUseMapFile(true);
            }
        }
        
    }
	/**
	 * Copies the node's browse settings into the browse option. These are the default commcell id,
	 * copy precedence, drive pool, media agent, library, backup set and client, a time range from
	 * getFromTime to getActualRefTime, exact-index use, and noImage as the inverse of
	 * isImageBrowsing. Several fillers later overwrite the time range or noImage.
	 */
	private void setDefaultBrowseOptions(CVTask task)
	{
		task.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(source.getCopyPrecedence()));
		task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(source.getDrivePool());
		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(source.getFromTime());
		task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(source.getMediaAgent());
		task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(source.getLibrary());
		task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(source.getClientId());
		task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(source.getActualRefTime());
		task.getRestoreOptions().getBrowseOption().setUseExactIndex(source.isUseExactIndex());
		task.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(source.getBackupSetId());
		task.getRestoreOptions().getBrowseOption().setNoImage(!source.isImageBrowsing());
		// The encryption passphrase is stored as its UTF-8 bytes. The catch cannot fire for UTF-8,
		// since every Java platform must support that charset.
		if(source.getRestoreOptionsArgument() != null && source.getRestoreOptionsArgument().getEncryptionPass() != null)
		{
			try {
				task.getRestoreOptions().getBrowseOption().getMediaOption().setPassPhrase(source.getRestoreOptionsArgument().getEncryptionPass().getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Appends VMBrowsePathNode entries to browsePaths, built from the selected nodes. It returns
	 * at once for SQL Server application ids. With no filters, drive, file and backup-set nodes
	 * each add entries, with guid and metadata where available. With filters, only drive nodes and
	 * their files are added, and then the filtered files are removed. A null filter vector goes to
	 * the filter branch.
	 */
	private void setDefaultsForVMW(CVTask task, Vector sourcePathNodes,
			Vector filterPathNodes, Vector <VMBrowsePathNode> browsePaths) 
	{
		if(GUIMessage.isSqlServerAppType(task.getEntity().getApplicationId()))
		{
			return;
		}
		if(filterPathNodes!= null && filterPathNodes.size() == 0)
		{
			for(Object sourceNode:sourcePathNodes)
			{
				// Unpopulated nodes are loaded first, so the child vectors read below are filled.
				if((sourceNode instanceof CommNetBrowseTreeNode) && ((CommNetBrowseTreeNode)sourceNode).isVirgin())
				{
					((CommNetBrowseTreeNode)sourceNode).populate();
				}
				
				if(sourceNode instanceof ImageFSBrowseDriveNode)
				{
					ImageFSBrowseDriveNode temp = (ImageFSBrowseDriveNode)sourceNode;
					
					// The guid stays empty when the drive node has no user object.
					String guid ="";
					if(temp.getUserObject()!=null)
					{
						guid = temp.getUserObject().toString();
					}
					// The user object of the drive node holds its GUID,
					// so the VMBrowsePathNode is created from the guid and path
						VMBrowsePathNode pathNode = new VMBrowsePathNode(temp.getDisplayName(),guid);
						pathNode.setDriveNode(true);
						
						setVMWMetaData(pathNode,temp.getBrowseItem());
						browsePaths.add(pathNode);
						String path = temp.getDisplayName();						
						// Each file child becomes "drive\file" with the drive's guid. Example:
						// drive "D1" with file "F1" gives "D1\F1". Its own metadata is applied,
						// and it also receives the drive's ESX host, datastore and resource pool
						// through the setVm* setters.
						for(Object childsourceNode:temp.getChildVector() )
						{
							if(childsourceNode instanceof ImageFSBrowseFileNode)
							{
								ImageFSBrowseFileNode childTemp = (ImageFSBrowseFileNode)childsourceNode;
								VMBrowsePathNode childNode = new VMBrowsePathNode(path+"\\"+((ImageFSBrowseFileNode)childsourceNode).getDisplayName(),guid);
								setVMWMetaData(childNode,childTemp.getBrowseItem());
								childNode.setVmEsxHost(pathNode.getEsxHost());
								childNode.setVmDataStore(pathNode.getDatastore());
								childNode.setVmeResourcePoolPath(pathNode.getResourcePoolPath());
								browsePaths.add(childNode);    							
							}
						} 	
				}
				else if(sourceNode instanceof ImageFSBrowseFileNode)
				{
					// The parent must be a directory or drive node. Any other parent fails the
					// cast in the else branch. The path and metadata come from that parent, and
					// the node gets no guid.
					Object node = ((ImageFSBrowseFileNode)sourceNode).getParent();
					String path = null;
					VMBrowsePathNode pathNode = null;
					BrowseItem browseItem = null;
					if (node instanceof ImageFSBrowseDirNode)
					{
						path = ((ImageFSBrowseDirNode)node).getDisplayName();
						browseItem = ((ImageFSBrowseDirNode)node).getBrowseItem();
					}
					else
					{
						path = ((ImageFSBrowseDriveNode)node).getDisplayName();
						browseItem = ((ImageFSBrowseDriveNode)node).getBrowseItem();
					}
					pathNode = new VMBrowsePathNode(path+"\\"+((ImageFSBrowseFileNode)sourceNode).getDisplayName());
					setVMWMetaData(pathNode,browseItem);
					browsePaths.add(pathNode);
				}
				else if(sourceNode instanceof TTFsBrowseBackupSetNode)
				{
					// A backup set adds the files two levels down, drive then file, without guid
					// or metadata.
					TTFsBrowseBackupSetNode temp = (TTFsBrowseBackupSetNode)sourceNode;
					
					for(Object childsourceNode:temp.getChildVector())
					{
						if(childsourceNode instanceof ImageFSBrowseDriveNode)
						{
							ImageFSBrowseDriveNode tempImage = (ImageFSBrowseDriveNode)childsourceNode;
							String path = tempImage.getDisplayName();						
							for(Object grandChildsourceNode:tempImage.getChildVector() )
							{
								if(grandChildsourceNode instanceof ImageFSBrowseFileNode)
								{
									browsePaths.add(new VMBrowsePathNode(path+"\\"+((ImageFSBrowseFileNode)grandChildsourceNode).getDisplayName()));
								}
							} 	
										
						}
					}
				}
			}
		}
		else
		{
			// Holds the display name of the last drive node processed. The filter loop builds
			// every name it removes from this value.
			String path = "";
			for(Object sourceNode:sourcePathNodes)
			{
				if(sourceNode instanceof ImageFSBrowseDriveNode)
				{
					ImageFSBrowseDriveNode temp = (ImageFSBrowseDriveNode)sourceNode;				
					browsePaths.add(new VMBrowsePathNode(temp.getDisplayName()));
					path = temp.getDisplayName();						
					for(Object childsourceNode:temp.getChildVector() )
					{
						if(childsourceNode instanceof ImageFSBrowseFileNode)
						{
							browsePaths.add(new VMBrowsePathNode(path+"\\"+((ImageFSBrowseFileNode)childsourceNode).getDisplayName()));
						}
					} 
		
					
				}
			}
			for(Object filterNode:filterPathNodes)
			{
				if(filterNode instanceof ImageFSBrowseFileNode)
				{
					// Removal uses VMBrowsePathNode equality, through Vector.remove. A filter that
					// matches no entry leaves the list unchanged.
					browsePaths.remove(new VMBrowsePathNode(path+"\\"+((ImageFSBrowseFileNode)filterNode).getDisplayName()));
				}
			}
		}
	}

	/**
	 * Copies datastore, ESX host and resource pool and marks the node as having metadata. This
	 * happens only when the item, its browse metadata and its virtual-server metadata all exist;
	 * otherwise the node is left untouched.
	 */
	private void setVMWMetaData(VMBrowsePathNode node,BrowseItem item)
	{
		if(item!=null && item.getBrowseMetaData(false)!=null && item.getBrowseMetaData(false).getVirtualServerMetaData(false)!=null)
		{
	
        	VirtualServerIdxMetaData vsMetaData =item.getBrowseMetaData(false).getVirtualServerMetaData(false);
    		node.setDatastore(vsMetaData.getDatastore());
    		node.setEsxHost(vsMetaData.getEsxHost());
    		node.setResourcePoolPath(vsMetaData.getResourcePoolPath());
    		node.setMetadataAvaiable(true);
		}
	}

	/**
	 * Filesystem defaults. The paths are converted, size parts are removed for image-level ids,
	 * and the result becomes the file option's items. Regex detection, system state,
	 * search-and-retrieve and wildcard flags follow. isWildCard is evaluated after the items are
	 * set, so it sees the final paths. The caller has already checked that source is an
	 * FsBrowseBackupSetNode.
	 */
	private void setDefaultsForFS(CVTask task, Vector sourcePathStrings,
			Vector filterPathStrings) 
	{
		
		
		RestoreTaskUtil.convertToStringPath(task,sourcePathStrings,filterPathStrings);
		removeSizeValueFromImageLevelPaths(task.getSourceAppId().getApplicationId(), sourcePathStrings);
		task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
		task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
		setAutoDetectRegularExpression(task,true);
	
		
		task.getRestoreOptions().getCommonOptions().setSystemStateBackup(((FsBrowseBackupSetNode)source).isSystemStateBackedup());
		task.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
		task.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(task));
	
	}


	/**
	 * Same steps as setDefaultsForFS without the system-state flag, used for the image-level and
	 * TimeFinder nodes.
	 */
	private void setDefaultsForImage(CVTask task, Vector sourcePathStrings,
			Vector filterPathStrings){
		
		RestoreTaskUtil.convertToStringPath(task,sourcePathStrings,filterPathStrings);
		removeSizeValueFromImageLevelPaths(task.getSourceAppId().getApplicationId(), sourcePathStrings);
		task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
		task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
		setAutoDetectRegularExpression(task,true);
		task.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
		task.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(task));
	}
	
	/**
	 * Informix browse-mode filler fed by restoreAllAutoAction. Restore mode 6 or any unlisted mode
	 * gives ENTIRE_INSTANCE_RESTORE, 7 gives PARTIAL_RESTORE and 1 gives WHOLE_SYSTEM_RESTORE; for
	 * example mode 3 falls to entire instance. restoreFrom 0, 1 and 2 map to LATEST, TIME and
	 * UPTOLOGICAL. Any other restoreFrom leaves the option type unchanged.
	 */
	private void setDefaultForInformixRestore(CVTask task)
	{
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		task.getSourceAppId().setInstanceName(argument.getInformixTask().getInstanceId().getName());
		task.getSourceAppId().setClientName(argument.getInformixTask().getClientId().getName());
		task.getSourceAppId().setAppName(argument.getInformixTask().getAppTypeId().getName());
		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getInformixTask().getDestClientId()));
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getInformixTask().getSrcPath()); 
		if(argument.getInformixTask().getRestoreMode() == 6 ) 
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
		}
		else if(argument.getInformixTask().getRestoreMode() == 7 )
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.PARTIAL_RESTORE);
		} else if(argument.getInformixTask().getRestoreMode() == 1 ) 
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.WHOLE_SYSTEM_RESTORE);
		} else
		{
			// For default case, use entire instance restore
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
		}
		CVDate cvDate = new CVDate();
		cvDate.setTime(argument.getInformixTask().getRestoreTime());
		task.getRestoreOptions().getInformixOption().setRestoreTime(cvDate);
		
		int restoreFrom = argument.getInformixTask().getRestoreFrom();
		if(restoreFrom == 0)
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.LATEST);
		}
		else if(restoreFrom == 1)
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.TIME);
		}
		else if(restoreFrom == 2)
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.UPTOLOGICAL);
		}
		
		task.getRestoreOptions().getInformixOption().setNumRestoreStreams(argument.getInformixTask().getNumberofStreams());
		task.getEntity().setCopyId(argument.getInformixTask().getCopyId());
		// The copy id is always written to the entity, but the Informix copy flag is turned on
		// only for a positive id.
		if(argument.getInformixTask().getCopyId() > 0)
		{
		    task.getRestoreOptions().getInformixOption().setCopyId(true);
		}
		if (argument.getTimeZone() != null)
			task.getRestoreOptions().getInformixOption().setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
	}
	
	/**
	 * DB2 browse-mode filler fed by restoreAllAutoAction. Restore types 0, 1 and 2 map to
	 * ENTIREDB, PARTIALDB and HISTORYFILE, and other values leave the type as it was. Source
	 * paths, browse time range, copy id, destination client and, when present, the target database
	 * follow.
	 */
	private void setDefaultForDB2Restore(CVTask task)
	{
		DB2RstOption dB2RstOption = task.getRestoreOptions().getDb2Option();
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
        if(argument.getDB2Task().getRestoreType() == 0)
        	dB2RstOption.setRestoreType(DB2RestoreType.ENTIREDB);
        if(argument.getDB2Task().getRestoreType() == 1)
        	dB2RstOption.setRestoreType(DB2RestoreType.PARTIALDB);
        if(argument.getDB2Task().getRestoreType() == 2)
        	dB2RstOption.setRestoreType(DB2RestoreType.HISTORYFILE);
       if(argument.getDB2Task().getAppTypeIdItem() != null)
    	   task.getSourceAppId().setAppName(argument.getDB2Task().getAppTypeIdItem().getName());
       task.getRestoreOptions().getFileOption().setSourceItem(argument.getDB2Task().getSrcPaths());
       task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(argument.getDB2Task().getBrowseTime());
       task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getDB2Task().getFromTime());
       task.getEntity().setCopyId(argument.getDB2Task().getCopyId());
       task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getDB2Task().getDestClient()));
       // The destination instance is filled with the source's client name, app name, application
       // id and client id, so it names the same client and application as the source.
       if(argument.getDB2Task().getDestInstance() != null)
       {
    	   task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getDB2Task().getDestInstance()));

    	   InstanceEntity entity = task.getRestoreOptions().getDestination().getDestinationInstance();
    	   if(entity != null)
    	   {
    		   entity.setClientName(task.getSourceAppId().getClientName());
    		   entity.setAppName(task.getSourceAppId().getAppName());
    		   entity.setApplicationId(task.getSourceAppId().getApplicationId());
    		   entity.setClientId(task.getSourceAppId().getClientId());
    	   }
       }
    	   
       if(argument.getTimeZone() != null)
    		   dB2RstOption.setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
       if(argument.getDB2Task().getTargetDb() != null)
		   dB2RstOption.setTargetDb(argument.getDB2Task().getTargetDb());
	}
	
	
	/**
	 * Oracle browse-mode filler fed by restoreAllAutoAction. It copies the recover and restore
	 * choices, destination, source paths, names, file switches, times, copy id and time zone.
	 * Table-view restore is on when the argument has table restore data or the node is an
	 * OracleTableBrowseInstanceNode. In that case the generic source items are cleared so only the
	 * Oracle source paths remain.
	 */
	private void setDefaultForOracleRestore(CVTask task)
	{
		OracleRstOption oracleRstOption = task.getRestoreOptions().getOracleOpt();
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		oracleRstOption.setOsID(argument.getOracleRstTask().getClientBrowseAppTypeId());
		oracleRstOption.setRecover(argument.getOracleRstTask().getRecover());
		oracleRstOption.setRestoreData(argument.getOracleRstTask().getRestoreData());
		
		if(argument.getOracleRstTask().getDestinationInstance() != null)
			task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getOracleRstTask().getDestinationInstance()));
		
		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getDestClient()));
		oracleRstOption.setSourcePaths(argument.getOracleRstTask().getSrcPath());
		oracleRstOption.setPartialRestore(argument.getOracleRstTask().getPatial());
		task.getSourceAppId().setClientName(argument.getOracleRstTask().getClient().getName());
		task.getSourceAppId().setInstanceName(argument.getOracleRstTask().getInst().getName());
		
		if(argument.getOracleRstTask().getAppType() != null)
			task.getSourceAppId().setAppName(argument.getOracleRstTask().getAppType().getName());
		
		oracleRstOption.setRestoreControlFile(argument.getOracleRstTask().getControlFile());
		oracleRstOption.setArchiveLog(argument.getOracleRstTask().getArchiveLog());
		oracleRstOption.setRestoreSPFile(argument.getOracleRstTask().getSPFile());
		oracleRstOption.setDuplicate(argument.getOracleRstTask().getDuplicate());
		oracleRstOption.setNoCatalog(argument.getOracleRstTask().getNoCatalog());
		oracleRstOption.setRestoreStream(argument.getOracleRstTask().getRestoreStream());
		oracleRstOption.setValidate(argument.getOracleRstTask().getValidate());
		oracleRstOption.setDuplicateToName(argument.getOracleRstTask().getDuplicateToName());
		oracleRstOption.setRestoreFrom(argument.getOracleRstTask().getRestoreFrom());
		oracleRstOption.getRestoreTime().setTime(argument.getOracleRstTask().getRestoreTime());
		oracleRstOption.setRecoverFrom(argument.getOracleRstTask().getRecoverFrom());
		oracleRstOption.getRecoverTime().setTime(argument.getOracleRstTask().getRecoverTime());
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		if (argument.getTimeZone() != null)
			task.getRestoreOptions().getOracleOpt().setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
		task.getTask().setIsEZOperation(argument.isEzOperation());
		// Set from the data first, then forced true below for table browse nodes, even when the
		// data is null.
		oracleRstOption.setTableViewRestore(argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null);
		if (source instanceof OracleTableBrowseInstanceNode)
		{
			oracleRstOption.setTableViewRestore(true);
			if (argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null)
			{
				oracleRstOption.setAuxiliaryInstance(argument.getOracleRstTask().getOracleTableRestoreOptionsData().isAuxiliaryInstance());
				oracleRstOption.setDropTable(argument.getOracleRstTask().getOracleTableRestoreOptionsData().isDropTable());
				if (argument.getOracleRstTask().getOracleTableRestoreOptionsData().getDatabaseClient() != null)
					oracleRstOption.setDatabseClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getDatabaseClient()));
				oracleRstOption.setFileName(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getPfile());
				oracleRstOption.setImportDatabase(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getImportDatatabase());
				oracleRstOption.setStagingPath(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getStagingPath());
			}
		}
		
		// getFileOption(false) and getSourceItem(false) test for presence before the items are
		// cleared.
		if(oracleRstOption.getTableViewRestore() == true && task.getRestoreOptions().getFileOption(false) != null
				&&  task.getRestoreOptions().getFileOption().getSourceItem(false) != null)
			task.getRestoreOptions().getFileOption().setSourceItem(null);
	}
	
	
	/**
	 * Simple-mode counterpart of the Oracle filler. It has no OracleTableBrowseInstanceNode check,
	 * so only table restore data turns on table view. For SAP app types it also sets the entity
	 * instance name.
	 */
	private void setDefaultForOracleRestore(CVTask task, RestoreOptionsArgument argument)
	{
		OracleRstOption oracleRstOption = task.getRestoreOptions().getOracleOpt();
		oracleRstOption.setRecover(argument.getOracleRstTask().getRecover());
		oracleRstOption.setOsID(argument.getOracleRstTask().getClientBrowseAppTypeId());
		oracleRstOption.setRestoreData(argument.getOracleRstTask().getRestoreData());
		
		if(argument.getOracleRstTask().getDestinationInstance() != null)
			task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getOracleRstTask().getDestinationInstance()));

		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getDestClient()));
		oracleRstOption.setSourcePaths(argument.getOracleRstTask().getSrcPath());
		oracleRstOption.setPartialRestore(argument.getOracleRstTask().getPatial());
		task.getSourceAppId().setInstanceName(argument.getOracleRstTask().getInst().getName());
		task.getSourceAppId().setClientName(argument.getOracleRstTask().getClient().getName());
		
		if(argument.getOracleRstTask().getAppType() != null)
		{
			task.getSourceAppId().setAppName(argument.getOracleRstTask().getAppType().getName());
			if(GUIMessage.isSAPApptype(argument.getOracleRstTask().getAppType().getId()))
			{
				task.getEntity().setInstanceName(argument.getOracleRstTask().getInst().getName());
			}
		}
		
		oracleRstOption.setRestoreControlFile(argument.getOracleRstTask().getControlFile());
		oracleRstOption.setArchiveLog(argument.getOracleRstTask().getArchiveLog());
		oracleRstOption.setRestoreSPFile(argument.getOracleRstTask().getSPFile());
		oracleRstOption.setDuplicate(argument.getOracleRstTask().getDuplicate());
		oracleRstOption.setNoCatalog(argument.getOracleRstTask().getNoCatalog());
		oracleRstOption.setRestoreStream(argument.getOracleRstTask().getRestoreStream());
		oracleRstOption.setValidate(argument.getOracleRstTask().getValidate());
		oracleRstOption.setDuplicateToName(argument.getOracleRstTask().getDuplicateToName());
		oracleRstOption.setRestoreFrom(argument.getOracleRstTask().getRestoreFrom());
		oracleRstOption.getRestoreTime().setTime(argument.getOracleRstTask().getRestoreTime());
		oracleRstOption.setRecoverFrom(argument.getOracleRstTask().getRecoverFrom());
		oracleRstOption.getRecoverTime().setTime(argument.getOracleRstTask().getRecoverTime());
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		if (argument.getTimeZone() != null)
			task.getRestoreOptions().getOracleOpt().setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
		task.getTask().setIsEZOperation(argument.isEzOperation());
		oracleRstOption.setTableViewRestore(argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null);
		if(oracleRstOption.getTableViewRestore() == true && task.getRestoreOptions().getFileOption(false) != null
				&&  task.getRestoreOptions().getFileOption().getSourceItem(false) != null)
			task.getRestoreOptions().getFileOption().setSourceItem(null);
	}
	
	/**
	 * Simple-mode DB2 filler with the same restore-type mapping as the browse version. Names come
	 * from the argument's instance, id and client items through toString. The destination instance
	 * gets no names copied in, and the target database is set even when it is null.
	 */
	private void setDefaultForDB2Restore(CVTask task, RestoreOptionsArgument argument)
	{
		DB2RstOption dB2RstOption = task.getRestoreOptions().getDb2Option();
		if(argument.getDB2Task().getRestoreType() == 0)
        	dB2RstOption.setRestoreType(DB2RestoreType.ENTIREDB);
        if(argument.getDB2Task().getRestoreType() == 1)
        	dB2RstOption.setRestoreType(DB2RestoreType.PARTIALDB);
        if(argument.getDB2Task().getRestoreType() == 2)
        	dB2RstOption.setRestoreType(DB2RestoreType.HISTORYFILE);
        task.getSourceAppId().setInstanceName(argument.getDB2Task().getInstanceIdItem().getName());
        task.getSourceAppId().setBackupsetName(argument.getDB2Task().getIdName().toString()); 		
        task.getSourceAppId().setClientName(argument.getDB2Task().getClientIdName().toString());        
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getDB2Task().getSrcPaths());
		task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(argument.getDB2Task().getBrowseTime());
		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getDB2Task().getFromTime());
        if(argument.getDB2Task().getAppTypeIdItem() != null)
     	   task.getSourceAppId().setAppName(argument.getDB2Task().getAppTypeIdItem().getName());
		task.getEntity().setCopyId(argument.getDB2Task().getCopyId());
		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getDB2Task().getDestClient()));
		if(argument.getDB2Task().getDestInstance() != null)
			task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getDB2Task().getDestInstance()));
		if(argument.getTimeZone() != null)
			dB2RstOption.setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
		dB2RstOption.setTargetDb(argument.getDB2Task().getTargetDb());
	}
	
	
	/**
	 * Simple-mode Informix filler, selected by app id 3 in setDefaultValues(argument, task). It
	 * applies the same restore-mode, restoreFrom and copy-id rules as the browse overload, reading
	 * from the given argument.
	 */
	private void setDefaultForInformixRestore(CVTask task,RestoreOptionsArgument argument)
	{
		task.getSourceAppId().setInstanceName(argument.getInformixTask().getInstanceId().getName());
		task.getSourceAppId().setClientName(argument.getInformixTask().getClientId().getName());
		task.getSourceAppId().setAppName(argument.getInformixTask().getAppTypeId().getName());
		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getInformixTask().getDestClientId()));
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getInformixTask().getSrcPath()); 
		if(argument.getInformixTask().getRestoreMode() == 6 ) 
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
		}
		else if(argument.getInformixTask().getRestoreMode() == 7 )
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.PARTIAL_RESTORE);
		} else if(argument.getInformixTask().getRestoreMode() == 1 ) 
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.WHOLE_SYSTEM_RESTORE);
		} else
		{
			// For default case, use entire instance restore
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
		}
		CVDate cvDate = new CVDate();
		cvDate.setTime(argument.getInformixTask().getRestoreTime());
		task.getRestoreOptions().getInformixOption().setRestoreTime(cvDate);
		
		int restoreFrom = argument.getInformixTask().getRestoreFrom();
		if(restoreFrom == 0)
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.LATEST);
		}
		else if(restoreFrom == 1)
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.TIME);
		}
		else if(restoreFrom == 2)
		{
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.UPTOLOGICAL);
		}
		
		task.getRestoreOptions().getInformixOption().setNumRestoreStreams(argument.getInformixTask().getNumberofStreams());
		task.getEntity().setCopyId(argument.getInformixTask().getCopyId());
		if(argument.getInformixTask().getCopyId() > 0)
		{
		    task.getRestoreOptions().getInformixOption().setCopyId(true);
		}
		if (argument.getTimeZone() != null)
			task.getRestoreOptions().getInformixOption().setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));

	}
	
	
	/**
	 * Simple-mode Sybase filler. The restore from-time is written both to SybaseRstOption and to
	 * the browse time range, the copy id comes from m_copyPrecedence, and the database list is
	 * copied last.
	 */
	private void setDefaultForSyabseRestore(CVTask task, RestoreOptionsArgument argument)
	{
		SybaseRstOption syBaseRstOption = task.getRestoreOptions().getSybaseRstOption();
		task.getSourceAppId().setInstanceName(argument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
		task.getSourceAppId().setClientName(argument.getSybaseRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
		syBaseRstOption.getFromTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		syBaseRstOption.getRefTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreRefTime);
		syBaseRstOption.setInstanceRestore(argument.getSybaseRestoreOptionsData().m_instanceRestore);
		task.getEntity().setCopyId(argument.getSybaseRestoreOptionsData().m_copyPrecedence);
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		if (argument.getTimeZone() != null)
			syBaseRstOption.setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
		if(argument.getSybaseRestoreOptionsData() != null)
			syBaseRstOption.setSybaseDatabase(argument.getSybaseRestoreOptionsData().m_databaseList);
	}
	
	
	/**
	 * SQL Server filler for both modes. A new time range holding only the reference time replaces
	 * the browse time range, so the from-time set by setDefaultBrowseOptions is dropped. Device
	 * info is copied only when the argument has a device list.
	 */
	private void setDefaultForSqlServer(CVTask task, RestoreOptionsArgument argument)
	{
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getSqlRestoreTask().getSrcPaths());
		task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(argument.getSqlRestoreTask().isFFGRestore());
		CVTimeRange tRange = new CVTimeRange();
		tRange.setToTime(argument.getSqlRestoreTask().getRefTime());
		task.getRestoreOptions().getBrowseOption().setTimeRange(tRange);
		task.getRestoreOptions().getSqlServerRstOption().setVSSBackup(argument.getSqlRestoreTask().isVSSBackup());
		task.getSourceAppId().setInstanceName(argument.getSqlRestoreTask().getInstance().getName());
		if(argument.getSqlRestoreTask().getApplication() != null)
			task.getSourceAppId().setAppName(argument.getSqlRestoreTask().getApplication().getName());
		task.getEntity().setCopyId(argument.getSqlRestoreTask().getCopyId());
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		if (argument.getTimeZone() != null)
			task.getRestoreOptions().getSqlServerRstOption().setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
		if(argument.getSqlRestoreTask().getDeviceList() != null)
			task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(argument.getSqlRestoreTask().getDeviceList());
	}
	
	
	/**
	 * Browse-mode Sybase filler. It matches the argument overload but reads its argument from
	 * source.restoreAction(), which must not be null.
	 */
	private void setDefaultForSyabseRestore(CVTask task )
	{
		RestoreOptionsArgument argument = source.restoreAction();
		SybaseRstOption syBaseRstOption = task.getRestoreOptions().getSybaseRstOption();
		task.getSourceAppId().setInstanceName(argument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
		task.getSourceAppId().setClientName(argument.getSybaseRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
		syBaseRstOption.getFromTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		syBaseRstOption.getRefTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreRefTime);
		syBaseRstOption.setInstanceRestore(argument.getSybaseRestoreOptionsData().m_instanceRestore);
		task.getEntity().setCopyId(argument.getSybaseRestoreOptionsData().m_copyPrecedence);
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		if (argument.getTimeZone() != null)
			syBaseRstOption.setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()), argument.getTimeZone().getID(),EntityType.TIME_ZONE));
		if(argument.getSybaseRestoreOptionsData() != null)
			syBaseRstOption.setSybaseDatabase(argument.getSybaseRestoreOptionsData().m_databaseList);
	}
	
	/**
	 * Simple-mode MySqlRstOption filler. It sets names, from and reference times, the
	 * instance-restore flag, the copy id, the destination client and the source paths. The user
	 * object becomes a one-element list holding the time zone, which may itself be null.
	 */
	private void setDefaultForMySqlRestore(CVTask task,RestoreOptionsArgument argument)
	{
		MySqlRstOption mySqlRstOption = task.getRestoreOptions().getMySqlRstOption();
		task.getSourceAppId().setInstanceName(argument.getMySqlRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
		task.getSourceAppId().setClientName(argument.getMySqlRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
		mySqlRstOption.getFromTime().setTime(argument.getMySqlRestoreOptionsData().m_restoreFromTime);
		mySqlRstOption.getRefTime().setTime(argument.getMySqlRestoreOptionsData().m_restoreRefTime);
		mySqlRstOption.setInstanceRestore(argument.getMySqlRestoreOptionsData().m_instanceRestore);
		task.getEntity().setCopyId(argument.getMySqlRestoreOptionsData().m_copyPrecedence);
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getMySqlRestoreOptionsData().getSourcePaths());
		ArrayList list=new ArrayList();
        list.add(argument.getTimeZone());
       	task.setUserObject(list);
	}
	
	/**
	 * Browse-mode version of the MySqlRstOption filler. It reads source.restoreAction() and sets
	 * the same fields and the same one-element time-zone list.
	 */
	private void setDefaultForMySqlRestore(CVTask task)
	{
		RestoreOptionsArgument argument = source.restoreAction();
		MySqlRstOption mySqlRstOption = task.getRestoreOptions().getMySqlRstOption();
		task.getSourceAppId().setInstanceName(argument.getMySqlRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
		task.getSourceAppId().setClientName(argument.getMySqlRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
		mySqlRstOption.getFromTime().setTime(argument.getMySqlRestoreOptionsData().m_restoreFromTime);
		mySqlRstOption.getRefTime().setTime(argument.getMySqlRestoreOptionsData().m_restoreRefTime);
		mySqlRstOption.setInstanceRestore(argument.getMySqlRestoreOptionsData().m_instanceRestore);
		task.getEntity().setCopyId(argument.getMySqlRestoreOptionsData().m_copyPrecedence);
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getMySqlRestoreOptionsData().getSourcePaths());
       ArrayList list=new ArrayList();
        list.add(argument.getTimeZone());
       task.setUserObject(list);
	}
	
	/**
	 * SybaseIQ filler. It sets names, copy id and destination client from the database restore
	 * data and stores the time zone in a one-element list as the user object.
	 */
	private void setDefaultForSybaseIQRestore(CVTask task)
	{
		RestoreOptionsArgument argument = source.restoreAction();
		task.getRestoreOptions().getSybaseIqRstOption();
		task.getSourceAppId().setInstanceName(argument.getDbRestoreOptionData().getEntity().getInstanceName());
		task.getSourceAppId().setClientName(argument.getDbRestoreOptionData().getEntity().getClientName());
		task.getEntity().setCopyId(argument.getDbRestoreOptionData().getCopyPrecedence());
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		ArrayList list=new ArrayList();
        list.add(argument.getTimeZone());
       	task.setUserObject(list);
	}
	
	/**
	 * Browse-mode Postgres filler. It sets names, copy id, the instance and table-level flags and
	 * the destination client. The source items and user object depend on the backup set type
	 * checked below.
	 */
	private void setDefaultForPostgresRestore(CVTask task)
	{
		RestoreOptionsArgument argument = source.restoreAction();
		PostgresRstOption postgreRstOption=task.getRestoreOptions().getPostgresRstOption();
		task.getSourceAppId().setInstanceName(argument.getDbRestoreOptionData().getEntity().getInstanceName());
		task.getSourceAppId().setClientName(argument.getDbRestoreOptionData().getEntity().getClientName());
		task.getEntity().setCopyId(argument.getDbRestoreOptionData().getCopyPrecedence());
		postgreRstOption.setInstanceRestore(argument.getDbRestoreOptionData().isInstanceRestore());
		postgreRstOption.setTableLevelRestore(argument.getDbRestoreOptionData().isTableLevelRestore());
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		// For a non-instance restore from a filesystem backup set, the source is fixed to
		// ["/data"] and the method returns before the from and reference times are written.
		if(!postgreRstOption.getInstanceRestore() && source instanceof PostgresBrowseBackupSetNode)
		{
			PostgresBrowseBackupSetNode browseBackSetNode=(PostgresBrowseBackupSetNode)source;
			if(browseBackSetNode.isFsBackupSet())
			{
				postgreRstOption.setFsBackupSetRestore(true);
				task.getRestoreOptions().getFileOption().setSourceItem(Arrays.asList("/data"));
				task.setUserObject(argument.getTimeZone());
				return;
			}
		}
		// Database entities become the source items, and the user object is the bare time zone,
		// not the list used by the argument overload.
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getDbRestoreOptionData().getDbEntities());
		
		task.setUserObject(argument.getTimeZone());
		// Times are copied only for instance restores. The filesystem flag is set only on the
		// branch that has already returned, so here it is true only if it was set before this
		// method ran.
		if(postgreRstOption.getInstanceRestore()||postgreRstOption.getFsBackupSetRestore()){
			postgreRstOption.getFromTime().setTime(argument.getDbRestoreOptionData().getFromTime());
			postgreRstOption.getRefTime().setTime(argument.getDbRestoreOptionData().getRefTime());
		}

		
	}
	
	/**
	 * Builds a replication restore from a NAS volume node. It copies the volume, snap and policy
	 * ids, picks a recovery type and a replication app id from the source host's OS, takes the
	 * instance and backup set from that app node, and sets the destination path and client to the
	 * source host.
	 */
	private void setDefaultForQRRestore(CVTask task)
	{
		SNRVolume sourceVol = null, restoreDestVol = null;
		int repPolicyId;
		
		QrBrowseNasVolumeNode node = (QrBrowseNasVolumeNode)source;
		restoreDestVol = node.getDestinationVolume();
		sourceVol = node.getSourceVolume();
		boolean isOSSNap = node.isOssv();
		
		java.util.Vector sourcePaths = new java.util.Vector();
		node.addSourcePaths(sourcePaths);
		
		task.getRestoreOptions().getFileOption().setSourceItem(sourcePaths);
		task.getRestoreOptions().getQrOption().setVolumeId(node.getReplicationVolume().getReplicationVolumeID());
		
		task.getRestoreOptions().getQrOption().setNasSnapId(restoreDestVol.getID());
		task.getRestoreOptions().getQrOption().setDestVolumeId(restoreDestVol.getVolumeID());
		task.getRestoreOptions().getQrOption().setSourceVolumeId(sourceVol.getVolumeID());
		
		// OSSV uses recovery type 1, otherwise recovery type 2
		int iRecoveryType = isOSSNap ? 1 : 2;
		// The recovery type is stored as a string, "1" or "2".
		task.getRestoreOptions().getQrOption().setRepRecover(iRecoveryType +"");
		
		SNRHost sourceHost = sourceVol.getFirstAssociatedHost();
		// Stays 0 when the source volume has no associated host. That 0 is then used for the OS
		// lookup, the client lookup and the destination client.
		int sourceHostId = 0; 
		if(sourceHost != null)
		{
			sourceHostId = sourceHost.getClientID(); 
		}

		// The replication application id depends on the OS of the source host
		boolean isUnixOs = HostToOSMap.isUnixOs(node.getContext(),sourceHostId);
		// The replication application id is 50 for a Unix host and 47 otherwise. It selects the
		// child of the client node and overwrites the application id of the task's first
		// association.
		int qrAppId = isUnixOs ? 50 : 47;
		
		ClientNode sourceClientNode = (ClientNode)
				(ClientsNode.instance(this.getContext())).getChildOfId(sourceHostId);
		ReplicationApplicationNode replAppNode = (ReplicationApplicationNode)sourceClientNode.getChildOfId(qrAppId);		

		// The app node is populated first when it has no logical children, and its instance and
		// backup set ids are read from it afterwards.
		if(replAppNode.getLogicalChildCount()==0)
		{
			replAppNode.populate();
		}

		repPolicyId = node.getReplicationVolume().getReplicationPolicyID().getId();
		task.getRestoreOptions().getQrOption().setRepPolicyId(repPolicyId);
		
		int instanceId = replAppNode.getInstanceId();
		int backupSetId = replAppNode.getBackupSetId();

		// Writes into the first association, so the task must already have at least one.
		task.getTaskInfo().getAssociations().get(0).setInstanceId(instanceId);
		task.getTaskInfo().getAssociations().get(0).setBackupsetId(backupSetId);
		task.getTaskInfo().getAssociations().get(0).setApplicationId(qrAppId);
		task.getRestoreOptions().getQrOption().setTaskOptions(576L);
		
		// NAS LUN volumes outside OSSV use the volume's ID as the destination path. Otherwise the
		// path is the volume's display text for the source host.
		if (sourceVol.isNasLun() && !(node.isOssv()))
		{
			// LUN restores use the volume ID as destination path
			task.getRestoreOptions().getDestination().getDestPath().add
				(sourceVol.getID());
		}
		else
		{
			task.getRestoreOptions().getDestination().getDestPath().add
				(sourceVol.getDisplayText(sourceHostId, false));
		}
		task.getRestoreOptions().getDestination().getDestClient().setClientId(sourceHostId);
	}
	
	/**
	 * Simple-mode Postgres filler. It always copies the from and reference times, the instance and
	 * table-level flags, the names and the destination client, and stores a one-element time-zone
	 * list. Source items are not set here.
	 */
	private void setDefaultForPostgresRestore(CVTask task,RestoreOptionsArgument argument)
	{
		PostgresRstOption postgresRstOption = task.getRestoreOptions().getPostgresRstOption();
		postgresRstOption.getFromTime().setTime(argument.getDbRestoreOptionData().getFromTime());
		postgresRstOption.getRefTime().setTime(argument.getDbRestoreOptionData().getRefTime());
		postgresRstOption.setInstanceRestore(argument.getDbRestoreOptionData().isInstanceRestore());
		postgresRstOption.setTableLevelRestore(argument.getDbRestoreOptionData().isTableLevelRestore());
		task.getSourceAppId().setInstanceName(argument.getDbRestoreOptionData().getEntity().getInstanceName());
		task.getSourceAppId().setClientName(argument.getDbRestoreOptionData().getEntity().getClientName());
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
       ArrayList list=new ArrayList();
        list.add(argument.getTimeZone());
       task.setUserObject(list);
	}
	
	/**
	 * Source paths come from source.restoreAction(), and the filter is replaced by an empty vector
	 * rather than left unset.
	 */
	private void setDefaultSourcePath(CVTask task)
	{
		task.getRestoreOptions().getFileOption().setSourceItem(source.restoreAction().getSrcPaths());
		task.getRestoreOptions().getFileOption().setFilterItem(new Vector());
	}
	
	/**
	 * Browse-mode filler used by SharePointV2BrowseAppTypeNode. It sets the paths, the EZ flag
	 * when an argument exists, the V2 flag from isVersionV2, and the document flag from
	 * isSharepointDBRestore.
	 */
	private void setDefaultForSharePointDB(CVTask task)
	{
		setDefaultSourcePath(task);
		RestoreOptionsArgument argument = source.restoreAction();
		
		if(argument != null)
			task.getTask().setIsEZOperation(argument.isEzOperation());		
		if(isVersionV2(task))
			task.getRestoreOptions().getCommonOptions().setSharePointV2Version(true);
		if(argument!= null)
			task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(argument.isSharepointDBRestore());
	}
	
	/**
	 * Simple-mode version. argument is dereferenced for the paths before its null checks, so in
	 * practice it must be non-null.
	 */
	private void setDefaultForSharePointDB(CVTask task, RestoreOptionsArgument argument)
	{
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
		task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
		if(argument != null)
			task.getTask().setIsEZOperation(argument.isEzOperation());		
		if(isVersionV2(task))
			task.getRestoreOptions().getCommonOptions().setSharePointV2Version(true);
		if(argument!= null)
			task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(argument.isSharepointDBRestore());
	}
	
	/**
	 * Offline mining is on exactly when a remote browse exists, which also supplies the SQL
	 * instance and config database. All-versions comes from bit 8 of the item's option: 10 (binary
	 * 1010) & 8 is 8, giving true, while 4 & 8 is 0, giving false.
	 */
	private void setDefaultForSharePointDoc(CVTask task, RestoreOptionsArgument argument)
	{
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
		task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
		task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(argument.isSharepointDBRestore());
		task.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(argument.getRemoteBrowse() != null);
        task.getTask().setIsEZOperation(argument.isEzOperation());
        if(argument.getRestoreOptionsItem() != null)
    		task.getRestoreOptions().getSharePointRstOption().setFromAllversionsDialog((argument.getRestoreOptionsItem().option & 8L) >0);
        if(argument.getRemoteBrowse() != null){
    		task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(argument.getRemoteBrowse().getSpdocSQLInstance());
    		task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(argument.getRemoteBrowse().getSpdocConfigDb());        	
        }
	}
	
	/**
	 * Browse-mode version. It reads the node's argument, which must be non-null, and sets no
	 * paths, so the ones chosen in setDefaultValues stay.
	 */
	private void setDefaultForSharePointDoc(CVTask task)
	{
		RestoreOptionsArgument  argument = source.getRestoreOptionsArgument();
		task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(argument.isSharepointDBRestore());
		task.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(argument.getRemoteBrowse() != null);
        task.getTask().setIsEZOperation(argument.isEzOperation());
        if(argument.getRestoreOptionsItem() != null)
    		task.getRestoreOptions().getSharePointRstOption().setFromAllversionsDialog((argument.getRestoreOptionsItem().option & 8L) >0);
        if(argument.getRemoteBrowse() != null){
    		task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(argument.getRemoteBrowse().getSpdocSQLInstance());
    		task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(argument.getRemoteBrowse().getSpdocConfigDb());        	
        }
	}
	
	/**
     * Method to find the version of the application i.e. V1 or V2
     * @return true for V2
     */
    public boolean isVersionV2(CVTask task){
            // Walks ClientsNode, then the source client, then the application id, then the backup
            // set id. A missing node at any step gives false. It returns true only for a
            // SharePointV2ApplicationNode whose DB version id is 20.
            int appId = task.getSourceAppId().getApplicationId();
            CommNetTreeNode temp = ClientsNode.instance(task.getContext()).getChildOfId(task.getSourceAppId().getClientId());
            Object o =null;
            if(temp != null)
            {
                    temp = temp.getChildOfId(appId);
                    if(temp != null)
                    {
                            o= temp.getChildOfId(task.getSourceAppId().getBackupsetId());
                            if(o != null && o instanceof SharePointV2ApplicationNode){
                                    if(((SharePointV2ApplicationNode)o).getSharePointDBVersion()!= null && (((SharePointV2ApplicationNode)o).getSharePointDBVersion().getId()==20))
                                            return true;
                            }
                    }
            }
            return false;
    }
	
	/**
	 * A null argument falls back to the node's own argument. When both are null the task is
	 * unchanged. The time zone replaces the user object, and a remote browse turns on offline
	 * mining and sets its dump file as the destination dump path.
	 */
	private void setDefaultActiveDirectory(CVTask task, RestoreOptionsArgument argument)
	{
		if (argument == null)
			argument = source.getRestoreOptionsArgument();
		if (argument != null)
		{
			task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
	        task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
	        task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
	        task.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(argument.getRemoteBrowse() != null);
	        task.getTask().setIsEZOperation(argument.isEzOperation());
	        
	        task.setUserObject(argument.getTimeZone());
	        if(argument.getRemoteBrowse() != null){
	    		task.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath(argument.getRemoteBrowse().getDumpFile());
	        	
	        }
		}
	}
	
	/**
	 * Copies the node's source and filter paths, and does nothing when the node has no argument.
	 */
	private void setDefaultForNotes(CVTask task)
	{
		RestoreOptionsArgument  argument = source.getRestoreOptionsArgument();
        if(argument != null)
        {
        	task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
        	task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
        }
	}
	
	private void setUseExactIndex(CVTask task,boolean flag)
	{
		if(task.getSourceAppId().getApplicationId()==13 || task.getSourceAppId().getApplicationId()==88|| GUIMessage.isNetwareOrLinuxOesFileSystem(task.getSourceAppId().getApplicationId()))
			task.getRestoreOptions().getBrowseOption().setUseExactIndex(false);
		else
			task.getRestoreOptions().getBrowseOption().setUseExactIndex(flag);
	}
	
	/**
	 * Precedence, first match wins: image IDAs and ids 76, 87, 10, 13, 88 and 1000 get false. Id
	 * 29 returns and leaves the value untouched. Ids 58, 73 and 66 get false. Windows filesystem
	 * restores started from browse get false. Every other id gets flag, which every caller in this
	 * class passes as true.
	 */
	private void setAutoDetectRegularExpression(CVTask task,boolean flag)
	{
		int appId = task.getSourceAppId().getApplicationId();
		
		if(GUIMessage.isImageIDA(appId) || appId == 76 ||
		   			appId == 87 ||  appId == 10 ||
					appId == 13 || appId == 88
					|| appId ==1000)
			task.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
		else if( appId == 29)
			return;
		else if(appId == 58 || appId == 73 || 
			appId == 66)
			task.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
		else
        if(RestoreTaskUtil.isRestoreFromBrowse(task) == true && GUIMessage.isWindowsFileSystemIDA(appId))
		task.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);	
		else
		task.getRestoreOptions().getCommonOptions().setDetectRegularExpression(flag);
	}

	/**
	 * Only for ids 65, 75, 76 and 87: each source path has its size component removed, with 75 and
	 * 87 treated as Unix-style paths. Every element must be a String or the cast throws. The
	 * vector is cleared and refilled in place, so the caller's reference sees the new paths in the
	 * same order.
	 */
	private void removeSizeValueFromImageLevelPaths(int appId,
			Vector srcPathsVec) {
		if (appId == 65
				|| appId == 75 
				|| appId == 76
				|| appId == 87) {
			ArrayList srcPaths = new ArrayList(srcPathsVec);
			ArrayList srcPathsWithSizeRemoved = new ArrayList(srcPaths.size());
			Iterator iter = srcPaths.iterator();
			while (iter.hasNext()) {
				String path = (String) iter.next();
				boolean isUnixPath = appId == 75
						|| appId == 87;
				path = ServerlessBrowseVolumeName.removeSizeComponentFromPath(
						path, isUnixPath);
				srcPathsWithSizeRemoved.add(path);
			}
			srcPathsVec.clear();
			srcPathsVec.addAll(srcPathsWithSizeRemoved);
		}
	}
}
