/*
 * Single-constant externalised enum: NONE, with int code 0 returned by getEnumValue and the Text
 * label "NONE".
 */
package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ModifierValue implements CVEnum {
    @Text(text = "NONE")
    NONE(0);

    int value;

    ModifierValue(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
