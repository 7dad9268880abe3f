/*
 * Enum with one constant, RemoteAgentBrowse, whose getEnumValue returns the 0 passed to its
 * constructor.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum BrowseType implements CVEnum {
    @Text(text = "RemoteAgentBrowse")
    RemoteAgentBrowse(0);

    int value;

    BrowseType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
