/*
 * Holds a list of TaskEntity items as a bindable bean. Its getters never create a default, its
 * setter stores the given list and fires a "taskEntities" change, and a copy constructor
 * duplicates the list.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.TaskEntity;

import java.util.ArrayList;
import java.util.List;

public class WorkflowOption extends Model{

	public static interface Fields {
		public static final String TASK_ENTITIES = "taskEntities";
	}

	protected List<TaskEntity> taskEntities = null;

	public  WorkflowOption(List<TaskEntity> taskEntities) {
		this.taskEntities = taskEntities;
	}

	public  WorkflowOption( )
	{
	}



	/**
	 * Copies the list into a new ArrayList that shares the same TaskEntity objects; a null source
	 * or a null list leaves the field null.
	 */
	public WorkflowOption(WorkflowOption obj)
	{
		if( obj == null ) {
			return;
		}

		if( obj.taskEntities != null )
			this.taskEntities = new ArrayList<TaskEntity>(obj.taskEntities);
	}

	public List<TaskEntity> getTaskEntities(boolean isLazy)
	{
		if( isLazy == true ) {
				return getTaskEntities();
		}
		
		return taskEntities;
	}

	
	public List<TaskEntity> getTaskEntities()
	{
		if( taskEntities == null )
			return null; 
		
		return taskEntities;
	}
	
	public void setTaskEntities(List<TaskEntity> taskEntities)
	{
		Object oldValue = this.taskEntities;
		this.taskEntities = taskEntities;
		firePropertyChange(Fields.TASK_ENTITIES, oldValue, this.taskEntities);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.TASK_ENTITIES);
		return list; 
	}

}
