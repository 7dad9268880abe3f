/*
 * CVEnum enum declaring no constants; its stored int is what getEnumValue reports.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum EDCDiscoveryType implements CVEnum {
    ;

    int value;

    EDCDiscoveryType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
