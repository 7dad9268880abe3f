/*
 * Two boolean operators, FTAnd and FTNot, each mapped to the int code returned by getEnumValue (0
 * and 1) and to a Text label matching its name.
 */
package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum IRBooleanOperator implements CVEnum {
    @Text(text = "FTAnd")
    FTAnd(0),
    @Text(text = "FTNot")
    FTNot(1);

    int value;

    IRBooleanOperator(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
