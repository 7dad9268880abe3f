package telnerex.cte.common.xml;

/**
 * Filter ids of the xml based components.
 */
public enum FilterType implements CVEnum {
	APP_GROUP(0),
	PACKAGE_GROUP (1),
	OS_GROUP(2),

	;

	int value;

	FilterType(int val) {
		value = val;
	}

	/**
	 * Codes are explicit, so reordering constants keeps getEnumValue results.
	 */
	public int getEnumValue() {

		return this.value;
	}

};
