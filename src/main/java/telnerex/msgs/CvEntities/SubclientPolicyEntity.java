/*
 * Holds one subclient policy as a numeric id, a name and an entity type, all starting null. The
 * no-argument getters replace a null with a default (0, an empty string, SUBCLIENT_POLICY_ENTITY)
 * and store it in the field. The boolean overloads can instead return the raw value, null
 * included. Each setter captures the old value before assigning, then passes old and new to
 * firePropertyChange under the same name that getAllFields and Fields list. Equality depends on
 * the id alone.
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
 * Entity representing a subclient policy
 */
@Id(value=9450816)
@TagId(value=18)

public class SubclientPolicyEntity 
    extends EntityLevel 
{
    /**
     * Null means no id has been set or read yet; the defaulting getter turns it into 0 in place.
     */
    @Suppress()
    protected Integer subclientPolicyId = null;
    @CommandParam(name="subp")
    protected String  subclientPolicyName = null;
    @Suppress()
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    //Default constructor
    public SubclientPolicyEntity()
    {
    }

    /**
     * Stores the arguments as given, nulls included, so the defaults still apply on first read.
     */
    public SubclientPolicyEntity(Integer subclientPolicyId, 
                                 String  subclientPolicyName, 
                                 EntityType _type_)
    {
        this.subclientPolicyId   = subclientPolicyId;
        this.subclientPolicyName = subclientPolicyName;
        this._type_        = _type_;
    }

    /**
     * A null source leaves every field null, and null fields in the source stay null here instead
     * of taking defaults. Non-null id and name are rebuilt as new objects, while the type
     * reference is shared.
     */
    public SubclientPolicyEntity(SubclientPolicyEntity member)
    {
        if ( member == null )
            return;

        if ( member.subclientPolicyId != null )
            this.subclientPolicyId = new Integer( member.subclientPolicyId.intValue() );

        if ( member.subclientPolicyName != null )
            this.subclientPolicyName = new String( member.subclientPolicyName );

        this._type_ = member._type_;
    }

    /**
     * Passing false shows whether an id was ever set or defaulted; passing true gives the same 0
     * default as getSubclientPolicyId().
     */
    public Integer getSubclientPolicyId(boolean useDefault)
    {
        if ( useDefault )
            return getSubclientPolicyId();
        return subclientPolicyId;
    }

    /**
     * Reading has a side effect: a null id becomes 0 and stays 0, with no change event, so a later
     * getSubclientPolicyId(false) returns 0 instead of null.
     */
    public int getSubclientPolicyId()
    {
        if ( subclientPolicyId == null )
            subclientPolicyId = 0;
        return subclientPolicyId;
    }

    public void setSubclientPolicyId( int subclientPolicyId )
    {
        // Taken before the assignment so the event carries the previous value, which may be null.
        Integer oldValue = this.subclientPolicyId;
        this.subclientPolicyId = subclientPolicyId;
        firePropertyChange( "subclientPolicyId", oldValue, this.subclientPolicyId );
    }


    public String getSubclientPolicyName(boolean useDefault)
    {
        if ( useDefault )
            return getSubclientPolicyName();
        return subclientPolicyName;
    }

    public String getSubclientPolicyName()
    {
        if ( subclientPolicyName == null )
            subclientPolicyName = "";
        return subclientPolicyName;
    }

    public void setSubclientPolicyName( String subclientPolicyName )
    {
        String oldValue = this.subclientPolicyName;
        this.subclientPolicyName = subclientPolicyName;
        firePropertyChange( "subclientPolicyName", oldValue, this.subclientPolicyName );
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
            this._type_ = EntityType.SUBCLIENT_POLICY_ENTITY;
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
        if( !( c1 instanceof SubclientPolicyEntity ) )
            return false;

        SubclientPolicyEntity subclientPolicyEntityTmp = (SubclientPolicyEntity ) c1;

        // Only ids are compared, through Objects.equals, so names and types are ignored. A null id
        // matches only a null id, so an instance whose id a read defaulted to 0 does not equal one
        // still holding null.
        if( !Objects.equals( this.subclientPolicyId, subclientPolicyEntityTmp.subclientPolicyId ) )
            return false;

        return true;

    }

    @Override
    public String toString()
    {
        // Returns the raw field, so this is null until a name is set or getSubclientPolicyName()
        // has defaulted it to "".
        return subclientPolicyName;
    }

    /**
     * Builds a new list on each call, in declaration order, with the same strings the setters use
     * as property names.
     */
    public static List<String> getAllFields()
    {
        List<String> fieldset = new ArrayList<String>();

        fieldset.add("subclientPolicyId");
        fieldset.add("subclientPolicyName");
        fieldset.add("_type_");

        return fieldset;

    }

    public interface Fields
    {
        String SUBCLIENT_POLICY_ID = "subclientPolicyId";
        String SUBCLIENT_POLICY_NAME = "subclientPolicyName";
        String  _TYPE_ = "_type_";
    }
}
