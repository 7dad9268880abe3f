/*
 * Restore destination choices, each mapped to a fixed integer code that getEnumValue returns; only
 * the two non-NONE constants carry Text strings.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ExchangeRestoreChoice implements CVEnum {
	NONE(0), @Text(text = "To Mailbox") TO_MAILBOX(1), 
			@Text(text = "To PST File") TO_PST_FILE(2);

	int value;

	ExchangeRestoreChoice(int enumVal) {
		value = enumVal;
	}

	@Override
	public int getEnumValue() {
		return value;
	}
}
