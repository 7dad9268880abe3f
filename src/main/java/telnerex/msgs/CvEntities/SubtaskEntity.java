/*
 * Holds a subtask id, name and entity type on top of the task fields inherited from TaskEntity.
 * Its own _type_ field hides the one in TaskEntity, and the overridden type accessors work only on
 * this class's field, defaulting it to SUBTASK_ENTITY. The id and name getters turn null into 0 or
 * "" and store the result, and the setters pass old and new values to firePropertyChange. Two
 * instances are equal only when both the subtask id and, through TaskEntity.equals, the task id
 * match.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(value=13773800)
@TagId(value=18)

public class SubtaskEntity 
    extends TaskEntity 
{
    protected Integer subtaskId = null;
    protected String  subtaskName = null;
    /**
     * Hides TaskEntity's field of the same name; the overrides below read and write only this one.
     */
    @Suppress()
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    //Default constructor
    public SubtaskEntity()
    {
    }

    public SubtaskEntity(Integer subtaskId, 
                         String  subtaskName, 
                         EntityType _type_)
    {
        this.subtaskId   = subtaskId;
        this.subtaskName = subtaskName;
        this._type_        = _type_;
    }

    /**
     * Only the subtask fields are copied; the implicit TaskEntity() call leaves the inherited
     * taskId and taskName null.
     */
    public SubtaskEntity(SubtaskEntity member)
    {
        if ( member == null )
            return;

        if ( member.subtaskId != null )
            this.subtaskId = new Integer( member.subtaskId.intValue() );

        if ( member.subtaskName != null )
            this.subtaskName = new String( member.subtaskName );

        this._type_ = member._type_;
    }

    public Integer getSubtaskId(boolean useDefault)
    {
        if ( useDefault )
            return getSubtaskId();
        return subtaskId;
    }

    public int getSubtaskId()
    {
        // The 0 is written back, so getSubtaskId(false) returns 0 from then on.
        if ( subtaskId == null )
            subtaskId = 0;
        return subtaskId;
    }

    public void setSubtaskId( int subtaskId )
    {
        Integer oldValue = this.subtaskId;
        this.subtaskId = subtaskId;
        firePropertyChange( "subtaskId", oldValue, this.subtaskId );
    }


    public String getSubtaskName(boolean useDefault)
    {
        if ( useDefault )
            return getSubtaskName();
        return subtaskName;
    }

    public String getSubtaskName()
    {
        if ( subtaskName == null )
            subtaskName = "";
        return subtaskName;
    }

    /**
     * Null is accepted and stored as is, and the defaulting getter later turns it into "".
     */
    public void setSubtaskName( String subtaskName )
    {
        String oldValue = this.subtaskName;
        this.subtaskName = subtaskName;
        firePropertyChange( "subtaskName", oldValue, this.subtaskName );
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
        if ( this._type_ == null )
            this._type_ = EntityType.SUBTASK_ENTITY;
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
        if( !( c1 instanceof SubtaskEntity ) )
            return false;

        SubtaskEntity subtaskEntityTmp = (SubtaskEntity ) c1;

        // Checked first, so a subtask mismatch returns false before super.equals compares taskId.
        // For example, subtask ids 3 and 3 with task ids 1 and 2 give false.
        if( !Objects.equals( this.subtaskId, subtaskEntityTmp.subtaskId ) )
            return false;

        return super.equals(c1);

    }

    @Override
    public String toString()
    {
        // Returns the raw name, so this is null until a name is stored or defaulted.
        return subtaskName;
    }

    /**
     * Being static, this hides TaskEntity.getAllFields rather than overriding it, and lists only
     * this class's three names, not taskId or taskName.
     */
    public static List<String> getAllFields()
    {
        List<String> fieldset = new ArrayList<String>();

        fieldset.add("subtaskId");
        fieldset.add("subtaskName");
        fieldset.add("_type_");

        return fieldset;

    }

    public interface Fields
    {
        String SUBTASK_ID = "subtaskId";
        String SUBTASK_NAME = "subtaskName";
        String  _TYPE_ = "_type_";
    }
}
