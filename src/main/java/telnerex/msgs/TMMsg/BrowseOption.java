/*
 * Holds a set of browse settings as a bindable bean with thirteen properties, each kept in a
 * nullable boxed or object field so that a property that was never set can be told apart from a
 * default value. Each property has three accessors. A getter with a boolean flag either returns
 * the raw field or defers to the plain getter. The plain getter fills a null field with a default
 * (zero, false or a new empty object) and returns it. The setter stores the value and then
 * notifies property-change listeners under the matching name from Fields. The copy constructor
 * rebuilds each non-null field as a new object, and getAllFields lists the property names in
 * declaration order.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

@Id(7856063) @TagId(12) @Externalise
public class BrowseOption extends Model
{
	/**
	 * Every field starts as null, meaning unset. The plain getters below replace null with a
	 * default on first read, so reading a property through them changes the object's state without
	 * firing any change event.
	 */
	protected Integer  commCellId                   = null;
    protected BackupSetEntity backupset             = null;
    protected CVTimeRange timeRange                 = null;
    @Text(text="Restore deleted items")
    protected Boolean  	noImage                     = null;
    protected Boolean  	useExactIndex               = null;
    protected Boolean  	specifyRestoreTime          = null;
    protected MediaBrowseOption mediaOption         = null; 
    protected CVTimeZone timeZone                   = null;
    protected Boolean  listMedia                    = null;
    protected Boolean  listMediaPredictionRestore   = null;
    protected Boolean  listMediaPredictionRaw       = null;
    protected Integer  toTime                       = null;
    protected Integer  fromTime                     = null;
    
    /**
     * These property names are passed to firePropertyChange and returned by getAllFields. Each
     * string equals the name of the field it reports, so listeners and binding code can key on the
     * bean property name.
     */
    public interface Fields
    {	 
    	public static final  String  COMM_CELL_ID   				= "commCellId";    	
        public static final  String  BACKUPSET   					= "backupset";
        public static final  String  TIME_RANGE   					= "timeRange";
        public static final  String  NO_IMAGE   					= "noImage";
        public static final  String  USE_EXACT_INDEX   				= "useExactIndex";
        public static final  String  SPECIFY_RESTORE_TIME   		= "specifyRestoreTime";
        public static final  String  MEDIA_OPTION   				= "mediaOption";
        public static final  String  TIME_ZONE   					= "timeZone";
        public static final  String  LIST_MEDIA   					= "listMedia";
        public static final  String  LIST_MEDIA_PREDICTION_RESTORE	= "listMediaPredictionRestore";
        public static final  String  LIST_MEDIA_PREDICTION_RAW   	= "listMediaPredictionRaw";
        public static final  String  TO_TIME   						= "toTime";
        public static final  String  FROM_TIME   					= "fromTime";
    }   
    
    /**
     * Stores each argument as given, nulls included, so a null argument leaves that property unset
     * until a plain getter or a setter fills it. No event fires here because no listener can be
     * registered yet.
     */
    public BrowseOption(
    		Integer  commCellId,
    		BackupSetEntity backupset, 
    		CVTimeRange timeRange, 
    		Boolean noImage, 
    		Boolean useExactIndex,
    		Boolean specifyRestoreTime,
    		MediaBrowseOption mediaOption,
    		CVTimeZone timeZone,
    		Boolean listMedia,
    		Boolean listMediaPredictionRestore,
    		Boolean listMediaPredictionRaw,
    		Integer toTime,
    		Integer fromTime)
    {
    	super();
    	this.commCellId = commCellId;
    	this.backupset = backupset;
    	this.timeRange = timeRange;
    	this.noImage = noImage;
    	this.useExactIndex = useExactIndex;
    	this.specifyRestoreTime = specifyRestoreTime;
    	this.mediaOption = mediaOption;
    	this.timeZone = timeZone;
    	this.listMedia = listMedia;
    	this.listMediaPredictionRestore = listMediaPredictionRestore;
    	this.listMediaPredictionRaw = listMediaPredictionRaw;
    	this.toTime = toTime;
    	this.fromTime = fromTime;
    }

	public BrowseOption()
    {
    	super();
    }

    /**
     * Builds an independent copy: nested objects go through their own copy constructors and boxed
     * values are wrapped anew. Later in-place changes to the source's nested objects therefore do
     * not show through in this copy. A null source yields an object with every field unset.
     */
    public BrowseOption(BrowseOption obj) 
	{
		super();
    	if ( obj == null )
    		return;
    	// Each field is checked for null first because passing null to a copy or box constructor
    	// would throw. Fields that are null in the source stay null in the copy rather than
    	// becoming defaults.
    	if ( obj.commCellId != null )
    		this.commCellId = new Integer ( obj.commCellId );
    	if ( obj.backupset != null )
    		this.backupset = new BackupSetEntity ( obj.backupset );
    	if ( obj.timeRange != null )
    		this.timeRange = new CVTimeRange ( obj.timeRange );
    	if ( obj.noImage != null )
    		this.noImage = new Boolean ( obj.noImage );
    	if ( obj.useExactIndex != null )
    		this.useExactIndex = new Boolean ( obj.useExactIndex );
    	if ( obj.specifyRestoreTime != null )
    		this.specifyRestoreTime = new Boolean ( obj.specifyRestoreTime );
    	if ( obj.mediaOption != null )
    		this.mediaOption = new MediaBrowseOption ( obj.mediaOption );
    	if ( obj.timeZone != null )
    		this.timeZone = new CVTimeZone ( obj.timeZone );
    	if ( obj.listMedia != null )
    		this.listMedia = new Boolean ( obj.listMedia );
    	if ( obj.listMediaPredictionRestore != null )
    		this.listMediaPredictionRestore = new Boolean ( obj.listMediaPredictionRestore );
    	if ( obj.listMediaPredictionRaw != null )
    		this.listMediaPredictionRaw = new Boolean ( obj.listMediaPredictionRaw );
    	if ( obj.toTime != null )
    		this.toTime = new Integer ( obj.toTime );
    	if ( obj.fromTime != null )
    		this.fromTime = new Integer ( obj.fromTime );
	}

    
    /**
     * With init false this returns the stored field, which may be null; with init true it defers
     * to getCommCellId(), which stores 0 when the field is null. Example: on a new object
     * getCommCellId(false) gives null, getCommCellId(true) gives 0, and a later
     * getCommCellId(false) also gives 0 because the default was written into the field.
     */
    public Integer getCommCellId(boolean init) {
    	if ( init)
    		return getCommCellId();
		return this.commCellId;
	}
    /**
     * Writes the default 0 into the field before returning it, then unboxes the Integer into the
     * int result.
     */
    public int getCommCellId()
    {
    	if(commCellId==null)
    	{
    		commCellId = 0;
    	}
    	return commCellId;
    }
    /**
     * The old value is captured before assignment so listeners receive both values. Because the
     * parameter is a primitive int, this setter can never put the field back to null. Example: on
     * a new object setCommCellId(5) fires with old value null and new value 5.
     */
    public void setCommCellId(int commCellId)
    {
       	Object oldValue = this.commCellId;
       	this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID,oldValue,this.commCellId);
    }
    public BackupSetEntity getBackupset(boolean init) {
    	if ( init)
    		return getBackupset();
		return this.backupset;
	}
    /**
     * Creates and keeps an empty BackupSetEntity when none is set, so a caller can edit the
     * returned object in place and the edit stays in this bean. Such in-place edits fire no event
     * from this class.
     */
    public BackupSetEntity getBackupset()
    {
    	if(backupset==null)
    	{
    		backupset = new BackupSetEntity();
    	}
    	return backupset;
    }
    /**
     * Unlike the primitive setters, this one accepts null and can clear the property. The event
     * carries the previously held object as its old value.
     */
    public void setBackupset(BackupSetEntity backupset)
    {
       	Object oldValue = this.backupset;
       	this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET,oldValue,this.backupset);
    }
    public CVTimeRange getTimeRange(boolean init) {
    	if ( init)
    		return getTimeRange();
		return this.timeRange;
	}
    public CVTimeRange getTimeRange()
    {
    	if(timeRange==null)
    	{
    		timeRange = new CVTimeRange();
    	}
    	return timeRange;
    }
    public void setTimeRange(CVTimeRange timeRange)
    {
       	Object oldValue = this.timeRange;
       	this.timeRange = timeRange;
        firePropertyChange(Fields.TIME_RANGE,oldValue,this.timeRange);
    }
    public Boolean getNoImage(boolean init) {
    	if ( init)
    		return getNoImage();
		return this.noImage;
	}
    /**
     * Boolean properties default to false the first time they are read here. The field then holds
     * false, so getNoImage(false) no longer reports the property as unset.
     */
    public boolean getNoImage()
    {
    	if(noImage==null)
    	{
    		noImage = false;
    	}
    	return noImage;
    }
    public void setNoImage(boolean noImage)
    {
       	Object oldValue = this.noImage;
       	this.noImage = noImage;
        firePropertyChange(Fields.NO_IMAGE,oldValue,this.noImage);
    }
    public Boolean getUseExactIndex(boolean init) {
    	if ( init)
    		return getUseExactIndex();
		return this.useExactIndex;
	}
    public boolean getUseExactIndex()
    {
    	if(useExactIndex==null)
    	{
    		useExactIndex = false;
    	}
    	return useExactIndex;
    }
    public void setUseExactIndex(boolean useExactIndex)
    {
       	Object oldValue = this.useExactIndex;
       	this.useExactIndex = useExactIndex;
        firePropertyChange(Fields.USE_EXACT_INDEX,oldValue,this.useExactIndex);
    }
    public Boolean getSpecifyRestoreTime(boolean init) {
    	if ( init)
    		return getSpecifyRestoreTime();
		return this.specifyRestoreTime;
	}
    public boolean getSpecifyRestoreTime()
    {
    	if(specifyRestoreTime==null)
    	{
    		specifyRestoreTime = false;
    	}
    	return specifyRestoreTime;
    }
    public void setSpecifyRestoreTime(boolean specifyRestoreTime)
    {
       	Object oldValue = this.specifyRestoreTime;
       	this.specifyRestoreTime = specifyRestoreTime;
        firePropertyChange(Fields.SPECIFY_RESTORE_TIME,oldValue,this.specifyRestoreTime);
    }
    public MediaBrowseOption getMediaOption(boolean init) {
    	if ( init)
    		return getMediaOption();
		return this.mediaOption;
	}
    /**
     * Same lazy pattern as the backup set: a missing media option becomes a new empty
     * MediaBrowseOption that is kept in the field.
     */
    public MediaBrowseOption getMediaOption()
    {
    	if(mediaOption==null)
    	{
    		mediaOption = new MediaBrowseOption();
    	}
    	return mediaOption;
    }
    public void setMediaOption(MediaBrowseOption mediaOption)
    {
       	Object oldValue = this.mediaOption;
       	this.mediaOption = mediaOption;
        firePropertyChange(Fields.MEDIA_OPTION,oldValue,this.mediaOption);
    }
    public CVTimeZone getTimeZone(boolean init) {
    	if ( init)
    		return getTimeZone();
		return this.timeZone;
	}
    public CVTimeZone getTimeZone()
    {
    	if(timeZone==null)
    	{
    		timeZone = new CVTimeZone();
    	}
    	return timeZone;
    }
    public void setTimeZone(CVTimeZone timeZone)
    {
       	Object oldValue = this.timeZone;
       	this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE,oldValue,this.timeZone);
    }
    public Boolean getListMedia(boolean init) {
    	if ( init)
    		return getListMedia();
		return this.listMedia;
	}
    public boolean getListMedia()
    {
    	if(listMedia==null)
    	{
    		listMedia = false;
    	}
    	return listMedia;
    }
    public void setListMedia(boolean listMedia)
    {
       	Object oldValue = this.listMedia;
       	this.listMedia = listMedia;
        firePropertyChange(Fields.LIST_MEDIA,oldValue,this.listMedia);
    }
    public Boolean getListMediaPredictionRestore(boolean init) {
    	if ( init)
    		return getListMediaPredictionRestore();
		return this.listMediaPredictionRestore;
	}
    public boolean getListMediaPredictionRestore()
    {
    	if(listMediaPredictionRestore==null)
    	{
    		listMediaPredictionRestore = false;
    	}
    	return listMediaPredictionRestore;
    }
    public void setListMediaPredictionRestore(boolean listMediaPredictionRestore)
    {
       	Object oldValue = this.listMediaPredictionRestore;
       	this.listMediaPredictionRestore = listMediaPredictionRestore;
        firePropertyChange(Fields.LIST_MEDIA_PREDICTION_RESTORE,oldValue,this.listMediaPredictionRestore);
    }
    public Boolean getListMediaPredictionRaw(boolean init) {
    	if ( init)
    		return getListMediaPredictionRaw();
		return this.listMediaPredictionRaw;
	}
    public boolean getListMediaPredictionRaw()
    {
    	if(listMediaPredictionRaw==null)
    	{
    		listMediaPredictionRaw = false;
    	}
    	return listMediaPredictionRaw;
    }
    public void setListMediaPredictionRaw(boolean listMediaPredictionRaw)
    {
       	Object oldValue = this.listMediaPredictionRaw;
       	this.listMediaPredictionRaw = listMediaPredictionRaw;
        firePropertyChange(Fields.LIST_MEDIA_PREDICTION_RAW,oldValue,this.listMediaPredictionRaw);
    }
    /**
     * Returns null for an unset time when init is false, letting a caller tell "no time given"
     * apart from a stored 0.
     */
    public Integer getToTime(boolean init) {
    	if ( init)
    		return getToTime();
		return this.toTime;
	}
    public int getToTime()
    {
    	if(toTime==null)
    	{
    		toTime = 0;
    	}
    	return toTime;
    }
    /**
     * Example: after setToTime(100) the flagged getter returns 100 for either value of init, since
     * the field is no longer null.
     */
    public void setToTime(int toTime)
    {
       	Object oldValue = this.toTime;
       	this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME,oldValue,this.toTime);
    }
    public Integer getFromTime(boolean init) {
    	if ( init)
    		return getFromTime();
		return this.fromTime;
	}
    public int getFromTime()
    {
    	if(fromTime==null)
    	{
    		fromTime = 0;
    	}
    	return fromTime;
    }
    public void setFromTime(int fromTime)
    {
       	Object oldValue = this.fromTime;
       	this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME,oldValue,this.fromTime);
    }
    /**
     * Builds a fresh mutable list on every call, holding the thirteen property names in
     * declaration order, so one caller can modify its list without affecting any other caller.
     */
    public static List<String> getAllFields()
    {
    	List<String> list = new ArrayList<String>();
    	list.add(Fields.COMM_CELL_ID);
    	list.add(Fields.BACKUPSET);
    	list.add(Fields.TIME_RANGE);
    	list.add(Fields.NO_IMAGE);
    	list.add(Fields.USE_EXACT_INDEX);
    	list.add(Fields.SPECIFY_RESTORE_TIME);
    	list.add(Fields.MEDIA_OPTION);
    	list.add(Fields.TIME_ZONE);
    	list.add(Fields.LIST_MEDIA);
    	list.add(Fields.LIST_MEDIA_PREDICTION_RESTORE);
    	list.add(Fields.LIST_MEDIA_PREDICTION_RAW);
    	list.add(Fields.TO_TIME);
    	list.add(Fields.FROM_TIME);
    	return list;
    }
}
