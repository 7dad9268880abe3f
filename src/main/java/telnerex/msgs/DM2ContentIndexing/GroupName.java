/*
 * Externalised enum with two constants, Entities and File. Each constant carries the int code
 * returned by getEnumValue, 0 and 1, and a Text label equal to its name.
 */
package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum GroupName implements CVEnum {
    @Text(text = "Entities")
    Entities(0),
    @Text(text = "File")
    File(1);

    int value;

    GroupName(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
