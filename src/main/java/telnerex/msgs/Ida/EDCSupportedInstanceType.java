package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

/**
 * NBU is also tested as a bit of a client group's flags, so its value is a single non-zero bit.
 */
@Externalise
public enum EDCSupportedInstanceType implements CVEnum {
    @Text(text = "NBU")
    NBU(1);

    int value;

    EDCSupportedInstanceType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
