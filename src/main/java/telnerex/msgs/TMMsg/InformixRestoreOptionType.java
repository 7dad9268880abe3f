/*
 * CVEnum with codes 0 to 2 for LATEST, TIME and UPTOLOGICAL in declaration order, each with a
 * @Text label.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum InformixRestoreOptionType implements CVEnum {
    @Text(text = "Latest")
    LATEST(0),
    @Text(text = "TIME")
    TIME(1),
    @Text(text = "Uptological")
    UPTOLOGICAL(2);

    int value;

    InformixRestoreOptionType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
