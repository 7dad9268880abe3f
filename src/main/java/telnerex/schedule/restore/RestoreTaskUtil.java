package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.ADPath;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.components.XPBStringPath;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.Logger;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.ProgressDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.sharepoint.SharePointDocStringPath;
import telnerex.ida.xChange.XmbFullPath;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.CopyPrecedence;
import telnerex.msgs.TMMsg.CopyPrecedenceType;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.net.XMLServerObjectItemBasedHandler;
import telnerex.oem.OEMType;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

/**
 * This class has all the static utility methods for the Restore and Restore Recovery
 * Tasks.
 *
 */
public class RestoreTaskUtil implements CommCellAware {
	/*
	 * @param context the context of this utility object
	 */
	public RestoreTaskUtil (IContext context) {
		this.context = context;
	}

	/*
	 * Variables
	 */
	private IContext context = CommCellAware.ASSIGNED;
	public IContext getContext () {
		return this.context;
	}

	/**
	 * Shared by every context and instance. Once set, it changes isVolumeLevelRestore() and
	 * showJobRetryTab for all callers until it is set again.
	 */
	private static CommNetBrowseTreeNode source = null;

	/**
	 * Create a new Restore Task with the given source
	 * @param commNetTreeNode Source
	 * @return The created task
	 */
	public static CVTask createTask(CommNetTreeNode commNetTreeNode) {
		CVTask task = telnerex.schedule.common.CommonTaskUtil.
			createTask(CvEntity.getAppIdItem(commNetTreeNode));

        // When the app item carries no subclient (id 0), this falls back to the subclient the node
        // was browsed with, if that id is non-zero.
        if(CvEntity.getAppIdItem(commNetTreeNode).
        		getSubclientIdNameItem().getId() == 0 && commNetTreeNode.getSubClientIdForBrowse() != 0)
                task.getEntity().setSubclientId(commNetTreeNode.getSubClientIdForBrowse());

		// This marks the subtask as RESTORE/RESTORE. isRestoreFromBrowse and isRestoreByJob
		// compare against these types, so they see later changes of the operation type.
		initSubTaskInfo(task);

		return task;
	}

	/**
	 * Create a new Restore Task with the given source
	 * @param appItem Source
	 * @return The created task
	 */
	public static CVTask createTask(CvEntity appItem) {

		CVTask task = telnerex.schedule.common.CommonTaskUtil.
			createTask(appItem);

		initSubTaskInfo(task);

		return task;
	}

	/**
	 * Create a new Restore Task with the given restore options
	 * @param opt RestoreOptionsItem
	 */
	public static CVTask createTask(RestoreOptionsItem opt) {

		CVTask task = telnerex.schedule.common.CommonTaskUtil.
		createTask(new CvEntity(opt.getContext(), opt.srcClientId, opt.appTypeId,
							opt.instanceId, opt.backupSetId, opt.subClientId));

		initSubTaskInfo(task);

		return task;
	}

    public static void initSubTaskInfo(CVTask task) {
        // The job must be a SubTaskInfo, or this cast throws ClassCastException.
        SubTaskInfo subTaskInfo = task.getJob();
        subTaskInfo.getSubTask().setOperationType(TaskOperationType.RESTORE);
        subTaskInfo.getSubTask().setSubTaskType(SubTaskType.RESTORE);
    }

	/**
	 * Register a progress dialog and submit the restore task
	 * @param task CVTask
	 */
	public static void submitTask(CVTask task) {

		ProgressDialog dlg = null;
		try {
		    dlg = new ProgressDialog(
		    			task.getContext(), 
		    			CVResourceBundle.getStringBank("S","RESTORE_PROGRESS"),
		    			CVResourceBundle.getStringBank("S","SEARCHING_FOR_FILES"),
		    			false, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false);

		    // register the progress dialog as observer
		    XMLServerObjectItemBasedHandler
		    		.instance(task.getContext())
		    			.addObservers(2323, dlg);
			// The observer is registered before the request is sent, so messages for id 2323 can
			// reach this dialog.
			submitTaskRequest(task);

		} catch (RemoteException rex) {
		    // A RemoteException is reported to the user here and not rethrown to the caller.
		    Utilities.showErrorMessage(rex.getMessage());
		}
	}

	/**
	 * Create the new Progress Dialog for the task based on the
	 * subclient data
	 *
	 * @param task
	 * @return ProgressDialog
	 */
	private static ProgressDialog createProgressDialog(CVTask task) {
		ProgressDialog dlg = null;

		int appId = task.getSourceAppId().getApplicationId();
		int dstClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();

		// DMA agents get the XChange strings, and archivers among them get the retrieve wording
		// instead of recovery.
		if (GUIMessage.isDMA(appId)) {
			String title = GUIMessage.isArchiver(appId) ?
					CVResourceBundle.getStringBank("XChangeS", "Retrieve_Progress"):
					CVResourceBundle.getStringBank("XChangeS", "Recovery_Progress");

			String searchString = GUIMessage.isArchiver(appId) ?
					CVResourceBundle.getStringBank("XChangeS", "Searching_for_files_to_retrieve666"):
					CVResourceBundle.getStringBank("XChangeS", "Searching_for_files_to_recover666");

			dlg = new ProgressDialog(task.getContext(),
						title, searchString, false, dstClientId);
		} else {
		    dlg = new ProgressDialog(task.getContext(),
		    			CVResourceBundle.getStringBank("S","RESTORE_PROGRESS"),
		    			CVResourceBundle.getStringBank("S","SEARCHING_FOR_FILES"),
		    			false, dstClientId);
		}

		return dlg;
	}


