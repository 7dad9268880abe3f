/*
 * An enum declaring no constants, so values() is empty; its int field and getEnumValue implement
 * CVEnum.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum ArchiveLogByType implements CVEnum {
    ;

    int value;

    ArchiveLogByType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
