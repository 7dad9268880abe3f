/*
 * Holds where a restore should write its output: destination paths, client, application id,
 * instance, in-place and only-if-target-exists flags, and a media path. Each field starts null and
 * has three accessors. The no-argument getter fills a default and stores it, the boolean-argument
 * getter can return the raw field, and the setter replaces the value and fires a property change
 * through the inherited Model. The copy constructor duplicates every non-null field, and
 * getAllFields and Fields list the property names the setters use.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

@Id(8081600)
@TagId(12)
@Externalise
public class RestoreDestination extends Model
{
	/**
	 * Every field starts null, meaning unset; only the no-argument getters swap null for a stored
	 * default.
	 */
	@Text(text = "Specify destination path")	 
	protected List<String> destPath = null ;

	@CommandParam(name = "dc")
	@Text(text = "Destination client")	 
	protected ClientEntity destClient = null ;

	protected Integer destAppId = null ;

	@Text(text = "Restore to same folder")	 
	protected Boolean inPlace = null ;

	@Text(text = "Restore only if target exists")	 
	protected Boolean restoreOnlyIfTargetExists = null ;

	protected InstanceEntity destinationInstance = null ;

	protected String listMediaDestPath = null ;




    /**
     * Stores the arguments as given, nulls included, and fires no property change events.
     */
    public RestoreDestination(List<String> destPath,
    	ClientEntity destClient,
    	Integer destAppId,
    	Boolean inPlace,
    	Boolean restoreOnlyIfTargetExists,
    	InstanceEntity destinationInstance,
    	String listMediaDestPath)
    {
	    this.destPath = destPath;
	    this.destClient = destClient;
	    this.destAppId = destAppId;
	    this.inPlace = inPlace;
	    this.restoreOnlyIfTargetExists = restoreOnlyIfTargetExists;
	    this.destinationInstance = destinationInstance;
	    this.listMediaDestPath = listMediaDestPath;
    }

	public RestoreDestination()
	{
	}

	/**
	 * A null source leaves every field null. Non-null fields are rebuilt: the path list into a new
	 * ArrayList of the same strings, the entities through their copy constructors, and the
	 * wrappers and string as new objects.
	 */
	public RestoreDestination(RestoreDestination obj)
	{
		if (obj == null)
		{
			return;
		}

        if(obj.destPath != null)
        {
		    this.destPath = new ArrayList<String>(obj.destPath);
		}

        if(obj.destClient != null)
        {
		    this.destClient = new ClientEntity(obj.destClient);
		}

        if(obj.destAppId != null)
        {
		    this.destAppId = new Integer(obj.destAppId);
		}

        if(obj.inPlace != null)
        {
		    this.inPlace = new Boolean(obj.inPlace);
		}

        if(obj.restoreOnlyIfTargetExists != null)
        {
		    this.restoreOnlyIfTargetExists = new Boolean(obj.restoreOnlyIfTargetExists);
		}

        if(obj.destinationInstance != null)
        {
		    this.destinationInstance = new InstanceEntity(obj.destinationInstance);
		}

        if(obj.listMediaDestPath != null)
        {
		    this.listMediaDestPath = new String(obj.listMediaDestPath);
		}
	}

	/**
	 * With allocate false this returns the field as is, possibly null. With true it delegates to
	 * getDestPath(), which may fill the field.
	 */
	public List<String> getDestPath(boolean allocate)
	{
		if (allocate)
		{
			return getDestPath();
		}

		return this.destPath;
	}

	/**
	 * On first call with an unset field this stores an empty list, so later getDestPath(false)
	 * calls return that list instead of null.
	 */
	public List<String> getDestPath()
	{
		if(this.destPath == null)
		{
    		this.destPath = new ArrayList<String>();
		}
		return this.destPath;
	}

	/**
	 * The old value is read before the assignment so listeners get both the previous and the new
	 * value under the name "destPath".
	 */
	public void setDestPath(List<String> destPath)
	{
		Object oldValue = this.destPath;
		this.destPath = destPath;
		firePropertyChange("destPath", oldValue, this.destPath);
	}

	public ClientEntity getDestClient(boolean allocate)
	{
		if (allocate)
		{
			return getDestClient();
		}

		return this.destClient;
	}

	/**
	 * An unset client is replaced with a new ClientEntity from its no-argument constructor, and
	 * that instance is kept.
	 */
	public ClientEntity getDestClient()
	{
		if(this.destClient == null)
		{
    		this.destClient = new ClientEntity();
		}
		return this.destClient;
	}

	public void setDestClient(ClientEntity destClient)
	{
		Object oldValue = this.destClient;
		this.destClient = destClient;
		firePropertyChange("destClient", oldValue, this.destClient);
	}

	/**
	 * With allocate true the unboxed result of getDestAppId() is boxed again, so an unset id comes
	 * back as 0, never null.
	 */
	public Integer getDestAppId(boolean allocate)
	{
		if (allocate)
		{
			return getDestAppId();
		}

		return this.destAppId;
	}

	/**
	 * Unset defaults to 0, and the 0 is stored in the field.
	 */
	public int getDestAppId()
	{
		if(this.destAppId == null)
		{
    		this.destAppId = 0;
		}
		return this.destAppId;
	}

	/**
	 * Takes a primitive, so this setter cannot put the field back to null; the old value sent to
	 * listeners can still be null.
	 */
	public void setDestAppId(int destAppId)
	{
		Object oldValue = this.destAppId;
		this.destAppId = destAppId;
		firePropertyChange("destAppId", oldValue, this.destAppId);
	}

	public Boolean getInPlace(boolean allocate)
	{
		if (allocate)
		{
			return getInPlace();
		}

		return this.inPlace;
	}

	/**
	 * Unset defaults to true and is stored, so an untouched destination reads as restoring in
	 * place.
	 */
	public boolean getInPlace()
	{
		if(this.inPlace == null)
		{
    		this.inPlace = true;
		}
		return this.inPlace;
	}

	public void setInPlace(boolean inPlace)
	{
		Object oldValue = this.inPlace;
		this.inPlace = inPlace;
		firePropertyChange("inPlace", oldValue, this.inPlace);
	}

	public Boolean getRestoreOnlyIfTargetExists(boolean allocate)
	{
		if (allocate)
		{
			return getRestoreOnlyIfTargetExists();
		}

		return this.restoreOnlyIfTargetExists;
	}

	/**
	 * Unset defaults to false and is stored, so getRestoreOnlyIfTargetExists(false) afterwards
	 * returns false rather than null.
	 */
	public boolean getRestoreOnlyIfTargetExists()
	{
		if(this.restoreOnlyIfTargetExists == null)
		{
    		this.restoreOnlyIfTargetExists = false;
		}
		return this.restoreOnlyIfTargetExists;
	}

	public void setRestoreOnlyIfTargetExists(boolean restoreOnlyIfTargetExists)
	{
		Object oldValue = this.restoreOnlyIfTargetExists;
		this.restoreOnlyIfTargetExists = restoreOnlyIfTargetExists;
		firePropertyChange("restoreOnlyIfTargetExists", oldValue, this.restoreOnlyIfTargetExists);
	}

	public InstanceEntity getDestinationInstance(boolean allocate)
	{
		if (allocate)
		{
			return getDestinationInstance();
		}

		return this.destinationInstance;
	}

	/**
	 * An unset instance is replaced with a new InstanceEntity and kept, just like
	 * getDestinationInstance() on the client field.
	 */
	public InstanceEntity getDestinationInstance()
	{
		if(this.destinationInstance == null)
		{
    		this.destinationInstance = new InstanceEntity();
		}
		return this.destinationInstance;
	}

	public void setDestinationInstance(InstanceEntity destinationInstance)
	{
		Object oldValue = this.destinationInstance;
		this.destinationInstance = destinationInstance;
		firePropertyChange("destinationInstance", oldValue, this.destinationInstance);
	}

	public String getListMediaDestPath(boolean allocate)
	{
		if (allocate)
		{
			return getListMediaDestPath();
		}

		return this.listMediaDestPath;
	}

	/**
	 * Unset defaults to the empty string and is stored.
	 */
	public String getListMediaDestPath()
	{
		if(this.listMediaDestPath == null)
		{
    		this.listMediaDestPath = "";
		}
		return this.listMediaDestPath;
	}

	public void setListMediaDestPath(String listMediaDestPath)
	{
		Object oldValue = this.listMediaDestPath;
		this.listMediaDestPath = listMediaDestPath;
		firePropertyChange("listMediaDestPath", oldValue, this.listMediaDestPath);
	}

    /**
     * Builds a new list on each call in field declaration order, so callers may change it without
     * affecting later calls.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("destPath");
        list.add("destClient");
        list.add("destAppId");
        list.add("inPlace");
        list.add("restoreOnlyIfTargetExists");
        list.add("destinationInstance");
        list.add("listMediaDestPath");
        return list;
    }
    /**
     * These constants carry the same strings the setters pass to firePropertyChange, so listeners
     * can match on them.
     */
    public interface Fields
    {
        static final String DEST_PATH = "destPath" ;
        static final String DEST_CLIENT = "destClient" ;
        static final String DEST_APP_ID = "destAppId" ;
        static final String IN_PLACE = "inPlace" ;
        static final String RESTORE_ONLY_IF_TARGET_EXISTS = "restoreOnlyIfTargetExists" ;
        static final String DESTINATION_INSTANCE = "destinationInstance" ;
        static final String LIST_MEDIA_DEST_PATH = "listMediaDestPath" ;
    }
}
