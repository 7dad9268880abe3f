/*
 * Holds the description of one installable component package as nullable boxed fields, each with a
 * raw getter and a defaulting getter. Passing false to a getter returns the field as stored,
 * possibly null; passing true, or calling the no-argument form, substitutes a default (0, false,
 * true or an empty string) and writes it back into the field. Setters record the old value and
 * report the change through the inherited firePropertyChange under the name listed in Fields.
 * Equality and hashing rest only on the component id, installed state and release id, while
 * toString shows the name.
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
 * This class describes the ComponentEntity entity.
 * ComponentEntity describes an installable component package.
**/
@Id(15217440)
@TagId(18)
public class ComponentEntity extends EntityLevel
{
    // Declaration
    @Suppress
    protected Integer ComponentId = null;
    /**
     * The name is what toString returns, and it plays no part in equals or hashCode.
     */
    protected String ComponentName = null;
    @Suppress
    protected Boolean removePackage = null;
    @Suppress
    protected Integer installedState = null;
    @Suppress
    protected Integer releaseIdForPackage = null;
    @Suppress
    protected Boolean NoApplicationRequired = null;
	protected String osType = null;
    /**
     * Unlike removePackage and NoApplicationRequired, a null here is resolved to true, not false,
     * by the no-argument getter.
     */
    protected Boolean consumeLicense  = null;
    /**
     * Like consumeLicense, a null here defaults to true rather than false.
     */
    protected Boolean clientSidePackage  = null;
    /**
     * Stays null until get_type_() fills in COMPONENT_ENTITY or a setter or constructor supplies a
     * value.
     */
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    /**
     * Constructor for ComponentEntity object.     
    **/

	public ComponentEntity(Integer _ComponentId_,
	String _ComponentName_, Boolean _removePackage_, Integer _installedState_, Integer _releaseIdForPackage_, Boolean _NoApplicationRequired_, String _osType_, Boolean _consumeLicense_, Boolean _clientSidePackage_, EntityType _type_)
	{
		// Arguments are stored exactly as given, nulls included, and no property change is fired
		// during construction.
		ComponentId = _ComponentId_;
		ComponentName = _ComponentName_;
		removePackage = _removePackage_;
		installedState = _installedState_;
		releaseIdForPackage = _releaseIdForPackage_;
		NoApplicationRequired = _NoApplicationRequired_;
		osType = _osType_;
		consumeLicense = _consumeLicense_;
		clientSidePackage = _clientSidePackage_;
		this._type_ = _type_;
	}

    /**
     * Constructor for ComponentEntity object.     
    **/

    public ComponentEntity()
    {
    }

    /**
     * Copy constructor of ComponentEntity object.     
    **/
    public ComponentEntity(ComponentEntity entity)
    {
		// A null source yields an entity whose fields are all null, the same as the no-argument
		// constructor.
		if (entity == null)
		{
			return;
		}

		// Each field is copied only when set, so a null in the source stays null and the raw
		// getters of the copy still report it as unset.
		if (entity.ComponentId != null) {
			this.ComponentId = new Integer(entity.ComponentId);
		}

		if (entity.ComponentName != null) {
			this.ComponentName = new String(entity.ComponentName);
		}

		if (entity.removePackage != null) {
			this.removePackage = new Boolean(entity.removePackage);
		}

		if (entity.installedState != null) {
			this.installedState = new Integer(entity.installedState);
		}

		if (entity.releaseIdForPackage != null) {
			this.releaseIdForPackage = new Integer(entity.releaseIdForPackage);
		}

		if (entity.NoApplicationRequired != null) {
			this.NoApplicationRequired = new Boolean(entity.NoApplicationRequired);
		}

		if (entity.osType != null) {
			this.osType = new String(entity.osType);
		}

		if (entity.consumeLicense != null) {
			this.consumeLicense = new Boolean(entity.consumeLicense);
		}

		if (entity.clientSidePackage != null) {
			this.clientSidePackage = new Boolean(entity.clientSidePackage);
		}
		// Enum constants are single shared instances, so the reference is copied directly.
		this._type_ = entity._type_;
    }

