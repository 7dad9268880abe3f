/*
 * Log-handling options for a restore, each with a Text string and an integer code from
 * getEnumValue; with no NONE constant, code 0 is a real option.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ExchangeRestoreLogOption implements CVEnum {

	@Text(text = "Restore logs to separate location") RESTORE_LOGS_TO_A_SEPERATE_LOCATION(
			0), 
	@Text(text = " Restore all the logs in cycle") RESTORE_ALL_THE_LOGS_IN_CYCLE(
			1),
	@Text(text = "Restore DBs and Logs in separate location") RESTORE_DATABASES_AND_LOGS_IN_SEPERATE_LOCATION(
			2);

	int value;

	ExchangeRestoreLogOption(int enumVal) {
		value = enumVal;
	}

	@Override
	public int getEnumValue() {
		return value;
	}

}
