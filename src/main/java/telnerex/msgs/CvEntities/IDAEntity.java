/*
 * Models an application entity with a numeric id, an app name and a type that defaults to
 * APPTYPE_ENTITY, on top of ClientEntity. Each setter fires a property-change event named by
 * Fields with the old and new value. Plain getters turn a null field into 0, an empty string or
 * the default type and keep it, while the boolean getters with false return the stored value.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(13331977)
@TagId(18)
public class IDAEntity extends ClientEntity {


    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.APPLICATION_ID);
        fields.add(Fields.APP_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
    /**
     * Field Names
     */
    public interface Fields {
        String APPLICATION_ID = "applicationId";
        String APP_NAME = "appName";
        String _TYPE_ = "_type_";
    }

    @Suppress
    protected Integer applicationId = null;
    @CommandParam(name="a")
    protected String appName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public IDAEntity(Integer applicationId, String appName, EntityType type) {
        this.applicationId = applicationId;
        this.appName = appName;
        _type_ = type;
    }

    public IDAEntity() {

    }

    public Integer getApplicationId(boolean original){
        if (original) {
            return getApplicationId();
        }

        return applicationId;
    }

    public int getApplicationId(){
        if(applicationId == null){
            applicationId = 0;
        }
        return applicationId;
    }

    /**
     * The field starts null, so the first call on an instance whose id was never read fires an
     * event with old value null.
     */
    public void setApplicationId(int applicationId){

        Integer old_applicationId = this.applicationId;
        this.applicationId = applicationId;
        this.firePropertyChange(Fields.APPLICATION_ID, old_applicationId, this.applicationId);
    }

    public String getAppName(boolean original){
        if (original) {
            return getAppName();
        }

        return appName;
    }

    public String getAppName(){
        if(appName == null){
            appName = "";
        }
        return appName;
    }

    public void setAppName(String appName){

        String old_appName = this.appName;
        this.appName = appName;
        this.firePropertyChange(Fields.APP_NAME, old_appName, this.appName);
    }

    @Override
    public EntityType get_type_(boolean original){
        if (original) {
            return get_type_();
        }

        return _type_;
    }

    /**
     * These overrides work on this class's own _type_, which hides any inherited field of that
     * name. Reads and writes through them never touch the inherited field.
     */
    @Override
    public EntityType get_type_(){
        if(_type_ == null) {
            _type_ = EntityType.APPTYPE_ENTITY;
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
     * An id of null and an id of 0 compare unequal until getApplicationId() has replaced the null.
     * When the ids match, ClientEntity's equals gives the result.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof IDAEntity)) {
            return false;
        }
        else {
            IDAEntity other = ((IDAEntity)(obj));
            if(!Objects.equals(this.applicationId, other.applicationId)) {
                return false;
            }
            return super.equals(obj);
        }
    }

    /**
     * Can return null, because it reads the field without the empty-string default that
     * getAppName() applies.
     */
    @Override public String toString() {
        return this.appName;
    }

    public IDAEntity(IDAEntity that) {
        if(that == null){
            return;
        }
        if(that.applicationId != null){
            this.applicationId = new Integer(that.applicationId);
        }
        if(that.appName != null){
            this.appName = new String(that.appName);
        }
        this._type_ = that._type_;
    }

}
