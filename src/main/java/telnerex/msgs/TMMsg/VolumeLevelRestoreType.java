/*
 * CVEnum with a single constant, VMDK_FILES, which carries an @Text string; its getEnumValue
 * returns 0.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum VolumeLevelRestoreType implements CVEnum {
    @Text(text = "Vmdk Files")
    VMDK_FILES(0);

    int value;

    VolumeLevelRestoreType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