	/**
	 * Prepares the task and sends a create task request to the server.
	 * @param task CVTask
	 */
	public static void submitTaskRequest(CVTask task) throws RemoteException {

		/*
		 * The response from the CommServer is handled by the
		 * progress dialog passed along with the CreateTaskReq.
		 */
		prepRestoreTaskBeforeSubmit(task);
		// prepRestoreTaskBeforeSubmit must run before this, because the request carries the task
		// info that step changes.
		CreateTaskReq createTaskReq = new CreateTaskReq();
		createTaskReq.setTaskInfo(task.getTaskInfo());

		ProgressDialog p = createProgressDialog(task);

		// The CommServer response is handled by the dialog p. The returned value is only logged.
		Object response = XMLServerObject.getInstance(task.getContext()).requestServer(createTaskReq, p);

		Logger.write(Level.INFO, RestoreTaskUtil.class, "submitTaskThrowEx", "GUIServer Response :: " + response);

	}

	/**
	 * This method prepares the restore task information to be sent to the 
	 * server. 
	 *  
	 * @param task
	 */
	public static void prepRestoreTaskBeforeSubmit(CVTask task) {

		// With no restore options there is nothing to prepare, and the task is sent as is.
		if(task.getRestoreOptions() == null)
			return;
        
        //
        // 1. Convert all path objects to plain strings.
        //
        convertStringPathToString(task.getRestoreOptions().getFileOption().getSourceItem());
        convertStringPathToString(task.getRestoreOptions().getFileOption().getFilterItem());
        
        //
        // 2. Check if the range is unset and if so set the range to null.
        //
        RestoreOption restoreOption = task.getRestoreOptions();
        // getBrowseOption(false) and getTimeRange(false) test for presence, so the block runs only
        // when a time range is already set.
        if (restoreOption != null && 
            restoreOption.getBrowseOption(false) != null &&
            restoreOption.getBrowseOption().getTimeRange(false) != null) {
            //
            // We have the browse options and time range so   
            // validate them.
            //
            CVTimeRange time = restoreOption.getBrowseOption().getTimeRange();
            // A time of 0 means unset. The field is set to null instead of being sent as 0, and
            // the name passed must match the field name in CVTimeRange.
            if (time.getFromTime() == 0) {
            	Utilities.setNull("fromTime", time);
            }
            
            if (time.getToTime() == 0) {
            	Utilities.setNull("toTime", time);
            }
        }
	}
	
    /**
     * Call toString() on objects that are CXJobs, XPBStringPaths and converts them 
     * back into a plain string format.
     * 
     * @param pathStrings
     *            path strings that need to be converted.
     */
    private static void convertStringPathToString(List pathStrings) {
        //
        // 1. Check for all the string paths that need to be converted and output a 
        // string version of the path.
        //
        for (int i = 0; i < pathStrings.size();) {
                        
                // Rotates the list in place: each pass takes the head, converts it and appends it
                // to the tail. Because i counts the items taken and the size stays the same, after
                // size passes every item has been visited once and the original order is restored.
                Object original = pathStrings.remove(0);
                try {
                        Object path = original;
                        //
                        // 1.1 CXJob objects get converted to the following job path description:
                        // 
                        //                              jobCommcellId : jobId
                        //
                        if (path instanceof CXJob) {
                                CXJob job = (CXJob) path;
                                // The leading "" makes this string concatenation rather than
                                // numeric addition. For example, commcell 2 and job 345 give
                                // "2:345".
                                path = "" + job.getCommcell().getId() + ":" + job.getJobId();
                        } else if (path instanceof ServerlessStringPath) {
                                //
                                // 1.2 Convert serverless paths to String path
                                //
                                path = ((ServerlessStringPath) path).getPath();

                        } else if (path instanceof XmbFullPath) {               
                                if (((XmbFullPath)path).getFindTime() != null) {
                                    // With a find time the form is ":<findTime>:<path>", for
                                    // example ":1200:/a/b". convertToStringPath parses this same
                                    // form back into a StringPath.
                                    path = ":" + ((XmbFullPath)path).getFindTime() + ":" + ((XmbFullPath)path).getPath();
                                } else {
                                    path = ((XmbFullPath)path).getPath();
                                }                               
                        } else if (path instanceof XPBStringPath) {
                                //
                                // 1.3 Convert XPBStringPath objects into their string
                                //     equivalent.                                
                                if (((XPBStringPath)path).getFindTime() != null) {                                                       
                                    path = ":" + ((XPBStringPath)path).getFindTime() + ":" + ((XPBStringPath)path).getPath();
                                } else {
                                    path = ((XPBStringPath)path).getPath();
                                }
						} else if (path instanceof StringPath) {
								if (((StringPath) path).getFindTime() != null) {

									path = ":" + ((StringPath) path).getFindTime()
											+ ":" + path.toString();
								} else {
									path = path.toString();
								}
						}
                        
                        // Plain strings and any type not handled above fall through to toString,
                        // so they go back into the list unchanged.
                        String stringPath = path.toString();
                        //
                        // Now add them back...
                        //
                        pathStrings.add(stringPath);
                        i++;
                } catch (Exception e) {
                        // An item whose conversion throws is logged and put back in its old
                        // form, so the list keeps all its items in their original order.
                        Logger.write(Level.WARNING, RestoreTaskUtil.class, "convertStringPathToString",
                                "Could not convert path item: " + e);
                        pathStrings.add(original);
                        i++;
                }               
        }
    }	

