/*
 * Describes one tracking policy through an optional integer id, a name and an entity type. Reads
 * through the plain getters never yield null: they write 0, "" or TRACKING_POLICY_ENTITY into an
 * empty field and return it. The useDefault overloads return the untouched field when passed
 * false. Setters fire a property change carrying the old and new value. equals compares only the
 * id, and toString returns the bare name.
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
 * Entity representing a Tracking policy
 */
@Id(value=9409580)
@TagId(value=18)

public class TrackingPolicyEntity 
    extends EntityLevel 
{
    /**
     * A read through getTrackingPolicyId() fills this with 0 when empty.
     */
    @Suppress()
    protected Integer trackingPolicyId = null;
    @CommandParam(name="tp")
    protected String  trackingPolicyName = null;
    @Suppress()
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    //Default constructor
    public TrackingPolicyEntity()
    {
    }

    /**
     * Arguments are stored unchecked; any null is defaulted lazily on the first read.
     */
    public TrackingPolicyEntity(Integer trackingPolicyId, 
                                String  trackingPolicyName, 
                                EntityType _type_)
    {
        this.trackingPolicyId   = trackingPolicyId;
        this.trackingPolicyName = trackingPolicyName;
        this._type_        = _type_;
    }

    /**
     * Copies id and name into new objects only when they are non-null, so null stays null; the
     * type is copied by reference.
     */
    public TrackingPolicyEntity(TrackingPolicyEntity member)
    {
        if ( member == null )
            return;

        if ( member.trackingPolicyId != null )
            this.trackingPolicyId = new Integer( member.trackingPolicyId.intValue() );

        if ( member.trackingPolicyName != null )
            this.trackingPolicyName = new String( member.trackingPolicyName );

        this._type_ = member._type_;
    }

    public Integer getTrackingPolicyId(boolean useDefault)
    {
        if ( useDefault )
            return getTrackingPolicyId();
        return trackingPolicyId;
    }

    /**
     * The default is written to the field without a change event, so later raw reads see 0 rather
     * than null.
     */
    public int getTrackingPolicyId()
    {
        if ( trackingPolicyId == null )
            trackingPolicyId = 0;
        return trackingPolicyId;
    }

    public void setTrackingPolicyId( int trackingPolicyId )
    {
        // Saved first so listeners receive the value being replaced, possibly null.
        Integer oldValue = this.trackingPolicyId;
        this.trackingPolicyId = trackingPolicyId;
        firePropertyChange( "trackingPolicyId", oldValue, this.trackingPolicyId );
    }


    public String getTrackingPolicyName(boolean useDefault)
    {
        if ( useDefault )
            return getTrackingPolicyName();
        return trackingPolicyName;
    }

    public String getTrackingPolicyName()
    {
        // An empty field becomes "" here and keeps it, so later raw reads return "" too.
        if ( trackingPolicyName == null )
            trackingPolicyName = "";
        return trackingPolicyName;
    }

    public void setTrackingPolicyName( String trackingPolicyName )
    {
        String oldValue = this.trackingPolicyName;
        this.trackingPolicyName = trackingPolicyName;
        firePropertyChange( "trackingPolicyName", oldValue, this.trackingPolicyName );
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
        // Restores the type after set_type_(null) as well, again without an event.
        if ( this._type_ == null )
            this._type_ = EntityType.TRACKING_POLICY_ENTITY;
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
        if( !( c1 instanceof TrackingPolicyEntity ) )
            return false;

        TrackingPolicyEntity trackingPolicyEntityTmp = (TrackingPolicyEntity ) c1;

        // Objects.equals treats two null ids as equal and null versus 0 as different, so names
        // never affect the result.
        if( !Objects.equals( this.trackingPolicyId, trackingPolicyEntityTmp.trackingPolicyId ) )
            return false;

        return true;

    }

    @Override
    public String toString()
    {
        // Null until a name is set or read through the defaulting getter.
        return trackingPolicyName;
    }

    /**
     * Returns a new list each time, so callers may change it without affecting other calls.
     */
    public static List<String> getAllFields()
    {
        List<String> fieldset = new ArrayList<String>();

        fieldset.add("trackingPolicyId");
        fieldset.add("trackingPolicyName");
        fieldset.add("_type_");

        return fieldset;

    }

    public interface Fields
    {
        String TRACKING_POLICY_ID = "trackingPolicyId";
        String TRACKING_POLICY_NAME = "trackingPolicyName";
        String  _TYPE_ = "_type_";
    }
}
