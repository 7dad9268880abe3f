/*
 * Wraps an optional GEMailResult as one bound property of the JGoodies Model base.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 8026393)
public class GAppSpecificResult extends Model {
    protected GEMailResult eMail = null;

    public GAppSpecificResult() {
    }

    /**
     * This getter creates no default, so it returns null until setEMail supplies a value.
     */
    public GEMailResult getEMail() {
        return eMail;
    }

    public void setEMail(GEMailResult eMail) {
        Object oldValue = this.eMail;
        this.eMail = eMail;
        firePropertyChange(Fields.E_MAIL, oldValue, this.eMail);
    }

    public static interface Fields {
        public static final String E_MAIL = "eMail";
    }
}
