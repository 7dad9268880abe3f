/*
 * Request bean carrying a list of long sequence numbers. The list is created empty on first read,
 * so callers may add numbers directly to what the getter returns.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 14019136)
public class CancelGuiOperationReq extends Model {
    protected List<Long> sequenceNumbers = null;

    public CancelGuiOperationReq() {
    }

    public List<Long> getSequenceNumbers() {
        if (sequenceNumbers == null) {
            sequenceNumbers = new ArrayList<Long>();
        }
        return sequenceNumbers;
    }

    /**
     * Replaces the whole list and reports the old and new references under SEQUENCE_NUMBERS.
     */
    public void setSequenceNumbers(List<Long> sequenceNumbers) {
        Object oldValue = this.sequenceNumbers;
        this.sequenceNumbers = sequenceNumbers;
        firePropertyChange(Fields.SEQUENCE_NUMBERS, oldValue, this.sequenceNumbers);
    }

    public static interface Fields {
        public static final String SEQUENCE_NUMBERS = "sequenceNumbers";
    }
}
