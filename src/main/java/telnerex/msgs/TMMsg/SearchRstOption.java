/*
 * Holds search-based restore settings as a bindable bean with five string and five long
 * properties. Each property has a raw getter with an init flag, a defaulting getter that stores ""
 * or 0 into a null field, and a setter that fires a change named by a Fields constant.
 * getAllFields lists all ten names in declaration order. The copy constructor copies only the
 * fields that are set, so unset fields stay null in the copy.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id( 4273088 )
@TagId( 12 )
public class SearchRstOption
	extends Model
{
	/**
	 * All ten fields start null. Null marks a value never given and is seen only through the
	 * init-false getters.
	 */
	protected String fcsPath = null;		
	protected Long sampling = null;		
	protected String criteria = null;		
	protected String criteriaDescript = null;		
	protected String criteriaXML = null;		
	protected String savePath = null;		
	protected Long options = null;		
	protected Long powerSearchId = null;		
	protected Long searchRestoreOption = null;		
	protected Long searchFindOption = null;		
		
	/**
	 * Arguments are stored as given, nulls included, with no change events.
	 */
	public SearchRstOption( String fcsPath,  Long sampling,  String criteria,  String criteriaDescript,  String criteriaXML,  String savePath,  Long options,  Long powerSearchId,  Long searchRestoreOption,  Long searchFindOption )
	{
		this.fcsPath = fcsPath;
		this.sampling = sampling;
		this.criteria = criteria;
		this.criteriaDescript = criteriaDescript;
		this.criteriaXML = criteriaXML;
		this.savePath = savePath;
		this.options = options;
		this.powerSearchId = powerSearchId;
		this.searchRestoreOption = searchRestoreOption;
		this.searchFindOption = searchFindOption;
	}

	public SearchRstOption()
	{
	}

	/**
	 * A null source leaves every field unset.
	 */
	public SearchRstOption( SearchRstOption obj )
	{
		if ( obj == null )
			return;

		if (obj.fcsPath != null)
			this.fcsPath = new String( obj.fcsPath );
		// new Long(obj.sampling) unboxes the source value and wraps it again, so the copy holds
		// its own Long with the same number.
		if (obj.sampling != null)
			this.sampling = new Long( obj.sampling );
		if (obj.criteria != null)
			this.criteria = new String( obj.criteria );
		if (obj.criteriaDescript != null)
			this.criteriaDescript = new String( obj.criteriaDescript );
		if (obj.criteriaXML != null)
			this.criteriaXML = new String( obj.criteriaXML );
		if (obj.savePath != null)
			this.savePath = new String( obj.savePath );
		if (obj.options != null)
			this.options = new Long( obj.options );
		if (obj.powerSearchId != null)
			this.powerSearchId = new Long( obj.powerSearchId );
		if (obj.searchRestoreOption != null)
			this.searchRestoreOption = new Long( obj.searchRestoreOption );
		if (obj.searchFindOption != null)
			this.searchFindOption = new Long( obj.searchFindOption );
	}


	/**
	 * With init true this defers to getFcsPath(), which stores "" in a null field. With init false
	 * it returns the raw field, possibly null.
	 */
	public String getFcsPath( boolean init ) 
	{
		if ( init )
			return getFcsPath();
		return this.fcsPath;
	}
	
	public String getFcsPath()
	{
		// The "" default is kept in the field without an event, so a later setFcsPath reports ""
		// as the old value.
		if (this.fcsPath == null)
			this.fcsPath = "";
		return this.fcsPath;
	}

	public void setFcsPath( String fcsPath ) 
	{
		Object oldValue = this.fcsPath;
		this.fcsPath = fcsPath;
		firePropertyChange(Fields.FCS_PATH, oldValue, this.fcsPath);
	}
	public Long getSampling( boolean init ) 
	{
		if ( init )
			return getSampling();
		return this.sampling;
	}
	
	/**
	 * Returns a primitive, so an unset sampling is stored and read as 0.
	 */
	public long getSampling()
	{
		if (this.sampling == null)
			this.sampling = new Long(0);
		return this.sampling;
	}

	/**
	 * The long is boxed on assignment, so this setter cannot make the field null again.
	 */
	public void setSampling( long sampling ) 
	{
		Object oldValue = this.sampling;
		this.sampling = sampling;
		firePropertyChange(Fields.SAMPLING, oldValue, this.sampling);
	}
	public String getCriteria( boolean init ) 
	{
		if ( init )
			return getCriteria();
		return this.criteria;
	}
	
	public String getCriteria()
	{
		if (this.criteria == null)
			this.criteria = "";
		return this.criteria;
	}

	/**
	 * Null is accepted here; the next getCriteria() call turns it back into "".
	 */
	public void setCriteria( String criteria ) 
	{
		Object oldValue = this.criteria;
		this.criteria = criteria;
		firePropertyChange(Fields.CRITERIA, oldValue, this.criteria);
	}
	public String getCriteriaDescript( boolean init ) 
	{
		if ( init )
			return getCriteriaDescript();
		return this.criteriaDescript;
	}
	
	public String getCriteriaDescript()
	{
		if (this.criteriaDescript == null)
			this.criteriaDescript = "";
		return this.criteriaDescript;
	}

	public void setCriteriaDescript( String criteriaDescript ) 
	{
		Object oldValue = this.criteriaDescript;
		this.criteriaDescript = criteriaDescript;
		firePropertyChange(Fields.CRITERIA_DESCRIPT, oldValue, this.criteriaDescript);
	}
	public String getCriteriaXML( boolean init ) 
	{
		if ( init )
			return getCriteriaXML();
		return this.criteriaXML;
	}
	
	/**
	 * Same pattern: the first read of an unset criteriaXML stores "" and returns it.
	 */
	public String getCriteriaXML()
	{
		if (this.criteriaXML == null)
			this.criteriaXML = "";
		return this.criteriaXML;
	}

	public void setCriteriaXML( String criteriaXML ) 
	{
		Object oldValue = this.criteriaXML;
		this.criteriaXML = criteriaXML;
		firePropertyChange(Fields.CRITERIA_XML, oldValue, this.criteriaXML);
	}
	public String getSavePath( boolean init ) 
	{
		if ( init )
			return getSavePath();
		return this.savePath;
	}
	
	public String getSavePath()
	{
		if (this.savePath == null)
			this.savePath = "";
		return this.savePath;
	}

	public void setSavePath( String savePath ) 
	{
		Object oldValue = this.savePath;
		this.savePath = savePath;
		firePropertyChange(Fields.SAVE_PATH, oldValue, this.savePath);
	}
	public Long getOptions( boolean init ) 
	{
		if ( init )
			return getOptions();
		return this.options;
	}
	
	/**
	 * An unset options value reads as 0. getOptions(false) tells it apart from an explicit 0 only
	 * until this getter has run.
	 */
	public long getOptions()
	{
		if (this.options == null)
			this.options = new Long(0);
		return this.options;
	}

	public void setOptions( long options ) 
	{
		Object oldValue = this.options;
		this.options = options;
		firePropertyChange(Fields.OPTIONS, oldValue, this.options);
	}
	public Long getPowerSearchId( boolean init ) 
	{
		if ( init )
			return getPowerSearchId();
		return this.powerSearchId;
	}
	
	/**
	 * The first read stores a 0 id in the field, so powerSearchId is no longer null afterwards.
	 */
	public long getPowerSearchId()
	{
		if (this.powerSearchId == null)
			this.powerSearchId = new Long(0);
		return this.powerSearchId;
	}

	public void setPowerSearchId( long powerSearchId ) 
	{
		Object oldValue = this.powerSearchId;
		this.powerSearchId = powerSearchId;
		// The event carries the previous Long, which is null only if the field was never set or
		// defaulted.
		firePropertyChange(Fields.POWER_SEARCH_ID, oldValue, this.powerSearchId);
	}
	public Long getSearchRestoreOption( boolean init ) 
	{
		if ( init )
			return getSearchRestoreOption();
		return this.searchRestoreOption;
	}
	
	public long getSearchRestoreOption()
	{
		if (this.searchRestoreOption == null)
			this.searchRestoreOption = new Long(0);
		return this.searchRestoreOption;
	}

	public void setSearchRestoreOption( long searchRestoreOption ) 
	{
		Object oldValue = this.searchRestoreOption;
		this.searchRestoreOption = searchRestoreOption;
		firePropertyChange(Fields.SEARCH_RESTORE_OPTION, oldValue, this.searchRestoreOption);
	}
	public Long getSearchFindOption( boolean init ) 
	{
		if ( init )
			return getSearchFindOption();
		return this.searchFindOption;
	}
	
	/**
	 * As with the other Long fields, 0 is stored and returned when the value is unset.
	 */
	public long getSearchFindOption()
	{
		if (this.searchFindOption == null)
			this.searchFindOption = new Long(0);
		return this.searchFindOption;
	}

	public void setSearchFindOption( long searchFindOption ) 
	{
		Object oldValue = this.searchFindOption;
		this.searchFindOption = searchFindOption;
		firePropertyChange(Fields.SEARCH_FIND_OPTION, oldValue, this.searchFindOption);
	}

	/**
	 * These strings name the property in each change event and are also the entries returned by
	 * getAllFields.
	 */
	public interface Fields
	{
		public static final String FCS_PATH = "fcsPath";
		public static final String SAMPLING = "sampling";
		public static final String CRITERIA = "criteria";
		public static final String CRITERIA_DESCRIPT = "criteriaDescript";
		public static final String CRITERIA_XML = "criteriaXML";
		public static final String SAVE_PATH = "savePath";
		public static final String OPTIONS = "options";
		public static final String POWER_SEARCH_ID = "powerSearchId";
		public static final String SEARCH_RESTORE_OPTION = "searchRestoreOption";
		public static final String SEARCH_FIND_OPTION = "searchFindOption";
	}
	
	/**
	 * A new list is built on each call with the ten names in Fields order, so callers may change
	 * it freely.
	 */
	public static java.util.List<String>getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add( Fields.FCS_PATH );
		list.add( Fields.SAMPLING );
		list.add( Fields.CRITERIA );
		list.add( Fields.CRITERIA_DESCRIPT );
		list.add( Fields.CRITERIA_XML );
		list.add( Fields.SAVE_PATH );
		list.add( Fields.OPTIONS );
		list.add( Fields.POWER_SEARCH_ID );
		list.add( Fields.SEARCH_RESTORE_OPTION );
		list.add( Fields.SEARCH_FIND_OPTION );
		return list;
	}

}
