/*
 * A bean with one bound boolean, autoCopy, that reads false until set.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 2848585)
public class AuxCopyJobOption extends Model {
    protected Boolean autoCopy = null;

    public AuxCopyJobOption() {
    }

    /**
     * The first read stores false, so a later setAutoCopy reports false rather than null as the
     * old value.
     */
    public boolean getAutoCopy() {
        if (autoCopy == null) {
            autoCopy = false;
        }
        return autoCopy;
    }

    public void setAutoCopy(boolean autoCopy) {
        Object oldValue = this.autoCopy;
        this.autoCopy = autoCopy;
        firePropertyChange(Fields.AUTO_COPY, oldValue, this.autoCopy);
    }

    public static interface Fields {
        public static final String AUTO_COPY = "autoCopy";
    }
}
