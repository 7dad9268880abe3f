/*
 * Wraps one scheduled task for the client: a TaskInfo, the SubTaskInfo chosen from it as the job,
 * and the IGroupContext of its application group, all under an IContext. The constructors chain
 * down to CVTask(IContext), so the context is always set before the task, job and group context.
 * The option getters reach into the job's options, and taskOptionsChanged passes a
 * CVTaskOptionChange to every registered listener. The other fields are plain flags and holders
 * that callers set and read.
 */
package telnerex.schedule;

import com.jgoodies.binding.beans.Model;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.CommonOption;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CVTask extends Model implements CommCellAware
{
	
	/**
	 * Starts as CommCellAware.ASSIGNED, but every constructor runs CVTask(IContext), which
	 * replaces it with the context passed in.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	
	public IContext getContext()
	{
		return context;
	}

	public static final String SCHEDULE_TYPE = "scheduleType";
    private TaskInfo task;
    private SubTaskInfo job;
    private IGroupContext appGroupContext;
    private ExtraTaskInfo extraTaskInfo = new ExtraTaskInfo();
    private Object userObject;
    private boolean isEditing = false; 
    
    private boolean isFromCommNetBrowserRootNode = false;
    private List<CVTaskOptionsChangeListener> taskOptionChangeListeners = new ArrayList<CVTaskOptionsChangeListener>();
    private List<CVTask> taskList = new ArrayList<CVTask>();
    private Vector<VMBrowsePathNode> vmbrowsePaths = new Vector<VMBrowsePathNode>();
    boolean taskFromViewSchedules;
    private boolean subTaskFromWorkflow;

    /**
	 * Run time of the task; a positive value marks a task from the calendar.
	 */
    private int runTime;

    public CVTask(IContext context)
    {
    	this.context = context;
    }
    
    public CVTask(IContext context, TaskInfo task)
    {
        // Uses the first association as the group context, or null when there is none, and always
        // the first sub task as the job, so the TaskInfo must have at least one sub task.
        this(context, task, task.getAssociations().size() == 0 ? null : task.getAssociations().get(0),
                task.getSubTasks().get(0));
    }
 
    public CVTask(IContext context, TaskInfo task, IGroupContext appGroupContext, SubTaskInfo job)
    {
    	this(context);
        this.task = task;
        this.job = job;
        this.appGroupContext = appGroupContext;
    }
    
    public CVTask(IContext context, TaskInfo task, GenericEntity entity, SubTaskInfo job)
    {
    	// Builds the group context from the entity and the task's application group, passing true
    	// only when the task type is SCHEDULE_POLICY.
    	this(context, task, AppGroupContext.createContext(context, entity, task.getAppGroup(false), task.getTask().getTaskType() ==
    			TaskType.SCHEDULE_POLICY), job);
    }
    
    public CVTask(IContext context, TaskInfo task, IGroupContext appGroupContext, SubTaskInfo job,boolean isEditing)
    {
    	this(context, task, appGroupContext, job);
    	this.isEditing = isEditing;
    }
    
    /**
     * The copy holds the same TaskInfo, group context and job objects as the source, not copies of
     * them; the listeners, user object, task list, run time and extra task info start fresh.
     */
    public CVTask(CVTask cvTask)
    {
        this(cvTask.getContext(), cvTask.task, cvTask.appGroupContext, cvTask.job,cvTask.isEditing);    	
    }
    
    public Vector<VMBrowsePathNode> getVmbrowsePaths() {
		return vmbrowsePaths;
	}

	public void setVmbrowsePaths(Vector<VMBrowsePathNode> vmbrowsePaths) {
		this.vmbrowsePaths = vmbrowsePaths;
	}

    /**
     * Unlike getRestoreOptions, this and the backup and common option getters do not check for a
     * null task, job or options.
     */
    public Task getTask() {
        return task.getTask();
    }

    public SubTaskInfo getJob() {
        return job;
    }

    public TaskInfo getTaskInfo() {
        return task;
    }
    
    public BackupOption getBackupOpts() {
        return job.getOptions().getBackupOpts();
    }

    public CommonOption getCommonOpts() {
        return job.getOptions().getCommonOpts();
    }
    
    public IGroupContext getAppGroupContext() {
        return appGroupContext;
    }    
    
    public void setAppGroupContext(IGroupContext appGroupContext) {
        this.appGroupContext = appGroupContext;
    }    

    public RestoreOption getRestoreOptions()
    {
    	// Null when there is no job or the job has no options, so callers must check the result.
    	if(this.job != null && this.job.getOptions() != null)
    		return this.job.getOptions().getRestoreOptions();
    	else
    		return null;
    }
    
    public GenericEntity getEntity()
    {
    	// Only an AppGroupContext supplies an entity; any other group context, or null, yields a
    	// new empty GenericEntity.
    	if(getAppGroupContext() instanceof AppGroupContext)
    		return getAppGroupContext().getEntity();
    	else
    		return new GenericEntity();
    }
    
    public CvEntity getSourceAppId()
	{
		// Falls back to a new CvEntity built with this task's context when the group context is
		// not an AppGroupContext.
		if(getAppGroupContext() instanceof AppGroupContext)
    		return ((AppGroupContext)getAppGroupContext()).getSourceAppId();
    	else
    		return new CvEntity(this.getContext());
	}

    public void setJob(SubTaskInfo job) {
        this.job = job;
    }    

	/**
	 * Returns the report option of the job's admin options.
	 */
	public ReportOption getReportOption(){
    	// Follows the job's options to the admin options, so the job, its options and the admin
    	// options must all be present.
    	return this.job.getOptions().getAdminOpts().getReportOption();
    }
    
    /**
	 * Sets the report option in the job's admin options.
	 * @param rptOption
	 */
	public void setReportOption(ReportOption rptOption){
    	this.job.getOptions().getAdminOpts().setReportOption(rptOption);
    }
    
	public ExtraTaskInfo getExtraTaskInfo() {
		return extraTaskInfo;
	}	
	
	public boolean isTaskFromViewSchedules() {
		return taskFromViewSchedules;
	}

	public void setTaskFromViewSchedules(boolean taskFromViewSchedules) {
		this.taskFromViewSchedules = taskFromViewSchedules;
	}
	
	public boolean isPolicy()
	{
		return task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY;
	}
	
	//Marks a sub task of a workflow, so that it is not treated as a workflow itself
	public void setSubTaskFromWorkflow(boolean subTaskFromWorkflow) {
		this.subTaskFromWorkflow = subTaskFromWorkflow;
	}

	public boolean isSubTaskFromWorkflow() {
		return subTaskFromWorkflow;
	}

	public boolean isWorkflow()
	{
		// A task marked as a workflow sub task is never a workflow, even when its type is
		// WORKFLOW.
		if(subTaskFromWorkflow)
			return false;
		
		if(task.getTask().getTaskType() == TaskType.WORKFLOW)
			return true;
		
		return false;
	}
    
	public void setUserObject(Object object)
	{
		this.userObject = object;
	}
	
	public Object getUserObject()
	{
		return userObject;
	}

	public void setEditing(boolean flag) {
		isEditing = flag;
	}

	/**
	 * This flag tells whether the task is in edit mode.
	 */
	public boolean isEditing() {
		return isEditing;
	}

	public void setTaskList(List<CVTask> list) {
		// Keeps the list passed in, so later changes the caller makes to it show here.
		this.taskList = list;
	}

	public List<CVTask> getTaskList() {
		return this.taskList;
	}
	
	public int getRuntime() {
		return runTime;
	}

	public void setRunTime(int runTime) {
		this.runTime = runTime;
	}

	/**
	 * The run time starts at 0, so a task counts as from the calendar only after a positive value
	 * is set; for example setRunTime(0) makes this false.
	 */
	public boolean isTaskFromCalendar() {
		return (runTime > 0);
	}

	/**
	 * Listeners are called in the order they were added, and null entries are skipped.
	 */
	public void taskOptionsChanged( CVTaskOptionChange change ) {
		if( taskOptionChangeListeners != null && !taskOptionChangeListeners.isEmpty() ) {
			for( CVTaskOptionsChangeListener listener : taskOptionChangeListeners ) {
				if( listener != null )
					listener.cvTaskOptionChanged(change);
			}
		}
	}
	
	/**
	 * The same listener can be added twice and is then called twice; a remove takes out only one
	 * of its entries.
	 */
	public void addCVTaskOptionChangeListener( CVTaskOptionsChangeListener listener) {
		taskOptionChangeListeners.add(listener);
	}
	
	public void removeCVTaskOptionChangeListener( CVTaskOptionsChangeListener listener) {
		taskOptionChangeListeners.remove(listener);
	}
}
