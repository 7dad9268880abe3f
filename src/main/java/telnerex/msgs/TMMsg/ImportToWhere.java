/*
 * Enum implementing CVEnum with no constants; the constructor's int argument is what getEnumValue
 * returns.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum ImportToWhere implements CVEnum {
    ;

    int value;

    ImportToWhere(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
