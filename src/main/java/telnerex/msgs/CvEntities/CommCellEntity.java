package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class describes the CommCellEntity entity.
 * CommCellEntity identifies a CommCell by its id, CommServe host name and GUID.
**/
@Id(3817521)
@TagId(18)
public class CommCellEntity extends EntityLevel
{
    // Declaration
    @Suppress
    protected Integer commCellId = null;
    /**
     * The label shown for this field is CommServe HostName, while the property name is still
     * commCellName.
     */
    @Text(text = "CommServe HostName")
    protected String commCellName = null;
    protected String csGUID = null;
    protected CommCellType type = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    /**
     * Constructor for CommCellEntity object.     
    **/

	public CommCellEntity(Integer _commCellId_,
	String _commCellName_, String _csGUID_, CommCellType _type_, EntityType entityType)
	{
		// The parameter named _type_ sets the CommCellType field. The entity kind comes from
		// entityType and is stored in this._type_.
		commCellId = _commCellId_;
		commCellName = _commCellName_;
		csGUID = _csGUID_;
		type = _type_;
		this._type_ = entityType;
	}

    /**
     * Constructor for CommCellEntity object.     
    **/

    public CommCellEntity()
    {
    }

    /**
     * Copy constructor of CommCellEntity object.     
    **/
    public CommCellEntity(CommCellEntity entity)
    {
		// A null source gives an entity with every field unset, just like the no-argument
		// constructor.
		if (entity == null)
		{
			return;
		}

		if (entity.commCellId != null) {
			this.commCellId = new Integer(entity.commCellId);
		}

		if (entity.commCellName != null) {
			this.commCellName = new String(entity.commCellName);
		}

		if (entity.csGUID != null) {
			this.csGUID = new String(entity.csGUID);
		}

		// Enum constants are single instances, so copying the reference is enough.
		this.type = entity.type;

		this._type_ = entity._type_;
    }

        /**
        * Returns commCellId.
        * <br>Description: CommCell ID
        * <br>Security: Public
        * @return  Integer
       **/
       public Integer getCommCellId(boolean useDefault)
       {
        // With useDefault the call goes through getCommCellId(), which also stores 0 in the field.
        // Without it, a null id is returned as null.
        if (useDefault) {
            return getCommCellId();
        }

       	return this.commCellId;       
    }

   public int getCommCellId() 
   {
   		 // This writes the default back into the field without firing a property change, so a
   		 // later getCommCellId(false) returns 0 instead of null.
   		 if(commCellId == null) commCellId = 0;
          return commCellId;
                          
    }
    
     /**
    * sets commCellId
    * @param  int commCellId
    * <br>Description: CommCell ID
    * <br>Security: Public
    * @return void
    **/
     
    public void setCommCellId(int _commCellId_)
    {
    	Integer oldValue = this.commCellId;
		// The int is autoboxed, so this setter can never store null. Only the constructors can
		// leave the id unset.
		this.commCellId = _commCellId_;
		firePropertyChange(CommCellEntity.Fields.COMM_CELL_ID , oldValue , this.commCellId);    	
	}

        /**
        * Returns commCellName.
        * <br>Description: CommServe Host Name
        * <br>Security: Public
        * @return  String
       **/
       public String getCommCellName(boolean useDefault)
       {
        if (useDefault) {
            return getCommCellName();
        }

       	return this.commCellName;       
    }

   	public String getCommCellName() 
   	{
   		 // A null name reads as "" and the "" is stored with no change event, so
   		 // getCommCellName(false) stops returning null after this call.
   		 if(commCellName == null || commCellName.isEmpty()) commCellName = "";
          return commCellName;
                          
    }
    
     /**
    * sets commCellName
    * @param  String commCellName
    * <br>Description: CommServe Host Name
    * <br>Security: Public
    * @return void
    **/
     
    public void setCommCellName(String _commCellName_)
    {
    	String oldValue = this.commCellName;
		this.commCellName = _commCellName_;
		firePropertyChange(CommCellEntity.Fields.COMM_CELL_NAME , oldValue , this.commCellName);    	
	}

        /**
        * Returns csGUID.
        * <br>Description: Unique Id of the CommServe
        * <br>Security: Public
        * @return  String
       **/
       public String getCsGUID(boolean useDefault)
       {
        if (useDefault) {
            return getCsGUID();
        }

       	return this.csGUID;       
    }

