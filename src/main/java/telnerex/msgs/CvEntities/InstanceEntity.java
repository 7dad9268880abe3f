/*
 * Models an instance entity with a numeric id, an instance name and a type that defaults to
 * INSTANCE_ENTITY, on top of IDAEntity. As in IDAEntity, setters fire property-change events keyed
 * by Fields, and plain getters replace a null field with a stored default. The boolean getters
 * with false return the raw field. The type accessors overridden here work on this class's own
 * _type_, which hides IDAEntity's.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(2206968)
@TagId(18)
public class InstanceEntity extends IDAEntity {


    /**
     * Gives only instanceId, instanceName and _type_. IDAEntity's names come only from
     * IDAEntity.getAllFields, because static methods are hidden, not overridden.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.INSTANCE_ID);
        fields.add(Fields.INSTANCE_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
    /**
     * Field Names
     */
    public interface Fields {
        String INSTANCE_ID = "instanceId";
        String INSTANCE_NAME = "instanceName";
        String _TYPE_ = "_type_";
    }

    @Suppress
    protected Integer instanceId = null;
    @CommandParam(name="i")
    protected String instanceName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public InstanceEntity(Integer instanceId, String instanceName, EntityType type) {
        this.instanceId = instanceId;
        this.instanceName = instanceName;
        _type_ = type;
    }

    public InstanceEntity() {

    }

    public Integer getInstanceId(boolean original){
        if (original) {
            return getInstanceId();
        }

        return instanceId;
    }

    public int getInstanceId(){
        if(instanceId == null){
            instanceId = 0;
        }
        return instanceId;
    }

    public void setInstanceId(int instanceId){

        Integer old_instanceId = this.instanceId;
        this.instanceId = instanceId;
        this.firePropertyChange(Fields.INSTANCE_ID, old_instanceId, this.instanceId);
    }

    public String getInstanceName(boolean original){
        if (original) {
            return getInstanceName();
        }

        return instanceName;
    }

    /**
     * Stores the empty string the first time a null name is read, so getInstanceName(false)
     * returns it from then on.
     */
    public String getInstanceName(){
        if(instanceName == null){
            instanceName = "";
        }
        return instanceName;
    }

    public void setInstanceName(String instanceName){

        String old_instanceName = this.instanceName;
        this.instanceName = instanceName;
        this.firePropertyChange(Fields.INSTANCE_NAME, old_instanceName, this.instanceName);
    }

    @Override
    public EntityType get_type_(boolean original){
        if (original) {
            return get_type_();
        }

        return _type_;
    }

    @Override
    public EntityType get_type_(){
        if(_type_ == null) {
            _type_ = EntityType.INSTANCE_ENTITY;
        }
        return _type_;
    }

    @Override
    public void set_type_(EntityType _type_){

        EntityType old__type_ = this._type_;
        this._type_ = _type_;
        this.firePropertyChange(Fields._TYPE_, old__type_, this._type_);
    }

    /**
     * Requires equal instanceId values first, then delegates to IDAEntity.equals. That method
     * compares applicationId and then ClientEntity's equals, so both ids must match.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof InstanceEntity)) {
            return false;
        }
        else {
            InstanceEntity other = ((InstanceEntity)(obj));
            if(!Objects.equals(this.instanceId, other.instanceId)) {
                return false;
            }
            return super.equals(obj);
        }
    }

    /**
     * Returns the raw field, so an instance built with the no-argument constructor returns null
     * here.
     */
    @Override public String toString() {
        return this.instanceName;
    }

    /**
     * Implicitly calls IDAEntity's no-argument constructor, then copies instanceId, instanceName
     * and _type_ from the source. The id and name go into new objects.
     */
    public InstanceEntity(InstanceEntity that) {
        if(that == null){
            return;
        }
        if(that.instanceId != null){
            this.instanceId = new Integer(that.instanceId);
        }
        if(that.instanceName != null){
            this.instanceName = new String(that.instanceName);
        }
        this._type_ = that._type_;
    }

}
