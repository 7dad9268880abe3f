/*
 * Represents a task by id, name and entity type, each null until set or defaulted. The
 * parameterless getters store a default in place of null (0, "", TASK_ENTITY), and the boolean
 * overloads return the raw field when passed false. Each setter hands the previous and new value
 * to firePropertyChange under the property name also listed in getAllFields and Fields.
 * SubtaskEntity extends this class and chains to its equals.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(value=7072232)
@TagId(value=18)

public class TaskEntity 
    extends EntityLevel 
{
    /**
     * Null until set; the defaulting getter replaces it with 0 on first read.
     */
    @Suppress()
    protected Integer taskId = null;
    protected String  taskName = null;
    @Suppress()
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    //Default constructor
    public TaskEntity()
    {
    }

    public TaskEntity(Integer taskId, 
                      String  taskName, 
                      EntityType _type_)
    {
        this.taskId   = taskId;
        this.taskName = taskName;
        this._type_        = _type_;
    }

    /**
     * A null source gives an all-null copy. Non-null id and name are rebuilt as new objects, and
     * the type reference is shared.
     */
    public TaskEntity(TaskEntity member)
    {
        if ( member == null )
            return;

        if ( member.taskId != null )
            this.taskId = new Integer( member.taskId.intValue() );

        if ( member.taskName != null )
            this.taskName = new String( member.taskName );

        this._type_ = member._type_;
    }

    public Integer getTaskId(boolean useDefault)
    {
        if ( useDefault )
            return getTaskId();
        return taskId;
    }

    public int getTaskId()
    {
        // For a new TaskEntity, getTaskId(false) is null, getTaskId() is 0, and getTaskId(false)
        // is then 0, because the default is stored.
        if ( taskId == null )
            taskId = 0;
        return taskId;
    }

    public void setTaskId( int taskId )
    {
        Integer oldValue = this.taskId;
        this.taskId = taskId;
        firePropertyChange( "taskId", oldValue, this.taskId );
    }


    public String getTaskName(boolean useDefault)
    {
        if ( useDefault )
            return getTaskName();
        return taskName;
    }

    public String getTaskName()
    {
        if ( taskName == null )
            taskName = "";
        return taskName;
    }

    public void setTaskName( String taskName )
    {
        String oldValue = this.taskName;
        this.taskName = taskName;
        firePropertyChange( "taskName", oldValue, this.taskName );
    }


    @Override
    public  EntityType get_type_(boolean useDefault)
    {
        if ( useDefault )
            return get_type_();
        return this._type_;
    }

    @Override
    public  EntityType get_type_()
    {
        // Also restores the default after set_type_(null), without firing an event.
        if ( this._type_ == null )
            this._type_ = EntityType.TASK_ENTITY;
        return this._type_;
    }

    @Override
    public  void set_type_( EntityType _type_ )
    {
        EntityType oldValue = this._type_;
        this._type_ = _type_;
        firePropertyChange( "_type_", oldValue, this._type_ );
    }

    @Override
    public boolean equals(Object c1) 
    {
        // instanceof also admits SubtaskEntity, so here a task and a subtask with the same taskId
        // compare equal.
        if( !( c1 instanceof TaskEntity ) )
            return false;

        TaskEntity taskEntityTmp = (TaskEntity ) c1;

        if( !Objects.equals( this.taskId, taskEntityTmp.taskId ) )
            return false;

        return true;

    }

    @Override
    public String toString()
    {
        // Null until a name is stored, since it bypasses the defaulting getter.
        return taskName;
    }

    public static List<String> getAllFields()
    {
        List<String> fieldset = new ArrayList<String>();

        fieldset.add("taskId");
        fieldset.add("taskName");
        fieldset.add("_type_");

        return fieldset;

    }

    public interface Fields
    {
        String TASK_ID = "taskId";
        String TASK_NAME = "taskName";
        String  _TYPE_ = "_type_";
    }
}
