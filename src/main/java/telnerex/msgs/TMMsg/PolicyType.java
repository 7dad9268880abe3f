/*
 * Lists the policy kinds, each carrying a display label through @Text and a fixed int code
 * returned by getEnumValue for CVEnum.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum PolicyType implements CVEnum {

    @Text(text = "Data Protection")
    DATA_PROTECTION(0),
    @Text(text = "Auxiliary Copy")
    AUX_COPY(1),
    @Text(text = "SRM Reports")
    SRM_REPORT(2),
    @Text(text = "Backup Copy")
    SINGLE_INSTANCING(3),
    @Text(text = "SRM Data Collection")
    SRM_JOBS(4),
    @Text(text = "Subclient  Filter for BackupJob Report")
    SUBCLIENT_FILTER(5),
    @Text(text = "Content Indexing")
    CONTENT_INDEX(6);

    /**
     * The codes run from 0 to 6 in declaration order, matching each constant's ordinal.
     */
    int value;

    PolicyType(int enumVal) {
        this.value = enumVal;
    }


    public int getEnumValue() {
        return value;
    }
}
