/*
 * Enumerates the two copy precedence kinds, each carrying a fixed integer exposed through the
 * CVEnum method getEnumValue.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum CopyPrecedenceType implements CVEnum {
    @Text(text = "Synchronous Copy Precedence")
    SYNCHRONOUS(0),
    @Text(text = "Selective Copy Precedence")
    SELECTIVE(1), ;

    int value;

    private CopyPrecedenceType(int value) {
        this.value = value;
    }

    /**
     * Returns the constructor argument: 0 for SYNCHRONOUS, 1 for SELECTIVE.
     */
    public int getEnumValue() {
        return value;
    }
}
