/*
 * Extends DataCenterEntity with an ESX server id and name and a redeclared _type_ that defaults to
 * ESX_SERVER_ENTITY. Accessors read raw with a false flag, default and keep with no flag, and fire
 * a change on set. The overridden type accessors use this class's _type_ field, leaving the
 * parent's field of the same name alone. Equality needs both the ESX server id and the inherited
 * dataCenterId to match.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

@telnerex.cte.common.xml.Id(8967056)
@TagId(18)
public class ESXServerEntity extends telnerex.msgs.CvEntities.DataCenterEntity
{

    public Integer getEsxServerId(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getEsxServerId();
        }
        else
        {
            return this.esxServerId;
        }
    }
    
    public int getEsxServerId()
    {
        
        if (esxServerId == null)
        {
            // The stored 0 is then what getEsxServerId(false), equals and the next setter's old
            // value all see.
            this.esxServerId = 0;
        }
        
    
        return this.esxServerId;
    }
    
    public void setEsxServerId( int esxServerId )
    {
        Integer oldValue = this.esxServerId;
        this.esxServerId = esxServerId;
        firePropertyChange("esxServerId", oldValue, this.esxServerId);
    }
    
    public String getEsxServerName(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getEsxServerName();
        }
        else
        {
            return this.esxServerName;
        }
    }
    
    public String getEsxServerName()
    {
        
        if (esxServerName == null)
        {
            this.esxServerName = "";
        }
        
    
        return this.esxServerName;
    }
    
    public void setEsxServerName( String esxServerName )
    {
        String oldValue = this.esxServerName;
        this.esxServerName = esxServerName;
        firePropertyChange("esxServerName", oldValue, this.esxServerName);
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
            this._type_ = EntityType.ESX_SERVER_ENTITY;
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
     * super() leaves the inherited DataCenterEntity fields null; only the three fields declared
     * here take the arguments, nulls included.
     */
    public ESXServerEntity( Integer esxServerId, String esxServerName, EntityType _type_)
    {
        super();
        this.esxServerId = esxServerId;
        this.esxServerName = esxServerName;
        this._type_ = _type_;
    }

    public ESXServerEntity()
    {
        super();
    }

    /**
     * Only the fields declared here are copied: id and name into new objects, _type_ by reference,
     * with nulls kept. With no super(obj) call, the inherited dataCenterId, names and
     * instanceEntity come from the parent's no-arg constructor and stay null, whatever obj holds.
     */
    public ESXServerEntity( ESXServerEntity obj )
    {
        if(obj == null)
        {
            return;
        }
                
        if (obj.esxServerId == null)
        {
            
        }
        else
        {

            this.esxServerId = new Integer(obj.esxServerId );
        }

        if (obj.esxServerName == null)
        {
            
        }
        else
        {
            this.esxServerName = new String(obj.esxServerName);
        }

        // This fills the subclass _type_ field; the parent's _type_ is not set by this
        // constructor.
        this._type_ = obj._type_;
        
    }
    
    @Override
    public boolean equals(Object obj) {
        ESXServerEntity objESXServerEntity;

        if (obj == null) {
            // If the object is compared with an null then return 
            return false;
        }

        if (!(obj instanceof ESXServerEntity)) {
            return false;
        }

        objESXServerEntity = (ESXServerEntity)obj;

        
        // The raw ESX server ids must match first; then super.equals compares dataCenterId. For
        // example, server ids 8 and 8 with dataCenterId 1 and null give false.
        if(!java.util.Objects.equals(this.esxServerId, objESXServerEntity.esxServerId))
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
        
        
        // Returns the raw esxServerName, null if never set or defaulted.
        return this.esxServerName;
    }

    /**
     * Lists only the names declared in this class; the static DataCenterEntity.getAllFields()
     * supplies the inherited ones.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> fields = new java.util.ArrayList<String>();

        fields.add(Fields.ESX_SERVER_ID);
        fields.add(Fields.ESX_SERVER_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
        
    public interface Fields
    {
        public static String ESX_SERVER_ID = "esxServerId";
        public static String ESX_SERVER_NAME = "esxServerName";
        public static String _TYPE_ = "_type_";
    }
    
    @Suppress
    protected Integer esxServerId;
    
    
    protected String esxServerName;
    
    @Suppress
  	@CommandParam(useDefault = true)
    protected EntityType _type_;
    
}
