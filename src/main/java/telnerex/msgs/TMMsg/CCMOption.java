/*
 * A bean wrapping one CCMCommonOptions as a bound property.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 5752191)
public class CCMOption extends Model {
    protected CCMCommonOptions commonOptions = null;

    public CCMOption() {
    }

    /**
     * Creates and keeps an empty options object, so getCommonOptions().setBRoboJob(true) works on
     * a new bean; that edit fires on the nested object only, not on this bean.
     */
    public CCMCommonOptions getCommonOptions() {
        if (commonOptions == null) {
            commonOptions = new CCMCommonOptions();
        }
        return commonOptions;
    }

    public void setCommonOptions(CCMCommonOptions commonOptions) {
        Object oldValue = this.commonOptions;
        this.commonOptions = commonOptions;
        firePropertyChange(Fields.COMMON_OPTIONS, oldValue, this.commonOptions);
    }

    public static interface Fields {
        public static final String COMMON_OPTIONS = "commonOptions";
    }
}
