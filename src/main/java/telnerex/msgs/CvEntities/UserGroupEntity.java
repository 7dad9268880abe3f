/*
 * Represents a user group as an integer id, a name and an entity type, all initially null. Calling
 * a plain getter replaces a null field with 0, "" or USERGROUP_ENTITY and keeps it, whereas the
 * useDefault overloads called with false return the field exactly as stored. Setters remember the
 * old value, assign the new one and report both through firePropertyChange, using the property
 * names listed by getAllFields and Fields. equals relies on the id alone, and toString gives the
 * raw name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** 
 * Entity representing a user group
*/
@Id(value=12411479)
@TagId(value=18)

public class UserGroupEntity 
    extends EntityLevel 
{
    /**
     * Empty until set; the plain getter stores 0 into it on first read.
     */
    @Suppress()
    protected Integer userGroupId = null;
    @CommandParam( name="ug" )
    protected String  userGroupName = null;
    @Suppress()
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    //Default constructor
    public UserGroupEntity()
    {
    }

    /**
     * No validation; null arguments are kept and defaulted only when read.
     */
    public UserGroupEntity(Integer userGroupId, 
                           String  userGroupName, 
                           EntityType _type_)
    {
        this.userGroupId   = userGroupId;
        this.userGroupName = userGroupName;
        this._type_        = _type_;
    }

    /**
     * A null source yields an all-null instance; otherwise id and name are copied into new objects
     * when present, and the type reference is shared.
     */
    public UserGroupEntity(UserGroupEntity member)
    {
        if ( member == null )
            return;

        if ( member.userGroupId != null )
            this.userGroupId = new Integer( member.userGroupId.intValue() );

        if ( member.userGroupName != null )
            this.userGroupName = new String( member.userGroupName );

        this._type_ = member._type_;
    }

    public Integer getUserGroupId(boolean useDefault)
    {
        if ( useDefault )
            return getUserGroupId();
        return userGroupId;
    }

    public int getUserGroupId()
    {
        // For a new group, getUserGroupId(false) gives null, getUserGroupId() gives 0, and a
        // second raw read gives 0.
        if ( userGroupId == null )
            userGroupId = 0;
        return userGroupId;
    }

    public void setUserGroupId( int userGroupId )
    {
        Integer oldValue = this.userGroupId;
        this.userGroupId = userGroupId;
        firePropertyChange( "userGroupId", oldValue, this.userGroupId );
    }


    public String getUserGroupName(boolean useDefault)
    {
        if ( useDefault )
            return getUserGroupName();
        return userGroupName;
    }

    public String getUserGroupName()
    {
        if ( userGroupName == null )
            userGroupName = "";
        return userGroupName;
    }

    public void setUserGroupName( String userGroupName )
    {
        // Read before the assignment so listeners see the replaced value, which may be null.
        String oldValue = this.userGroupName;
        this.userGroupName = userGroupName;
        firePropertyChange( "userGroupName", oldValue, this.userGroupName );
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
        // Also applies after set_type_(null), restoring the default without an event.
        if ( this._type_ == null )
            this._type_ = EntityType.USERGROUP_ENTITY;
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
        if( !( c1 instanceof UserGroupEntity ) )
            return false;

        UserGroupEntity userGroupEntityTmp = (UserGroupEntity ) c1;

        // Only ids decide equality, so groups with the same id and different names are equal,
        // while a null id equals only another null id.
        if( !Objects.equals( this.userGroupId, userGroupEntityTmp.userGroupId ) )
            return false;

        return true;

    }

    @Override
    public String toString()
    {
        // Null until a name has been stored, since the defaulting getter is bypassed.
        return userGroupName;
    }

    /**
     * Each call returns a new list of the three property names in declaration order.
     */
    public static List<String> getAllFields()
    {
        List<String> fieldset = new ArrayList<String>();

        fieldset.add("userGroupId");
        fieldset.add("userGroupName");
        fieldset.add("_type_");

        return fieldset;

    }

    public interface Fields
    {
        String USER_GROUP_ID = "userGroupId";
        String USER_GROUP_NAME = "userGroupName";
        String  _TYPE_ = "_type_";
    }
}
