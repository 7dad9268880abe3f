/*
 * Wraps a media type's id, name and entity type in an entity whose setters pass the old and new
 * value to firePropertyChange under their Fields key. A no-argument getter replaces a null field
 * with 0, "" or MEDIA_TYPE_ENTITY and keeps that value. The matching boolean getter, given false,
 * returns the stored field as is. Two instances are equal exactly when their ids are.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(673)
@TagId(18)
public class MediaTypeEntity extends EntityLevel {

   
    protected @Suppress Integer mediaTypeId=null;
    protected @CommandParam(name="mtn")String mediaTypeName=null;
    protected @Suppress @CommandParam(useDefault=true)EntityType _type_=null;
    
    public  MediaTypeEntity(Integer mediaTypeId, String mediaTypeName, EntityType _type_){
        this.mediaTypeId= mediaTypeId;
        this.mediaTypeName= mediaTypeName;
        this._type_= _type_;
    }
    
    public  MediaTypeEntity(){}
    
    /**
     * Builds a copy in which the boxed id and the name are recreated and the type reference is
     * reused; a null base or a null source field leaves the new field null.
     */
    public  MediaTypeEntity(MediaTypeEntity base){
   
        if (base==null) {
            return;
        }
        if(base.mediaTypeId != null) this.mediaTypeId= new Integer(base.mediaTypeId);
        if(base.mediaTypeName!= null) this.mediaTypeName = new String(base. mediaTypeName);
        this._type_= base._type_;
    }
   
    public Integer getMediaTypeId(boolean _default) {      
        if(_default) return this.getMediaTypeId();
        else return mediaTypeId;
    }
   
    public int getMediaTypeId() {
        // Lazily defaults to 0 and writes it back, so getMediaTypeId(false) returns 0 rather than
        // null from then on; no event is fired for this.
        if (this.mediaTypeId==null) this.mediaTypeId=0;
       
        return  this.mediaTypeId;
    }
   
    public  void setMediaTypeId(int id) {
        // The old value passed to the event can be null if the id was never set or defaulted.
        Integer _old=mediaTypeId;
        this.mediaTypeId= id;
        firePropertyChange(Fields.MEDIA_TYPE_ID,_old, this.mediaTypeId);
    }
   
    public String getMediaTypeName(boolean _default) {      
        if(_default) return this.getMediaTypeName();
        else return mediaTypeName;
    }
   
    public String getMediaTypeName() {
        if (this.mediaTypeName==null) this.mediaTypeName="";
       
        return  this.mediaTypeName;
    }
   
    public  void setMediaTypeName(String name) {
        String _old=mediaTypeName;
        this.mediaTypeName= name;
        firePropertyChange(Fields.MEDIA_TYPE_NAME,_old, this.mediaTypeName);
    }
   
    @Override
    public EntityType get_type_(boolean _default) {      
        if(_default) return this.get_type_();
        else return _type_;
    }
   
    @Override
    public EntityType get_type_() {
        if (this._type_==null) this._type_=EntityType.MEDIA_TYPE_ENTITY;
       
        return  this._type_;
    }
   
    @Override
    public  void set_type_(EntityType _type) {
        EntityType _old=_type_;
        this._type_= _type;
        firePropertyChange(Fields._TYPE_,_old, this._type_);
    }
    
       
    @Override
    public boolean equals(Object other) {
           
        // Equality ignores name and type: ids 3 and 3 match whatever the names, and two null ids
        // also match.
        if (other==null) return false;      
        if (!(other instanceof MediaTypeEntity)) return false;
        MediaTypeEntity _other=(MediaTypeEntity) other;
        if (!Objects.equals(this.mediaTypeId, _other.mediaTypeId)) return false;
       
        return true;
       
   
    }
   
       @Override
       public String toString(){
       // Returns the raw name field, which is null until it is set or filled in by
       // getMediaTypeName().
       return mediaTypeName;
       }
    
    public static List<String> getAllFields(){
        List <String> fields=new ArrayList<String>();
        fields.add( MediaTypeEntity.Fields.MEDIA_TYPE_ID );
        fields.add( MediaTypeEntity.Fields.MEDIA_TYPE_NAME );
        fields.add( MediaTypeEntity.Fields._TYPE_ );
        return fields;
    }
   
    public static interface Fields{
       public static final String MEDIA_TYPE_ID = "mediaTypeId";
       public static final String MEDIA_TYPE_NAME = "mediaTypeName";
       public static final String _TYPE_ = "_type_";
    
    }

}
