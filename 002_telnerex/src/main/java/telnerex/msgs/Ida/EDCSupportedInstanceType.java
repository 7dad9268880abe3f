package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum EDCSupportedInstanceType implements CVEnum {
    @Text(text = "NBU")
    NBU(0);

    int value;

    EDCSupportedInstanceType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
