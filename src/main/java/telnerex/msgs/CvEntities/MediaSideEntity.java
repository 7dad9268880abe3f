/*
 * Holds a media side's id, name and entity type as an entity whose setters report each change
 * through firePropertyChange under the keys in Fields. Each property has a no-argument getter and
 * a boolean getter. The no-argument getter swaps a null field for a default (0, "" or
 * MEDIA_SIDE_ENTITY) and keeps it. The boolean getter, given false, returns the raw field, which
 * may be null. Equality rests on the id alone.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(14780158)
@TagId(18)
public class MediaSideEntity extends EntityLevel {

   
    protected @Suppress Integer mediaSideId=null;
    protected @CommandParam(name="ms") String mediaSideName=null;
    protected @Suppress @CommandParam(useDefault=true) EntityType _type_=null;
    
    public  MediaSideEntity(Integer mediaSideId, String mediaSideName, EntityType _type_){
        this.mediaSideId= mediaSideId;
        this.mediaSideName= mediaSideName;
        this._type_= _type_;
    }
    
    public  MediaSideEntity(){}
    
    /**
     * A null base leaves every field null, and null fields in base also stay null instead of
     * taking defaults; the type is shared rather than rebuilt.
     */
    public  MediaSideEntity(MediaSideEntity base){
   
        if (base==null) {
            return;
        }
        if(base.mediaSideId != null) this.mediaSideId= new Integer(base.mediaSideId);
        if(base.mediaSideName!= null) this.mediaSideName = new String(base. mediaSideName);
        this._type_= base._type_;
    }
   
    public Integer getMediaSideId(boolean _default) {      
        // Example: on a fresh entity, false gives null; once getMediaSideId() has stored 0, false
        // gives 0.
        if(_default) return this.getMediaSideId();
        else return mediaSideId;
    }
   
    public int getMediaSideId() {
        // The default is stored without a change event, so listeners never hear of the step from
        // null to 0.
        if (this.mediaSideId==null) this.mediaSideId=0;
       
        return  this.mediaSideId;
    }
   
    public  void setMediaSideId(int id) {
        Integer _old=mediaSideId;
        this.mediaSideId= id;
        firePropertyChange(Fields.MEDIA_SIDE_ID,_old, this.mediaSideId);
    }
   
    public String getMediaSideName(boolean _default) {      
        if(_default) return this.getMediaSideName();
        else return mediaSideName;
    }
   
    public String getMediaSideName() {
        if (this.mediaSideName==null) this.mediaSideName="";
       
        return  this.mediaSideName;
    }
   
    public  void setMediaSideName(String name) {
        String _old=mediaSideName;
        this.mediaSideName= name;
        firePropertyChange(Fields.MEDIA_SIDE_NAME,_old, this.mediaSideName);
    }
   
    @Override
    public EntityType get_type_(boolean _default) {      
        if(_default) return this.get_type_();
        else return _type_;
    }
   
    @Override
    public EntityType get_type_() {
        if (this._type_==null) this._type_=EntityType.MEDIA_SIDE_ENTITY;
       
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
           
        // instanceof also rejects null. Name and type are ignored, so two entities with id 7 and
        // different names are equal, as are two with null ids.
        if (!(other instanceof MediaSideEntity)) return false;      
        MediaSideEntity _other=(MediaSideEntity) other;
        if (!Objects.equals(this.mediaSideId, _other.mediaSideId)) return false;
       
        return true;
       
   
    }
   
       @Override
       public String toString(){
       // Reads the field directly, so this is null until a name is set or defaulted.
       return mediaSideName;
       }
    
    public static List<String> getAllFields(){
        List <String> fields=new ArrayList<String>();
        fields.add( MediaSideEntity.Fields.MEDIA_SIDE_ID );
        fields.add( MediaSideEntity.Fields.MEDIA_SIDE_NAME );
        fields.add( MediaSideEntity.Fields._TYPE_ );
        return fields;
    }
   
    public static interface Fields{
       public static final String MEDIA_SIDE_ID = "mediaSideId";
       public static final String MEDIA_SIDE_NAME = "mediaSideName";
       public static final String _TYPE_ = "_type_";
    
    }

}
