/*
 * Request bean carrying one locale name string, which reads as the empty string until set and
 * notifies listeners when replaced.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 9123583)
public class GetAboutMessageReq extends Model {
    protected String localeName = null;

    public GetAboutMessageReq() {
    }

    public String getLocaleName() {
        if (localeName == null) {
            localeName = "";
        }
        return localeName;
    }

    /**
     * A null argument is stored, and the next getLocaleName turns it into the empty string.
     */
    public void setLocaleName(String localeName) {
        Object oldValue = this.localeName;
        this.localeName = localeName;
        firePropertyChange(Fields.LOCALE_NAME, oldValue, this.localeName);
    }

    public static interface Fields {
        public static final String LOCALE_NAME = "localeName";
    }
}
