/*
 * Enumerates summary page kinds as integer-coded constants; CLIENT_LIST_PER_GROUP is the only one,
 * with code 0, returned by getEnumValue.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum SummaryPagesType implements CVEnum {
    @Text(text = "Client List PER Group")
    CLIENT_LIST_PER_GROUP(0);

    int value;

    SummaryPagesType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
