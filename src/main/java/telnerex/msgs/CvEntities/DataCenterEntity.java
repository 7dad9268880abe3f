/*
 * Holds a data center's id, vCenterName, data center name, entity type and a nested InstanceEntity
 * as bound bean properties. Each property has a raw getter (flag false) that can return null and a
 * defaulting getter. The defaulting getter fills a null field with 0, an empty string, a new
 * InstanceEntity or DATA_CENTER_ENTITY and keeps that value. Setters announce each change through
 * firePropertyChange under the name listed in Fields. Equality rests on the id alone, and the
 * string form is the raw vCenterName.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

@telnerex.cte.common.xml.Id(11575682)
@TagId(18)
public class DataCenterEntity extends telnerex.msgs.CvEntities.EntityLevel
{

    /**
     * With true this delegates to the defaulting getter, which writes 0 into a null field; with
     * false it returns the field as it is, so null means the id was never set.
     */
    public Integer getDataCenterId(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDataCenterId();
        }
        else
        {
            return this.dataCenterId;
        }
    }
    
    public int getDataCenterId()
    {
        
        // The default is stored without firing a change event, so from then on
        // getDataCenterId(false) returns 0 rather than null, and equals sees 0.
        if (dataCenterId == null)
        {
            this.dataCenterId = 0;
        }
        
    
        return this.dataCenterId;
    }
    
    public void setDataCenterId( int dataCenterId )
    {
        // The old value comes from the raw field: on a fresh object setDataCenterId(7) reports
        // null to 7, but if getDataCenterId() ran first it reports 0 to 7.
        Integer oldValue = this.dataCenterId;
        this.dataCenterId = dataCenterId;
        firePropertyChange("dataCenterId", oldValue, this.dataCenterId);
    }
    
    public String getVCenterName(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getVCenterName();
        }
        else
        {
            return this.vCenterName;
        }
    }
    
    public String getVCenterName()
    {
        
        if (vCenterName == null)
        {
            this.vCenterName = "";
        }
        
    
        return this.vCenterName;
    }
    
    public void setVCenterName( String vCenterName )
    {
        String oldValue = this.vCenterName;
        this.vCenterName = vCenterName;
        firePropertyChange("vCenterName", oldValue, this.vCenterName);
    }
    
    public String getDataCenterName(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDataCenterName();
        }
        else
        {
            return this.dataCenterName;
        }
    }
    
    public String getDataCenterName()
    {
        
        if (dataCenterName == null)
        {
            this.dataCenterName = "";
        }
        
    
        return this.dataCenterName;
    }
    
    public void setDataCenterName( String dataCenterName )
    {
        String oldValue = this.dataCenterName;
        this.dataCenterName = dataCenterName;
        firePropertyChange("dataCenterName", oldValue, this.dataCenterName);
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
            this._type_ = EntityType.DATA_CENTER_ENTITY;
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
    
    public InstanceEntity getInstanceEntity(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getInstanceEntity();
        }
        else
        {
            return this.instanceEntity;
        }
    }
    
    public InstanceEntity getInstanceEntity()
    {
        
        // The new InstanceEntity stays in the field, so edits made through the returned object are
        // kept here, though no event fires for its creation.
        if (instanceEntity == null)
        {
            this.instanceEntity = new InstanceEntity();
        }
        
    
        return this.instanceEntity;
    }
    
    public void setInstanceEntity( InstanceEntity instanceEntity )
    {
        InstanceEntity oldValue = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange("instanceEntity", oldValue, this.instanceEntity);
    }
    
    /**
     * Arguments are stored as given, nulls included; no events fire, and defaults appear only when
     * the getters are called later.
     */
    public DataCenterEntity( Integer dataCenterId, String vCenterName, String dataCenterName, EntityType _type_, InstanceEntity instanceEntity)
    {
        
        this.dataCenterId = dataCenterId;
        this.vCenterName = vCenterName;
        this.dataCenterName = dataCenterName;
        this._type_ = _type_;
        this.instanceEntity = instanceEntity;
    }

    public DataCenterEntity()
    {
        
    }

    /**
     * A null source leaves every field null. The id and names are copied as new objects,
     * instanceEntity through its own copy constructor and _type_ by reference, and null source
     * fields stay null rather than taking defaults. The superclass part comes from its no-arg
     * constructor, not from obj.
     */
    public DataCenterEntity( DataCenterEntity obj )
    {
        if(obj == null)
        {
            return;
        }
                
        if (obj.dataCenterId == null)
        {
            
        }
        else
        {

            this.dataCenterId = new Integer(obj.dataCenterId );
        }

        if (obj.vCenterName == null)
        {
            
        }
        else
        {
            this.vCenterName = new String(obj.vCenterName);
        }

        if (obj.dataCenterName == null)
        {
            
        }
        else
        {
            this.dataCenterName = new String(obj.dataCenterName);
        }

        this._type_ = obj._type_;
        if (obj.instanceEntity == null)
        {
            
        }
        else
        {

            this.instanceEntity = new InstanceEntity( obj.instanceEntity );
        }

        
    }
    
    /**
     * True only for another DataCenterEntity (subclasses included) with the same raw dataCenterId;
     * names, type and instanceEntity are ignored. A null id and a defaulted 0 differ:
     * Objects.equals(null, 0) is false until getDataCenterId() has run on both objects.
     */
    @Override
    public boolean equals(Object obj) {
        DataCenterEntity objDataCenterEntity;

        if (obj == null) {
            // If the object is compared with an null then return 
            return false;
        }

        if (!(obj instanceof DataCenterEntity)) {
            return false;
        }

        objDataCenterEntity = (DataCenterEntity)obj;

        
        if(!java.util.Objects.equals(this.dataCenterId, objDataCenterEntity.dataCenterId))
         {
            return false;
         }
                
        return true;
    }

    /**
     * Reads the raw field, so the result is null when the name was never set or defaulted.
     */
    @Override
    public String toString()
    {
        CommServiceEntity CommService;
        
        CommService = null;
        
        
        return this.vCenterName;
    }

    /**
     * Each call builds a new list, in declaration order, of the names that the setters also pass
     * as property names.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> fields = new java.util.ArrayList<String>();

        fields.add(Fields.DATA_CENTER_ID);
        fields.add(Fields.V_CENTER_NAME);
        fields.add(Fields.DATA_CENTER_NAME);
        fields.add(Fields._TYPE_);
        fields.add(Fields.INSTANCE_ENTITY);
        return fields;
    }
        
    public interface Fields
    {
        public static String DATA_CENTER_ID = "dataCenterId";
        public static String V_CENTER_NAME = "vCenterName";
        public static String DATA_CENTER_NAME = "dataCenterName";
        public static String _TYPE_ = "_type_";
        public static String INSTANCE_ENTITY = "instanceEntity";
    }
    
    @Suppress
    protected Integer dataCenterId;
    
    
    protected String vCenterName;
    
    
    protected String dataCenterName;
    
    @Suppress
  	@CommandParam(useDefault = true)
    protected EntityType _type_;
    
    @Suppress
    protected InstanceEntity instanceEntity;
    
}
