/*
 * Models a user by integer id, name and entity type. The parameterless getters default a null
 * field to 0, "" or USER_ENTITY and store that default, while the boolean variants return the raw
 * field when given false. Each setter reports the previous and new value through
 * firePropertyChange using the names that also appear in getAllFields and Fields. Only the id
 * takes part in equals.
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
 * Entity representing a user
 */
@Id(value=8410030)
@TagId(value=18)

public class UserEntity 
    extends EntityLevel 
{
    /**
     * Null marks an id that has never been set or read.
     */
    @Suppress()
    protected Integer userId = null;
    @CommandParam(name="u")
    protected String  userName = null;
    @Suppress()
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    //Default constructor
    public UserEntity()
    {
    }

    public UserEntity(Integer userId, 
                      String  userName, 
                      EntityType _type_)
    {
        this.userId   = userId;
        this.userName = userName;
        this._type_        = _type_;
    }

    /**
     * Leaves all fields null for a null source; non-null id and name are duplicated into new
     * objects, the type is shared.
     */
    public UserEntity(UserEntity member)
    {
        if ( member == null )
            return;

        if ( member.userId != null )
            this.userId = new Integer( member.userId.intValue() );

        if ( member.userName != null )
            this.userName = new String( member.userName );

        this._type_ = member._type_;
    }

    public Integer getUserId(boolean useDefault)
    {
        if ( useDefault )
            return getUserId();
        return userId;
    }

    public int getUserId()
    {
        // A first read on an empty id stores 0, so getUserId(false) then returns 0 rather than
        // null.
        if ( userId == null )
            userId = 0;
        return userId;
    }

    public void setUserId( int userId )
    {
        Integer oldValue = this.userId;
        this.userId = userId;
        firePropertyChange( "userId", oldValue, this.userId );
    }


    public String getUserName(boolean useDefault)
    {
        if ( useDefault )
            return getUserName();
        return userName;
    }

    public String getUserName()
    {
        if ( userName == null )
            userName = "";
        return userName;
    }

    public void setUserName( String userName )
    {
        // Kept so the change event carries the prior name, which may be null.
        String oldValue = this.userName;
        this.userName = userName;
        firePropertyChange( "userName", oldValue, this.userName );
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
        // Repeats the default after set_type_(null), without firing a property change.
        if ( this._type_ == null )
            this._type_ = EntityType.USER_ENTITY;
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
        if( !( c1 instanceof UserEntity ) )
            return false;

        UserEntity userEntityTmp = (UserEntity ) c1;

        // Compares ids only; two users with ids 5 and 5 but different names are equal, and null
        // and 0 differ.
        if( !Objects.equals( this.userId, userEntityTmp.userId ) )
            return false;
        return true;

    }

    @Override
    public String toString()
    {
        // Returns the raw field, null until a name is stored or defaulted.
        return userName;
    }

    /**
     * A new list on every call, in field declaration order.
     */
    public static List<String> getAllFields()
    {
        List<String> fieldset = new ArrayList<String>();

        fieldset.add("userId");
        fieldset.add("userName");
        fieldset.add("_type_");

        return fieldset;

    }

    public interface Fields
    {
        String USER_ID = "userId";
        String USER_NAME = "userName";
        String  _TYPE_ = "_type_";
    }
}
