/*
 * Describes a parameter value by a ValueDataType and a list of Modifier entries. getValTyp returns
 * null until it is set. getModifiers creates an empty ArrayList on first read and returns that
 * same list each time, so modifiers are usually added in place, without change events.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 7328690)
public class ValueType extends Model {
    protected ValueDataType valTyp = null;
    protected List<Modifier> modifiers = null;

    public ValueType() {
    }

    public ValueDataType getValTyp() {
        return valTyp;
    }

    public void setValTyp(ValueDataType valTyp) {
        Object oldValue = this.valTyp;
        this.valTyp = valTyp;
        firePropertyChange(Fields.VAL_TYP, oldValue, this.valTyp);
    }

    public List<Modifier> getModifiers() {
        if (modifiers == null) {
            modifiers = new ArrayList<Modifier>();
        }
        return modifiers;
    }

    /**
     * Only replacing the whole list fires modifiers; a null argument is stored and turned into a
     * new empty list on the next get.
     */
    public void setModifiers(List<Modifier> modifiers) {
        Object oldValue = this.modifiers;
        this.modifiers = modifiers;
        firePropertyChange(Fields.MODIFIERS, oldValue, this.modifiers);
    }

    public static interface Fields {
        public static final String VAL_TYP = "valTyp";
        public static final String MODIFIERS = "modifiers";
    }
}
