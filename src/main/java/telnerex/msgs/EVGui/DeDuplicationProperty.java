package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 7166893)
public class DeDuplicationProperty extends Model {
    public DeDuplicationProperty() {
    }

    /**
     * Property-name constants for binding panels; this message carries no fields yet.
     */
    public static interface Fields {
    }
}
