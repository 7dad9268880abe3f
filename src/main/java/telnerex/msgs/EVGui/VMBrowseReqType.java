/*
 * Declares no constants, so no instance can exist and the constructor and getEnumValue are never
 * reached.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum VMBrowseReqType implements CVEnum {
    ;

    int value;

    VMBrowseReqType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
