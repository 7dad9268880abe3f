/*
 * CVEnum with COMMCELL, LIBRARY and DRIVE mapped to codes 0, 1 and 2, each carrying a @Text label.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum InvokedFrom implements CVEnum {
    @Text(text = "Commcell")
    COMMCELL(0),
    @Text(text = "Library")
    LIBRARY(1),
    @Text(text = "Drive")
    DRIVE(2);

    int value;

    InvokedFrom(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
