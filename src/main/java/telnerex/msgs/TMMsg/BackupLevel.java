/*
 * An enum of five backup levels valued 0 to 4 in declaration order, so getEnumValue equals
 * ordinal() for each constant; the Text annotations carry their texts.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum BackupLevel implements CVEnum {
    @Text(text = "FULL")
    FULL(0),
    @Text(text = "Incremental")
    INCREMENTAL(1),
    @Text(text = "Synthetic Full")
    SYNTHETIC_FULL(2),
    @Text(text = "QR Create QR Volume")
    QR_CREATE_QR_VOLUME(3),
    @Text(text = "QR Snapshot")
    QR_SNAPSHOT(4);

    int value;

    BackupLevel(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
