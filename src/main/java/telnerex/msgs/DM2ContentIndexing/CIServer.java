/*
 * Describes a content indexing engine as a bound bean: its engine id and name and whether it is
 * Unity. Unset fields are null until read; getters store the empty string or false in place of
 * null, setters fire a change under the Fields name, and the copy constructor and clone carry over
 * only set fields.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 5479812)
public class CIServer extends Model {
    protected String engineID = null;
    protected String engineName = null;
    protected Boolean isUnity = null;

    public CIServer() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public CIServer(CIServer obj) {
        if (obj == null) {
            return;
        }
        // Strings and Boolean are immutable, so copying the references gives an independent copy.
        if (obj.engineID != null) {
            this.engineID = obj.engineID;
        }
        if (obj.engineName != null) {
            this.engineName = obj.engineName;
        }
        if (obj.isUnity != null) {
            this.isUnity = obj.isUnity;
        }
    }

    public Object clone() {
        return new CIServer(this);
    }

    public String getEngineID() {
        if (engineID == null) {
            engineID = "";
        }
        return engineID;
    }

    public void setEngineID(String engineID) {
        Object oldValue = this.engineID;
        this.engineID = engineID;
        firePropertyChange(Fields.ENGINE_ID, oldValue, this.engineID);
    }

    public String getEngineName() {
        if (engineName == null) {
            engineName = "";
        }
        return engineName;
    }

    public void setEngineName(String engineName) {
        Object oldValue = this.engineName;
        this.engineName = engineName;
        firePropertyChange(Fields.ENGINE_NAME, oldValue, this.engineName);
    }

    public boolean getIsUnity() {
        // An unset flag reads as false and stays false in the field, so a later copy carries false
        // rather than unset.
        if (isUnity == null) {
            isUnity = false;
        }
        return isUnity;
    }

    public void setIsUnity(boolean isUnity) {
        Object oldValue = this.isUnity;
        this.isUnity = isUnity;
        firePropertyChange(Fields.IS_UNITY, oldValue, this.isUnity);
    }

    /**
     * Property names used in the change events of the three setters.
     */
    public static interface Fields {
        public static final String ENGINE_ID = "engineID";
        public static final String ENGINE_NAME = "engineName";
        public static final String IS_UNITY = "isUnity";
    }
}
