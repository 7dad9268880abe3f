/*
 * Externalised enum with one constant, literal, carrying code 0 from getEnumValue and the Text
 * label "literal".
 */
package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ValueDataType implements CVEnum {
    @Text(text = "literal")
    literal(0);

    int value;

    ValueDataType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
