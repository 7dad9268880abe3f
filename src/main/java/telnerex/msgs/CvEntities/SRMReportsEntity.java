/*
 * Holds one report reference made of a report set number, a report type number, a report name, a
 * set name and an entity type, and each setter fires a property change event. Every property pairs
 * a raw getter, which may return null when called with defaults=false, with a defaulting getter
 * that fills the field on first read. Equality uses the set and type numbers, not the names, and
 * toString shows the report name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id (value=3040084)
@TagId (value=18)
public class SRMReportsEntity extends EntityLevel {
	@Suppress
	protected Integer srmReportSet;
	@Suppress
	protected Integer srmReportType;
	@CommandParam (name="rep")
	protected String srmReportName;
	@CommandParam (name="rs")
	protected String srmReportSetName;

	@CommandParam (useDefault =true )
	protected EntityType _type_;

	public SRMReportsEntity( ){
		srmReportSet = null;
		srmReportType = null;
		srmReportName = null;
		srmReportSetName = null;
		_type_ = null;
	}

	/**
	 * Copy constructor
	 */
	public SRMReportsEntity( SRMReportsEntity old ){
		super();

		// Returning early for a null source leaves all five fields null, matching the no-argument
		// constructor.
		if(old==null){
			return;
		}
		// Each boxed number or string is rewrapped only when present, so unset fields stay null in
		// the copy rather than taking defaults.
		if (old.srmReportSet!=null){ this.srmReportSet = new Integer(old.srmReportSet); }
		if (old.srmReportType!=null){ this.srmReportType = new Integer(old.srmReportType); }
		if (old.srmReportName!=null){ this.srmReportName = new String(old.srmReportName); }
		if (old.srmReportSetName!=null){ this.srmReportSetName = new String(old.srmReportSetName); }
		// The type is an enum constant, so sharing the reference is enough.
		this._type_ = old._type_;
	}


	/**
	 * srmReportSet
	 */
	public Integer getSrmReportSet(boolean defaults) {
		if(defaults){
			return getSrmReportSet();
		}

		return srmReportSet;
	} 
	public int getSrmReportSet() { 
		// Reading an unset set number stores 0 in the field without firing an event, so
		// getSrmReportSet(false) afterwards returns 0, not null.
		if(srmReportSet==null){
			srmReportSet = 0;
		}

		return srmReportSet;
	} 
	public void setSrmReportSet(int value) {
		Integer oldValue = this.srmReportSet;
		this.srmReportSet = value;
		firePropertyChange(Fields.SRM_REPORT_SET, oldValue, this.srmReportSet);
	}

	/**
	 * srmReportType
	 */
	public Integer getSrmReportType(boolean defaults) {
		if(defaults){
			return getSrmReportType();
		}

		return srmReportType;
	} 
	public int getSrmReportType() { 
		if(srmReportType==null){
			srmReportType = 0;
		}

		return srmReportType;
	} 
	public void setSrmReportType(int value) {
		Integer oldValue = this.srmReportType;
		this.srmReportType = value;
		firePropertyChange(Fields.SRM_REPORT_TYPE, oldValue, this.srmReportType);
	}

	/**
	 * srmReportName
	 */
	public String getSrmReportName(boolean defaults) {
		if(defaults){
			return getSrmReportName();
		}

		return srmReportName;
	} 
	public String getSrmReportName() { 
		// The same lazy fill uses an empty string here, which also makes toString return ""
		// instead of null from then on.
		if(srmReportName==null){
			srmReportName = "";
		}

		return srmReportName;
	} 
	public void setSrmReportName(String value) {
		String oldValue = this.srmReportName;
		this.srmReportName = value;
		firePropertyChange(Fields.SRM_REPORT_NAME, oldValue, this.srmReportName);
	}

	/**
	 * srmReportSetName
	 */
	public String getSrmReportSetName(boolean defaults) {
		if(defaults){
			return getSrmReportSetName();
		}

		return srmReportSetName;
	} 
	public String getSrmReportSetName() { 
		if(srmReportSetName==null){
			srmReportSetName = "";
		}

		return srmReportSetName;
	} 
	public void setSrmReportSetName(String value) {
		String oldValue = this.srmReportSetName;
		this.srmReportSetName = value;
		firePropertyChange(Fields.SRM_REPORT_SET_NAME, oldValue, this.srmReportSetName);
	}

	/**
	 * _type_
	 */
	@Override
	public EntityType get_type_(boolean defaults) {
		if(defaults){
			return get_type_();
		}
		return _type_;
	} 
	@Override
	public EntityType get_type_() { 
		// An unset type resolves to SRM_REPORTS_ENTITY and is kept in the field until set_type_
		// changes it.
		if(_type_==null){
			_type_ = EntityType.SRM_REPORTS_ENTITY;
		}

		return _type_;
	} 
	@Override
	public void set_type_(EntityType value) {
		EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}

	public SRMReportsEntity( Integer srmReportSet, Integer srmReportType, String srmReportName, String srmReportSetName, EntityType type){
		this.srmReportSet = srmReportSet;
		this.srmReportType = srmReportType;
		this.srmReportName = srmReportName;
		this.srmReportSetName = srmReportSetName;
		this._type_ = type;
	}

	/**
	 * Equals method
	 */
	@Override
	public boolean equals( Object o ){
		// Two entities match when both set and type agree under Objects.equals: set 3 type 1 named
		// "X" equals set 3 type 1 named "Y", but set 3 type 2 does not.
		if(!(o instanceof SRMReportsEntity)){
			return false;
		} else {
			SRMReportsEntity obj = (SRMReportsEntity)o;
			if(!Objects.equals(this.srmReportSet, obj.srmReportSet)){ return false; }
			if(!Objects.equals(this.srmReportType, obj.srmReportType)){ return false; }
			return true;
		}
	}


	/**
	 * To string method
	 */
	@Override
	public String toString(){
		// Returns the name field directly, null if it was never set or filled by
		// getSrmReportName().
		return this.srmReportName;
	}

	public interface Fields {
		String SRM_REPORT_SET = "srmReportSet";			
		String SRM_REPORT_TYPE = "srmReportType";			
		String SRM_REPORT_NAME = "srmReportName";			
		String SRM_REPORT_SET_NAME = "srmReportSetName";			
		String _TYPE_ = "_type_";			
	}

	// Builds a new list on each call, in the same order as Fields, so a caller can change it
	// without affecting others.
	public static List<String> getAllFields(){
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.SRM_REPORT_SET);
		fields.add(Fields.SRM_REPORT_TYPE);
		fields.add(Fields.SRM_REPORT_NAME);
		fields.add(Fields.SRM_REPORT_SET_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