   	public String getCsGUID() 
   	{
   		 // A null GUID reads as "" and is stored, the same way as the name.
   		 if(csGUID == null || csGUID.isEmpty()) csGUID = "";
          return csGUID;
                          
    }
    
     /**
    * sets csGUID
    * @param  String csGUID
    * <br>Description: Unique Id of the CommServe
    * <br>Security: Public
    * @return void
    **/
     
    public void setCsGUID(String _csGUID_)
    {
    	String oldValue = this.csGUID;
		this.csGUID = _csGUID_;
		firePropertyChange(CommCellEntity.Fields.CS_GUID , oldValue , this.csGUID);    	
	}

        /**
        * Returns type.
        * <br>Description: CommCell type
        * <br>Security: Public
        * @return  CommCellType
       **/
       public CommCellType getType(boolean useDefault)
       {
        if (useDefault) {
            return getType();
        }

       	return this.type;       
    }

   public CommCellType getType() 
   {
   		 // An unset type reads as GALAXY, and GALAXY is then stored in the field.
   		 if(type == null) type = CommCellType.GALAXY;
          return type;
                          
    }
    
     /**
    * sets type
    * @param  CommCellType type
    * <br>Description: CommCell type
    * <br>Security: Public
    * @return void
    **/
     
    public void setType(CommCellType _type_)
    {
    	CommCellType oldValue = this.type;
		this.type = _type_;
		firePropertyChange(CommCellEntity.Fields.TYPE , oldValue , this.type);    	
	}

        /**
        * Returns _type_.
        * <br>Description: 
        * <br>Security: Public
        * @return  EntityType
       **/
       @Override
       public EntityType get_type_(boolean useDefault)
       {
        if (useDefault) {
            return get_type_();
        }

       	return this._type_;       
    }

       @Override
       public EntityType get_type_() 
       {
   		 // An unset kind reads as COMMCELL_ENTITY and is stored, so instances built without an
   		 // EntityType still report their own kind.
   		 if (this._type_ == null)
   		 	this._type_ = EntityType.COMMCELL_ENTITY;
          return this._type_;
                          
    }
    
     /**
    * sets _type_
    * @param  EntityType _type_
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    @Override
    public void set_type_(EntityType _type_)
    {
    	EntityType oldValue = this._type_;
		this._type_ = _type_;
		firePropertyChange(CommCellEntity.Fields._TYPE_ , oldValue , this._type_);    	
	}

	/**
	* Overridden equals method
	* @param  Object ob
	* <br>Description: Overridden method which compares two CommCell entity objects by id.
	* <br>Security: Public
	* @return boolean
	**/
	@Override
	public boolean equals(Object ob)
	{
		if (!(ob instanceof CommCellEntity))
		{
			return false;
		}

		CommCellEntity obj = (CommCellEntity)ob;

		// The id alone decides equality, so two entities with id 5 and different names or GUIDs
		// are equal. The raw fields are compared: a null id and an id of 0 differ, even though
		// getCommCellId() reports 0 for both. Two null ids are equal.
		if(!Objects.equals(commCellId, obj.commCellId)) return false;
					
		return true;
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hashCode(commCellId);
	}

	@Override
	public String toString()
	{
		// This returns the raw name, so an entity with no name prints as null rather than the ""
		// that getCommCellName() gives.
		return commCellName;	  
	  }
	    

	/**
	* getAllFields
	* <br>Description: This is an utility method to retrieve the name of the data members of CommCellEntity class.
   	* <br>Security: Public
	* @return java.util.List
	**/

    public static List <String> getAllFields()
    {
		// A new list is built on each call, in the same order as Fields, so callers may change it
		// freely.
		List<String> fields = new ArrayList<String>();

		fields.add(CommCellEntity.Fields.COMM_CELL_ID);
		fields.add(CommCellEntity.Fields.COMM_CELL_NAME);
		fields.add(CommCellEntity.Fields.CS_GUID);
		fields.add(CommCellEntity.Fields.TYPE);
		fields.add(CommCellEntity.Fields._TYPE_);

		return fields;
	}

    /**
    * Field name aliases of CommCellEntity.
    **/

	public interface Fields
    {
		/**
		 * These strings are the property names passed to firePropertyChange, so listeners must
		 * match them exactly as spelled here.
		 */
		String COMM_CELL_ID = "commCellId";
		String COMM_CELL_NAME = "commCellName";
		String CS_GUID = "csGUID";
		String TYPE = "type";
		String _TYPE_ = "_type_";
    }	
}
