/*
 * With an empty constant list this enum has no instances, so getEnumValue can never be called.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum VmWareTransportMode implements CVEnum {
    ;

    int value;

    VmWareTransportMode(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
