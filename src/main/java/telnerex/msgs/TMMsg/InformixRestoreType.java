/*
 * Three CVEnum constants, ENTIRE_INSTANCE_RESTORE, WHOLE_SYSTEM_RESTORE and PARTIAL_RESTORE, with
 * codes 0, 1 and 2 returned by getEnumValue and a @Text label each.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum InformixRestoreType implements CVEnum {
    @Text(text = "Entire Instance Restore")
    ENTIRE_INSTANCE_RESTORE(0),
    @Text(text = "Whole System Restore")
    WHOLE_SYSTEM_RESTORE(1),
    @Text(text = "Partial Restore")
    PARTIAL_RESTORE(2);

    int value;

    InformixRestoreType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
