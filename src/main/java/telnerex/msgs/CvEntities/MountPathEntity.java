/*
 * Represents a mount path as an id, a name and an entity type, with setters that hand each change
 * to firePropertyChange keyed by the Fields constants. Each property is read through two getters.
 * The plain one turns null into 0, "" or MOUNT_PATH_ENTITY and saves it. The boolean one, given
 * false, exposes the stored value even when null. getAllFields lists the three keys, and equals
 * compares ids only.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(7735617)
@TagId(18)
public class MountPathEntity extends EntityLevel {

   
    protected @Suppress Integer mountPathId=null;
    protected @CommandParam(name="mp") String mountPathName=null;
    protected @Suppress @CommandParam(useDefault=true) EntityType _type_=null;
    
    public  MountPathEntity(Integer mountPathId, String mountPathName, EntityType _type_){
        this.mountPathId= mountPathId;
        this.mountPathName= mountPathName;
        this._type_= _type_;
    }
    
    public  MountPathEntity(){}
    
    /**
     * A null base gives an entity with all fields null. Otherwise the id and name are copied as
     * new objects when present, and the type is taken over unchanged.
     */
    public  MountPathEntity(MountPathEntity base){
   
        if (base==null) {
            return;
        }
        if(base.mountPathId != null) this.mountPathId= new Integer(base.mountPathId);
        if(base.mountPathName!= null) this.mountPathName = new String(base. mountPathName);
        this._type_= base._type_;
    }
   
    public Integer getMountPathId(boolean _default) {      
        if(_default) return this.getMountPathId();
        else return mountPathId;
    }
   
    public int getMountPathId() {
        if (this.mountPathId==null) this.mountPathId=0;
       
        return  this.mountPathId;
    }
   
    public  void setMountPathId(int id) {
        Integer _old=mountPathId;
        this.mountPathId= id;
        firePropertyChange(Fields.MOUNT_PATH_ID,_old, this.mountPathId);
    }
   
    public String getMountPathName(boolean _default) {      
        if(_default) return this.getMountPathName();
        else return mountPathName;
    }
   
    public String getMountPathName() {
        // The empty string is saved into the field without an event, so a later
        // getMountPathName(false) returns "" instead of null.
        if (this.mountPathName==null) this.mountPathName="";
       
        return  this.mountPathName;
    }
   
    public  void setMountPathName(String name) {
        String _old=mountPathName;
        this.mountPathName= name;
        firePropertyChange(Fields.MOUNT_PATH_NAME,_old, this.mountPathName);
    }
   
    @Override
    public EntityType get_type_(boolean _default) {      
        if(_default) return this.get_type_();
        else return _type_;
    }
   
    @Override
    public EntityType get_type_() {
        // A null type falls back to MOUNT_PATH_ENTITY, which is also what get_type_(true) returns
        // for such an entity.
        if (this._type_==null) this._type_=EntityType.MOUNT_PATH_ENTITY;
       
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
           
        // A null or non-MountPathEntity argument gives false. Names are not compared, so entities
        // with the same id but different paths are equal.
        if (!(other instanceof MountPathEntity)) return false;      
        MountPathEntity _other=(MountPathEntity) other;
        if (!Objects.equals(this.mountPathId, _other.mountPathId)) return false;
       
        return true;
       
   
    }
   
       @Override
       public String toString(){
       return mountPathName;
       }
    
    public static List<String> getAllFields(){
        // Each call builds a fresh list, ordered id, name, type.
        List <String> fields=new ArrayList<String>();
        fields.add( MountPathEntity.Fields.MOUNT_PATH_ID );
        fields.add( MountPathEntity.Fields.MOUNT_PATH_NAME );
        fields.add( MountPathEntity.Fields._TYPE_ );
        return fields;
    }
   
    public static interface Fields{
       public static final String MOUNT_PATH_ID = "mountPathId";
       public static final String MOUNT_PATH_NAME = "mountPathName";
       public static final String _TYPE_ = "_type_";
    
    }

}