        /**
        * Returns ComponentId.
        * <br>Description: 
        * <br>Security: Public
        * @return  Integer
       **/
       public Integer getComponentId(boolean useDefault)
       {
        // True routes through the int getter, which turns a null into a stored 0; false returns
        // the raw field, which can be null.
        if (useDefault) {
            return getComponentId();
        }

       	return this.ComponentId;       
    }

   public int getComponentId() 
   {
   		 // The default is written back without a property change, so after this call
   		 // getComponentId(false) returns 0 instead of null.
   		 if(ComponentId == null) ComponentId = 0;
          return ComponentId;
                          
    }
    
     /**
    * sets ComponentId
    * @param  int ComponentId
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setComponentId(int _ComponentId_)
    {
    	Integer oldValue = this.ComponentId;
		this.ComponentId = _ComponentId_;
		// The old value may be null, so listeners can see a change from null to, for example, 5.
		firePropertyChange(ComponentEntity.Fields._COMPONENT_ID , oldValue , this.ComponentId);    	
	}

        /**
        * Returns ComponentName.
        * <br>Description: 
        * <br>Security: Public
        * @return  String
       **/
       public String getComponentName(boolean useDefault)
       {
        if (useDefault) {
            return getComponentName();
        }

       	return this.ComponentName;       
    }

   	public String getComponentName() 
   	{
   		 // A null name becomes a stored empty string, so later raw reads return "" instead of
   		 // null.
   		 if(ComponentName == null || ComponentName.isEmpty()) ComponentName = "";
          return ComponentName;
                          
    }
    
     /**
    * sets ComponentName
    * @param  String ComponentName
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setComponentName(String _ComponentName_)
    {
    	String oldValue = this.ComponentName;
		this.ComponentName = _ComponentName_;
		firePropertyChange(ComponentEntity.Fields._COMPONENT_NAME , oldValue , this.ComponentName);    	
	}

        /**
        * Returns removePackage.
        * <br>Description: 
        * <br>Security: Public
        * @return  Boolean
       **/
       public Boolean getRemovePackage(boolean useDefault)
       {
        if (useDefault) {
            return getRemovePackage();
        }

       	return this.removePackage;       
    }

   public boolean getRemovePackage() 
   {
   		 // A null flag is stored as false here, with no change event fired.
   		 if(removePackage == null) removePackage = false;
          return removePackage;
                          
    }
    
     /**
    * sets removePackage
    * @param  boolean removePackage
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setRemovePackage(boolean _removePackage_)
    {
    	Boolean oldValue = this.removePackage;
		this.removePackage = _removePackage_;
		firePropertyChange(ComponentEntity.Fields.REMOVE_PACKAGE , oldValue , this.removePackage);    	
	}

        /**
        * Returns installedState.
        * <br>Description: 
        * <br>Security: Public
        * @return  Integer
       **/
       public Integer getInstalledState(boolean useDefault)
       {
        if (useDefault) {
            return getInstalledState();
        }

       	return this.installedState;       
    }

   public int getInstalledState() 
   {
   		 // Since installedState takes part in equals, filling in this 0 can change comparisons:
   		 // two entities that both held null match, but after this call on one of them, 0 and null
   		 // no longer match.
   		 if(installedState == null) installedState = 0;
          return installedState;
                          
    }
    
     /**
    * sets installedState
    * @param  int installedState
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setInstalledState(int _installedState_)
    {
    	Integer oldValue = this.installedState;
		this.installedState = _installedState_;
		firePropertyChange(ComponentEntity.Fields.INSTALLED_STATE , oldValue , this.installedState);    	
	}

        /**
        * Returns releaseIdForPackage.
        * <br>Description: 
        * <br>Security: Public
        * @return  Integer
       **/
       public Integer getReleaseIdForPackage(boolean useDefault)
       {
        if (useDefault) {
            return getReleaseIdForPackage();
        }

       	return this.releaseIdForPackage;       
    }

