/*
 * Builds new scheduled tasks and their default schedule patterns. createTaskInfo assembles a
 * TaskInfo with one empty subtask, the current user as owner, GUI as initiator, sequence number
 * zero and an optional association. The createTask overloads wrap that TaskInfo in a CVTask bound
 * to its first subtask, taking the association from a CvEntity or from a client-id-zero
 * placeholder when asked. createPattern chooses a frequency and start time from the subtask type,
 * operation type and backup level, and stamps the CommServe time zone.
 */
package telnerex.schedule.common;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Calendar;
import java.util.TimeZone;

public class CommonTaskUtil implements CommCellAware{
	
    /**
     * The constructor overwrites the static context, so every instance sees the context passed
     * most recently.
     */
    public CommonTaskUtil(IContext context) {
    	CommonTaskUtil.context = context;
    }
	
	/**
	 * This holds the ASSIGNED value inherited from CommCellAware until any instance is
	 * constructed.
	 */
	private static IContext context = ASSIGNED;

    public IContext getContext() {
        return context;
    }
    
    public static CVTask createTask(IContext context, GenericEntity appId) {    	
    	TaskInfo info = createTaskInfo(context, appId);
    	// get(0) is the subtask that createTaskInfo just added, so the CVTask is tied to that
    	// single subtask.
    	return new CVTask(context, info, appId, info.getSubTasks().get(0));
    }
    
    public static TaskInfo createTaskInfo(IContext context, GenericEntity appId) {
    	SubTaskInfo subTaskInfo = new SubTaskInfo();
    	
    	TaskInfo info = new TaskInfo();
    	Task task = info.getTask();
    	task.getTaskFlags().setDisabled(false);
    	task.setInitiatedFrom(InitFromType.GUI);
    	
    	// The owner id and name come from the user item recorded in the runtime context for the
    	// given context.
    	IdNameItem item = CommCellRuntimeContext.instance(context).getUserItem();
    	task.setOwnerId(item.getId());
    	task.setOwnerName(item.getName());
    	
    	info.getSubTasks().add(subTaskInfo);
    	// A null appId leaves the association list empty instead of adding a null entry.
    	if (appId != null)
    		info.getAssociations().add(appId);

    	task.setSequenceNumber(0L);
    	
    	return info;
    }

    public static CVTask createTask(IContext context, GenericEntity appId, boolean shouldSet) {
        // With shouldSet, a missing association becomes a GenericEntity with client id 0. Without
        // it, null passes through and no association is added.
        if (shouldSet && appId == null) { 
            appId = new GenericEntity(); 
            appId.setClientId(0);
        }
        return createTask(context, appId);
    }

	public static CVTask createTask(CvEntity appId) {
	    // The context is taken from the entity itself, not from the caller.
	    return createTask(appId.getContext(), createAssocEntity(appId));
	}

	private static GenericEntity createAssocEntity(CvEntity appId) {
	    GenericEntity genericEntity = new GenericEntity();
	    
	    genericEntity.setClientGroupIdForGUI(appId.getClientGroupIdForGUI(false));
	    genericEntity.setClientId(appId.getClientId());
	    genericEntity.setClientName(appId.getClientName());
	    genericEntity.setApplicationId(appId.getApplicationId());
	    genericEntity.setAppName(appId.getAppName());
	    genericEntity.setInstanceId(appId.getInstanceId());
	    genericEntity.setInstanceName(appId.getInstanceName());
	    genericEntity.setBackupsetId(appId.getBackupsetId());
	    genericEntity.setBackupsetName(appId.getBackupsetName());
	    genericEntity.setSubclientId(appId.getSubclientId());
	    genericEntity.setSubclientName(appId.getSubclientName());
	    
	    // The CommCell id comes from the entity's context rather than from its own fields.
	    genericEntity.setCommCellId(appId.getContext().getCommCellId());
	    genericEntity.set_type_(appId.get_type_());
		return genericEntity;
}

    
    public static Pattern convertToUTC(Pattern ret) {
    	return ret;
    }
    
    public static Pattern convertFromUTC(Pattern ret) {
		return ret;
    }

