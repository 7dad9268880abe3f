/*
 * CVEnum whose getEnumValue returns each constant's constructor int; it declares no constants of
 * its own.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum SharePointDocRstOptionType implements CVEnum {
    ;

    int value;

    SharePointDocRstOptionType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
