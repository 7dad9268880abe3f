/*
 * Holds a drive pool's id, name and entity type as bound properties on top of EntityLevel. Reads
 * with a false flag expose nulls. Defaulting reads store 0, an empty string or DRIVE_POOL_ENTITY
 * in place of null without firing an event. Setters report each change under the property names
 * listed in Fields. Two pools are equal when their raw ids match, and toString yields the raw
 * name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

@telnerex.cte.common.xml.Id(4992041)
@TagId(18)
public class DrivePoolEntity extends telnerex.msgs.CvEntities.EntityLevel
{

    public Integer getDrivePoolId(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDrivePoolId();
        }
        else
        {
            return this.drivePoolId;
        }
    }
    
    public int getDrivePoolId()
    {
        
        // Writing the default here alters later results: getDrivePoolId(false) and equals both see
        // 0 instead of null afterwards.
        if (drivePoolId == null)
        {
            this.drivePoolId = 0;
        }
        
    
        return this.drivePoolId;
    }
    
    public void setDrivePoolId( int drivePoolId )
    {
        // On a fresh object, setDrivePoolId(2) reports null to 2; if getDrivePoolId() ran first,
        // it reports 0 to 2.
        Integer oldValue = this.drivePoolId;
        this.drivePoolId = drivePoolId;
        firePropertyChange("drivePoolId", oldValue, this.drivePoolId);
    }
    
    public String getDrivePoolName(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDrivePoolName();
        }
        else
        {
            return this.drivePoolName;
        }
    }
    
    public String getDrivePoolName()
    {
        
        if (drivePoolName == null)
        {
            this.drivePoolName = "";
        }
        
    
        return this.drivePoolName;
    }
    
    public void setDrivePoolName( String drivePoolName )
    {
        String oldValue = this.drivePoolName;
        this.drivePoolName = drivePoolName;
        firePropertyChange("drivePoolName", oldValue, this.drivePoolName);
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
        
        // When no type was supplied, DRIVE_POOL_ENTITY is stored and returned from then on.
        if (_type_ == null)
        {
            this._type_ = EntityType.DRIVE_POOL_ENTITY;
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
     * Values are stored as given, so passing null for _type_ defers the type default to the first
     * get_type_() call.
     */
    public DrivePoolEntity( Integer drivePoolId, String drivePoolName, EntityType _type_)
    {
        
        this.drivePoolId = drivePoolId;
        this.drivePoolName = drivePoolName;
        this._type_ = _type_;
    }

    public DrivePoolEntity()
    {
        
    }

    /**
     * A null source leaves everything null. Set values are copied into new Integer and String
     * objects, _type_ is shared, and unset fields stay unset. The EntityLevel part is built fresh,
     * not copied from obj.
     */
    public DrivePoolEntity( DrivePoolEntity obj )
    {
        if(obj == null)
        {
            return;
        }
                
        if (obj.drivePoolId == null)
        {
            
        }
        else
        {

            this.drivePoolId = new Integer(obj.drivePoolId );
        }

        if (obj.drivePoolName == null)
        {
            
        }
        else
        {
            this.drivePoolName = new String(obj.drivePoolName);
        }

        this._type_ = obj._type_;
        
    }
    
    /**
     * Only the raw drivePoolId decides the result, so pools with id 5 and different names are
     * equal. A null id never equals 0, and EntityLevel state plays no part.
     */
    @Override
    public boolean equals(Object obj) {
        DrivePoolEntity objDrivePoolEntity;

        if (obj == null) {
            // If the object is compared with an null then return 
            return false;
        }

        if (!(obj instanceof DrivePoolEntity)) {
            return false;
        }

        objDrivePoolEntity = (DrivePoolEntity)obj;

        
        if(!java.util.Objects.equals(this.drivePoolId, objDrivePoolEntity.drivePoolId))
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
        
        
        // Returns drivePoolName directly, which is null until it is set or defaulted.
        return this.drivePoolName;
    }

    /**
     * Returns a new list of the three property names in the order they are declared.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> fields = new java.util.ArrayList<String>();

        fields.add(Fields.DRIVE_POOL_ID);
        fields.add(Fields.DRIVE_POOL_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
        
    public interface Fields
    {
        public static String DRIVE_POOL_ID = "drivePoolId";
        public static String DRIVE_POOL_NAME = "drivePoolName";
        public static String _TYPE_ = "_type_";
    }
    
    @Suppress
    protected Integer drivePoolId;
    
    @CommandParam(name="d")
    protected String drivePoolName;
    
    @Suppress
  	@CommandParam(useDefault = true)
    protected EntityType _type_;
    
}