    public static Pattern createPattern(CVTask task) {
    	
    	// Both reads go through getJob().getSubTask(). The operation type is kept as an ordinal
    	// and turned back into an enum in the ADMIN branch.
    	SubTaskType type = task.getJob().getSubTask().getSubTaskType();
    	int operationType = task.getJob().getSubTask().getOperationType().ordinal();
		Pattern patt = new Pattern();
		
        //for timezone
        patt.setTzId(Application.instance().getCSTimezoneId());
        CVTimeZone timeZ = new CVTimeZone();
        timeZ.setTimeZoneID(Application.instance().getCSTimezoneId());
        timeZ.setTimeZoneName(Application.instance().getCSTimezoneName());
        patt.setTimeZone(timeZ);
    	
        // Only backups whose app-group context is a sub-context of 107 are checked. If the client
        // passes is90OrMoreRecentClient, the method returns early with only the time zone and
        // Automatic_Schedule, with no interval or start time.
        if(type == SubTaskType.BACKUP && task.getAppGroupContext() != null && task.getAppGroupContext().isSubContextOf(107)) {
        	// Recent clients in this app group get an automatic schedule instead of a weekly one
        	if(ClientsUtil.getInstance(task.getContext())
        			.is90OrMoreRecentClient(task.getAppGroupContext().getEntity().getClientId())){
        		patt.setFreq_type(FreqType.Automatic_Schedule);
                return patt;
        	}
        }   	
		if (type == SubTaskType.BACKUP) {
			// As bit masks, 32 is binary 100000 and 31 is 011111.
			patt.setFreq_type(FreqType.Weekly);
			// Full runs on the sixth day bit, other levels on the first five
			if(task.getBackupOpts().getBackupLevel() == BackupLevel.FULL)
                patt.setFreq_interval(32);
			else
                patt.setFreq_interval(31);
			// 21 * 60 * 60 = 75600 seconds after midnight.
			setPatternStartTime(patt, 21 * 60 * 60); // 9PM
		}
		else if(type == SubTaskType.RESTORE) {
			// Restores get no start date or time here, so those stay at the Pattern defaults.
			patt.setFreq_type(FreqType.One_Time);
		}
		else if (type == SubTaskType.ADMIN) {
			TaskOperationType opType = EnumUtil.getEnum(TaskOperationType.values(), operationType);
			switch(opType) {
				case VT:
					patt.setFreq_type(FreqType.Daily);
					// 32400 seconds is 09:00. PRUNE and DATA_AGING below get 43200 (12:00), and
					// DRBACKUP gets 36000 (10:00).
					setPatternStartTime(patt, 60 * 60 * 9);
					break;
				case PRUNE:
				case DATA_AGING:
					patt.setFreq_type(FreqType.Daily);
					setPatternStartTime(patt, 60 * 60 * 12);
					break;
				case DRBACKUP:
					patt.setFreq_type(FreqType.Daily);
					setPatternStartTime(patt, 3600 * 10);
					break;
				case DOWNLOAD_UPDATES: {
					patt.setFreq_type(FreqType.Weekly);
					Calendar cal = Calendar.getInstance(Application.commServerTimeZone);
					// DAY_OF_WEEK runs from 1 (Sunday) to 7, so today maps to one bit. For
					// example, Wednesday is 4 and gives 1 << 3 = 8, and Sunday gives 1, matching
					// INSTALL_UPDATES. The start time is the current CommServe hour and minute, so
					// 14:30 gives 52200 seconds.
					patt.setFreq_interval(1 << (cal.get(Calendar.DAY_OF_WEEK) - 1));
					setPatternStartTime(patt, cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 + cal.get(Calendar.MINUTE) * 60);
					break;
				}
				case INSTALL_UPDATES:
					patt.setFreq_type(FreqType.Weekly);
					patt.setFreq_interval(1); // Sunday
					// 72000 seconds is 20:00. The default branch below gives 28800, which is
					// 08:00.
					setPatternStartTime(patt, 60 * 60 * 20);
					break;
				default:
					patt.setFreq_type(FreqType.Daily); // Default To Daily
					setPatternStartTime(patt, 60 * 60 * 8);
					break;
			}
		}
		return patt;
	}

    /**
     * The date is computed in GMT whatever the pattern's time zone is. Milliseconds are not
     * cleared, but integer division by 1000 drops them, so the result is midnight of the current
     * GMT day in epoch seconds. time is stored unchanged.
     */
    private static void setPatternStartTime(Pattern patt, int time) {
        // Start date is today at midnight GMT; time is seconds after midnight
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        
        patt.setActive_start_date((int)(c.getTimeInMillis() / 1000L));
        
        patt.setActive_start_time(time);
    }
    
}
