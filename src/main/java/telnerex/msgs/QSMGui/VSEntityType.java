/*
 * An enum with the single constant VIRTUAL_MACHINE, whose getEnumValue gives 0 and whose Text
 * annotation carries "Virtual Machine".
 */
package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum VSEntityType implements CVEnum {
    @Text(text = "Virtual Machine")
    VIRTUAL_MACHINE(0);

    int value;

    VSEntityType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
