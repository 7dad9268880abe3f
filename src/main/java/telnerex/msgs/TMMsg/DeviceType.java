/*
 * Enum implementing CVEnum with an empty constant list; its constructor keeps the int that
 * getEnumValue returns.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum DeviceType implements CVEnum {
    ;

    int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
