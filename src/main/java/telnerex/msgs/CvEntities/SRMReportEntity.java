/*
 * Holds one report template reference as an identifier, a name and an entity type, and each setter
 * fires a property change event. Each property has a raw getter, which may return null when called
 * with defaults=false, and a defaulting getter that writes a fallback into the field on first
 * read. Equality rests on the identifier alone, while toString shows the name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id (value=2211621)
@TagId (value=18)
public class SRMReportEntity extends EntityLevel {
	protected Integer srmTemplateId;
	protected String srmTemplateName;

	@Suppress
	@CommandParam (useDefault =true )
	protected EntityType _type_;

	public SRMReportEntity( ){
		srmTemplateId = null;
		srmTemplateName = null;
		_type_ = null;
	}

	/**
	 * Copy constructor
	 */
	public SRMReportEntity( SRMReportEntity old ){
		super();

		// A null source leaves every field null, the same state the no-argument constructor
		// produces.
		if(old==null){
			return;
		}
		if (old.srmTemplateId!=null){ this.srmTemplateId = new Integer(old.srmTemplateId); }
		if (old.srmTemplateName!=null){ this.srmTemplateName = new String(old.srmTemplateName); }
		this._type_ = old._type_;
	}


	/**
	 * srmTemplateId
	 */
	public Integer getSrmTemplateId(boolean defaults) {
		// With defaults true the call goes through the defaulting getter, so it also stores the
		// fallback. With false the field comes back as is, null included.
		if(defaults){
			return getSrmTemplateId();
		}

		return srmTemplateId;
	} 
	public int getSrmTemplateId() { 
		// The 0 is written into the field, not just returned, and no change event fires for it, so
		// a later getSrmTemplateId(false) gives 0 instead of null.
		if(srmTemplateId==null){
			srmTemplateId = 0;
		}

		return srmTemplateId;
	} 
	public void setSrmTemplateId(int value) {
		Integer oldValue = this.srmTemplateId;
		this.srmTemplateId = value;
		// The old value is captured before assignment so listeners get the pair, e.g. null to 7 on
		// a first set.
		firePropertyChange(Fields.SRM_TEMPLATE_ID, oldValue, this.srmTemplateId);
	}

	/**
	 * srmTemplateName
	 */
	public String getSrmTemplateName(boolean defaults) {
		if(defaults){
			return getSrmTemplateName();
		}

		return srmTemplateName;
	} 
	public String getSrmTemplateName() { 
		if(srmTemplateName==null){
			srmTemplateName = "";
		}

		return srmTemplateName;
	} 
	public void setSrmTemplateName(String value) {
		String oldValue = this.srmTemplateName;
		this.srmTemplateName = value;
		firePropertyChange(Fields.SRM_TEMPLATE_NAME, oldValue, this.srmTemplateName);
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
		if(_type_==null){
			_type_ = EntityType.SRM_REPORT_ENTITY;
		}

		return _type_;
	} 
	@Override
	public void set_type_(EntityType value) {
		EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}

	public SRMReportEntity( Integer srmTemplateId, String srmTemplateName, EntityType type){
		this.srmTemplateId = srmTemplateId;
		this.srmTemplateName = srmTemplateName;
		this._type_ = type;
	}

	/**
	 * Equals method
	 */
	@Override
	public boolean equals( Object o ){
		// Only srmTemplateId is compared: entities with id 7 named "A" and "B" are equal, and two
		// with unset ids are equal because Objects.equals treats two nulls as equal.
		if(!(o instanceof SRMReportEntity)){
			return false;
		} else {
			SRMReportEntity obj = (SRMReportEntity)o;
			if(!Objects.equals(this.srmTemplateId, obj.srmTemplateId)){ return false; }
			return true;
		}
	}


	/**
	 * To string method
	 */
	@Override
	public String toString(){
		// Reads the field directly, so it returns null when the name was never set or read through
		// getSrmTemplateName().
		return this.srmTemplateName;
	}

	public interface Fields {
		String SRM_TEMPLATE_ID = "srmTemplateId";			
		String SRM_TEMPLATE_NAME = "srmTemplateName";			
		String _TYPE_ = "_type_";			
	}

	public static List<String> getAllFields(){
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.SRM_TEMPLATE_ID);
		fields.add(Fields.SRM_TEMPLATE_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
