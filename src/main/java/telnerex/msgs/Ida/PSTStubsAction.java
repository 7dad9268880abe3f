/*
 * Enumerates stub actions as integer-coded constants; MOVE is the only one, with code 0, returned
 * by getEnumValue.
 */
package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum PSTStubsAction implements CVEnum {
    @Text(text = "MOVE")
    MOVE(0);

    int value;

    PSTStubsAction(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
