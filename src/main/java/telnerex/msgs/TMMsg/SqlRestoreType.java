/*
 * CVEnum whose getEnumValue returns each constant's constructor int; it declares no constants at
 * all.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum SqlRestoreType implements CVEnum {
    ;

    int value;

    SqlRestoreType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