   public int getReleaseIdForPackage() 
   {
   		 // A null release id is stored as 0, which also changes the value that equals and hashCode
   		 // see.
   		 if(releaseIdForPackage == null) releaseIdForPackage = 0;
          return releaseIdForPackage;
                          
    }
    
     /**
    * sets releaseIdForPackage
    * @param  int releaseIdForPackage
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setReleaseIdForPackage(int _releaseIdForPackage_)
    {
    	Integer oldValue = this.releaseIdForPackage;
		this.releaseIdForPackage = _releaseIdForPackage_;
		firePropertyChange(ComponentEntity.Fields.RELEASE_ID_FOR_PACKAGE , oldValue , this.releaseIdForPackage);    	
	}

        /**
        * Returns NoApplicationRequired.
        * <br>Description: 
        * <br>Security: Public
        * @return  Boolean
       **/
       public Boolean getNoApplicationRequired(boolean useDefault)
       {
        if (useDefault) {
            return getNoApplicationRequired();
        }

       	return this.NoApplicationRequired;       
    }

   public boolean getNoApplicationRequired() 
   {
   		 // A null flag is stored as false, the same default that removePackage uses.
   		 if(NoApplicationRequired == null) NoApplicationRequired = false;
          return NoApplicationRequired;
                          
    }
    
     /**
    * sets NoApplicationRequired
    * @param  boolean NoApplicationRequired
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setNoApplicationRequired(boolean _NoApplicationRequired_)
    {
    	Boolean oldValue = this.NoApplicationRequired;
		this.NoApplicationRequired = _NoApplicationRequired_;
		firePropertyChange(ComponentEntity.Fields._NO_APPLICATION_REQUIRED , oldValue , this.NoApplicationRequired);    	
	}

        /**
        * Returns osType.
        * <br>Description: 
        * <br>Security: Public
        * @return  String
       **/
       public String getOsType(boolean useDefault)
       {
        if (useDefault) {
            return getOsType();
        }

       	return this.osType;       
    }

   	public String getOsType() 
   	{
   		 // A null OS type becomes an empty string and is kept in the field.
   		 if(osType == null || osType.isEmpty()) osType = "";
          return osType;
                          
    }
    
     /**
    * sets osType
    * @param  String osType
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setOsType(String _osType_)
    {
    	String oldValue = this.osType;
		this.osType = _osType_;
		firePropertyChange(ComponentEntity.Fields.OS_TYPE , oldValue , this.osType);    	
	}

        /**
        * Returns consumeLicense.
        * <br>Description: 
        * <br>Security: Public
        * @return  Boolean
       **/
       public Boolean getConsumeLicense(boolean useDefault)
       {
        if (useDefault) {
            return getConsumeLicense();
        }

       	return this.consumeLicense;       
    }

   public boolean getConsumeLicense() 
   {
   		 // A null flag is stored as true, so an unset entity reads as consuming a license.
   		 if(consumeLicense == null) consumeLicense = true;
          return consumeLicense;
                          
    }
    
     /**
    * sets consumeLicense
    * @param  boolean consumeLicense
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setConsumeLicense(boolean _consumeLicense_)
    {
    	Boolean oldValue = this.consumeLicense;
		this.consumeLicense = _consumeLicense_;
		firePropertyChange(ComponentEntity.Fields.CONSUME_LICENSE , oldValue , this.consumeLicense);    	
	}

        /**
        * Returns clientSidePackage.
        * <br>Description: 
        * <br>Security: Public
        * @return  Boolean
       **/
       public Boolean getClientSidePackage(boolean useDefault)
       {
        if (useDefault) {
            return getClientSidePackage();
        }

       	return this.clientSidePackage;       
    }

   public boolean getClientSidePackage() 
   {
   		 // A null flag is stored as true, matching consumeLicense.
   		 if(clientSidePackage == null) clientSidePackage = true;
          return clientSidePackage;
                          
    }
    
     /**
    * sets clientSidePackage
    * @param  boolean clientSidePackage
    * <br>Description: 
    * <br>Security: Public
    * @return void
    **/
     
