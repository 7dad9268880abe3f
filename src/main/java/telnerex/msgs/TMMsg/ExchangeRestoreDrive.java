/*
 * Drive choices for a restore, each mapped to a fixed integer code through getEnumValue; NONE has
 * code 0 and no Text string.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ExchangeRestoreDrive implements CVEnum {
	NONE(0), @Text(text = "Local Drive") LOCAL_DRIVE(1), 
			@Text(text = "Network") NETWORK(2);

	int value;

	ExchangeRestoreDrive(int enumVal) {
		value = enumVal;
	}

	@Override
	public int getEnumValue() {
		return value;
	}
}
