/*
 * An enum with no constants, so it has no values; getEnumValue exists to implement CVEnum.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum DB2RollForwardType implements CVEnum {
    ;

    int value;

    DB2RollForwardType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
