/*
 * CVEnum with the single constant DISCOVER_INVENTORY, code 0, labelled by @Text.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum LibraryOperationType implements CVEnum {
    @Text(text = "Discover Inventory")
    DISCOVER_INVENTORY(0);

    int value;

    LibraryOperationType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
