/*
 * An enum with no constants, leaving values() empty; its field and getEnumValue fulfil CVEnum.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum CtrlandSpFileBackupType implements CVEnum {
    ;

    int value;

    CtrlandSpFileBackupType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
