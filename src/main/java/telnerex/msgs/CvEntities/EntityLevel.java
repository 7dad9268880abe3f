/*
 * Holds the type, flags and GUID of an entity and reports each change as a bean property-change
 * event through the inherited Model support. Plain getters fill in a default when the field is
 * null. The boolean overloads with false return the raw field, so callers can tell an unset value
 * from a default.
 */
package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(12346689)
@TagId(18)
public class EntityLevel extends Model {


    /**
     * Builds a new list on each call, in the order type, flags, GUID, so a caller may change it
     * freely.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields._TYPE_);
        fields.add(Fields.FLAGS);
        fields.add(Fields._GUID);
        return fields;
    }
    /**
     * Field Names
     */
    public interface Fields {
        String _TYPE_ = "_type_";
        String FLAGS = "flags";
        String _GUID = "GUID";
    }

    @Suppress
    protected EntityType _type_ = null;
    protected EntityFlags flags = null;
    @Suppress
    protected String GUID = null;

    public EntityLevel(EntityType type, EntityFlags flags, String guid) {
        _type_ = type;
        this.flags = flags;
        this.GUID = guid;
    }

    public EntityLevel() {

    }

    /**
     * With true this goes through get_type_(), which the subclasses shown override to supply a
     * default type. With false it returns this class's field as it is, which may be null.
     */
    public EntityType get_type_(boolean original) {
        if (original) {
            return get_type_();
        }

        return _type_;
    }

    public EntityType get_type_() {
        return _type_;
    }

    public void set_type_(EntityType optype) {
        EntityType old_type = this._type_;
        this._type_ = optype;
        this.firePropertyChange("_type_", old_type, this._type_);
    }

    public EntityFlags getFlags(boolean original){
        if (original) {
            return getFlags();
        }

        return flags;
    }

    /**
     * Creates an empty EntityFlags on first read, so after this call the field is never null and
     * getFlags(false) returns the same object.
     */
    public EntityFlags getFlags(){
        if(flags == null) {
            flags = new EntityFlags();
        }
        return flags;
    }

    public void setFlags(EntityFlags flags){

        EntityFlags old_flags = this.flags;
        this.flags = flags;
        this.firePropertyChange(Fields.FLAGS, old_flags, this.flags);
    }

    public String getGUID(boolean original){
        if (original) {
            return getGUID();
        }

        return GUID;
    }

    public String getGUID(){
        if(GUID == null){
            GUID = "";
        }
        return GUID;
    }

    public void setGUID(String guid){

        String old_guid = this.GUID;
        this.GUID = guid;
        this.firePropertyChange(Fields._GUID, old_guid, this.GUID);
    }

    /**
     * A null source leaves every field null. Flags are copied through EntityFlags' own copy
     * constructor rather than shared, while the type reference is shared.
     */
    public EntityLevel(EntityLevel that) {
        if(that == null){
            return;
        }
        this._type_ = that._type_;
        if(that.flags != null){
            this.flags = new EntityFlags(that.flags);
        }
        if(that.GUID != null){
            this.GUID = new String(that.GUID);
        }
    }

}
