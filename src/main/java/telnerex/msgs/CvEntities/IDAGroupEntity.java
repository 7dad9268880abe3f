/*
 * Models an application group entity with a numeric group id, a group name and a type that
 * defaults to APPGROUP_ENTITY, built directly on EntityLevel. Setters report old and new values as
 * property-change events under the Fields names. Plain getters substitute and store 0, an empty
 * string or the default type for null, while the boolean getters with false return the raw field.
 * Equality depends on appGroupId alone.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(10193116)
@TagId(18)
public class IDAGroupEntity extends EntityLevel {


    /**
     * Builds a new list on each call, holding only the names declared here.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.APP_GROUP_ID);
        fields.add(Fields.APP_GROUP_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
    /**
     * Field Names
     */
    public interface Fields {
        String APP_GROUP_ID = "appGroupId";
        String APP_GROUP_NAME = "appGroupName";
        String _TYPE_ = "_type_";
    }

    @Suppress
    protected Integer appGroupId = null;
    @CommandParam(name="g")
    protected String appGroupName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public IDAGroupEntity(Integer appGroupId, String appGroupName, EntityType type) {
        this.appGroupId = appGroupId;
        this.appGroupName = appGroupName;
        _type_ = type;
    }

    public IDAGroupEntity() {

    }

    /**
     * Example: on a fresh instance getAppGroupId(false) is null. getAppGroupId(true) returns 0 and
     * stores it, so a later getAppGroupId(false) is 0 as well.
     */
    public Integer getAppGroupId(boolean original){
        if (original) {
            return getAppGroupId();
        }

        return appGroupId;
    }

    public int getAppGroupId(){
        if(appGroupId == null){
            appGroupId = 0;
        }
        return appGroupId;
    }

    /**
     * Because the parameter is a primitive, this method can change the id but never clear it back
     * to null.
     */
    public void setAppGroupId(int appGroupId){

        Integer old_appGroupId = this.appGroupId;
        this.appGroupId = appGroupId;
        this.firePropertyChange(Fields.APP_GROUP_ID, old_appGroupId, this.appGroupId);
    }

    public String getAppGroupName(boolean original){
        if (original) {
            return getAppGroupName();
        }

        return appGroupName;
    }

    public String getAppGroupName(){
        if(appGroupName == null){
            appGroupName = "";
        }
        return appGroupName;
    }

    public void setAppGroupName(String appGroupName){

        String old_appGroupName = this.appGroupName;
        this.appGroupName = appGroupName;
        this.firePropertyChange(Fields.APP_GROUP_NAME, old_appGroupName, this.appGroupName);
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
            _type_ = EntityType.APPGROUP_ENTITY;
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
     * Ignores the name, the type and all inherited fields, and never calls the superclass equals.
     * Two groups with id 7 and different names are therefore equal.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof IDAGroupEntity)) {
            return false;
        }
        else {
            IDAGroupEntity other = ((IDAGroupEntity)(obj));
            if(!Objects.equals(this.appGroupId, other.appGroupId)) {
                return false;
            }
            return true;
        }
    }

    @Override public String toString() {
        return this.appGroupName;
    }

    /**
     * A null source leaves all fields null. Otherwise the id and name are copied into new objects,
     * and the type reference is shared.
     */
    public IDAGroupEntity(IDAGroupEntity that) {
        if(that == null){
            return;
        }
        if(that.appGroupId != null){
            this.appGroupId = new Integer(that.appGroupId);
        }
        if(that.appGroupName != null){
            this.appGroupName = new String(that.appGroupName);
        }
        this._type_ = that._type_;
    }

}
