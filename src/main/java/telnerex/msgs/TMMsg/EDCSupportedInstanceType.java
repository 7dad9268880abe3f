/*
 * Externalised CVEnum enum whose constant list is empty; its int field backs getEnumValue.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum EDCSupportedInstanceType implements CVEnum {
    ;

    int value;

    EDCSupportedInstanceType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
