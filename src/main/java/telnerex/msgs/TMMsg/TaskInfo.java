/*
 * Holds one task description as a bindable bean: the task, its app-group selection, and four lists
 * of associations, entities, sub-tasks and next schedule times. Each property has a getter taking
 * isLazy, a no-argument getter that creates and stores an empty default when the field is null,
 * and a setter that swaps the field and fires a property change named by the matching Fields
 * constant. getAllFields returns the same six names, so Fields, the accessors and that list must
 * change together when a property is added or renamed.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.SummaryHeader;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.NextScheduleEntity;

import java.util.ArrayList;
import java.util.List;

@Id (6498291)
@TagId (12)
public class TaskInfo extends Model{

	// These strings are the property names sent with each change event, so listeners that filter
	// by name depend on them.
	public static interface Fields {
		public static final String TASK = "task";
		public static final String APP_GROUP = "appGroup";
		public static final String ASSOCIATIONS = "associations";
		public static final String ENTITIES = "entities";
		public static final String SUB_TASKS = "subTasks";
		public static final String NEXT_SCHEDULE_TIMES = "nextScheduleTimes";
	}

	protected Task task = null;

	protected AppGroupSelection appGroup = null;

	@SummaryHeader  
	protected List<GenericEntity> associations = null;

	@SummaryHeader  
	protected List<AssocEntity> entities = null;

	@SummaryHeader  
	protected List<SubTaskInfo> subTasks = null;

	protected List<NextScheduleEntity> nextScheduleTimes = null;

	// Keeps the caller's lists themselves, so later changes made through those references show up
	// here, and construction fires no events.
	public  TaskInfo(Task task, AppGroupSelection appGroup, List<GenericEntity> associations, List<AssocEntity> entities, List<SubTaskInfo> subTasks, List<NextScheduleEntity> nextScheduleTimes) {
		this.task = task;
		this.appGroup = appGroup;
		this.associations = associations;
		this.entities = entities;
		this.subTasks = subTasks;
		this.nextScheduleTimes = nextScheduleTimes;
	}

	public  TaskInfo( )
	{
	}



	// A null source leaves every field null. Task and AppGroupSelection go through their own copy
	// constructors, while each list becomes a new ArrayList of the same elements, so adding to one
	// object's list leaves the other's unchanged.
	public TaskInfo(TaskInfo obj)
	{
		if( obj == null ) {
			return;
		}

		if( obj.task != null )
			this.task = new Task(obj.task);

		if( obj.appGroup != null )
			this.appGroup = new AppGroupSelection(obj.appGroup);

		if( obj.associations != null )
			this.associations = new ArrayList<GenericEntity>(obj.associations);
		if( obj.entities != null )
			this.entities = new ArrayList<AssocEntity>(obj.entities);
		if( obj.subTasks != null )
			this.subTasks = new ArrayList<SubTaskInfo>(obj.subTasks);
		if( obj.nextScheduleTimes != null )
			this.nextScheduleTimes = new ArrayList<NextScheduleEntity>(obj.nextScheduleTimes);
	}

	// True defers to getTask(), which may create and keep a default; false returns the field as it
	// is, possibly null, with no side effect.
	public Task getTask(boolean isLazy)
	{
		if( isLazy == true ) {
			return getTask();
		}
		return task;
	}
	
	// The default Task is stored without a property-change event, and later calls return that same
	// instance.
	public Task getTask()
	{
		if( task == null )
			task = new Task( );
		
		return task;
	}

	// Passing null clears the task, and the next no-argument getTask() then creates a fresh
	// default.
	public void setTask(Task task)
	{
		Object oldValue = this.task;
		this.task = task;
		firePropertyChange(Fields.TASK, oldValue, this.task);
	}
	
	public AppGroupSelection getAppGroup(boolean isLazy)
	{
		if( isLazy == true ) {
			return getAppGroup();
		}
		
		return appGroup;
	}
	
	public AppGroupSelection getAppGroup()
	{
		if( appGroup == null )
			appGroup = new AppGroupSelection( );
		
		return appGroup;
	}

	public void setAppGroup(AppGroupSelection appGroup)
	{
		Object oldValue = this.appGroup;
		this.appGroup = appGroup;
		firePropertyChange(Fields.APP_GROUP, oldValue, this.appGroup);
	}
	
	public List<GenericEntity> getAssociations(boolean isLazy)
	{
		if( isLazy == true ) {
			return getAssociations();
		}
		
		return associations;
	}
	
	// Returns the live list, so adding to it changes this object without firing any event.
	public List<GenericEntity> getAssociations()
	{
		if( associations == null )
			associations = new ArrayList<GenericEntity>( );
		
		return associations;
	}

	public void setAssociations(List<GenericEntity> associations)
	{
		Object oldValue = this.associations;
		this.associations = associations;
		firePropertyChange(Fields.ASSOCIATIONS, oldValue, this.associations);
	}
	
	public List<AssocEntity> getEntities(boolean isLazy)
	{
		if( isLazy == true ) {
			return getEntities();
		}
		
		return entities;
	}
	
	public List<AssocEntity> getEntities()
	{
		if( entities == null )
			entities = new ArrayList<AssocEntity>( );
		
		return entities;
	}

	public void setEntities(List<AssocEntity> entities)
	{
		Object oldValue = this.entities;
		this.entities = entities;
		firePropertyChange(Fields.ENTITIES, oldValue, this.entities);
	}
	
	public List<SubTaskInfo> getSubTasks(boolean isLazy)
	{
		if( isLazy == true ) {
			return getSubTasks();
		}
		return subTasks;
	}
	
	public List<SubTaskInfo> getSubTasks()
	{
		if( subTasks == null )
			subTasks = new ArrayList<SubTaskInfo>( );
		
		return subTasks;
	}

	public void setSubTasks(List<SubTaskInfo> subTasks)
	{
		Object oldValue = this.subTasks;
		this.subTasks = subTasks;
		firePropertyChange(Fields.SUB_TASKS, oldValue, this.subTasks);
	}
	
	public List<NextScheduleEntity> getNextScheduleTimes(boolean isLazy)
	{
		if( isLazy == true ) {
			return getNextScheduleTimes();
		}
		
		return nextScheduleTimes;
	}
	
	public List<NextScheduleEntity> getNextScheduleTimes()
	{
		if( nextScheduleTimes == null )
			nextScheduleTimes = new ArrayList<NextScheduleEntity>( );
		
		return nextScheduleTimes;
	}

	public void setNextScheduleTimes(List<NextScheduleEntity> nextScheduleTimes)
	{
		Object oldValue = this.nextScheduleTimes;
		this.nextScheduleTimes = nextScheduleTimes;
		firePropertyChange(Fields.NEXT_SCHEDULE_TIMES, oldValue, this.nextScheduleTimes);
	}
	
	// Builds a new list on each call, so callers may modify it.
	public static List<String> getAllFields()
	{
		ArrayList<String> fields = new ArrayList<String>(); 
		fields.add(Fields.TASK);
		fields.add(Fields.APP_GROUP);
		fields.add(Fields.ASSOCIATIONS);
		fields.add(Fields.ENTITIES);
		fields.add(Fields.SUB_TASKS);
		fields.add(Fields.NEXT_SCHEDULE_TIMES);
		return fields;
	}

}
