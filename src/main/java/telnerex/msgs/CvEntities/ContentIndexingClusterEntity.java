package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class describes the ContentIndexingClusterEntity entity.
 * ContentIndexingClusterEntity identifies a content indexing cluster by id and name.
**/
@Id(270260)
@TagId(18)
public class ContentIndexingClusterEntity extends EntityLevel
{
    // Declaration
    @Suppress
    protected Integer contentIndexingClusterId = null;
    protected String contentIndexingClusterName = null;

    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    /**
     * Constructor for ContentIndexingClusterEntity object.     
    **/

	public ContentIndexingClusterEntity(Integer _contentIndexingClusterId_,
	String _contentIndexingClusterName_, EntityType _type_)
	{
		// Either argument may be null. The no-argument getters then supply 0, "" and
		// CONTENT_INDEXING_CLUSTER_ENTITY.
		contentIndexingClusterId = _contentIndexingClusterId_;
		contentIndexingClusterName = _contentIndexingClusterName_;
		this._type_ = _type_;
	}

    /**
     * Constructor for ContentIndexingClusterEntity object.     
    **/

    public ContentIndexingClusterEntity()
    {
    }

    /**
     * Copy constructor of ContentIndexingClusterEntity object.     
    **/
    public ContentIndexingClusterEntity(ContentIndexingClusterEntity entity)
    {
		// A null source leaves every field unset.
		if (entity == null)
		{
			return;
		}

		if (entity.contentIndexingClusterId != null) {
			this.contentIndexingClusterId = new Integer(entity.contentIndexingClusterId);
		}

		if (entity.contentIndexingClusterName != null) {
			this.contentIndexingClusterName = new String(entity.contentIndexingClusterName);
		}

		// The enum reference is shared because constants are single instances.
		this._type_ = entity._type_;
    }

    /**
    * Returns contentIndexingClusterId.
    * <br>Description: Content Indexing Id
    * <br>Security: Public
    * @return  Integer
    **/
    public Integer getContentIndexingClusterId(boolean useDefault)
    {
        // With useDefault the call goes through the storing getter below. Without it, a null id is
        // returned as null.
        if (useDefault) {
            return getContentIndexingClusterId();
        }

        return this.contentIndexingClusterId;       
    }

    public int getContentIndexingClusterId()
    {
        // The 0 is written back without a change event, so later raw reads return 0 as well.
        if(this.contentIndexingClusterId == null) {
            this.contentIndexingClusterId = 0;
        }
        return this.contentIndexingClusterId;
    }

    /**
     * sets contentIndexingClusterId
     * @param  int contentIndexingClusterId
     * <br>Description: Content Indexing Id.
     * <br>Security: Public
     * @return void
    **/
    public void setContentIndexingClusterId(int _contentIndexingClusterId_)
    {
        Integer oldValue = this.contentIndexingClusterId;
        // The int is autoboxed, so this setter never stores null.
        this.contentIndexingClusterId = _contentIndexingClusterId_;
        firePropertyChange(ContentIndexingClusterEntity.Fields.CONTENT_INDEXING_CLUSTER_ID , oldValue , this.contentIndexingClusterId);
    }

    /**
    * Returns contentIndexingClusterName.
    * <br>Description: Content Indexing Name
    * <br>Security: Public
    * @return  String
    **/
    public String getContentIndexingClusterName(boolean useDefault)
    {
        if (useDefault) {
            return getContentIndexingClusterName();
        }

        return this.contentIndexingClusterName;       
    }

    public String getContentIndexingClusterName()
    {
        // A null name reads as "" and the "" is stored.
        if(this.contentIndexingClusterName == null || this.contentIndexingClusterName.isEmpty()) {
            this.contentIndexingClusterName = "";
        }
        return this.contentIndexingClusterName;
    }

    /**
     * sets contentIndexingClusterName
     * @param  String contentIndexingClusterName
     * <br>Description: Content Indexing Name.
     * <br>Security: Public
     * @return void
    **/
    public void setContentIndexingClusterName(String _contentIndexingClusterName_)
    {
        String oldValue = this.contentIndexingClusterName;
        this.contentIndexingClusterName = _contentIndexingClusterName_;
        firePropertyChange(ContentIndexingClusterEntity.Fields.CONTENT_INDEXING_CLUSTER_NAME , oldValue , this.contentIndexingClusterName);    	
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
    // An unset kind reads as CONTENT_INDEXING_CLUSTER_ENTITY and is stored.
    if (this._type_ == null)
            this._type_ = EntityType.CONTENT_INDEXING_CLUSTER_ENTITY;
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
        firePropertyChange(ContentIndexingClusterEntity.Fields._TYPE_ , oldValue , this._type_);    	
    }

	/**
	* Overridden equals method
	* @param  Object ob
	* <br>Description: Overridden method which compares two content indexing entities.
	* <br>Security: Public
	* @return boolean
	**/

	@Override
	public boolean equals(Object ob)
	{
		if (!(ob instanceof ContentIndexingClusterEntity))
		{
			return false;
		}

        ContentIndexingClusterEntity obj = (ContentIndexingClusterEntity)ob;

		// Only the id decides equality, so clusters with id 3 named "a" and "b" are equal. A null
		// id and 0 differ here, although getContentIndexingClusterId() reports 0 for both.
		if(!Objects.equals(contentIndexingClusterId, obj.contentIndexingClusterId)) return false;
					
		return true;
	}
	
	@Override
	public String toString()
	{
		// This returns the raw name, so an unnamed cluster prints as null.
		return contentIndexingClusterName;	  
	}

	/**
	* getAllFields
	* <br>Description: This is an utility method to retrieve the name of the data members of ContentIndexingClusterEntity class.
   	* <br>Security: Public
	* @return java.util.List
	**/

    public static List <String> getAllFields()
    {
		// A new list is built on each call, ordered as in Fields.
		List<String> fields = new ArrayList<String>();

		fields.add(ContentIndexingClusterEntity.Fields.CONTENT_INDEXING_CLUSTER_ID);
		fields.add(ContentIndexingClusterEntity.Fields.CONTENT_INDEXING_CLUSTER_NAME);
        fields.add(ContentIndexingClusterEntity.Fields._TYPE_);

		return fields;
	}

    /**
    * Field name aliases of ContentIndexingClusterEntity.
    **/

	public interface Fields
    {
		/**
		 * These strings are the property names sent with each change event.
		 */
		String CONTENT_INDEXING_CLUSTER_ID = "contentIndexingClusterId";
        String CONTENT_INDEXING_CLUSTER_NAME = "contentIndexingClusterName";
		String _TYPE_ = "_type_";
    }	
}