	/**
	 * Method to set the source
     * @param src
     */
    public static void setSource(CommNetBrowseTreeNode src) {
    	source = src;
    }

    /**
     * Converts the copy precedence to its integer form; selective
     * precedences are offset by 1000.
     *
     * @param arg
     * @return
     */
    public static int getCopyPrecedenceAsInteger(CopyPrecedence arg) {

    	// Encoded form: 0 means not applicable, a synchronous precedence is stored as is, and a
    	// selective one is offset by 1000. For example, synchronous 3 gives 3 and selective 2
    	// gives 1002.
    	int result = 0;
    	if(arg.getCopyPrecedenceApplicable()) {
    		if(arg.getCopyPrecedenceType() == CopyPrecedenceType.SYNCHRONOUS)
    			result = arg.getSynchronousCopyPrecedence();
    		else
    			result = 1000 + arg.getSelectiveCopyPrecedence();
    	}
    	return result;
    }

    /**
     * Builds the copy precedence from its integer form; values above 1000
     * are selective precedences.
     *
     * @param arg
     * @return
     */
    public static CopyPrecedence getCopyPrecedenceFromInteger(int arg) {

    	CopyPrecedence result = new CopyPrecedence();
    	// 0 is the only value that marks the precedence as not applicable. The other setters are
    	// left untouched in that case.
    	if(arg == 0)
    		result.setCopyPrecedenceApplicable(false);
    	else {
    		result.setCopyPrecedenceApplicable(true);
    		// Only values strictly above 1000 decode as selective, so 1002 gives selective 2.
    		// Exactly 1000 and anything lower decode as synchronous.
    		if(arg > 1000) {
    			arg -= 1000;
    			result.setCopyPrecedenceType(CopyPrecedenceType.SELECTIVE);
    			result.setSelectiveCopyPrecedence(arg);
    			result.setCopyPrecedence(arg);
    		}
    		else {
    			result.setCopyPrecedenceType(CopyPrecedenceType.SYNCHRONOUS);
    			result.setSynchronousCopyPrecedence(arg);
    			result.setCopyPrecedence(arg);
    		}
    	}
    	return result;
    }

	/**
     * Returns true if Multiple stream is supported for the given CVTask.
     * Multiple Stream is supported if the restore source is a collection of
     * jobs.
     *
     * @param task the task containing the restore options and the sources
     * @return
     */
    public static boolean isMultipleStreamSupported(CVTask task) {
        if (task.getRestoreOptions().getFileOption().getSourceItem() == null)
            return false;
        
        // Only the first source item decides. The loop returns on its first pass, and an empty
        // list gives false.
        for (Iterator iter = task.getRestoreOptions().getFileOption().getSourceItem().iterator(); iter.hasNext();) {
            Object o = iter.next();
            if (o instanceof CXJob) {
            	// Job sources from application 1000 are excluded from multiple streams.
            	if (task.getSourceAppId().getApplicationId() == 1000) {
                	return false;
                }
            	return true;
            } else
                return false;
        }
        return false;
    }
    
	/**
	 * Returns true if folder creation is supported for the given appId.
	 *
	 * @param appId application Type Id
	 * @return
	 */
	public static boolean isFolderCreationSupported(int appId) {
	    // The listed application ids cannot create folders. Every other id can.
	    boolean supported = false;
	    switch (appId) {
	    case 13:
	    case 78:
	    case 88:
	    case 89:
	    case 100:
		case 200:
		case 300:
		case 400:
		case 500:
			supported = false;
			break;
	    default:
	        supported = true;
	        break;
	    }
	    return supported;
	}

	/**
	 * Returns true if task contains doc/folder which is path-like
	 * (StringPath) or wild-card (WildCardExpression).
	 *
	 * @param task CVTask
	 * @return
	 */
	public static boolean isWildCard(CVTask task) {
	    // The checks run cheapest first. The item scan below runs only when auto-detect is allowed
	    // and the restore is not by job.
	    if (task.getSourceAppId().getApplicationId() == 13 ||
	        task.getSourceAppId().getApplicationId() == 88)
	        return false;

		if (!isAutoDetectWildCard(task)) {
			return false;
	    }

	    if (isRestoreByJob(task)) {
	    	return false;
	    }

	    for (int i = 0; i < task.getRestoreOptions().getFileOption().getSourceItem().size(); i++) {
	        // The source item list must be a Vector here, or the cast throws ClassCastException.
	        Object obj = ((Vector)task.getRestoreOptions().getFileOption().getSourceItem()).get(i);
	        if (obj instanceof StringPath) {
	            StringPath temp = (StringPath)obj;

	            if (temp.isWildCard()) {
	                return true;
	            }
	        }
	    }

	    return false;
	}

	/**
	 * Converts IdNameItem to the IdName 
	 * @param arg
	 * @return
	 */
    public static IdName convertToIdName(IdNameItem arg) {
   		IdName result = new IdName();
		result.setId(arg.getId());
		result.setName(arg.getName());
		return result;
	}
    
    /**
	 * Converts IdNameItem to the InstanceEntity
	 * @param arg
	 * @return
	 */
	public static InstanceEntity convertToInstanceEntity(IdNameItem arg) {
		return new InstanceEntity(arg.getId(), arg.getName(),
				EntityType.INSTANCE_ENTITY);
	}
	
