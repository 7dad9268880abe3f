/*
 * Library kinds as CVEnum constants, from INVALID at code 0 through DECONFIGURED at 6, each with a
 * @Text label; the codes run in declaration order, so getEnumValue matches ordinal().
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum LibraryType implements CVEnum {
    @Text(text = "Invalid")
    INVALID(0),
    @Text(text = "TAPE")
    TAPE(1),
    @Text(text = "Optical")
    OPTICAL(2),
    @Text(text = "Standalone Optical")
    STANDALONE_OPTICAL(3),
    @Text(text = "Standalone Tape")
    STANDALONE_TAPE(4),
    @Text(text = "Magnetic")
    MAGNETIC(5),
    @Text(text = "Deconfigured")
    DECONFIGURED(6);

    int value;

    LibraryType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
