/*
 * Response bean carrying one dialogMsg string. Reads return the empty string instead of null, and
 * the setter fires a change under DIALOG_MSG.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 8165512)
public class GetAboutMessageResp extends Model {
    protected String dialogMsg = null;

    public GetAboutMessageResp() {
    }

    /**
     * The default is stored on first read without an event, so listeners never see that change.
     */
    public String getDialogMsg() {
        if (dialogMsg == null) {
            dialogMsg = "";
        }
        return dialogMsg;
    }

    public void setDialogMsg(String dialogMsg) {
        Object oldValue = this.dialogMsg;
        this.dialogMsg = dialogMsg;
        firePropertyChange(Fields.DIALOG_MSG, oldValue, this.dialogMsg);
    }

    public static interface Fields {
        public static final String DIALOG_MSG = "dialogMsg";
    }
}
