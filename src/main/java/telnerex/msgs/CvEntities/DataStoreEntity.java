/*
 * Extends DataCenterEntity with a data store id and name and its own _type_ field, which defaults
 * to DATA_STORE_ENTITY. The accessors follow the parent's pattern: a raw read when the flag is
 * false, a defaulting read that keeps the default, and a setter that fires a change. Because
 * _type_ is redeclared here, the overridden type accessors work only on this class's field.
 * DataCenterEntity's own _type_ is a separate field that these accessors never touch.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

@telnerex.cte.common.xml.Id(3653114)
@TagId(18)
public class DataStoreEntity extends telnerex.msgs.CvEntities.DataCenterEntity
{

    public Integer getDataStoreId(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDataStoreId();
        }
        else
        {
            return this.dataStoreId;
        }
    }
    
    public int getDataStoreId()
    {
        
        if (dataStoreId == null)
        {
            this.dataStoreId = 0;
        }
        
    
        return this.dataStoreId;
    }
    
    public void setDataStoreId( int dataStoreId )
    {
        Integer oldValue = this.dataStoreId;
        this.dataStoreId = dataStoreId;
        firePropertyChange("dataStoreId", oldValue, this.dataStoreId);
    }
    
    public String getDataStoreName(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDataStoreName();
        }
        else
        {
            return this.dataStoreName;
        }
    }
    
    public String getDataStoreName()
    {
        
        if (dataStoreName == null)
        {
            this.dataStoreName = "";
        }
        
    
        return this.dataStoreName;
    }
    
    public void setDataStoreName( String dataStoreName )
    {
        String oldValue = this.dataStoreName;
        this.dataStoreName = dataStoreName;
        firePropertyChange("dataStoreName", oldValue, this.dataStoreName);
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
            this._type_ = EntityType.DATA_STORE_ENTITY;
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
     * The parent's no-arg constructor runs, so the inherited id, names and instanceEntity start
     * null; only this class's three fields are set.
     */
    public DataStoreEntity( Integer dataStoreId, String dataStoreName, EntityType _type_)
    {
        super();
        this.dataStoreId = dataStoreId;
        this.dataStoreName = dataStoreName;
        this._type_ = _type_;
    }

    public DataStoreEntity()
    {
        super();
    }

    /**
     * Inherited fields are copied by the superclass copy constructor; the fields declared here
     * are copied below.
     */
    public DataStoreEntity( DataStoreEntity obj )
    {
        super(obj);
        // The null check has to follow super(obj), which must come first; with a null obj the
        // parent has already returned early, so every field stays null.
        if(obj == null)
        {
            return;
        }
                
        if (obj.dataStoreId == null)
        {
            
        }
        else
        {

            this.dataStoreId = new Integer(obj.dataStoreId );
        }

        if (obj.dataStoreName == null)
        {
            
        }
        else
        {
            this.dataStoreName = new String(obj.dataStoreName);
        }

        // This sets the subclass _type_; super(obj) has already copied the parent's _type_ field
        // on its own.
        this._type_ = obj._type_;
        
    }
    
    @Override
    public boolean equals(Object obj) {
        DataStoreEntity objDataStoreEntity;

        if (!(obj instanceof DataStoreEntity)) {
            // If the object is null or of another type then return 
            return false;
        }

        objDataStoreEntity = (DataStoreEntity)obj;

        
        // Ids are compared raw, so null and 0 differ. When they match, the parent still compares
        // dataCenterId: store ids 4 and 4 with data center ids 1 and 2 give false.
        if(!java.util.Objects.equals(this.dataStoreId, objDataStoreEntity.dataStoreId))
         {
            return false;
         }
                
        return super.equals(obj);
    }

    @Override
    public String toString()
    {
        CommServiceEntity CommService;
        
        CommService = null;
        
        
        // Returns the raw name, so null when it was never set or defaulted.
        return this.dataStoreName;
    }

    /**
     * Lists only the fields declared in this class; the inherited names come from
     * DataCenterEntity.getAllFields(), which this static method hides.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> fields = new java.util.ArrayList<String>();

        fields.add(Fields.DATA_STORE_ID);
        fields.add(Fields.DATA_STORE_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
        
    public interface Fields
    {
        public static String DATA_STORE_ID = "dataStoreId";
        public static String DATA_STORE_NAME = "dataStoreName";
        public static String _TYPE_ = "_type_";
    }
    
    @Suppress
    protected Integer dataStoreId;
    
    
    protected String dataStoreName;
    
    @Suppress
  	@CommandParam(useDefault = true)
    protected EntityType _type_;
    
}
