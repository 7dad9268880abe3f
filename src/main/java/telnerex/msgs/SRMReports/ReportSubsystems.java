/*
 * An enum of two report subsystems, SRMUXFS valued 0 and SRMWinFS valued 1, so each value matches
 * the constant's declaration position and ordinal().
 */
package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ReportSubsystems implements CVEnum {
    @Text(text = "Srmuxfs")
    SRMUXFS(0),
    @Text(text = "SRMWinFS")
    SRMWinFS(1);

    int value;

    ReportSubsystems(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