	/**
	 * Converts IdNameItem to the ClientEntity
	 * @param arg
	 * @return
	 */
	public static ClientEntity convertToClientEntity(IdNameItem arg) {
		ClientEntity ce = new ClientEntity();
		ce.setClientId(arg.getId());
		ce.setClientName(arg.getName());
		ce.set_type_(EntityType.CLIENT_ENTITY);
		return ce;
	}
	
	/**
	 * Converts IdName to the IdNameItem
	 * @param arg
	 * @return
	 */
	public static IdNameItem convertToIdNameItem(IdName arg) {
   		return new IdNameItem(arg.getId(), arg.getName());
	}

	/**
	 * Takes the CVTask as an input and returns the source instance node
	 * of the task as an OInstanceNode.
	 *
	 * @param task
	 * @return
	 */
	public static OInstanceNode getOracleInstance(CVTask task) {
		Object o = ClientsNode.instance(task.getContext()).
			getInstanceNodeFromAppIdItem(task.getSourceAppId());
    return (OInstanceNode)o;
	}

	/**
	 * Returns true if the given Task support autodetect wild card containing
	 * regular expresion.
	 *
	 * @param task
	 * @return
	 */
	public static boolean isAutoDetectWildCard(CVTask task) {
		if (task.getSourceAppId().getApplicationId() == 58
				|| task.getSourceAppId().getApplicationId() == 73
				|| task.getSourceAppId().getApplicationId() == 66) {
			return false;
		}
		if(isRestoreFromBrowse(task)){
			if (GUIMessage.isWindowsFileSystemIDA(task.getSourceAppId().getApplicationId())){
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true if the task is a restore started from browse.
	 * @param task
	 * @return
	 */
	public static boolean isRestoreFromBrowse(CVTask task) {
		// A browse-started restore is a RESTORE subtask whose operation type is BROWSE.
		return task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE &&
				task.getJob().getSubTask().getOperationType() == TaskOperationType.BROWSE;
	}

	/**
	 * Returns true if the task is a restore by job.
	 * @param task
	 * @return
	 */
	public static boolean isRestoreByJob(CVTask task) {
		// When isLittleQOem() is true, this is always false.
		return task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE &&
				task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE_BY_JOB &&
						!OEMType.isLittleQOem();
	}

	/**
	 * Method to determine if the path is editable.
	 * @param appId
	 * @return
	 */
	public static boolean isPathEditable(int appId) {
	    if (GUIMessage.isFileSystemIDA(appId) || GUIMessage.isProxyHostOnlyAppType(appId) ||
	    		GUIMessage.isFileReplicationOrWorkstationAgent(appId)||
	    		appId == 1000 ||
				appId == 41 ||
				appId == 10 ||
				appId == 12 ||
				appId == 86 ||
				appId == 58 ||
				appId == 83 ||
				appId == 66) {
	        return true;
	    }
	    return false;
	}

	public static boolean showGeneralTab() {
		    return true;
	}

	/**
	 * Returns true if the Job Retry Options are applicable for this appId.
	 *
	 * @param appId
	 * @return
	 */
	public static boolean showJobRetryTab(int appId) {
		// Under a serverless browse source, isVolumeLevelRestore() is always true. App 65
		// therefore gets false, and Unix image agents get true, before the checks below.
		if (source != null && (source instanceof ServerlessBrowseAppTypeNode)) {
			if (appId == 65) {
				return !RestoreTaskUtil.isVolumeLevelRestore();
			}
			else if (GUIMessage.isUnixImageIDA(appId)) {
				return RestoreTaskUtil.isVolumeLevelRestore();
			}
		}

		if (isXchangeIDA(appId) || appId == 41
				|| GUIMessage.isSharePointDoc(appId)
				|| GUIMessage.isNotesDoc(appId)) {
			return false;
		}
		return true;
	}
	public static final boolean isNotesDb(int appId) {
		return GUIMessage.isNotesDb(appId);
	}

	/**
	 * Returns true if the Prepost Options are applicable for this appId.
	 *
	 * @param appId
	 * @return
	 */
	public static boolean showPrePostTab(int appId) {
		if (GUIMessage.isRestorePrePostSupported(appId)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the Media Agent options are applicable for this appId.
	 *
	 * @param appId
	 * @return
	 */
	public static boolean showMediaAgentTab(int appId) {
		if(GUIMessage.isFileReplicationOrWorkstationAgent(appId)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if the Copy Precedence Options are applicable for this appId.
	 *
	 * @param appId
	 * @return
	 */
	public static boolean showCopyPrecedenceTab(int appId) {
		if(GUIMessage.isFileReplicationOrWorkstationAgent(appId)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if the Startup Options are applicable.
	 *
	 * @param appId
	 * @return
	 */
	public static boolean showStartUpTab(int appId) {
		if(OEMType.isLittleQOem()) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if the Paths and Filters Options are applicable for this task.
	 *
	 * @param task
	 * @return
	 */
	public static boolean showPathsFiltersTab(CVTask task) {
		boolean showTab = true;
		if(RestoreTaskUtil.isRestoreByJob(task) ||
			RestoreTaskUtil.isSearchAndRetrieve()) {
			showTab = false;
		} else {
			showTab = true;
		}
		// These application types hide the tab even when the check above would show it.
		if (task.getSourceAppId().getApplicationId() == 13 ||
		    task.getSourceAppId().getApplicationId() == 88 ||
			GUIMessage.isImageLevelLikeIDA(task.getSourceAppId().getApplicationId()) ||
			isXchangeIDA(task.getSourceAppId().getApplicationId()) ||
			GUIMessage.isNotesDoc(task.getSourceAppId().getApplicationId()) ||
			GUIMessage.isSharePointDoc(task.getSourceAppId().getApplicationId()) ||
			task.getSourceAppId().getApplicationId() == 41) {
			showTab = false;
		}
		return showTab;
	}

	/**
	 * Returns true if the Rename Panel is applicable for this appId.
	 *
	 * @param appId
	 * @return
	 */
	public static boolean showRenamePanel(int appId) {
	  if (GUIMessage.isFileSystemIDA(appId) &&
	      appId != 12 &&
	      !GUIMessage.isNetwareOrLinuxOesFileSystem(appId)) {
	    return true;
	  }
	  return false;
	}

	/**
	 * The following method determines if the decryption tab should be shown or not.
	 * It is shown only when encryption is licensed.
	 * @param appId
	 * @return
	 */
	public static boolean showDecryptionTab(IContext context, int appId) {
		boolean showDecryptionTab = false;
		if(LicenseType.instance(context).isEncryptionLicensed()) {
			showDecryptionTab = true;
		}
		// Application types 24 and 48 never show the tab, even when encryption is licensed.
		if (appId == 24 ||
		    appId == 48) {
			showDecryptionTab = false;
		}
		return showDecryptionTab;
	}

	/**
	 * Returns true if the map options are applicable for this appId.
	 * @param appId
	 * @return
	 */
	public static boolean showMapTab(IContext context, int appId, int srcClient) {
		// NAS types are checked first, so they return false before the file-system branch.
		if (GUIMessage.isNasAppType(appId)) {
			return false;
		}
		else if (GUIMessage.isWindowsFileSystemIDA(appId) ||
				GUIMessage.isUnixFileSystem(appId) ||
				appId == 13 ||
				appId == 88) {
			// Eligible types show the map tab only for a source client that is 59 or more recent.
			if (ClientsUtil.getInstance(context).is59OrMoreRecentClient(srcClient)) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Returns true if the NAS Options are applicable for this appId.
	 * @param appId
	 * @return
	 */
	public static boolean showNASOptionsPanel(int appId) {
		if (GUIMessage.isNasAppType(appId)) {
			return true;
		}
		return false;
	}

	/**
	 * This flag determines if the task is search and retrieve or not.
	 * @return
	 */
	public static boolean isSearchAndRetrieve() {
		return false;
	}

	/**
	 * Returns true if the impersonate user panel should be shown for the given ida
	 * @param appType
	 * @return
	 */
	public static boolean showImpersonateUserIDPanel(int appType) {
		if (appType != 13 &&
			!isVolumeLevelRestore() &&
			!isXchangeIDA(appType) &&
			!GUIMessage.isSharePointDoc(appType) &&
			appType != 41 &&
			appType != 53 &&
			!GUIMessage.isFileReplicationOrWorkstationAgent(appType)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the use exact index option is applicable for this appType
	 * @param appType
	 * @return
	 */
	public static boolean showUseExactIndex(int appType) {
		if (!isVolumeLevelRestore() &&
			appType != 13 &&
			appType != 88 &&
			!GUIMessage.isNetwareOrLinuxOesFileSystem(appType) &&
			!isXchangeIDA(appType) &&
			!GUIMessage.isNotesDoc(appType) &&
			!GUIMessage.isSharePointDoc(appType) &&
			!GUIMessage.isSqlServerAppType(appType) &&
			appType != 41 &&
			appType != 53 &&
			!GUIMessage.isFileReplicationOrWorkstationAgent(appType)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the device files can be restored as regular files.
	 * @param appType
	 * @return
	 */
	public static boolean showRestoreDeviceFilesAsRegularFiles(int appType) {
		if (appType != 13 &&
			appType != 88 &&
			appType != 41) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the app type allows the restore to hardware capability
	 * @param appType
	 * @return
	 */
	public static boolean showHardwareRevertCapability(int appType){
		return GUIMessage.isXchangeDBAppType(appType)
				|| GUIMessage.isOracleAppType(appType)
				|| GUIMessage.isSAPApptype(appType)
				|| GUIMessage.isSqlServerAppType(appType)
				|| GUIMessage.isDB2OnlyAppType(appType);
	}

	/**
	 * Returns true if the UI should allow the specification of the autodetect
	 * regular expresion.
	 *
	 * @param appType
	 * @return
	 */
	public static boolean showAutoDetectRegularExpression(int appType) {
		if (GUIMessage.isImageIDA(appType) ||
			appType == 76 ||
			appType == 87 ||
			appType == 10 ||
			appType == 13 ||
			appType == 88 ||
			appType == 1000 ||
			appType == 41 ||
			GUIMessage.isNotesDoc(appType) ||
			GUIMessage.isSharePointDoc(appType) ||
			GUIMessage.isSqlServerAppType(appType) ||
			isXchangeIDA(appType) ||
			appType == 53 ||
			GUIMessage.isFileReplicationOrWorkstationAgent(appType)) {
			return false;
		}
		return true;
	}

	/**
	 * This method determines if the skip and continue option needs to be shown or not.
	 * @param appType
	 * @return
	 */
	public static boolean showSkipAndContinue(int appType) {
		if ((GUIMessage.isFileSystemLikeIDA(appType)	&& !GUIMessage.isNasAppType(appType)
				&& !GUIMessage.isNotesDb(appType)
				&& !GUIMessage.isNotesDoc(appType)
				&& !GUIMessage.isNotesDocDataMigrator(appType)
				&& !GUIMessage.isNotesOnUnix(appType))
				|| GUIMessage.isSharePointDoc(appType)
				|| isXchangeIDA(appType)
				|| appType == 41
				) {
			return true;
		}
		return false;
	}

	public static boolean showRecoverAllProtectedMail(int appType){
		if (appType == 45
			|| appType == 56
			|| appType == 14
			|| appType == 54
			|| appType == 82) {
			return true;
		}
		return false;
	}

	/**
	 * This method determines if the enable spare copy option is applicable.
	 * @param appType
	 * @return
	 */
	public static boolean isEnableSparceCopy(int appType) {
		return true;
	}

	/**
	 * This method determines whether to show the message box for multiindex search
	 * or not.
	 *
	 * @param task
	 * @return
	 */
	public static boolean isMultiIndexSearch(CVTask task) {
		// For DMA agents the time range is not read. For other agents the browse option and its
		// time range must be present.
		return (GUIMessage.isDMA(task.getSourceAppId().getApplicationId()) ||
				task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime() > 0);
	}

	/**
	 * Returns true is volume level restore
	 * @return
	 */
	public static boolean isVolumeLevelRestore() {
		return isVolumeLevelRestore(null);
	}

	/**
	 * Returns true is volume level restore with task
	 * @return
	 */
	public static boolean isVolumeLevelRestore(CVTask task) {
		// With a ServerlessBrowseAppTypeNode as source, this is true whatever task is passed,
		// including null. A non-null task must carry restore options with a volume restore option.
		if (source != null && (source instanceof ServerlessBrowseAppTypeNode)){
			return true;
		}
		if (task != null &&
			task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the NDMP capabilities of the destination client, or the recursive
	 * restore capabilities when the destination is not a NAS client.
	 * @param task
	 * @return
	 */
	public static NDMPCapabilities getNDMPCapabilities(CVTask task){
		// If the destination client is not found, isDestClientNas stays true, but the non-null
		// check sends control to the recursive-capabilities branch.
		NDMPCapabilities ndmpCapabilities = null;
		ClientNode destClient = ClientsNode.instance(task.getContext()).getClientForId(
				task.getRestoreOptions().getDestination().getDestClient().getClientId());
		boolean isDestClientNas = true;
		if(destClient != null) {
			isDestClientNas = GUIMessage.isNasOS(destClient.getOSType());
		}
		if(isDestClientNas && destClient != null) {
			ndmpCapabilities = destClient.getNDMPCapabilities();
		} else {
			ndmpCapabilities = NDMPCapabilities.getRestoreRecursiveCapabilities();
            // This changes the task itself: every non-NAS or unknown destination is marked
            // no-recursive.
            task.getRestoreOptions().getNasOption().setNoRecursive(true);
		}
		return ndmpCapabilities;
	}

	/**
     * This method determines whether the retry count options should be shown or not.
     * @param task
     * @return
     */
    public static boolean showRetryCountOptions(CVTask task){
        if ((task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE) &&
        	GUIMessage.isNasAppType(task.getSourceAppId().getApplicationId())) {
            return false;
        }
        return true;
    }

	/**
	 * Returns true if the job being restored is System State Backup
	 * @return
	 */
	public static boolean isSystemStateBackup() {
		return false;
	}

	public static GenericEntity getAppIdItem(CVTask task){
		return new CvEntity(task.getContext(), task.getEntity().getClientId(), task.getEntity().getApplicationId(),
			task.getEntity().getInstanceId(), task.getEntity().getBackupsetId(), task.getEntity().getSubclientId());
	}

	/**
	 * Takes the appType as input and returns true if it is a exchange application or archiver IDA.
	 *
	 * @param appType
	 * @return
	 */
	public static boolean isXchangeIDA(int appType) {
		return GUIMessage.isExchangeMailboxAppType(appType)
				|| GUIMessage.isExchangeMailboxArchiver(appType)
				|| GUIMessage.isXchangeDataMigrator(appType)
				|| GUIMessage.isXPublicFolderAppType(appType)
				|| GUIMessage.isExchangeComplainceArchiver(appType);
	}

	public static void setDefaultBrowseOptionsForJobs(CVTask task,
    		RestoreOptionsItem restoreOptions) {
        // The commcell id is always the default domain, whatever restoreOptions holds.
        task.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        task.getRestoreOptions().getBrowseOption().getMediaOption().
            setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(restoreOptions.copyPrecedence));
        task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().
            setDrivePoolId(restoreOptions.drivePoolId);
        task.getRestoreOptions().getBrowseOption().
            getTimeRange().setFromTime(restoreOptions.fromTime);
        // media agent item
        task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().
            setMediaAgentId(restoreOptions.mediaAgentId);
        // library Item
        task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().
            setLibraryId(restoreOptions.library);
        task.getRestoreOptions().getBrowseOption().
            getBackupset().setClientId(restoreOptions.srcClientId);
        // The upper bound of the time range comes from refTime, while the lower bound comes from
        // fromTime.
        task.getRestoreOptions().getBrowseOption().
            getTimeRange().setToTime(restoreOptions.refTime);
        task.getRestoreOptions().getBrowseOption().setUseExactIndex(restoreOptions.useExactIndex);
        task.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(restoreOptions.backupSetId);
        // Bit 0x10 of option sets no-image. For example, option 0x13 has the bit set and gives
        // true, while 0x0F gives false.
        task.getRestoreOptions().getBrowseOption().setNoImage((restoreOptions.option & 0x10L) == 16L);
    }

	/**
	 * Converts the source and filter path strings to {@link StringPath} objects
	 * 
	 * @param task
	 * @param sourcePathStrings
	 * @param filterPathStrings
	 */
	public static void convertToStringPath(CVTask task, Vector sourcePathStrings,Vector filterPathStrings) {
		// checking if restore by is job selected
		if (isRestoreByJob(task)) {
			// A restore by job keeps its job sources, and no paths are converted.
			return;
		}

		if (!isConversionToStringPathRequired(task.getSourceAppId().getApplicationId())) {
			return;
		}

		// The remove(0)/add pair keeps the size constant, so this rotates exactly size items and
		// keeps their order.
		for (int i = 0; (sourcePathStrings != null && i < sourcePathStrings.size()); i++) {
			Object path = sourcePathStrings.remove(0);
			String temp = path.toString();
			// This parses the ":<findTime>:<path>" form written by convertStringPathToString.
			// ":1200:/a:b" gives find time "1200" and path "/a:b", because only the first two
			// colons split. A leading colon requires a second colon, or substring throws.
			if (temp.startsWith(":")) {
				int startIndex = temp.indexOf(":");
				int secondIndex = temp.indexOf(":", startIndex + 1);

				String findTime = temp.substring(startIndex + 1, secondIndex);
				String actualPathStr = temp.substring(secondIndex + 1);
				StringPath actualPath = StringPath.getStringPath(task
						.getSourceAppId().getApplicationId(), actualPathStr,
						false);
				actualPath.setFindTime(findTime);
				sourcePathStrings.add(actualPath);
			} else {
				// An existing StringPath is kept as the same object rather than rebuilt from its
				// text.
				if (path instanceof StringPath) {
					sourcePathStrings.add(path);
				} else {
					StringPath sourcepath = StringPath.getStringPath(task
							.getSourceAppId().getApplicationId(), temp, false);
					sourcePathStrings.add(sourcepath);
				}
			}
		}

		if (filterPathStrings == null) {
			return;
		}
		// Filters are always rebuilt from toString, and no find-time prefix is parsed here.
		for (int i = 0; (filterPathStrings != null && i < filterPathStrings.size()); i++) {
			Object path = filterPathStrings.remove(0);
			String actualPath = path.toString();
			filterPathStrings.add(StringPath.getStringPath(task.getSourceAppId().getApplicationId(),
					actualPath, false));
		}

	}

	/**
	 * Returns true / false whether it is required to convert the
	 * strings (file system browse) to String path objects  before the restore 
	 * begins
	 *
	 * @param appTypeId application Type Id
	 * @return boolean true if its required, default is always true for most file
	 * system application.
	 */
	public static boolean isConversionToStringPathRequired (int appTypeId) {
		// Application types listed here keep their plain string paths. Every other id needs
		// conversion.
		int[] notRequiredAppTypes = {
				76,
				87,
				65,
				75,
				24,
				48,
				73,
				10,
				41,
				};
		boolean needed = true;
		for (int i=0; i < notRequiredAppTypes.length ; i++) {
			if (appTypeId == notRequiredAppTypes[i]) {
				needed = false;
				break;
			}
		}
		return needed;
	}

	/**
	 * Sets the source and filter items of the task.
	 *
	 * @param task
	 * @param sourcePathStrings
	 * @param filterPathStrings
	 */
	public static void setDefaultsForServerless(CVTask task,
			Vector sourcePathStrings, Vector filterPathStrings) {
			task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
			task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
	}

	/**
	 * Sets the source and filter items of the task.
	 */
	public static void setDefaultsForFSDM(CVTask task,
			Vector sourcePathStrings, Vector filterPathStrings) {   
			task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
			task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
	}

	public static void setDefaultsForXchange(CVTask task,
			List sourcePathStrings, List filterPathStrings) {
		// converting strings paths to String path
		convertToXchangeStringPath(task, sourcePathStrings,filterPathStrings);

		task.getRestoreOptions().getFileOption().setSourceItem(sourcePathStrings);
		task.getRestoreOptions().getFileOption().setFilterItem(filterPathStrings);
	}

	public static void convertToXchangeStringPath(CVTask task,
			List sourcePathStrings, List filterPathStrings) {
		// The count is read once before the loop. Both lists must be non-null, and each is rotated
		// in place, keeping its order.
		int count = sourcePathStrings.size();
		for (int i = 0; i < count; i++) {
			String temp = sourcePathStrings.remove(0).toString();
			sourcePathStrings.add(StringPath.getStringPath(task.getSourceAppId()
					.getApplicationId(), temp, true));
		}
		count = filterPathStrings.size();
		for (int i = 0; i < count; i++) {
			String temp = filterPathStrings.remove(0).toString();
			filterPathStrings.add(StringPath.getStringPath(task.getSourceAppId()
					.getApplicationId(), temp, true));
		}
	}

	public static void updateCVTask(CVTask task) {
		// Only Exchange-type agents are converted. The same lists are read and set back, so the
		// conversion works in place.
		if (isXchangeIDA(task.getSourceAppId().getApplicationId())) {
			setDefaultsForXchange(task,
					 task.getRestoreOptions().getFileOption().getSourceItem(),
					 task.getRestoreOptions().getFileOption().getFilterItem());
		}
	}

	/**
	 * Returns the string representation of all the paths as per the application type.
	 * This method would also strip off special characters from the string that
	 * represents the actual path.
	 *
	 * @param p_paths list containing the path strings
	 * @param p_apptype source application type
	 * @return
	 */
	public static StringBuffer getPaths(List p_paths, int p_apptype) {
		StringBuffer allPaths = new StringBuffer();
		int vecSize = p_paths.size();
		for(int i=0; i < vecSize; i++) {
			// Every path after the first is prefixed with the tab indent, and each ends with a
			// newline. Paths "a" and "b" give "a\n\t\t  b\n".
			if(i != 0) {
				allPaths.append("\t\t  "); // added for indentation
			}

			String tempPath = p_paths.get(i).toString();

			// Application types not listed below are appended unchanged.
			switch (p_apptype) {
				case 24:
				case 48:
				case 65:
				case 75:
					{
					// Serverless types cut the path at ServerlessStringPath.DELIMITER. A path
					// without the delimiter is kept whole.
					int delimIndex = tempPath.indexOf(ServerlessStringPath.DELIMITER);
					if (delimIndex != -1) {
						tempPath = tempPath.substring(0, delimIndex);
					}
				}
				break;

				case 46:
				case 78:
				case 89:
					{
					tempPath = SharePointDocStringPath.getReadableString(tempPath);
				}
				break;

				case 41:
					{
					tempPath = ADPath.replacecvgxCommaWithComma(tempPath);
					}
				break;

				case 35:
				case 44:
				case 55:
					{
					tempPath = XPBStringPath.getReadableString(tempPath);
					}
				break;
			}
			allPaths.append(tempPath);
			allPaths.append("\n");
		}
		return allPaths;
	}

	/**
	 * This is a static flag, so it is shared by every task and context.
	 */
	private static boolean includeMetaDataInBrowse = false;
	public static boolean isIncludeMetaDataInBrowse() { return RestoreTaskUtil.includeMetaDataInBrowse; }
	public static void setIncludeMetaDataInBrowse(boolean flag) { RestoreTaskUtil.includeMetaDataInBrowse = flag; }

	public static int getTimeZoneId(java.util.TimeZone timeZone){
		// 0 is returned when no known timezone has the same ID string.
		int id = 0;
		Iterator iterator = Application.instance().getTimezones().values().iterator();
		if(iterator != null){
			while(iterator.hasNext()){
				Object object = iterator.next();
				if(object instanceof CVTimezone){
					CVTimezone tz1 = (CVTimezone) object;
					// Timezones are matched by their ID string, and the first match wins.
					if(tz1.getID().equals(timeZone.getID())){
						id = tz1.getTZId();
						break;
					}
				}

			}
		}
		return id;
	}

	/**
	 * This method determines if the task to be created is search task or not.
	 * @param task
	 * @return
	 */
	public static boolean isSearchTask(CVTask task){
		// A power search id above 0 makes this a search task even when the operation type is not
		// SEARCH.
		return  task.getJob().getSubTask().getOperationType() == TaskOperationType.SEARCH ||
			(task.getRestoreOptions().getSearchOption(false) != null &&
			task.getRestoreOptions().getSearchOption(false).getPowerSearchId()> 0);
	}

	/**
	 * This method determines if the search results of the task are saved to a
	 * file or e-mailed to users instead of being restored.
	 * @param task
	 * @return
	 */
	public static boolean isNotRestoreSearchResults(CVTask task){
		return isSearchTask(task) &&
			(task.getRestoreOptions().getSearchAndRetrieve(false) != null &&
			(task.getRestoreOptions().getSearchAndRetrieve().getSaveTofile() ||
			 task.getRestoreOptions().getSearchAndRetrieve().getEmailToUsers()));
	}

	/**
	 * This method determines if the task to be created is InfoMgmt task or not.
	 * @param task
	 * @return
	 */

	public static boolean isInfoMgmtTask(CVTask task){
		return  task.getJob().getSubTask().getOperationType() == TaskOperationType.INFOMGMT;
	}

	/**
	 * Returns true if TURBOFS (Snap Backups) has been enabled
	 *
	 * @param task
	 * @return
	 */
	public static boolean isTurboFs(CVTask task) {
		boolean globalSetting = CommNetBrowserRootNode.instance(task.getContext()).isFileArchiverEnabled();
		boolean clientLevelCheck = false;
		boolean agentLevelCheck = false;

		// A lookup failure is ignored. The flags set so far still count, and the global setting
		// alone can make this true.
		try {
			GenericEntity entity = new GenericEntity();
			entity.setClientId(task.getSourceAppId().getClientId());
			entity.setApplicationId(task.getSourceAppId().getApplicationId());
	        Object appNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);
			if (appNode != null && (appNode instanceof ApplicationNode)) {
				// agent property flag 2 marks snap support
				agentLevelCheck = (((ApplicationNode)appNode).getAgentPropertiesFlag() &
						2) == 2;
			}

			// The same entity with application id 0 looks up the client-level node instead of the
			// agent node.
			entity.setApplicationId(0);

			Object cl = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);
			if (cl != null && (cl instanceof ClientNode)) {
				clientLevelCheck = ((ClientNode)cl).getSnapBackupsMaInstalled() > 0;
			}
		} catch (Exception ex) {}
		// Any one of the global, client or agent checks is enough.
		return globalSetting || clientLevelCheck || agentLevelCheck;
	}
}
