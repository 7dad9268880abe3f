/*
 * Two-value CVEnum: BEFORE_SYNTH has code 0 and AFTER_SYNTH code 1, each carrying a @Text label.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum IncrementalLevel implements CVEnum {
    @Text(text = "Before Synth")
    BEFORE_SYNTH(0),
    @Text(text = "After Synth")
    AFTER_SYNTH(1);

    int value;

    IncrementalLevel(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
