/*
 * Lists schedule frequencies, each with a @Text label and an int code, from 0 for One_Time to 7
 * for Automatic_Schedule. The codes follow declaration order, so getEnumValue equals ordinal() for
 * every constant, and inserting a constant mid-list would break that match.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum FreqType implements CVEnum {
    @Text(text = "One Time")
    One_Time(0),
    @Text(text = "Daily")
    Daily(1),
    @Text(text = "Weekly")
    Weekly(2),
    @Text(text = "Monthly")
    Monthly(3),
    @Text(text = "Monthly Relative")
    Monthly_Relative(4),
    @Text(text = "Yearly")
    Yearly(5),
    @Text(text = "Yearly Relative")
    Yearly_Relative(6),
    @Text(text = "Automatic Schedule")
    Automatic_Schedule(7);

    int value;

    FreqType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
