/*
 * Models an external group entity: a numeric group id, a display name and a type that defaults to
 * EXTERNAL_GROUP_ENTITY, on top of ProviderEntity. Each setter publishes the old and new value as
 * a property-change event keyed by a Fields name. Plain getters replace a null field with 0, an
 * empty string or the default type and store it, while the boolean getters with false return the
 * raw field.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(14744151)
@TagId(18)
public class ExternalGroupEntity extends ProviderEntity {


    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.GROUP_ID);
        fields.add(Fields.EXTERNAL_GROUP_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
    /**
     * Field Names
     */
    public interface Fields {
        String GROUP_ID = "groupId";
        String EXTERNAL_GROUP_NAME = "externalGroupName";
        String _TYPE_ = "_type_";
    }

    @Suppress
    protected Integer groupId = null;
    @CommandParam(name="eg")
    protected String externalGroupName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected telnerex.msgs.CvEntities.EntityType _type_ = null;

    public ExternalGroupEntity(Integer groupId, String externalGroupName, telnerex.msgs.CvEntities.EntityType type) {
        this.groupId = groupId;
        this.externalGroupName = externalGroupName;
        _type_ = type;
    }

    public ExternalGroupEntity() {

    }

    /**
     * Example: on a fresh instance getGroupId(false) gives null, while getGroupId(true) gives 0
     * and leaves 0 stored in the field.
     */
    public Integer getGroupId(boolean original){
        if (original) {
            return getGroupId();
        }

        return groupId;
    }

    public int getGroupId(){
        if(groupId == null){
            groupId = 0;
        }
        return groupId;
    }

    /**
     * Takes a primitive, so the id cannot go back to null through this method. A change from null
     * to 5 fires an event whose old value is null.
     */
    public void setGroupId(int groupId){

        Integer old_groupId = this.groupId;
        this.groupId = groupId;
        this.firePropertyChange(Fields.GROUP_ID, old_groupId, this.groupId);
    }

    public String getExternalGroupName(boolean original){
        if (original) {
            return getExternalGroupName();
        }

        return externalGroupName;
    }

    public String getExternalGroupName(){
        if(externalGroupName == null){
            externalGroupName = "";
        }
        return externalGroupName;
    }

    public void setExternalGroupName(String externalGroupName){

        String old_externalGroupName = this.externalGroupName;
        this.externalGroupName = externalGroupName;
        this.firePropertyChange(Fields.EXTERNAL_GROUP_NAME, old_externalGroupName, this.externalGroupName);
    }

    @Override
    public telnerex.msgs.CvEntities.EntityType get_type_(boolean original){
        if (original) {
            return get_type_();
        }

        return _type_;
    }

    /**
     * This class's _type_ hides any inherited field of that name, so the type is read and written
     * here and the inherited field is left untouched.
     */
    @Override
    public telnerex.msgs.CvEntities.EntityType get_type_(){
        if(_type_ == null) {
            _type_ = telnerex.msgs.CvEntities.EntityType.EXTERNAL_GROUP_ENTITY;
        }
        return _type_;
    }

    @Override
    public void set_type_(telnerex.msgs.CvEntities.EntityType _type_){

        telnerex.msgs.CvEntities.EntityType old__type_ = this._type_;
        this._type_ = _type_;
        this.firePropertyChange(Fields._TYPE_, old__type_, this._type_);
    }

    /**
     * Compares raw fields, so an id that was never read (null) differs from an id of 0 until
     * getGroupId() has run on it. When the ids match, ProviderEntity's equals decides the result.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof ExternalGroupEntity)) {
            return false;
        }
        else {
            ExternalGroupEntity other = ((ExternalGroupEntity)(obj));
            if(!Objects.equals(this.groupId, other.groupId)) {
                return false;
            }
            return super.equals(obj);
        }
    }

    /**
     * Returns the raw name, which is null if it was never set or read, unlike
     * getExternalGroupName().
     */
    @Override public String toString() {
        return this.externalGroupName;
    }

    /**
     * Copies the three fields declared here. The Integer and String get new instances, and the
     * type reference is shared.
     */
    public ExternalGroupEntity(ExternalGroupEntity that) {
        if(that == null){
            return;
        }
        if(that.groupId != null){
            this.groupId = new Integer(that.groupId);
        }
        if(that.externalGroupName != null){
            this.externalGroupName = new String(that.externalGroupName);
        }
        this._type_ = that._type_;
    }

}
