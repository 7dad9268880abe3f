/*
 * No constants are declared, so no instance can exist and getEnumValue has nothing to return.
 */
package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum SWCompressionType implements CVEnum {
    ;

    int value;

    SWCompressionType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
