/*
 * Models a release entity with a numeric release id, a display string and a type that defaults to
 * GALAXYRELEASE_ENTITY, built directly on EntityLevel. Setters publish property-change events
 * keyed by the Fields names. Plain getters store and return a default for a null field, and the
 * boolean getters with false expose the raw value. Both equals and hashCode use only ReleaseID.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(10047214)
@TagId(18)
public class GalaxyReleaseEnity extends EntityLevel {


    /**
     * Lists only the names declared in this class, not EntityLevel's flags and GUID.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields._RELEASE_ID);
        fields.add(Fields._RELEASE_STRING);
        fields.add(Fields._TYPE_);
        return fields;
    }
    /**
     * Field Names
     */
    public interface Fields {
        String _RELEASE_ID = "ReleaseID";
        String _RELEASE_STRING = "ReleaseString";
        String _TYPE_ = "_type_";
    }

    @Suppress
    protected Integer ReleaseID = null;
    protected String ReleaseString = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public GalaxyReleaseEnity(Integer releaseID, String releaseString, EntityType type) {
        this.ReleaseID = releaseID;
        this.ReleaseString = releaseString;
        _type_ = type;
    }

    public GalaxyReleaseEnity() {

    }

    public Integer getReleaseID(boolean original){
        if (original) {
            return getReleaseID();
        }

        return ReleaseID;
    }

    /**
     * Example: a fresh instance returns 0 here, and from then on getReleaseID(false) also returns
     * 0 instead of null.
     */
    public int getReleaseID(){
        if(ReleaseID == null){
            ReleaseID = 0;
        }
        return ReleaseID;
    }

    public void setReleaseID(int ReleaseID){

        Integer old_ReleaseID = this.ReleaseID;
        this.ReleaseID = ReleaseID;
        this.firePropertyChange(Fields._RELEASE_ID, old_ReleaseID, this.ReleaseID);
    }

    public String getReleaseString(boolean original){
        if (original) {
            return getReleaseString();
        }

        return ReleaseString;
    }

    public String getReleaseString(){
        if(ReleaseString == null){
            ReleaseString = "";
        }
        return ReleaseString;
    }

    public void setReleaseString(String ReleaseString){

        String old_ReleaseString = this.ReleaseString;
        this.ReleaseString = ReleaseString;
        this.firePropertyChange(Fields._RELEASE_STRING, old_ReleaseString, this.ReleaseString);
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
            _type_ = EntityType.GALAXYRELEASE_ENTITY;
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
     * Ignores ReleaseString, the type and all inherited fields, so two entities with id 3 and
     * different strings are equal. A null id equals only another null id.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof GalaxyReleaseEnity)) {
            return false;
        }
        else {
            GalaxyReleaseEnity other = ((GalaxyReleaseEnity)(obj));
            if(!Objects.equals(this.ReleaseID, other.ReleaseID)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent.
     * Objects.hashCode gives 0 for a null id, the same hash as an id of 0, and this is allowed
     * because equal hashes do not require equal objects.
     */
    @Override public int hashCode() {
        return Objects.hashCode(this.ReleaseID);
    }

    @Override public String toString() {
        return this.ReleaseString;
    }

    /**
     * A null source leaves every field null. Otherwise this copies the three fields declared here:
     * the id and string go into new objects, and the type reference is shared.
     */
    public GalaxyReleaseEnity(GalaxyReleaseEnity that) {
        if(that == null){
            return;
        }
        if(that.ReleaseID != null){
            this.ReleaseID = new Integer(that.ReleaseID);
        }
        if(that.ReleaseString != null){
            this.ReleaseString = new String(that.ReleaseString);
        }
        this._type_ = that._type_;
    }

}