    public void setClientSidePackage(boolean _clientSidePackage_)
    {
    	Boolean oldValue = this.clientSidePackage;
		this.clientSidePackage = _clientSidePackage_;
		firePropertyChange(ComponentEntity.Fields.CLIENT_SIDE_PACKAGE , oldValue , this.clientSidePackage);    	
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
   		 // Overrides the base version so that an entity with no kind set reports COMPONENT_ENTITY
   		 // and keeps it in the field.
   		 if (this._type_ == null)
   		 	this._type_ = EntityType.COMPONENT_ENTITY;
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
		// The change is reported under the key "_type_", the same name that getAllFields lists
		// last.
		firePropertyChange(ComponentEntity.Fields._TYPE_ , oldValue , this._type_);    	
	}

	/**
	* Overridden equals method
	* @param  Object ob
	* <br>Description: Overridden method which compares two component entity objects by id, installed state and release id.
	* <br>Security: Public
	* @return boolean
	**/
	@Override
	public boolean equals(Object ob)
	{
		// Instances of any subclass of ComponentEntity also pass this test and are compared on the
		// same three fields.
		if (ob == null || !(ob instanceof ComponentEntity))
		{
			return false;
		}

		ComponentEntity obj = (ComponentEntity)ob;

		// Only id, installed state and release id are compared; for example, two entities with id
		// 7, state 1 and release 3 are equal even when their names or OS types differ.
		if(!Objects.equals(ComponentId, obj.ComponentId)) return false;
		if(!Objects.equals(installedState, obj.installedState)) return false;
		if(!Objects.equals(releaseIdForPackage, obj.releaseIdForPackage)) return false;
					
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Built from the same three fields as equals, so equal entities share a hash; because the
		// default getters can turn a null into a stored 0, calling one of them can change this
		// value.
		return Objects.hash(ComponentId, installedState, releaseIdForPackage);
	}

	@Override
	public String toString()
	{
		// Reads the field directly rather than through the defaulting getter, so an entity with no
		// name returns null here.
		return ComponentName;	  
	  }
	    

	/**
	* getAllFields
	* <br>Description: This is an utility method to retrieve the name of the data members of ComponentEntity class.
	* <br>Security: Public
	* @return java.util.List
	**/

    public static List <String> getAllFields()
    {
		// A fresh list is built on every call, so callers may change it without touching other
		// callers' results.
		List<String> fields = new ArrayList<String>();

		// Names are added in the same order in which the fields are declared, with _type_ last.
		fields.add(ComponentEntity.Fields._COMPONENT_ID);
		fields.add(ComponentEntity.Fields._COMPONENT_NAME);
		fields.add(ComponentEntity.Fields.REMOVE_PACKAGE);
		fields.add(ComponentEntity.Fields.INSTALLED_STATE);
		fields.add(ComponentEntity.Fields.RELEASE_ID_FOR_PACKAGE);
		fields.add(ComponentEntity.Fields._NO_APPLICATION_REQUIRED);
		fields.add(ComponentEntity.Fields.OS_TYPE);
		fields.add(ComponentEntity.Fields.CONSUME_LICENSE);
		fields.add(ComponentEntity.Fields.CLIENT_SIDE_PACKAGE);
		fields.add(ComponentEntity.Fields._TYPE_);

		return fields;
	}

    /**
    * Field name aliases of ComponentEntity.
    **/

	public interface Fields
    {
		/**
		 * Each value matches its field's name exactly, including the uppercase first letter of
		 * ComponentId, ComponentName and NoApplicationRequired.
		 */
		String _COMPONENT_ID = "ComponentId";
		String _COMPONENT_NAME = "ComponentName";
		String REMOVE_PACKAGE = "removePackage";
		String INSTALLED_STATE = "installedState";
		String RELEASE_ID_FOR_PACKAGE = "releaseIdForPackage";
		String _NO_APPLICATION_REQUIRED = "NoApplicationRequired";
		String OS_TYPE = "osType";
		String CONSUME_LICENSE = "consumeLicense";
		String CLIENT_SIDE_PACKAGE = "clientSidePackage";
		String _TYPE_ = "_type_";
    }	
}
