/*
 * CVEnum with two constants numbered 0 and 1 in declaration order; getEnumValue returns that
 * number, and each constant carries an @Text string.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ReportTemplateType implements CVEnum {
    @Text(text = "Native")
    Native(0),
    @Text(text = "NetBackup")
    NetBackup(1);

    int value;

    ReportTemplateType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
