/*
 * Enumerates database kinds as integer-coded constants: DB2 is code 0 and ORACLE code 1, each
 * returned by getEnumValue.
 */
package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum DatabaseType implements CVEnum {
    @Text(text = "DB2")
    DB2(0),
    @Text(text = "Oracle")
    ORACLE(1);

    int value;

    DatabaseType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
