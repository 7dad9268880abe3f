/*
 * Enumerates service actions as integer-coded constants; RESTART is the only constant and carries
 * code 0, returned by getEnumValue.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ServiceAction implements CVEnum {
    @Text(text = "Restart")
    RESTART(0);

    int value;

    ServiceAction(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
