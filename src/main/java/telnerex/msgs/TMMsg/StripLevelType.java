/*
 * Lists two strip-level choices, each tagged with its display text and a fixed integer code that
 * getEnumValue returns.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum StripLevelType implements CVEnum {

	@Text(text = "Preserve")
	PRESERVE_LEVEL(0),
	@Text(text = "Remove")
	REMOVE_LEVEL(1);

	int value;

	private StripLevelType(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return this.value;
	}

}
