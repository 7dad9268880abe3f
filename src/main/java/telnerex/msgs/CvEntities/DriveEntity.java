/*
 * Holds a drive's id, name and entity type as bound properties on top of EntityLevel. The
 * defaulting getters fill null with 0, an empty string or DRIVE_ENTITY and keep the value without
 * an event. The false-flag getters return the fields unchanged. Setters fire a change under the
 * names in Fields. Equality depends on driveId only, and the string form is the raw name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

@telnerex.cte.common.xml.Id(2638317)
@TagId(18)
public class DriveEntity extends telnerex.msgs.CvEntities.EntityLevel
{

    public Integer getDriveId(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDriveId();
        }
        else
        {
            return this.driveId;
        }
    }
    
    public int getDriveId()
    {
        
        if (driveId == null)
        {
            this.driveId = 0;
        }
        
    
        return this.driveId;
    }
    
    public void setDriveId( int driveId )
    {
        // The reported old value is the raw field, so it is null if nothing has been stored or
        // defaulted yet.
        Integer oldValue = this.driveId;
        this.driveId = driveId;
        firePropertyChange("driveId", oldValue, this.driveId);
    }
    
    public String getDriveName(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDriveName();
        }
        else
        {
            return this.driveName;
        }
    }
    
    public String getDriveName()
    {
        
        if (driveName == null)
        {
            this.driveName = "";
        }
        
    
        return this.driveName;
    }
    
    public void setDriveName( String driveName )
    {
        String oldValue = this.driveName;
        this.driveName = driveName;
        firePropertyChange("driveName", oldValue, this.driveName);
    }
    
    @Override
    public EntityType get_type_(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return get_type_();
        }
        else
        {
            return this._type_;
        }
    }
    
    @Override
    public EntityType get_type_()
    {
        
        if (_type_ == null)
        {
            this._type_ = EntityType.DRIVE_ENTITY;
        }
        
    
        return this._type_;
    }
    
    @Override
    public void set_type_( EntityType _type_ )
    {
        EntityType oldValue = this._type_;
        this._type_ = _type_;
        firePropertyChange("_type_", oldValue, this._type_);
    }
    
    /**
     * EntityLevel's part comes from its no-arg constructor, and the arguments are stored as given,
     * nulls included.
     */
    public DriveEntity( Integer driveId, String driveName, EntityType _type_)
    {
        
        this.driveId = driveId;
        this.driveName = driveName;
        this._type_ = _type_;
    }

    public DriveEntity()
    {
        
    }

    /**
     * A null source gives an object whose fields are all null. The id and name are copied into new
     * objects and _type_ by reference, while null fields are left null. Nothing from obj's
     * EntityLevel part is copied.
     */
    public DriveEntity( DriveEntity obj )
    {
        if(obj == null)
        {
            return;
        }
                
        if (obj.driveId == null)
        {
            
        }
        else
        {

            this.driveId = new Integer(obj.driveId );
        }

        if (obj.driveName == null)
        {
            
        }
        else
        {
            this.driveName = new String(obj.driveName);
        }

        this._type_ = obj._type_;
        
    }
    
    /**
     * Compares only the raw driveId of any DriveEntity and ignores name, type and EntityLevel. For
     * example, ids 3 and 3 with names "a" and "b" are equal, while a null id and a defaulted 0 are
     * not.
     */
    @Override
    public boolean equals(Object obj) {
        DriveEntity objDriveEntity;

        if (obj == null) {
            // If the object is compared with an null then return 
            return false;
        }

        if (!(obj instanceof DriveEntity)) {
            return false;
        }

        objDriveEntity = (DriveEntity)obj;

        
        if(!java.util.Objects.equals(this.driveId, objDriveEntity.driveId))
         {
            return false;
         }
                
        return true;
    }

    @Override
    public String toString()
    {
        CommServiceEntity CommService;
        
        CommService = null;
        
        
        // Uses the raw field rather than getDriveName(), so it can return null.
        return this.driveName;
    }

    /**
     * A new list on each call, holding the three property names in declaration order.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> fields = new java.util.ArrayList<String>();

        fields.add(Fields.DRIVE_ID);
        fields.add(Fields.DRIVE_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
        
    public interface Fields
    {
        public static String DRIVE_ID = "driveId";
        public static String DRIVE_NAME = "driveName";
        public static String _TYPE_ = "_type_";
    }
    
    @Suppress
    protected Integer driveId;
    
    @CommandParam(name="d")
    protected String driveName;
    
    @Suppress
  	@CommandParam(useDefault = true)
    protected EntityType _type_;
    
}
