/*
 * An enum of three restore types, ENTIREDB, PARTIALDB and HISTORYFILE, valued 0 to 2 in
 * declaration order, each with a Text annotation.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum DB2RestoreType implements CVEnum {
    @Text(text = "Entiredb")
    ENTIREDB(0),
    @Text(text = "Partialdb")
    PARTIALDB(1),
    @Text(text = "Historyfile")
    HISTORYFILE(2);

    int value;

    DB2RestoreType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
